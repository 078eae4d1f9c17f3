/*
 * Shows the user's ads as a checkable list where each row has a title, a thumbnail, a checkbox and
 * a price for the current premium product. The item list is held by reference, so check changes
 * made here and through the listener land in the same MyAdItemView objects the caller owns. Each
 * bind loads the thumbnail through Glide and asks the row's PricePresenter for the price of the
 * ad's category under the current product, so changePrice must be given a product before rows are
 * bound.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.Category;
import com.oblera.scm.nextgenapp.premium.config.PaymentApiConfig;
import com.oblera.scm.nextgenapp.premium.payment.price.PricePresenter;
import com.oblera.scm.nextgenapp.ui.views.MyAdItemView;

import java.util.List;
import java.util.Locale;

import mx.dorlenor.android.payments.library.di.Injection;
import mx.dorlenor.android.payments.library.domain.models.PremiumProduct;
import mx.dorlenor.android.payments.library.domain.models.Price;
import mx.dorlenor.android.payments.library.domain.usecase.payments.GetPriceByCategory;

public class MultipleAdsAdapter extends RecyclerView.Adapter<MultipleAdsAdapter.ViewHolder> {

    /**
     * The caller's list is kept as is, not copied, and its order defines the adapter positions
     * reported to the listener.
     */
    private final List<MyAdItemView> items;
    private final MultipleAdapterListener listener;
    /**
     * Null until changePrice is first called; every bind reads it to pick the product type whose
     * price is fetched.
     */
    private PremiumProduct premiumProduct;

    public MultipleAdsAdapter(List<MyAdItemView> items, MultipleAdapterListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public MultipleAdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from((parent.getContext())).inflate(R.layout.payment_multiple_ad_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MultipleAdsAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
        // A new price request is sent on every bind, including the rebinds caused by
        // notifyDataSetChanged.
        holder.updatePrice(premiumProduct,items.get(position).getAd().category);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replacing the product rebinds every row, so all visible prices are requested again for the
     * new product type.
     */
    public void changePrice(PremiumProduct premiumProduct) {
        this.premiumProduct = premiumProduct;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag on every item, not only the visible rows, then rebinds so the checkboxes show
     * the new state.
     */
    public void toggleAllChecks(boolean check) {
        for (MyAdItemView itemView : items) {
            itemView.toggleCheck(check);
        }

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnail;
        private TextView adTitle;
        private TextView adPrice;
        private CheckBox check;
        private PricePresenter pricePresenter;

        public ViewHolder(View view) {
            super(view);
            // Each holder has its own presenter built from the payment API config, so every
            // recycled row sends its own price requests.
            pricePresenter = new PricePresenter(Injection.provideGetPriceByCategoryUseCase(PaymentApiConfig.getInstance(view.getContext()).getApiConfig()), null);
            adTitle = (TextView) view.findViewById(R.id.payment_multiple_ad_title);
            adPrice = (TextView) view.findViewById(R.id.payment_multiple_ad_price);
            check = (CheckBox) view.findViewById(R.id.payment_multiple_ad_check);
            thumbnail = (ImageView) view.findViewById(R.id.payment_multiple_ad_thumbnail);

            // Tapping anywhere on the row flips the checkbox, which fires the checked-change
            // listener below, so row taps and box taps report through one path.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    check.setChecked(!check.isChecked());
                }
            });

            check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // NO_POSITION right after a list update, when there is no item to report.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.checkedItem(position, isChecked);
                    }
                }
            });
        }

        public void bindData(MyAdItemView item) {
            adTitle.setText(item.getAd().getItemName());
            // Clearing both image sources first stops a recycled row from showing the previous
            // ad's picture while the new load runs.
            thumbnail.setImageBitmap(null);
            thumbnail.setImageDrawable(null);

            // Only a null mediaList uses the bundled placeholder; a non-null list, even an empty
            // one, goes through Glide.
            if (item.getAd().mediaList != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop();
                Glide.with(thumbnail.getContext()).load(getImageUrl(item.getAd())).apply(requestOptions).into(thumbnail);
            } else {
                thumbnail.setImageResource(R.drawable.placeholder_1x1_1);
            }
            // Restores the stored state so a recycled checkbox does not keep the tick of the item
            // it showed before.
            check.setChecked(item.isChecked());
        }


        /**
         * Prefers the first media entry's URL; thumbInfo is consulted only when that lookup
         * returned null, so a null or empty mediaList leaves the initial value in place.
         */
        private String getImageUrl(Ad ad) {
            String imageUrl = "";
            if (ad.mediaList != null && !ad.mediaList.isEmpty()) {
                imageUrl = ad.mediaList.get(0).getResourceURL(itemView.getContext());
            }
            if (imageUrl == null && ad.thumbInfo != null) {
                imageUrl = ad.thumbInfo.getResourceURL(itemView.getContext());
            }
            return imageUrl;

        }

        /**
         * Builds the request from the ad's category code and the product type, and writes the
         * result into the price view when the callback runs.
         */
        void updatePrice(PremiumProduct premiumProduct, Category category) {
            GetPriceByCategory.RequestBody requestBody = new GetPriceByCategory.RequestBody();
            requestBody.setCategory(category.code);
            requestBody.setPremiumProductType(premiumProduct.getType());

            pricePresenter.getPrice(requestBody, new PricePresenter.PriceCallback() {
                @Override
                public void getPrice(Price price) {
                    // price is given in cents
                    double dPrice = (Integer.valueOf(price.getPrice()))/100.0;
                    // For example a price of 1999 becomes 19.99 and is shown as $19.99; the
                    // default locale chooses the decimal separator.
                    adPrice.setText(String.format(Locale.getDefault(), "$%.2f", dPrice));
                }
            });
        }
    }

    /**
     * Receives the adapter position and new checkbox state of a row; positions index the same list
     * the adapter was built with.
     */
    public interface MultipleAdapterListener {
        void checkedItem(int position, boolean isChecked);
    }
}
