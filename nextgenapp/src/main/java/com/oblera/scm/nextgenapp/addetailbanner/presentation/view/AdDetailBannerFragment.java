/*
 * Fragment that shows one ad banner for the ad ID given to newInstance. onCreate builds the SDK
 * banner, its wrapper and the presenter. onCreateView registers itself as the wrapper's listener
 * and asks the presenter for the banner. The chain then runs presenter, onBannerCreated,
 * configureBannerView, onBannerViewReady, displayBanner and onBannerViewAdLoaded, which places the
 * loaded ad in this fragment's FrameLayout.
 */
package com.oblera.scm.nextgenapp.addetailbanner.presentation.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appnexus.opensdk.BannerAdView;
import com.oblera.scm.nextgenapp.addetailbanner.presentation.presenter.AdDetailBannerPresenter;

public class AdDetailBannerFragment extends Fragment implements AdDetailBannerView, BannerView.OnBannerViewReadyListener {

    private final static String TAG = AdDetailBannerFragment.class.getSimpleName();
    public static final String AD_ID = "AD_ID";

    private String adID;

    private AdDetailBannerPresenter presenter;
    private FrameLayout view;
    private BannerView bannerView;

    /**
     * This is the only shown way the AD_ID argument is set, and onCreate reads it without a null
     * check on getArguments().
     */
    public static AdDetailBannerFragment newInstance(String adId) {

        AdDetailBannerFragment adDetailBannerFragment = new AdDetailBannerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(AD_ID, adId);
        adDetailBannerFragment.setArguments(bundle);
        return adDetailBannerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adID = getArguments().getString(AD_ID);
        BannerAdView bannerAdView = new BannerAdView(getActivity());
        bannerView = new AppNexusBannerView(bannerAdView);
        presenter = new AdDetailBannerPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new FrameLayout(getActivity(), null);
        // The listener must be set before createBanner, because configureBannerView calls it
        // unconditionally.
        bannerView.setBannerViewReadyListener(this);
        presenter.createBanner(adID);
        return view;
    }

    /**
     * AdDetailBannerView methods implementation
     */

    @Override
    public void onBannerCreated(BannerViewModel bannerViewModel) {
        bannerView.configureBannerView(bannerViewModel);
    }


    /**
     * OnBannerViewReadyListener methods implementation
     */

    @Override
    public void onBannerViewReady() {
        // Loading starts only once configuration has succeeded, never straight from
        // onBannerCreated.
        bannerView.displayBanner();
    }

    /**
     * The parameter shadows the bannerView field and holds the SDK's loaded ad view.
     */
    @Override
    public void onBannerViewAdLoaded(View bannerView) {
        // Clearing first keeps the frame at one banner if the ad loads again.
        view.removeAllViews();
        // Android refuses to add a view that still has a parent, so the view is detached from any
        // earlier container first.
        if (bannerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
        view.addView(bannerView);
    }

    @Override
    public void onBannerViewAdRequestFailed(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onBannerViewError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()));
    }
}
