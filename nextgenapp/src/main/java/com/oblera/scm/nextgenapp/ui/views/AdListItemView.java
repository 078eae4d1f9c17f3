/*
 * setupView inflates the row layout and keeps its child views; bindData then fills them from one
 * ListItem and may be called again as the row is reused. Every field is set on each bind, with
 * empty text for a missing price, region or date and a cleared thumbnail before loading, so
 * nothing from the previously bound ad remains. The heart's tint and the single reused click
 * listener both depend on whether the signed-in account's SavedAdsManager holds the ad's clean id.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.ui.listeners.OnAdListItemViewClickListener;
import com.oblera.scm.nextgenapp.utils.DrawableHelper;
import com.oblera.scm.nextgenapp.utils.Utils;

/**
 * An ad as a row of the listing: its photo, title, price, place and date, and the heart that
 * saves it.
 */
public class AdListItemView extends DynamicAdView {

    private ImageView thumbnail;
    private TextView title;
    private TextView price;
    private TextView location;
    private TextView date;
    private ImageView saveAd;
    /**
     * One instance per view; bindData overwrites its fields on every bind instead of creating a
     * new listener.
     */
    private final OnAdListItemViewClickListener saveListener = new OnAdListItemViewClickListener();

    public AdListItemView(Context context) {
        super(context);
    }

    @Override
    protected View setupView(LayoutInflater inflater) {
        // attachToRoot is false, so the view is returned unattached and adding it is left to the
        // caller.
        View view = inflater.inflate(R.layout.ad_list_item_row, this, false);
        thumbnail = (ImageView) view.findViewById(R.id.row_ad_thumbnail);
        title = (TextView) view.findViewById(R.id.row_ad_title);
        price = (TextView) view.findViewById(R.id.row_ad_price);
        location = (TextView) view.findViewById(R.id.row_ad_location);
        date = (TextView) view.findViewById(R.id.row_ad_date);
        saveAd = (ImageView) view.findViewById(R.id.save_ad);
        return view;
    }

    @Override
    public void bindData(ListItem<AdDetailsApiModel> item, String categoryIconUrl) {
        Ad ad = item.getModel().ad;
        title.setText(ad.subject);
        price.setText(ad.listPrice != null && !TextUtils.isEmpty(ad.listPrice.priceLabel) ? ad.listPrice.priceLabel : "");
        RegionPathApiModel region = ad.getRegion();
        location.setText(region != null ? region.getLabel(ConfigContainer.getConfig().getListingLocationKeys(), ", ") : "");
        date.setText(ad.listTime != null ? Utils.getDateLabel(getContext(), ad.listTime, 2, true) : "");

        // Cleared first, so a reused row does not show the previous ad's picture while Glide loads
        // the new one.
        thumbnail.setImageDrawable(null);
        // The first media item is used first, then the thumbnail info; with neither, the category
        // icon URL is loaded instead.
        String imageUrl = null;
        if (ad.mediaList != null && !ad.mediaList.isEmpty()) {
            imageUrl = ad.mediaList.get(0).getResourceURL(getContext());
        } else if (ad.thumbInfo != null) {
            imageUrl = ad.thumbInfo.getResourceURL(getContext());
        }
        Glide.with(getContext()).load(imageUrl != null ? imageUrl : categoryIconUrl).into(thumbnail);

        // When signed out there is no manager, so every ad shows as not saved.
        SavedAdsManager manager = M.getAccountManager().isSignedIn() ? M.getAccountManager().getSavedAdsManager() : null;
        boolean isSaved = manager != null && manager.isSaved(ad.getCleanId());
        DrawableHelper.withContext(getContext())
                .withColor(isSaved ? R.color.colorAccent : R.color.light_gray)
                .withDrawable(R.drawable.ic_heart)
                .tint()
                .applyTo(saveAd);
        saveListener.adDetailsApiModel = item.getModel();
        // The cast requires the view to have been created with an Activity as its context.
        saveListener.activity = (Activity) getContext();
        saveListener.action = isSaved;
        saveListener.index = item.getIndex();
        saveAd.setOnClickListener(saveListener);
    }
}
