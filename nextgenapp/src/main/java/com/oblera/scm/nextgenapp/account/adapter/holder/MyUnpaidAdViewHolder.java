/*
 * Renders an unpaid ad row with its title, price and thumbnail. Taps on the bump button are
 * passed, together with the row's ad, to the listener supplied by the factory.
 */
package com.oblera.scm.nextgenapp.account.adapter.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.domain.model.PrivateAd;
import com.oblera.scm.nextgenapp.payments.presentation.OnItemViewClickListener;

public class MyUnpaidAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ad_picture)
    ImageView adPicture;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.my_ads_action_bump_button)
    Button actionBump;

    private Context context;
    private OnItemViewClickListener<PrivateAd> onItemViewClickListener;

    public MyUnpaidAdViewHolder(@NonNull View itemView, OnItemViewClickListener<PrivateAd> onItemViewClickListener) {
        super(itemView);
        // The inflated layout must contain ad_picture, title, price and my_ads_action_bump_button
        // for this binding.
        ButterKnife.bind(MyUnpaidAdViewHolder.this, itemView);
        context = itemView.getContext();
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void render(final PrivateAd privateAd) {
        renderLabels(privateAd);
        renderThumbnail(privateAd.thumbnail);
        // The click listener is set again on every render, so a recycled row reports the ad it
        // shows now, captured through the final parameter.
        actionBump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemViewClickListener.onItemViewClick(privateAd);
            }
        });
    }

    private void renderLabels(PrivateAd privateAd) {
        title.setText(privateAd.title);
        price.setText(privateAd.price);
    }

    private void renderThumbnail(String thumbnailUrl) {
        // Resetting the image leaves only the placeholder or the Glide result, never a picture
        // left over from recycling.
        adPicture.setImageResource(0);
        if (thumbnailUrl == null) {
            // A null URL skips Glide entirely and shows the fixed no-image drawable.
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
        adPicture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ad_no_image));
    }

}
