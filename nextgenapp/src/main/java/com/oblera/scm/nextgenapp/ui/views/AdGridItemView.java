/*
 * Renders one ad as a grid cell. setupView builds the cell and caches its child views. bindData
 * stores the ad and category icon URL, fills the text labels and badges, and wires the save
 * button. onAttachedToWindow then loads the image: Glide loads a thumbnail into the thumbnail view
 * when the ad has a media list, and otherwise a category icon is centred in the image container
 * through the Volley icon loader. setupView must run before bindData or setEnabled touch the
 * cached views. bindData must run before attachment because onAttachedToWindow reads the stored
 * ad.
 */
package com.oblera.scm.nextgenapp.ui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.adapters.AdGridAdapter;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.ui.listeners.OnAdListItemViewClickListener;
import com.oblera.scm.nextgenapp.utils.DrawableHelper;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.List;

import mx.dorlenor.phoenix.view.PhoenixAdGridItemView;

public class AdGridItemView extends DynamicAdView {

	private NetworkImageView mCategoryIcon;
	private Ad mAd;
	private ImageView iconView;
	private TextView mPrice;
	private TextView mTitle;
	private RelativeLayout imageContainer;
	private boolean isLoading = false;
	private ImageView mPolePosition;
	private TextView mLabelServices;
	private TextView realStateLabel;
	private TextView mLocation;
	private TextView mDate;
	private ImageView mSaveAd;
	private LinearLayout axaContainer;
	private ImageView axaBadge;
	private TextView axaProduct;
	private SavedAdsManager manager;
	private String categoryIconUrl;
	/**
	 * One listener instance is reused by every bind; getOnClickListener overwrites its fields, so
	 * the save button always acts on the most recently bound ad.
	 */
	private OnAdListItemViewClickListener onAdListItemViewClickListener = new OnAdListItemViewClickListener();
	private View mLabelUrgent;
	private TextView mLabelProText;
	private ImageView mShopBadge;
	/**
	 * Matched against each label parameter's code in renderLabels.
	 */
	private static final String LABEL_URGENT_POSITION = "1";
	private static final String LABEL_SERVICES_POSITON = "2";
	private static final String LABEL = "label";
	/**
	 * Read once when the class is initialized, so later config changes are not seen by this flag.
	 */
	private static final boolean SHOW_DATE = ConfigContainer.getConfig().showAdDateInListing();
	private int mColumnCount;
	private int mMaximumColumns;

	public AdGridItemView(Context context) {
		super(context);
	}

