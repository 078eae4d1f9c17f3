/*
 * Lists Ad items as rows of title and thumbnail. Each new holder binds its views and wraps the
 * thumbnail in an AdImageDisplayer built from the parent's context. Each bind sets the title,
 * resets that displayer and asks it to load the ad's image.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblera.domain.messaging.ui.base.adapters.UpdatableAdapter;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;

import java.util.List;

public class PaymentMultipleAdsAdapter extends UpdatableAdapter<PaymentMultipleAdsAdapter.ViewHolder, Ad> {



    public PaymentMultipleAdsAdapter(List<Ad> ads) {
        super(ads);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemAd = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_multiple_ad, parent, false);
        return new ViewHolder(itemAd, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Ad ad = get(position);
        holder.render(ad);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        AdImageDisplayer adIcon;

        @BindView(R.id.row_multiple_ad_thumbnail)
        ImageView adThumbnail;

        @BindView(R.id.row_multiple_ad_title)
        TextView adTitle;


        public ViewHolder(View itemView, Context context) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, since adThumbnail is still null until binding
            // fills it.
            adIcon = new AdImageDisplayer(context, adThumbnail);
        }

        public void render(Ad ad) {
            adTitle.setText(ad.getItemName());
            // Holders are recycled, so the image state left from the previously bound ad is reset
            // before the new load starts.
            adIcon.setImageBitmap(null);
            adIcon.setImageDrawable(null);
            adIcon.clear();

            adIcon.loadAd(ad, 1, 1);
        }


    }
}
