/*
 * Shows a dialog listing coin packages for the signed-in account, asking CoinsPackagePresenter for
 * them again on every resume. A package tap is forwarded to the host activity, which must
 * implement CoinsPackagesAdapter.OnCoinPackageClickListener, and then the dialog closes. Load
 * errors appear as a long toast.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.payments.di.Injection;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsPackagePresenter;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;
import com.oblera.scm.nextgenapp.premium.coins.CoinsPackagesAdapter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.TaggableFragment;

import java.util.List;

public class SellCoinsDialog extends DialogFragment implements CoinsPackagePresenter.View,
        CoinsPackagesAdapter.OnCoinPackageClickListener, TaggableFragment {

    private static final String TAG = SellCoinsDialog.class.getSimpleName();
    /**
     * Sent as the bump channel of the PRODUCT_OPTIONS tracking event in onResume.
     */
    public static final String MY_COINS = "my_coins";
    public static final String ARGS = "args";

    private RecyclerView listView;
    private CoinsPackagePresenter presenter;
    private CoinsPackagesAdapter coinsPackagesAdapter;

    public static DialogFragment newInstance() {
        return new SellCoinsDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The account id and authorization are read once, when the fragment is created, and not
        // refreshed afterwards.
        presenter = Injection.provideCoinsPackagePresenter(
                M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization());
        presenter.setView(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setStyle runs before super.onCreateDialog, which builds the Dialog with the no-title
        // theme chosen here.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_Dialog_MinWidth);
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_coins_packages, container, false);

        Button cancel = (Button) view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        // The dialog itself handles taps on packages and passes them on in onCoinPackageClick.
        coinsPackagesAdapter = new CoinsPackagesAdapter(this /*listener*/);
        listView = (RecyclerView) view.findViewById(R.id.list_items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Auto-measure lets the list size itself to its rows inside the dialog instead of taking a
        // fixed height.
        linearLayoutManager.setAutoMeasureEnabled(true);
        listView.setLayoutManager(linearLayoutManager);
        listView.setAdapter(coinsPackagesAdapter);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().post(
            new EventBuilder()
                    .setEventType(EventType.PRODUCT_OPTIONS)
                    .setBumpChannel(MY_COINS)
                    .build()
        );
        // Each resume posts the tracking event and starts a new load, so returning to the dialog
        // shows a fresh list.
        presenter.getCoinsPackages();
    }

    @Override
    public void onCoinPackageClick(ProductViewModel productViewModel) {
        ((CoinsPackagesAdapter.OnCoinPackageClickListener) getActivity())
                .onCoinPackageClick(productViewModel);
        dismiss();
    }

    @Override
    public void showCoinsPackages(List<ProductViewModel> pointsPackageList) {
        // Hands the whole loaded list to the adapter at once.
        coinsPackagesAdapter.setPointsProducts(pointsPackageList);
    }

    @Override
    public void showCoinsError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public String getFragmentTag() {
        // Returns the class's simple name as this fragment's tag.
        return TAG;
    }
}
