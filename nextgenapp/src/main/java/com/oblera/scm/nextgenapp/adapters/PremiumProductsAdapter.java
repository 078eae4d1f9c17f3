/*
 * Shows a list of PaymentMethod products as rows of name, label and price, and reports taps to a
 * listener. The adapter inflates each row and hands the item at a position to its ViewHolder. The
 * holder fills the views, picking the price that matches the adapter's category and otherwise the
 * first price. The holder is an inner class, so it reads the adapter's category and
 * getPaymentMethod directly, while the list itself lives in UpdatableAdapter and is read through
 * get.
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
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Category;

import java.util.List;

import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.PointsBalance;
import mx.dorlenor.android.payments.library.models.Price;

public class PremiumProductsAdapter extends UpdatableAdapter<PremiumProductsAdapter.ViewHolder,PaymentMethod> {


    private final PremiumProductListener listener;
    /**
     * Read at every bind, so the price shown follows the category given to the constructor, which
     * is the only place this class assigns it.
     */
    private Category category;

    public PremiumProductsAdapter(List<PaymentMethod> products, PremiumProductsAdapter.PremiumProductListener listener, Category category) {
        super(products);
        this.listener = listener;
        this.category = category;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_premium_products, parent, false);
        // The listener is handed to each holder once at creation, so every row reports taps to the
        // same listener.
        return new ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentMethod paymentMethod = get(position);
        holder.render(paymentMethod);
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        PremiumProductListener listener;

        @BindView(R.id.row_premium_product_name)
        TextView premiumProductName;

        @BindView(R.id.row_premium_product_label)
        TextView premiumProductLabel;

        @BindView(R.id.row_premium_product_price)
        TextView premiumProductPrice;

        public ViewHolder(View itemView, PremiumProductListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void render(PaymentMethod paymentMethod) {
            // The listener is replaced on every bind because holders are recycled. At tap time it
            // looks the item up by the holder's current position rather than keeping the
            // PaymentMethod passed in.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // NO_POSITION occurs while the row is being removed or the data has changed
                    // without a layout pass, and a tap at that moment is dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getPaymentMethod(position));
                    }
                }
            });

            premiumProductName.setText(paymentMethod.getName());
            premiumProductLabel.setText(paymentMethod.getLabel());
            premiumProductPrice.setText(validatePrice(category, paymentMethod.getPrices()));
        }

        /**
         * Returns the formatted price whose category equals category.code, or else the first
         * price; returns null when prices is null or empty. A null category throws on the first
         * comparison.
         */
        private String validatePrice(Category category, List<Price> prices) {
            String price = null;
            if (prices != null && !prices.isEmpty()) {
                for (Price p : prices) {
                    if(p.getCategory().equals(category.code)){
                        // Example: with category.code "B" and prices [A:"10", B:"20"], the loop
                        // returns the formatting of 20.0. With code "C" nothing matches, and the
                        // fallback below formats 10.0 from the first entry. A non-numeric price
                        // string throws NumberFormatException.
                        price = ConfigContainer.getConfig().getFormattedPrice(Double.valueOf(p.getPrice()));
                        return price;
                    }
                }
                price = ConfigContainer.getConfig().getFormattedPrice(Double.parseDouble(prices.get(0).getPrice()));
            }
            return price;
        }
    }

    public PaymentMethod getPaymentMethod(int position){
        return get(position);
    }

    public void setPoints(PointsBalance pointsBalance) {
    }

    public interface PremiumProductListener{
        void onItemClick(PaymentMethod premiumProduct);
    }
}
