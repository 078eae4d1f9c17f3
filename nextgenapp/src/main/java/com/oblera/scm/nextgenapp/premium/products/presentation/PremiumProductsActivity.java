/*
 * Builds a bare ListView screen in code, asks a presenter for the ad's premium products, and on a
 * row tap opens the payment methods screen for that product, channel and ad. Control runs from
 * onCreate to presenter.requestPremiumProducts and back through showPremiumProducts or showError.
 * The click handler indexes the list that showPremiumProducts keeps, so row positions must match
 * list positions. Subclasses change only the title, through getTitleResId.
 */
package com.oblera.scm.nextgenapp.premium.products.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.payments.di.RepositoryInjection;
import com.oblera.scm.nextgenapp.payments.di.UseCaseInjection;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.presentation.PaymentMethodsActivity;
import com.oblera.scm.nextgenapp.payments.presentation.model.ProductViewModel;
import com.oblera.scm.nextgenapp.utils.Snacks;

import java.util.ArrayList;
import java.util.List;

/**
 * The premium products on sale for one ad ("AD"); the one chosen is bought on the payment
 * methods screen, on the channel given ("CHANNEL_ID").
 */
public class PremiumProductsActivity extends AppCompatActivity implements PremiumProductsPresenter.View {

    public static final String AD = "AD";
    public static final String CHANNEL_ID = "CHANNEL_ID";

    private ListView list;
    /**
     * Empty until the presenter answers, so there are no rows to tap before then.
     * showPremiumProducts replaces it with the presenter's list rather than copying it.
     */
    private List<ProductViewModel> products = new ArrayList<>();

    public static Intent newIntent(Context context, Ad ad, int channelId) {
        return new Intent(context, PremiumProductsActivity.class).putExtra(AD, ad).putExtra(CHANNEL_ID, channelId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Ad ad = (Ad) getIntent().getSerializableExtra(AD);
        // Falls back to channel 2 when the intent carries no CHANNEL_ID.
        final int channelId = getIntent().getIntExtra(CHANNEL_ID, 2);
        // The ListView is the whole content view, with no layout file.
        list = new ListView(this);
        setContentView(list);
        // Goes through an overridable method so that a subclass's title is applied while onCreate
        // runs.
        setTitle(getTitleResId());
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is valid as an index into products, because the adapter's rows are
                // built from that same list in the same order.
                startActivity(PaymentMethodsActivity.newIntent(PremiumProductsActivity.this, products.get(position).id, channelId, ad));
            }
        });
        // The product repository is bound to the current account's id and authorization at the
        // moment the screen is created.
        PremiumProductsPresenter presenter = new PremiumProductsPresenter(UseCaseInjection.provideGetPremiumProductsUseCase(
                RepositoryInjection.provideProductRepository(M.getAccountManager().getAccountId(),
                        M.getAccountManager().getAuthorization(), this)));
        presenter.setView(this);
        // The view is set on the line above, before this request, so the presenter has somewhere
        // to deliver its result.
        presenter.requestPremiumProducts(ad);
    }

    protected int getTitleResId() {
        return R.string.premium_products;
    }

    @Override
    public void showPremiumProducts(List<ProductViewModel> premiumProducts) {
        products = premiumProducts;
        List<String> rows = new ArrayList<>();
        for (ProductViewModel product : premiumProducts) {
            // Each row shows the name, plus two spaces and the price when the price is non-null.
            // For example, name "Bump" with price "50" gives "Bump  50", and with a null price it
            // gives just "Bump".
            rows.add(product.name + (product.price != null ? "  " + product.price : ""));
        }
        // A new adapter is made on each call, so each result replaces all rows.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void showError(Throwable throwable) {
        // Shows the exception's own message text, which can be null for exceptions created without
        // one.
        Snacks.show(this, throwable.getMessage(), 0);
    }
}
