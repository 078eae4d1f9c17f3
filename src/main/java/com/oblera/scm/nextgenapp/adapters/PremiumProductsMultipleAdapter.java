/*
 * Shows premium products for one ad as rows with icon, name, description, optional tag label and
 * price, and reports taps together with the current mode and ad. The list, the multiple flag and
 * the ad are adapter state that the inner ViewHolder reads at bind or tap time. setProducts and
 * activateMultiple redraw all rows, but setAd does not, so the ad must be set before the rows bind
 * for prices to use it. In multiple mode, urgent and pole products are hidden and no price is
 * shown.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.Ad;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.models.PaymentMethod;
import mx.dorlenor.android.payments.library.models.Price;

public class PremiumProductsMultipleAdapter extends RecyclerView.Adapter<PremiumProductsMultipleAdapter.ViewHolder>{


    private final PremiumProductListener listener;
    /**
     * When true, rows hide their price and urgent and pole products are hidden; it changes only
     * through activateMultiple.
     */
    private boolean multiple;
    /**
     * Starts empty so getItemCount works before setProducts. setProducts stores the caller's list
     * itself, and that list must not be null because getItemCount calls size on it.
     */
    private List<PaymentMethod> products;
    private Ad ad;

    public PremiumProductsMultipleAdapter(PremiumProductListener listener) {
        this.listener = listener;
        products = new ArrayList<>();
    }

    public void setProducts(List<PaymentMethod> products) {
        this.products = products;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_premium_products, parent, false);
        return new ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentMethod paymentMethod = getPremiumProduct(position);
        holder.render(paymentMethod);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        PremiumProductListener listener;

        @BindView(R.id.row_premium_product_name)
        TextView premiumProductName;

        @BindView(R.id.row_premium_product_desc)
        TextView premiumProductDesc;

        @BindView(R.id.row_premium_product_label)
        TextView premiumProductLabel;

        @BindView(R.id.row_premium_product_icon)
        ImageView premiumProductIcon;

        @BindView(R.id.row_premium_product_price)
        TextView premiumProductPrice;

        public ViewHolder(View itemView, PremiumProductListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        public void render(PaymentMethod premiumProduct) {
            // The hidden-type branches return before the click listener and texts are set, so
            // those rows show nothing and cannot be tapped.
            if(multiple) {
               if (premiumProduct.getType().equals("serv_label_urgent")) {
                    itemView.setVisibility(View.GONE);
                    return;
                } else if (premiumProduct.getType().equals("serv_pole")) {
                    itemView.setVisibility(View.GONE);
                    return;
                }

                premiumProductPrice.setVisibility(View.GONE);
            } else {
                premiumProductPrice.setVisibility(View.VISIBLE);
                // Set before the row is made visible; with no ad, setPrice leaves the price text
                // as it was.
                setPrice(premiumProduct);
                itemView.setVisibility(View.VISIBLE);
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // multiple and ad are read when the tap happens, so a later setAd or
                    // activateMultiple changes what the listener receives even without a redraw.
                    listener.onItemClick(getPremiumProduct(getAdapterPosition()),multiple, ad);
                }
            });

            premiumProductName.setText(premiumProduct.getName());
            premiumProductDesc.setText(premiumProduct.getLabel());

            // Maps the product type to an icon and a tag: daily gets the recommended tag, pole and
            // urgent get the new tag, and bump and weekly hide it. Any other type leaves icon and
            // label as a recycled row had them, and a null type throws here.
            switch (premiumProduct.getType()) {

                case "serv_bump":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirahora);
                    premiumProductLabel.setVisibility(View.GONE);
                    break;
                case "serv_daily":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirdiario);
                    premiumProductLabel.setVisibility(View.VISIBLE);
                    premiumProductLabel.setText(R.string.row_premium_recommended);
                    premiumProductLabel.setBackgroundResource(R.drawable.rounded_corner_recommend);

                    break;
                case "serv_weekly":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirsemanal);
                    premiumProductLabel.setVisibility(View.GONE);
                    break;
                case "serv_pole":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_poleposition);
                    premiumProductLabel.setVisibility(View.VISIBLE);
                    premiumProductLabel.setText(R.string.new_label);
                    premiumProductLabel.setBackgroundResource(R.drawable.rounded_corner_new);
                    break;
                case "serv_label_urgent":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_urgente);
                    premiumProductLabel.setVisibility(View.VISIBLE);
                    premiumProductLabel.setText(R.string.new_label);
                    premiumProductLabel.setBackgroundResource(R.drawable.rounded_corner_new);
                    break;

            }
        }

        private void setPrice(PaymentMethod premiumProduct) {
            if(ad != null) {
                for (Price price : premiumProduct.getPrices()) {
                    // Example: ad category code "X" and prices [Y:"50", X:"30"] show the
                    // formatting of 30.0, and with no match the first entry's 50.0 is used. An
                    // empty price list makes the fallback's get(0) throw.
                    if (price.getCategory().equals(ad.category.code)) {
                        premiumProductPrice.setText(ConfigContainer.getConfig().getFormattedPrice(Double.valueOf(price.getPrice())));
                        return;
                    }
                }
                premiumProductPrice.setText(ConfigContainer.getConfig().getFormattedPrice(Double.valueOf(premiumProduct.getPrices().get(0).getPrice())));
            }
        }
    }

    public void activateMultiple(boolean multiple) {
        // notifyDataSetChanged rebinds every visible row so each render sees the new mode.
        this.multiple = multiple;
        notifyDataSetChanged();
    }

    public interface PremiumProductListener{
        void onItemClick(PaymentMethod premiumProduct, boolean fromMultiple, Ad ad);
    }

    private PaymentMethod getPremiumProduct(int position) {
        return products.get(position);
    }

    public void setAd(Ad adToPromote) {
        this.ad = adToPromote;
    }
}
