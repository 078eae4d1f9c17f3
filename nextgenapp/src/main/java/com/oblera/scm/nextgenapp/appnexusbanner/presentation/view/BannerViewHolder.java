/*
 * A list row that shows a native ad and falls back to a Google AdView banner when the native ad
 * fails. render builds a native request from the category node and adapter position and passes it
 * to the presenter, which reports back through showNativeAdBanner or showNativeAdError. On success
 * the card is filled and click tracking is registered on the row. On error the card is hidden and
 * an AdView is requested, unless one has already loaded for the same category and region. The
 * flags adxLoaded and nativeLoaded, plus lastCategory and lastRegion, carry state between these
 * callbacks.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.presentation.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.appnexus.opensdk.NativeAdEventListener;
import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.NativeAdSDK;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.appnexusbanner.di.Injection;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusNative;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.presenter.NativeListingPresenter;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteAdListManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.utils.PhoenixBannersController;

import java.util.HashMap;

public class BannerViewHolder extends TypedViewHolder implements NativeListingPresenter.View  {
    @BindView(R.id.view_adx_container) LinearLayout viewAdxContainer;
    @BindView(R.id.card_banner_container) CardView viewNativeContainer;

    @BindView(R.id.row_banner_thumbnail) ImageView bannerImage;
    @BindView(R.id.row_banner_title) TextView bannerTitle;
    @BindView(R.id.row_banner_price) TextView bannerPrice;
    @BindView(R.id.row_banner_description) TextView bannerDescription;
    @BindView(R.id.row_banner_brand) TextView bannerBrand;

    /**
     * The category and region of this row's last AdView request.
     */
    private String lastCategory;
    private String lastRegion;

    private NativeListingPresenter nativePresenter;
    /**
     * Set true only in the AdView's onAdLoaded and reset at the end of showNativeAdBanner. While
     * it is true and the category and region are unchanged, renderAdxBanner sends no new request.
     */
    private boolean adxLoaded = false;
    /**
     * Set true when the registered native ad is clicked; showNativeAdBanner fills the card only
     * while it is false.
     */
    private boolean nativeLoaded = false;


    /**
     * Views are bound before the presenter is wired, and the presenter gets this holder as its
     * view before render can call initialize.
     */
    public BannerViewHolder(@NonNull final ViewGroup itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.nativePresenter = Injection.provideNativeListingPresenter();
        this.nativePresenter.setView(this);
        this.nativePresenter.setUseCaseHandlerInvoker(Injection.provideHandlerInvoker());
    }

    @Override
    public void showNativeAdBanner(NativeAdResponse nativeAdResponse) {
        if(!nativeLoaded) {
            // Holders are recycled, so any tracking left on this row by an earlier ad is removed
            // before a new ad is registered.
            NativeAdSDK.unRegisterTracking(getView());
            viewAdxContainer.setVisibility(android.view.View.GONE);
            viewNativeContainer.setVisibility(android.view.View.VISIBLE);
            // The card is raised to 8 while it is shown and dropped to 0 in the error path; below
            // API 21 nothing changes.
            setCardElevation(8);
            // Clearing the image stops a recycled row from showing the previous ad's picture while
            // Glide loads the new one.
            bannerImage.setImageResource(0);


            final RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop();

            Glide.with(bannerImage.getContext())
                    .load(nativeAdResponse.getImageUrl())
                    .apply(requestOptions)
                    .into(bannerImage);
            bannerTitle.setText(nativeAdResponse.getTitle());
            bannerPrice.setText(nativeAdResponse.getCallToAction());
            bannerDescription.setText(nativeAdResponse.getDescription());

            // Empty when the response has no sponsor element.
            String mSponsoredBy = getSponsoredBy(nativeAdResponse.getNativeElements());
            bannerBrand.setText(mSponsoredBy);
            NativeAdSDK.registerTracking(nativeAdResponse, getView(), new NativeAdEventListener() {
                @Override
                public void onAdWillLeaveApplication() {

                }

                @Override
                public void onAdWasClicked() {
                    nativeLoaded = true;
                }
            });
        }
        // Both flags are cleared after every native response, so a later native error always
        // triggers a fresh AdView request.
        adxLoaded = false;
        nativeLoaded = false;
    }

    @Override
    public void showNativeAdError(Throwable error) {
        error.printStackTrace();
        viewNativeContainer.setVisibility(android.view.View.GONE);
        viewAdxContainer.setVisibility(android.view.View.VISIBLE);
        setCardElevation(0);
        // renderAdxBanner asks for a new AdView when none has loaded or the search category or
        // region changed; adxLoaded is reset by showNativeAdBanner.
        renderAdxBanner();
    }

    /**
     * The request depends on this row's adapter position and is set on the presenter before
     * initialize.
     */
    public void render(@NonNull final DbCategoryNode categoryNode) {
        final NativeAdRequest adRequest =
                AppNexusNative.createNativeListRequest(itemView.getContext(), getAdapterPosition(), categoryNode);

        nativePresenter.setAdRequest(adRequest);
        nativePresenter.initialize();
    }

    /**
     * Returns the toString of the "cb_sponsored_by" entry, or "" when the map is null, empty or
     * lacks that key.
     */
    public static String getSponsoredBy(HashMap<String,Object> mNativeElements) {
        String mSponsoredBy = "";
        if (mNativeElements != null && !mNativeElements.isEmpty() && mNativeElements.containsKey("cb_sponsored_by")) {
            mSponsoredBy = mNativeElements.get("cb_sponsored_by").toString();
        }
        return mSponsoredBy;
    }

    private void renderAdxBanner() {
        final RemoteAdListManager manager = M.getMainAdListManager();

        final DbCategoryNode category = manager.getSearchParameters().getCategory();
        final RegionPathApiModel region = manager.getSearchParameters().getRegion();

        // "Todas" stands for no category; otherwise the label is converted for the ad platform.
        // The region below is handled the same way, using its leaf label.
        String category_name;
        if(category == null) {
            category_name = "Todas";
        } else {
            category_name = PhoenixBannersController.convertForAdsPlatform(category.getLabel());
        }


        final String region_name;
        if(region == null) {
            region_name = "Todas";
        } else {
            region_name =  PhoenixBannersController.convertForAdsPlatform(region.getLeaf().getLabel());
        }

        // The comparisons ignore case, and lastCategory starts as null, so the first call always
        // requests. Example: with adxLoaded true, lastCategory "Autos" and a new name "autos", no
        // request is sent.
        if(!adxLoaded
                || !category_name.equalsIgnoreCase(lastCategory)
                || !region_name.equalsIgnoreCase(lastRegion)) {

            // These are recorded when the request is sent, not when it loads; adxLoaded still
            // gates repeats until onAdLoaded.
            lastCategory = category_name;
            lastRegion = region_name;

            // Each request uses a new AdView, which is attached to the container only once it has
            // loaded.
            final AdView adView = createAdView();
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    adxLoaded = true;
                    // A view that already has a parent cannot be added to another one, so the
                    // AdView is detached first.
                    if(adView.getParent() != null) {
                        ((LinearLayout)adView.getParent()).removeView(adView);
                    }
                    // The container keeps only the newest AdView.
                    if (viewAdxContainer.getChildCount() != 0)
                        viewAdxContainer.removeAllViews();

                    viewAdxContainer.addView(adView);
                    // The row now shows the banner, so native tracking is removed from it.
                    NativeAdSDK.unRegisterTracking(getView());
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            });

            final AdRequest.Builder requestBuilder = new AdRequest.Builder();

            // The raw category and region are passed here, even when null, unlike the converted
            // names used for comparison.
            requestBuilder.setContentUrl(PhoenixBannersController.getContentUrl(category, region));

            adView.loadAd(requestBuilder.build());
        }
    }

    /**
     * Uses a leaderboard size on tablets and a banner size elsewhere; the ad unit id comes from
     * the production or QA string resource, depending on the config.
     */
    private AdView createAdView() {
        final Context context = itemView.getContext();
        final AdView adView = new AdView(context);

        adView.setAdSize(itemView.getResources().getBoolean(R.bool.isTablet) ? AdSize.LEADERBOARD : AdSize.BANNER);

        String adId = (ConfigContainer.getConfig().isProduction() ? context.getString(R.string.banner_ad_unit_id)
                : context.getString(R.string.banner_ad_unit_id_qa));
        adView.setAdUnitId(adId);

        return adView;
    }

    private void setCardElevation(final int elevation) {
        // View.setElevation exists only from API 21.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            viewNativeContainer.setElevation(elevation);
        }
    }


}
