/*
 * Shows one ad from a gallery as a page. The ad travels as a Parcelable in the fragment arguments
 * and is restored in onCreate. It is drawn into the inflated layout once onViewCreated has found
 * the title, price and thumbnail views. Tapping the page opens the ad's detail screen.
 */
package com.oblera.scm.nextgenapp.gallery.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.RemoteDetailMCActivity;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.utils.AdImageDisplayer;

public class GalleryItemFragment extends Fragment {

    public static final String ARG_GALLERY_AD = "GalleryAd";

    private AdDetailsApiModel ad;

    private TextView subject;
    private TextView price;
    private ImageView adPicture;

    private AdImageDisplayer mIcon;

    /**
     * Passing the ad through arguments instead of a field lets the framework recreate the fragment
     * with the same ad.
     */
    public static GalleryItemFragment newInstance(AdDetailsApiModel ad) {
        GalleryItemFragment fragment = new GalleryItemFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_GALLERY_AD, ad);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the key is absent, ad stays null and render() draws nothing.
        if ((getArguments() != null) && (getArguments().containsKey(ARG_GALLERY_AD))) {
            ad = getArguments().getParcelable(ARG_GALLERY_AD);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_item_ad, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        subject = (TextView) view.findViewById(R.id.row_ad_title);
        price = (TextView) view.findViewById(R.id.row_ad_price);
        adPicture = (ImageView) view.findViewById(R.id.row_ad_thumbnail);
        // Builds the detail intent from the ad's clean id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = RemoteDetailMCActivity.newIntent(ad.getAd().getCleanId(), getActivity());
                startActivity(intent);
            }
        });
        // This must run after the findViewById calls above, because render writes into those
        // views.
        render(ad);
    }

    public void render(AdDetailsApiModel ad) {
        if (ad != null) {
            // A new image displayer is created on every render call.
            mIcon = new AdImageDisplayer(getContext(), adPicture);
            mIcon.loadAd(ad.getAd(), 1, 3);

            subject.setText(ad.getAd().subject);

            // The price shows only when a non-empty label exists. Otherwise it becomes INVISIBLE,
            // not GONE, so the row keeps its space. A true highlightPrice puts the low_price
            // drawable on the left, and a null or false value clears it.
            if (ad.getAd().listPrice != null && !TextUtils.isEmpty(ad.getAd().listPrice.priceLabel)) {
                price.setVisibility(View.VISIBLE);
                price.setText(ad.getAd().listPrice.priceLabel);
                price.setCompoundDrawablesWithIntrinsicBounds(ad.getAd().highlightPrice != null && ad.getAd().highlightPrice ? price.getContext().getResources().getDrawable(R.drawable.low_price) : null, null,
                        null, null);
                price.setTypeface(null, Typeface.BOLD);
            } else {
                price.setVisibility(View.INVISIBLE);
            }

        }
    }
}