	public AdGridItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if(enabled) {
			iconView.setVisibility(VISIBLE);
			mTitle.setEnabled(enabled);
		} else {
			iconView.setVisibility(INVISIBLE);
			mPrice.setVisibility(GONE);
			mTitle.setEnabled(enabled);
		}
	}

	@Override
	protected View setupView(final LayoutInflater inflater) {
		// The cell is built as a PhoenixAdGridItemView instance, and each child is then looked up
		// by id inside it.
		View view = new PhoenixAdGridItemView(getContext());
		iconView = (ImageView) view.findViewById(R.id.row_ad_thumbnail);
		mPrice = (TextView) view.findViewById(R.id.row_ad_price);
		mShopBadge = (ImageView) view.findViewById(R.id.shop_badge);
		mTitle = (TextView) view.findViewById(R.id.row_ad_title);
		mLocation = (TextView) view.findViewById(R.id.row_ad_location);
		mDate = (TextView) view.findViewById(R.id.row_ad_date);
		mSaveAd = (ImageView) view.findViewById(R.id.save_ad);
		imageContainer = (RelativeLayout) view.findViewById(R.id.image_container);
		mLabelUrgent = view.findViewById(R.id.label_urgent_container);
		mLabelProText = (TextView) view.findViewById(R.id.label_pro);
		mPolePosition = (ImageView) view.findViewById(R.id.pole_position);
		mLabelServices = (TextView) view.findViewById(R.id.row_ad_service_label);
		realStateLabel = (TextView) view.findViewById(R.id.label_real_state);
		axaContainer = (LinearLayout) view.findViewById(R.id.axa_container);
		axaProduct = (TextView) view.findViewById(R.id.axa_product);
		axaBadge = (ImageView) view.findViewById(R.id.axa_badge);
		return view;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reuse the icon so a previously added one can be removed from the container
		if (mCategoryIcon == null) {
			mCategoryIcon = new NetworkImageView(getContext());
		}
		// With media present the photo replaces any category icon left in the container by an
		// earlier binding of this recycled cell.
		if (mAd.mediaList != null) {
			RequestOptions requestOptions = new RequestOptions();
			requestOptions.centerCrop();
			Glide.with(mCategoryIcon.getContext()).load(getImageUrl(mAd)).into(iconView);
			imageContainer.removeView(mCategoryIcon);
		} else {
			// Removing before adding keeps at most one icon child, and avoids adding a view that
			// already has a parent, which Android rejects with an exception.
			imageContainer.removeView(mCategoryIcon);
			ImageLoader imageLoader = M.getTrafficManager().getIconImageLoader();
			// The icon is a square of the small profile image dimension, centred in the container.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					(int) getResources().getDimension(R.dimen.scm_profile_image_size_small),
					(int) getResources().getDimension(R.dimen.scm_profile_image_size_small));
			params.addRule(RelativeLayout.CENTER_IN_PARENT);
			mCategoryIcon.setImageUrl(categoryIconUrl, imageLoader);
			imageContainer.addView(mCategoryIcon, params);
			// In the icon-only case the price text is coloured with the primary colour.
			mPrice.setTextColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, getContext().getTheme()));
		}
	}

	private String getImageUrl(Ad ad) {
		// Starting from the empty string means an empty media list returns "" and never reaches
		// the thumbInfo fallback; thumbInfo is used only when the first media entry yields a null
		// URL.
		String imageUrl = "";
		if (ad.mediaList != null && !ad.mediaList.isEmpty()) {
			imageUrl = ad.mediaList.get(0).getResourceURL(getContext());
		}
		if (imageUrl == null && ad.thumbInfo != null) {
			imageUrl = ad.thumbInfo.getResourceURL(getContext());
		}
		return imageUrl;
	}

	@Override
	public void bindData(final ListItem<AdDetailsApiModel> data, String categoryIconUrl) {
		mAd = data.getModel().ad;
		this.categoryIconUrl = categoryIconUrl;
		// When signed out the manager is null, so the ad is treated as not saved and the heart is
		// tinted light gray.
		if (M.getAccountManager().isSignedIn()) {
			manager = M.getAccountManager().getSavedAdsManager();
		} else {
			manager = null;
		}
		setAdLabels(mAd);

		// The cast requires the view's context to be an Activity.
		final Activity activity = (Activity) getContext();
		boolean isSaved = false;
		if (manager != null) {
			isSaved = manager.isSaved(data.getModel().ad.getCleanId());
		}
		if (mSaveAd != null) {
			DrawableHelper.withContext(getContext())
					.withColor(isSaved ? R.color.colorAccent : R.color.light_gray)
					.withDrawable(R.drawable.ic_heart)
					.tint()
					.applyTo(mSaveAd);
			mSaveAd.setOnClickListener(getOnClickListener(data.getModel(), activity, isSaved, getRowFromAdIndex(data.getIndex())));
		}

		// Clears the recycled thumbnail so a previous ad's image is not shown before
		// onAttachedToWindow loads the new one.
		iconView.setImageBitmap(null);
		iconView.setImageDrawable(null);
		mPolePosition.setVisibility(data.getModel().isPoleAd() ? VISIBLE : GONE);
	}

	/**
	 * Walks the adapter's shared row list, summing row sizes until the index falls inside a row.
	 * Example: rows of sizes 2, 3 and 2 with index 4 skip row 0 (covers 0–1), then stop at row 1
	 * (covers 2–4), giving 1. An index past every row returns the row count.
	 */
	public int getRowFromAdIndex(int scrollPositionRequested) {
		int counter = 0;
		int elementsCounted = 0;
		for (List row : AdGridAdapter.mGridRow) {
			int rowCount = row.size();
			if (scrollPositionRequested < elementsCounted + rowCount) {
				break;
			}
			elementsCounted += rowCount;
			counter++;
		}
		return counter;
	}

	private View.OnClickListener getOnClickListener(AdDetailsApiModel data, Activity activity, boolean isSaved, int index) {
		onAdListItemViewClickListener.adDetailsApiModel = data;
		onAdListItemViewClickListener.activity = activity;
		// action carries the current saved state so the listener can tell whether a click should
		// save or unsave the ad.
		onAdListItemViewClickListener.action = isSaved;
		onAdListItemViewClickListener.index = index;
		return onAdListItemViewClickListener;
	}

	private void setAdLabels(Ad ad) {
		// Only the title is set unconditionally; when the region is null, the other views keep
		// whatever a previous bind left in them.
		mTitle.setText(ad.subject);
		final RegionPathApiModel region = ad.getRegion();
		if (region != null) {
			mLocation.setText(region.getLabel(ConfigContainer.getConfig().getListingLocationKeys(), ", "));
			if (SHOW_DATE && ad.listTime != null) {
				mDate.setText(Utils.getDateLabel(getContext(), ad.listTime, 2, true));
			}
			if (ad.listPrice != null && !TextUtils.isEmpty(ad.listPrice.priceLabel)) {
				mPrice.setText(ad.listPrice.priceLabel);
				mPrice.setVisibility(VISIBLE);
				// highlightPrice is a nullable Boolean, so null counts as false; when true the
				// low-price drawable is placed at the start of the price text.
				final Drawable startDrawable = ad.highlightPrice != null && ad.highlightPrice
						? getResources().getDrawable(R.drawable.low_price)
						: null;
				mPrice.setCompoundDrawablesWithIntrinsicBounds(startDrawable, null, null, null);
			} else {
				mPrice.setVisibility(INVISIBLE);
			}
			// Set before renderShopBadges, which may hide the pro label again for shop ads;
			// swapping the order would let this line override the shop badge.
			mLabelProText.setVisibility(ad.companyAd != null && ad.companyAd ? VISIBLE : INVISIBLE);
			renderShopBadges(ad);
			renderLabels(ad);
			renderAxaBadges(ad);
			renderRealStateLabel(ad);
		}
	}

	private void renderShopBadges(Ad ad) {
		// With shops disabled neither view is touched, so both keep their previous visibility.
		if (ConfigContainer.getConfig().isShopsEnabled()) {
			if (ad.shopId != 0) {
				mLabelProText.setVisibility(GONE);
				mShopBadge.setVisibility(VISIBLE);
			} else {
				mShopBadge.setVisibility(GONE);
			}
		}
	}

	private void renderRealStateLabel(Ad ad) {
		// Shown only when the category code equals the literal "1100"; a missing category hides
		// it.
		if (ad.category == null || !"1100".equals(ad.category.code)) {
			realStateLabel.setVisibility(GONE);
		} else {
			realStateLabel.setVisibility(VISIBLE);
		}
	}

	/**
	 * When a label entry exists, both labels are hidden first and only matching labels are made
	 * visible.
	 */
	private void renderLabels(Ad ad) {
		if (ad.adDetails != null && ad.adDetails.containsKey(LABEL)) {
			mLabelUrgent.setVisibility(GONE);
			mLabelServices.setVisibility(GONE);
			AdDetailParameter adDetailParameter = ad.adDetails.get(LABEL);
			List<AdParameter> labels = adDetailParameter.getMultiple();
			for (AdParameter adParameter : labels) {
				// Codes other than the urgent and services ones are ignored and leave both labels
				// hidden.
				switch (adParameter.parameterCode) {
					case LABEL_URGENT_POSITION:
						mLabelUrgent.setVisibility(VISIBLE);
						break;
					case LABEL_SERVICES_POSITON:
						mLabelServices.setVisibility(VISIBLE);
						break;
				}
			}
		} else {
			mLabelUrgent.setVisibility(GONE);
			mLabelServices.setVisibility(GONE);
		}
	}

	private void renderAxaBadges(Ad ad) {
		// A missing single value becomes "", which matches neither badge level.
		if (ad.adDetails != null && ad.adDetails.containsKey("axa_batch")) {
			AdDetailParameter adDetailParameter = ad.adDetails.get("axa_batch");
			String evaluation = adDetailParameter.getSingle() == null ? "" : adDetailParameter.getSingle().parameterCode;
			// "1" selects the gold badge and "2" the silver one; any other value leaves the
			// container visibility as a previous bind set it.
			if ("1".equals(evaluation)) {
				renderValues(getContext().getString(R.string.axa_gold), R.drawable.icon_axa_gold);
			} else if ("2".equals(evaluation)) {
				renderValues(getContext().getString(R.string.axa_silver), R.drawable.icon_axa_silver);
			}
		} else {
			axaContainer.setVisibility(GONE);
		}
	}

	/**
	 * Sets the badge text and icon together and then reveals the container.
	 */
	private void renderValues(String evaluation, int icon) {
		axaProduct.setText(evaluation);
		axaBadge.setImageResource(icon);
		axaContainer.setVisibility(VISIBLE);
	}

	public void setColumnCount(int columnCount, int maximumColumns) {
		mColumnCount = columnCount;
		mMaximumColumns = maximumColumns;
	}
}
