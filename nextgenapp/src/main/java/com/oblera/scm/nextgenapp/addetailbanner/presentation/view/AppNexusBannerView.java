/*
 * Adapts the AppNexus BannerAdView to the BannerView interface. configureBannerView chooses a
 * member ID by build, and an inventory code and size by device type, from the view model's map. It
 * then adds custom keywords, registers itself as the SDK ad listener and signals ready, or reports
 * an error when there are no inventory codes. displayBanner preloads the ad offscreen. The SDK's
 * load callbacks are forwarded to the single listener set through setBannerViewReadyListener.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.view;

import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.ResultCode;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.Iterator;
import java.util.Map;

public class AppNexusBannerView implements AdListener, BannerView {

    /**
     * Phone and tablet sizes are both 300 by 250, so only the inventory code differs between
     * device types.
     */
    private static final int BANNER_AD_WIDTH_PHONE = 300;
    private static final int BANNER_AD_HEIGHT_PHONE = 250;
    private static final int BANNER_AD_WIDTH_TABLET = 300;
    private static final int BANNER_AD_HEIGHT_TABLET = 250;
    private static final int BANNER_AUTOREFRESH_INTERVAL = 0;

    private static final String CONFIG_INVENTORY_CODES_KEY = "inventory_codes";
    private static final String CONFIG_INVENTORY_CODE_PHONE_KEY = "inventory_code_phone";
    private static final String CONFIG_INVENTORY_CODE_TABLET_KEY = "inventory_code_tablet";
    private static final String CONFIG_CUSTOM_KEYWORDS_KEY = "custom_keywords";

    /**
     * Chosen by ConfigContainer's isProduction flag in configureBannerView.
     */
    private static final int MEMBER_ID_PRODUCTION = 3296;
    private static final int MEMBER_ID_DEVELOPMENT = 3397;

    private BannerAdView bannerAdView;
    /**
     * Must be set before configureBannerView or any SDK callback, since it is called without a
     * null check.
     */
    private OnBannerViewReadyListener listener;

    public AppNexusBannerView(BannerAdView bannerAdView) {
        this.bannerAdView = bannerAdView;
    }

    @Override
    public void configureBannerView(BannerViewModel bannerViewModel) {

        int memberID;

        if (ConfigContainer.getConfig().isProduction()) {
            memberID = MEMBER_ID_PRODUCTION;
        } else {
            memberID = MEMBER_ID_DEVELOPMENT;
        }

        // Ready is signalled only when the inventory_codes section is non-empty; an empty section
        // sends onBannerViewError instead.
        if (!bannerViewModel.configuration.get(CONFIG_INVENTORY_CODES_KEY).isEmpty()) {

            if (Utils.isTablet()) {
                // An empty code skips only setInventoryCodeAndMemberID; the size, keywords and
                // listener are still set and ready is still signalled.
                if (!bannerViewModel.configuration.get(CONFIG_INVENTORY_CODES_KEY).get(CONFIG_INVENTORY_CODE_TABLET_KEY).isEmpty()) {
                    bannerAdView.setInventoryCodeAndMemberID(memberID, bannerViewModel.configuration.get(CONFIG_INVENTORY_CODES_KEY).get(CONFIG_INVENTORY_CODE_TABLET_KEY));
                }
                bannerAdView.setAdSize(BANNER_AD_WIDTH_TABLET, BANNER_AD_HEIGHT_TABLET);
            } else {
                if (!bannerViewModel.configuration.get(CONFIG_INVENTORY_CODES_KEY).get(CONFIG_INVENTORY_CODE_PHONE_KEY).isEmpty()) {
                    bannerAdView.setInventoryCodeAndMemberID(memberID, bannerViewModel.configuration.get(CONFIG_INVENTORY_CODES_KEY).get(CONFIG_INVENTORY_CODE_PHONE_KEY));
                }
                bannerAdView.setAdSize(BANNER_AD_WIDTH_PHONE, BANNER_AD_HEIGHT_PHONE);
            }

            // Each entry in custom_keywords becomes one keyword pair, with its key and value
            // converted by toString.
            if (!bannerViewModel.configuration.get(CONFIG_CUSTOM_KEYWORDS_KEY).isEmpty()) {
                Iterator it = bannerViewModel.configuration.get(CONFIG_CUSTOM_KEYWORDS_KEY).entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    bannerAdView.addCustomKeywords(pair.getKey().toString(), pair.getValue().toString());
                }
            }

            bannerAdView.setAutoRefreshInterval(BANNER_AUTOREFRESH_INTERVAL);
            bannerAdView.setShouldServePSAs(true);
            bannerAdView.setOpensNativeBrowser(true);
            // Registered before onBannerViewReady, so that the load started from the ready
            // callback reports back through onAdLoaded and onAdRequestFailed.
            bannerAdView.setAdListener(this);
            listener.onBannerViewReady();

        } else {
            listener.onBannerViewError(new Throwable("No inventory code found"));
        }

    }

    @Override
    public void displayBanner() {
        // Must follow a successful configureBannerView, which is what sets the inventory code,
        // size and ad listener.
        bannerAdView.loadAdOffscreen(); //preloads the ad
    }

    @Override
    public void onAdLoaded(AdView adView) {
        // AdView is a View, so the SDK's own view is what the listener adds to its layout.
        listener.onBannerViewAdLoaded(adView);
    }

    @Override
    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
        // The result code's text becomes the Throwable's message, which is what the fragment logs.
        listener.onBannerViewAdRequestFailed(new Throwable(resultCode.toString()));
    }

    /**
     * Expand, collapse and click events are ignored.
     */
    @Override
    public void onAdExpanded(AdView adView) {

    }

    @Override
    public void onAdCollapsed(AdView adView) {

    }

    @Override
    public void onAdClicked(AdView adView) {

    }

    @Override
    public void setBannerViewReadyListener(OnBannerViewReadyListener listener) {
        this.listener = listener;
    }

}
