/*
 * Shows a list of ads, each as a row with the ad's title and a center-cropped thumbnail loaded by
 * Glide. UpdatableAdapter holds the list itself, and its get returns the ad each row renders. Each
 * holder has its two views bound by ButterKnife when it is created.
 */
package com.oblera.scm.nextgenapp.premium.payment.multipleads;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.Ad;

import java.util.List;

public class PaymentMultipleAdsAdapter extends UpdatableAdapter<PaymentMultipleAdsAdapter.ViewHolder, Ad> {

    public PaymentMultipleAdsAdapter(List<Ad> ads) {
        super(ads);
    }

    @Override
    public PaymentMultipleAdsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemAd = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_multiple_ad, parent, false);
        return new PaymentMultipleAdsAdapter.ViewHolder(itemAd, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are looked up through the base class's get, so they follow whatever list
        // UpdatableAdapter currently holds.
        Ad ad = get(position);
        holder.render(ad);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_multiple_ad_thumbnail)
        ImageView adThumbnail;
        @BindView(R.id.row_multiple_ad_title)
        TextView adTitle;

        public ViewHolder(View itemView, Context context) {
            super(itemView);
            // Fills adThumbnail and adTitle from itemView; render depends on this having run.
            ButterKnife.bind(this, itemView);
        }

        public void render(Ad ad) {
            adTitle.setText(ad.getItemName());
            adThumbnail.setImageBitmap(null);
            // Clearing both image sources first stops a recycled row from showing the previous
            // ad's picture while the new load runs.
            adThumbnail.setImageDrawable(null);
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();
            // Every ad goes through Glide, whatever URL getImageUrl returns.
            Glide.with(adThumbnail.getContext()).load(getImageUrl(ad)).apply(requestOptions).into(adThumbnail);
        }

        /**
         * The thumbInfo URL is used only when the first media entry resolves to null; with no
         * media at all the initial value is returned unchanged.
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
    }
}
