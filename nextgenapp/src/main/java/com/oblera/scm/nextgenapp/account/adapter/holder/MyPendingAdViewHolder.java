/*
 * Renders a pending ad row: its title, plus a centre-cropped thumbnail loaded with Glide, or a
 * placeholder drawable when the ad has no thumbnail URL.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;

public class MyPendingAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ad_picture)
    ImageView adPicture;
    @BindView(R.id.title)
    TextView title;

    private Context context;

    public MyPendingAdViewHolder(@NonNull View itemView) {
        super(itemView);
        // The inflated layout must contain ad_picture and title for this binding.
        ButterKnife.bind(MyPendingAdViewHolder.this, itemView);
        context = itemView.getContext();
    }

    public void render(PrivateAd privateAd) {
        renderLabels(privateAd);
        renderThumbnail(privateAd.thumbnail);
    }

    private void renderLabels(PrivateAd privateAd) {
        title.setText(privateAd.title);
    }

    private void renderThumbnail(String thumbnailUrl) {
        // Clearing the image first keeps a recycled row from still showing the previous ad's
        // picture.
        adPicture.setImageResource(0);
        if (thumbnailUrl == null) {
            performViewNoImage();
        } else {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();
            Glide.with(adPicture.getContext())
                    .load(thumbnailUrl)
                    .apply(requestOptions)
                    .into(adPicture);
        }
    }

    public void performViewNoImage() {
        adPicture.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ad_no_image));
    }

}
