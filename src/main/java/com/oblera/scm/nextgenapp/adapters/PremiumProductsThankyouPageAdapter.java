/*
 * Lists products for a thank-you page with name, label and a price looked up by a category string,
 * and on tap passes the product and that price to a listener. The constructor calls delete for
 * each bump, urgent and pole product before storing the listener and category. The inner
 * ViewHolder reads the adapter's category and getPaymentMethod directly. Unlike the other premium
 * adapters, there is no first-price fallback here.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.scm.nextgenapp.R;

import java.util.List;
import java.util.Locale;

import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.Price;

public class PremiumProductsThankyouPageAdapter extends UpdatableAdapter<PremiumProductsThankyouPageAdapter.ViewHolder, PaymentMethod> {


    private final PremiumProductListener listener;
    private String category;

    public PremiumProductsThankyouPageAdapter(List<PaymentMethod> products, PremiumProductListener listener, String category) {
        super(products);

        for(PaymentMethod product : products) {
            if(product.getType().equals("serv_bump")){
                delete(product);
            }
            if(product.getType().equals("serv_label_urgent")){
                delete(product);
            }
            if(product.getType().equals("serv_pole")){
                delete(product);
            }
        }
        this.listener = listener;
        this.category = category;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_thankyou_premium_products, parent, false);
        return new ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentMethod paymentMethod = get(position);
        holder.render(paymentMethod);
    }


    class ViewHolder extends RecyclerView.ViewHolder  {

        PremiumProductListener listener;

        @BindView(R.id.row_premium_product_name)
        TextView premiumProductName;

        @BindView(R.id.row_premium_product_label)
        TextView premiumProductLabel;

        @BindView(R.id.row_premium_product_price)
        TextView premiumProductPrice;

        @BindView(R.id.row_premium_recommended)
        TextView premiumProductRecommended;

        public ViewHolder(View itemView, PremiumProductListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void render(PaymentMethod premiumProduct) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The product comes from the holder's position at tap time, but the price
                    // comes from the premiumProduct captured at this bind. Both refer to the same
                    // item unless the list changed after the bind.
                    listener.onItemClick(getPaymentMethod(getAdapterPosition()), validatePrice(PremiumProductsThankyouPageAdapter.this.category, premiumProduct.getPrices()));
                }
            });

            premiumProductName.setText(premiumProduct.getName());
            premiumProductLabel.setText(premiumProduct.getLabel());
            premiumProductPrice.setText(validatePrice(PremiumProductsThankyouPageAdapter.this.category, premiumProduct.getPrices()));
            // Only the serv_daily type turns the recommended view on; other types leave its
            // visibility as the layout or a recycled row had it.
            if(premiumProduct.getType().equals("serv_daily")){
                premiumProductRecommended.setVisibility(View.VISIBLE);
            }
        }

        private String validatePrice(String category, List<Price> prices) {
            String price = null;
            // With null prices or no matching category the result stays null, and that null is
            // what gets set as the price text and passed on tap.
            if (prices != null) {
                for (Price p : prices) {
                    if(p.getCategory().equals(category)){
                        // Prices are treated as hundredths: "1999" becomes 19.99 and formats as
                        // "$19.99", using the default locale's decimal mark, for example "$19,99"
                        // where a comma is used.
                        price = String.format(Locale.getDefault(), "$%.2f", Double.valueOf(p.getPrice()) / 100);
                        return price;
                    }
                }

            }
            return price;
        }
    }

    public PaymentMethod getPaymentMethod(int position){
        return get(position);
    }

    public interface PremiumProductListener{
        /**
         * price is the string built by validatePrice and may be null when no category matched.
         */
        void onItemClick(PaymentMethod premiumProduct, String price);
    }
}
