/*
 * Lists premium products in a RecyclerView for the thank-you page. The constructor copies the
 * given products, leaving out the serv_bump and serv_label types. Each bound row shows the
 * product's name and description and, for serv_daily, a recommended label. It then asks
 * PricePresenter for a price using the adapter's category and the product type, and fills the
 * price text when the callback arrives. A row tap sends the product at that row's current position
 * to the PremiumProductListener.
 */
package com.oblera.scm.nextgenapp.premium.legacyproducts;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.payment.price.PricePresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;

public class PremiumProductsThankyouPageAdapter extends RecyclerView.Adapter<PremiumProductsThankyouPageAdapter.ViewHolder> {

    /**
     * Filtered copy of the constructor's list; later changes to the caller's list do not show up
     * here.
     */
    private final List<PremiumProduct> thankyouProducts = new ArrayList<>();
    private final String category;
    private final PremiumProductListener listener;

    public PremiumProductsThankyouPageAdapter(final List<PremiumProduct> products, PremiumProductListener listener, String category) {
        this.category = category;
        this.listener = listener;
        // Example: input types [serv_daily, serv_bump, serv_label] leave only serv_daily, and the
        // original order is kept.
        for (PremiumProduct product : products) {
            if (!product.getType().equals("serv_bump")
                    && !product.getType().equals("serv_label")) {
                thankyouProducts.add(product);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_thankyou_premium_products, parent, false);
        // Every holder shares the adapter's listener.
        return new ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PremiumProduct premiumProduct = getPremiumProducts(position);
        holder.render(premiumProduct);
    }

    @Override
    public int getItemCount() {
        return thankyouProducts.size();
    }

    /**
     * Positions index the filtered list, which is the same list getItemCount measures.
     */
    private PremiumProduct getPremiumProducts(int position) {
        return thankyouProducts.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_premium_product_name)
        TextView premiumProductName;

        @BindView(R.id.row_premium_product_label)
        TextView premiumProductLabel;

        @BindView(R.id.row_premium_product_price)
        TextView premiumProductPrice;

        @BindView(R.id.row_premium_recommended)
        TextView premiumProductRecommended;

        PremiumProductListener listener;

        private PricePresenter pricePresenter;

        public ViewHolder(final View itemView, PremiumProductListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Each holder creates its own presenter and price use case from the payment API
            // config, so every created row has its own one.
            pricePresenter = new PricePresenter(Injection.provideGetPriceByCategoryUseCase(
                    PaymentApiConfig.getInstance(itemView.getContext()).getApiConfig()), null);
        }

        public void render(final PremiumProduct premiumProduct) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the click maps to the row's
                    // current position rather than the one it was bound at; a row without a
                    // position (NO_POSITION) reports nothing.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getPremiumProducts(position));
                    }
                }
            });

            premiumProductName.setText(premiumProduct.getName());
            premiumProductLabel.setText(premiumProduct.getDescription());
            // Only serv_daily rows make the recommended label visible.
            if (premiumProduct.getType().equals("serv_daily")) {
                premiumProductRecommended.setVisibility(View.VISIBLE);
            }

            // A price request is made on every bind, using the adapter's category and this
            // product's type as the key.
            GetPriceByCategory.RequestBody requestBody = new GetPriceByCategory.RequestBody();
            requestBody.setCategory(category);
            requestBody.setPremiumProductType(premiumProduct.getType());
            pricePresenter.getPrice(requestBody, new PricePresenter.PriceCallback() {
                @Override
                public void getPrice(Price price) {
                    // The price string is parsed and divided by 100, e.g. "1999" becomes $19.99,
                    // or $19,99 where the default locale uses a decimal comma.
                    premiumProductPrice.setText(String.format(Locale.getDefault(), "$%.2f",
                            Double.parseDouble(price.getPrice()) / 100));
                }
            });
        }
    }

    /**
     * The caller implements this to receive the product that was tapped.
     */
    public interface PremiumProductListener {
        void onItemClick(PremiumProduct product);
    }

}
