/*
 * Hosts MyCoinsFragment in a screen that requires sign-in and opens payment for a tapped coin
 * package. createFragment hands the activity's state to the fragment as its arguments. Sign-in
 * notices are forwarded to the fragment, and a package click starts PaymentMethodsActivity with
 * the product id and channel 1.
 */
package com.oblera.scm.nextgenapp.premium.coins;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.RequireSignInActivity;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

public class MyCoinsActivity extends RequireSignInActivity implements CoinsPackagesAdapter.OnCoinPackageClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHorizontalPadding();
        setTitle(R.string.title_my_coins);
    }

    @Override
    protected Fragment createFragment() {
        Fragment fragment = MyCoinsFragment.newInstance();
        fragment.setArguments(getState());

        return fragment;
    }

    /**
     * The cast relies on the hosted fragment implementing OnSignedInListener, which
     * MyCoinsFragment does.
     */
    @Override
    public void onSignedIn() {
        ((OnSignedInListener) getFragment()).onSignedIn();
    }


    @Override
    public void onCoinPackageClick(ProductViewModel productViewModel) {
        Intent intent = new Intent(this, PaymentMethodsActivity.class);
        intent.putExtra("PRODUCT_ID", productViewModel.id);
        // The channel is fixed at 1 for every package bought from this screen.
        intent.putExtra("CHANNEL_ID", 1);
        startActivity(intent);
    }
}
