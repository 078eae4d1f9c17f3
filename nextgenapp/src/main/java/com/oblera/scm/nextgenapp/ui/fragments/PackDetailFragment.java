/*
 * Shows the signed-in account's pack details and its most and least popular ads. Two presenters
 * are created once the user is signed in, either from onSignedIn or, after recreation, from
 * onCreate when the saved state says an account was present. They call back into this fragment
 * through loadPackDetailData, loadShopData, showPopularAds and showPopularAdsError. Pack details
 * fill the bound text and image views, while shop data is only stored until the menu action opens
 * the shop screen. The viewEventPosted flag is kept across recreation in the saved state and
 * limits the page-view event to a single post.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;
import com.oblera.scm.nextgenapp.account.view.GetPopularAdsPresenter;
import com.oblera.scm.nextgenapp.account.view.PackDetailPresenter;
import com.oblera.scm.nextgenapp.adapters.PopularAdsAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.shops.activity.ShopsDetailActivity;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;

import mx.dorlenor.core_library.view.CoreActivity;

public class PackDetailFragment extends BaseFragment implements GetPopularAdsPresenter.View, PackDetailPresenter.View, OnSignedInListener {

    /**
     * Saved-state key that is written as true only when an account id existed at save time, so
     * onCreate knows it can restart the presenters.
     */
    private static final String IS_SIGNED_IN_STATE = "IS_SIGNED_IN_STATE";
    public static final String PACK_BRAND = "automart";
    /**
     * Value of getAdsIncluded that means the pack has no ad limit.
     */
    private static final int ADS_UNLIMITED = -1;
    /**
     * Edge of the pack type icon in dp, multiplied by the display density: for example, 25 at
     * density 2.0 gives a 50-pixel square target.
     */
    private static final int SIZE = 25;
    /**
     * Passed to PopularAdsAdapter to choose which list each recycler view shows, since both
     * recycler views receive the same PopularAdsObject.
     */
    private static final int TYPE_MOST_POPULAR_AD = 100;
    private static final int TYPE_LEAST_POPULAR_AD = 101;
    /**
     * Display density, read again in setPackType each time before it sizes the icon.
     */
    private float scale;

    @BindView(R.id.pack_title) TextView packTitle;
    @BindView(R.id.pack_icon) ImageView packIcon;
    @BindView(R.id.pack_cover) ImageView packCover;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.pack_type) TextView packType;
    @BindView(R.id.renew_date) TextView packRenewDate;
    @BindView(R.id.ads_included) TextView packAdsIncluded;
    @BindView(R.id.published_ads) TextView packPublishedAds;
    @BindView(R.id.available_ads_label) TextView packAvailableAdsLabel;
    @BindView(R.id.available_ads) TextView packAvailableAds;
    @BindView(R.id.most_popular_ads_recyclerview) RecyclerView mostPopularAdsRecyclerView;
    @BindView(R.id.least_popular_ads_recyclerview) RecyclerView leastPopularAdsRecyclerView;

    /**
     * Last shop delivered by loadShopData, which is null until then and is passed as is to the
     * shop screen from the menu.
     */
    private ShopViewModel shopViewModel;

    /**
     * True once the pack page event has been posted; it is saved and restored so that recreating
     * the fragment does not post the event again.
     */
    private boolean viewEventPosted;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        if(savedInstanceState != null){
            if(savedInstanceState.containsKey(P.SignedInFragments.VIEW_EVENT_POSTED))
                viewEventPosted = savedInstanceState.getBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, false);

            // Presenters are restarted here only when the previous instance saw an account id;
            // otherwise they wait for onSignedIn.
            if(savedInstanceState.containsKey(IS_SIGNED_IN_STATE)
                    && savedInstanceState.getBoolean(IS_SIGNED_IN_STATE, false)){
                startPackDetailPresenter();
                startGetPopularAdsPresenter();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, viewEventPosted);
        // The signed-in flag is written only when an account id exists, so a missing key reads as
        // not signed in.
        if(M.getAccountManager().getAccountId() != null)
            bundle.putBoolean(IS_SIGNED_IN_STATE, true);
    }

    @Override
    public void onSignedIn() {
        startPackDetailPresenter();
        startGetPopularAdsPresenter();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_pack_detail;
    }

    public static PackDetailFragment newInstance() {
        return new PackDetailFragment();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.pack_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isSelected;
        switch (item.getItemId()) {
            case R.id.open_my_shop:
                // Opens the shop screen with the stored shop, which is still null if loadShopData
                // has not run yet.
                Intent intent = ShopsDetailActivity.provideIntent(getActivity(), shopViewModel);
                startActivity(intent);
                isSelected = true;
                break;

            default:
                isSelected = super.onOptionsItemSelected(item);
        }
        return isSelected;
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        ((CoreActivity) getActivity()).setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Each call builds a new presenter held only in a local variable; the view is attached before
     * initialize so that its callbacks reach this fragment.
     */
    private void startPackDetailPresenter() {
        PackDetailPresenter packDetailPresenter = new PackDetailPresenter();
        packDetailPresenter.setView(this);
        packDetailPresenter.initialize();
    }

    private void startGetPopularAdsPresenter() {
        // The popular-ads presenter needs its use case, a handler to run it and the current
        // account id, all set before initialize.
        GetPopularAdsPresenter getPopularAdsPresenter = new GetPopularAdsPresenter(Injection.provideGetPopularAdsUseCase(ApiConfig.getInstance().getApiConfig(true)));
        getPopularAdsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        getPopularAdsPresenter.setView(this);
        getPopularAdsPresenter.setAccountId(M.getAccountManager().getAccountId());
        getPopularAdsPresenter.initialize();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showPopularAds(PopularAdsObject popularAdsObject) {
        // Both lists get the same data and differ only by the type constant handed to their
        // adapters.
        mostPopularAdsRecyclerView = configurePopularAdsRecyclerView(mostPopularAdsRecyclerView, popularAdsObject, TYPE_MOST_POPULAR_AD);
        leastPopularAdsRecyclerView = configurePopularAdsRecyclerView(leastPopularAdsRecyclerView, popularAdsObject, TYPE_LEAST_POPULAR_AD);
    }

    /**
     * Sets up a vertical list with a newly inflated header that is not attached to the list, plus
     * a new adapter that replaces any previous one; it returns the same recycler view it was
     * given.
     */
    private RecyclerView configurePopularAdsRecyclerView(RecyclerView popularAdsRecyclerView, PopularAdsObject popularAdsObject, int popularAdType) {
        popularAdsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.popular_ads_header, popularAdsRecyclerView, false);
        PopularAdsAdapter popularAdsAdapter = new PopularAdsAdapter(header, getActivity(), popularAdsObject, popularAdType);
        popularAdsRecyclerView.setHasFixedSize(true);
        popularAdsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        popularAdsRecyclerView.setAdapter(popularAdsAdapter);
        return popularAdsRecyclerView;
    }

    @Override
    public void showPopularAdsError() {
        // On error both lists are still rebuilt with an adapter, with null in place of the
        // popular-ads data.
        mostPopularAdsRecyclerView = configurePopularAdsRecyclerView(mostPopularAdsRecyclerView, null, TYPE_MOST_POPULAR_AD);
        leastPopularAdsRecyclerView = configurePopularAdsRecyclerView(leastPopularAdsRecyclerView, null, TYPE_LEAST_POPULAR_AD);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loadPackDetailData(ShopPackViewModel shopPackViewModel) {
        // A missing model or pack name closes the host screen instead of filling the views.
        if (shopPackViewModel == null || shopPackViewModel.getPackName() == null) {
            finishActivity();
        } else {
            setPackCover(shopPackViewModel.getCoverImage());
            setPackTitle(shopPackViewModel.getName());
            setPackIcon(shopPackViewModel.getThumbsImage());
            setPackType(shopPackViewModel.getPackName(), shopPackViewModel.getBrandIcon());
            setPackRenewDate(shopPackViewModel.getEndDate());
            getActivity().setTitle(getString(R.string.shop_pack, shopPackViewModel.getBrandName()));
            // getAdsIncluded must hold an integer string. For example, "-1" shows the unlimited
            // text and "3" shows "3 " plus ads_label, while "1" and "0" take the singular ad_label
            // because only values above 1 use the plural.
            int adsIncluded = Integer.parseInt(shopPackViewModel.getAdsIncluded());
            if (adsIncluded == ADS_UNLIMITED) {
                setPackAdsIncluded(getString(R.string.ads_unlimited));
            } else {
                String messageToDisplay = adsIncluded > 1 ? getString(R.string.ads_label) : getString(R.string.ad_label);
                setPackAdsIncluded(shopPackViewModel.getAdsIncluded() + " " + messageToDisplay);
            }
            // Runs after setPackAdsIncluded, which may already have hidden the available-ads views
            // for an unlimited pack.
            setPackPublishedAds(shopPackViewModel.getAdsCounter());
            setPackAvailableAds(shopPackViewModel.getAdsRemaining());

            // Only post event pack detail if it has not been posted yet
            if (!viewEventPosted) {
                // The event carries the pack's brand id and is tagged as the my-pack page view.
                M.getMessageBus().post(
                        new EventBuilder()
                                .setEventType(EventType.PAGE_MY_PACK)
                                .setPackBrand(shopPackViewModel.getBrandId()).build());
                viewEventPosted = true;
            }
        }
    }

    @Override
    public void loadShopData(ShopViewModel shopViewModel) {
        this.shopViewModel = shopViewModel;
    }

    @Override
    public void onFailure(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void setPackCover(String url){
        // Clearing the image first keeps a previous one from showing while Glide loads, and a null
        // url gets the unavailable placeholder instead.
        packCover.setImageResource(0);
        if(url == null) {
            packCover.setImageResource(R.drawable.shops_imageunavailable);
        }
        else {
            Glide.with(packCover.getContext())
                    .load(url)
                    .into(packCover);
        }
    }

    private void setPackTitle(String title){
        packTitle.setText(title);

    }

    private void setPackIcon(String url){
        // Same pattern as the cover: clear the image, then show the placeholder for a null url or
        // else load the url with Glide.
        packIcon.setImageResource(0);
        if(url == null) {
            packIcon.setImageResource(R.drawable.shops_imageunavailable);
        }
        else {
            Glide.with(packIcon.getContext())
                    .load(url)
                    .into(packIcon);
        }
    }

    private void setPackType(String title, String icon){
        packType.setText(title);

        scale = getResources().getDisplayMetrics().density;

        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(packType.getContext())
                .asBitmap()
                .load((ConfigContainer.getConfig().isProduction() ? "https://www.marketplace.example" : "https://staging.marketplace.example") + icon)
                .apply(options)
                .into(new SimpleTarget<Bitmap>((int) (SIZE*scale), (int) (SIZE*scale)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        packType.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(packType.getResources(), resource), null, null, null);
                    }
                });
    }

    private void setPackRenewDate(String renewdate){
        packRenewDate.setText(renewdate);
    }

    private void setPackAdsIncluded(String package_adds_included){
        packAdsIncluded.setText(package_adds_included);

        // An unlimited pack is detected by comparing the shown text with the unlimited string, and
        // then both available-ads views are hidden.
        if(package_adds_included.equals(getString(R.string.ads_unlimited))){
            packAvailableAds.setVisibility(View.GONE);
            packAvailableAdsLabel.setVisibility(View.GONE);
        }
    }

    private void setPackPublishedAds(String package_published_ads){
        packPublishedAds.setText(package_published_ads);
    }

    private void setPackAvailableAds(String available_ads){
        packAvailableAds.setText(available_ads);
        // available_ads must be an integer string. For example, "4" colors both the count and its
        // label with the confirm color, while "0" or a negative value replaces the label text and
        // hides the count.
        int intAvailableAds = Integer.parseInt(available_ads);
        if(intAvailableAds > 0){
            int attColor = ContextCompat.getColor(getActivity(), R.color.scm_toast_confirm);
            packAvailableAds.setTextColor(attColor);
            packAvailableAdsLabel.setTextColor(attColor);
        } else {
            packAvailableAdsLabel.setText(getString(R.string.pack_unavailable_ads));
            packAvailableAds.setVisibility(View.GONE);
        }
    }
}
