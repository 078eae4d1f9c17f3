/*
 * Shows premium products in a RecyclerView, one row per product, in either single-ad or
 * multiple-ad mode. The caller feeds products with setProducts, switches mode with
 * activateMultiple and supplies the current ad with setAd. Each ViewHolder reads the adapter's
 * multiple flag and ad when it renders or is clicked. In single mode a row asks a PricePresenter
 * for its price by the ad's category. In multiple mode prices are hidden and urgent-label and
 * pole-position products are hidden. Clicks go to the PremiumProductListener with the product, the
 * mode and the ad.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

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
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.payment.price.PricePresenter;

import java.util.ArrayList;
import java.util.List;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;

public class PremiumProductsMultipleAdapter extends RecyclerView.Adapter<PremiumProductsMultipleAdapter.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setProducts is called.
     */
    private List<PremiumProduct> multipleProducts = new ArrayList<>();
    private PremiumProductListener listener;
    private Ad ad;

    public PremiumProductsMultipleAdapter(PremiumProductListener listener) {
        this.listener = listener;
    }

    public void setProducts(List<PremiumProduct> products) {
        // The caller's list reference is kept as given, so a null list makes getItemCount throw,
        // and later edits by the caller show only after another notify.
        multipleProducts = products;
        notifyDataSetChanged();
    }

    @Override
    public PremiumProductsMultipleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View itemLayoutView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_premium_products, parent, false);
        return new ViewHolder(itemLayoutView, listener);
    }

    @Override
    public void onBindViewHolder(PremiumProductsMultipleAdapter.ViewHolder holder, int position) {
        holder.render(getPremiumProduct(position));
    }

    @Override
    public int getItemCount() {
        return multipleProducts.size();
    }

    /**
     * ViewHolder is an inner class, so render and its click handler see the current value, not one
     * copied at holder creation.
     */
    private boolean multiple;

    public void activateMultiple(boolean multiple){
        this.multiple = multiple;
        // Every row is rebound because the flag changes both which rows are visible and whether
        // prices are shown.
        notifyDataSetChanged();
    }

    public void setAd(Ad ad){
        // No refresh is triggered, so the new ad is used only by rows bound or clicked afterwards,
        // both for price requests and for clicks.
        this.ad = ad;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.row_premium_product_name) TextView premiumProductName;
        @BindView(R.id.row_premium_product_desc) TextView premiumProductDesc;
        @BindView(R.id.row_premium_product_price) TextView premiumProductPrice;
        @BindView(R.id.row_premium_product_label) TextView premiumProductLabel;
        @BindView(R.id.row_premium_product_icon) ImageView premiumProductIcon;

        PremiumProductListener listener;

        PricePresenter pricePresenter;

        public ViewHolder(View itemView, PremiumProductListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            // Each holder builds its own PricePresenter once and reuses it for every product it is
            // bound to.
            pricePresenter = new PricePresenter(Injection.provideGetPriceByCategoryUseCase(PaymentApiConfig.getInstance(itemView.getContext()).getApiConfig()), null);
        }

        public void render(PremiumProduct premiumProduct){
            // Hidden products still count in getItemCount; GONE only collapses the row, and the
            // early return skips the click listener and texts.
            if(multiple){
                // Urgent label and pole position can't be bought for multiple ads
                if (premiumProduct.getType().equals("serv_label_urgent")) {
                    itemView.setVisibility(View.GONE);
                    return;
                } else if (premiumProduct.getType().equals("serv_pole")) {
                    itemView.setVisibility(View.GONE);
                    return;
                }else{
                    // Multiple mode never requests a price, so the price view is hidden rather
                    // than left showing a value from an earlier bind.
                    premiumProductPrice.setVisibility(View.GONE);
                    itemView.setVisibility(View.VISIBLE);
                }
            } else {
                // Visibility is reset on every bind because a recycled row may have come from a
                // hidden or multiple-mode product.
                premiumProductPrice.setVisibility(View.VISIBLE);
                setPrice(premiumProduct);
                itemView.setVisibility(View.VISIBLE);
            }
            // A new listener replaces the previous one on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, not captured from render, so it follows
                    // moves; it is NO_POSITION (-1) after removal, and then the click is ignored.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(getPremiumProduct(position),multiple,ad);
                    }
                }
            });
            premiumProductName.setText(premiumProduct.getName());
            premiumProductDesc.setText(premiumProduct.getDescription());
            // "serv_daily" gets a recommended label, "serv_pole" and "serv_label_urgent" a new
            // label, "serv_bump" and "serv_weekly" no label; a type matching no case keeps the
            // icon and label the row already had.
            switch (premiumProduct.getType()){
                case "serv_bump":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirahora);
                    premiumProductLabel.setVisibility(View.GONE);
                    break;
                case "serv_weekly":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirsemanal);
                    premiumProductLabel.setVisibility(View.GONE);
                    break;
                case "serv_daily":
                    premiumProductIcon.setImageResource(R.drawable.ic_premium_subirdiario);
                    premiumProductLabel.setVisibility(View.VISIBLE);
                    premiumProductLabel.setText(R.string.row_premium_recommended);
                    premiumProductLabel.setBackgroundResource(R.drawable.rounded_corner_recommend);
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

        private void setPrice(PremiumProduct premiumProduct){
            // Without an ad there is no category to price by, so no request is made and the price
            // text stays as it was.
            if(ad != null){
                GetPriceByCategory.RequestBody requestBody = new GetPriceByCategory.RequestBody();
                requestBody.setCategory(ad.category.code);
                requestBody.setPremiumProductType(premiumProduct.getType());
                pricePresenter.getPrice(requestBody, new PricePresenter.PriceCallback() {
                    @Override
                    public void getPrice(Price price) {
                        // The price value is parsed to a double and formatted by the app config
                        // before it is shown.
                        premiumProductPrice.setText(ConfigContainer.getConfig().getFormattedPrice(Double.valueOf(price.getPrice())));
                    }
                });
            }
        }

    }

    /**
     * A position outside the current list throws IndexOutOfBoundsException, so positions must come
     * from this adapter.
     */
    private PremiumProduct getPremiumProduct(int position) {
        return multipleProducts.get(position);
    }

    /**
     * Receives the clicked product together with the mode flag and ad current at click time.
     */
    public interface PremiumProductListener{
        void onItemClick(PremiumProduct premiumProduct, boolean multiple, Ad ad);
    }
}
