/*
 * Shows one shop's detail screen. The ShopViewModel stored in the arguments fills the header and
 * toolbar. ShopsDetailPresenter supplies a fuller ShopDetailViewModel through updateShopDetail,
 * which adds the city, region path and id saved by showShopDetail and passes the result to the
 * pager pages through a ShopObservable shared with ShopsPagerFactory. Selecting a tab updates the
 * insert-ad button, shows or hides the contact buttons row and sends a tracking event. Scrolling
 * the collapsing app bar changes the scrim colour and whether the toolbar title shows.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.shops.pager.adapter.ShopsPagerAdapter;
import com.oblera.scm.nextgenapp.shops.pager.adapter.ShopsPagerFactory;
import com.oblera.scm.nextgenapp.shops.pager.observers.ShopObservable;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsDetailPresenter;
import com.oblera.scm.nextgenapp.shops.tracking.ShopTracking;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopUspViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopDetailViewModelToShopMapper;
import com.oblera.scm.nextgenapp.shops.widget.UspItemView;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ShopContactCallDialog;
import com.oblera.scm.nextgenapp.utils.ShopUtils;

import java.util.List;

import mx.dorlenor.shops_library.di.Injection;

public class ShopsDetailFragment extends BaseFragment
                              implements  AppBarLayout.OnOffsetChangedListener, ShopsDetailPresenter.View {

    /**
     * Tab positions. Page 0 is the only page where the insert-ad button can appear, and page 2 is
     * the only page that shows the contact buttons row; page 1 has no constant and appears as a
     * literal in the tab switch.
     */
    private static final int ADS_PAGE = 0;
    private static final int CONTACT_PAGE = 2;
    /**
     * AppBarLayout reports an offset of 0 when fully expanded and negative offsets as it
     * collapses.
     */
    private static final int APP_BAR_LAYOUT_EXPANDED = 0;
    /**
     * Keeps two pages alive on each side of the current one, so with tab positions 0 to 2, any
     * selected tab keeps the other two pages created.
     */
    private static final int PAGER_OFF_SCREEN_PAGE_LIMIT = 2;


    @BindView(R.id.toolbar_shop_detail) Toolbar toolbarShopDetail;
    @BindView(R.id.collapsing_shop_detail) CollapsingToolbarLayout collapsingShopDetail;
    @BindView(R.id.app_bar_shop_detail) AppBarLayout appBarShopDetail;
    @BindView(R.id.tabs_shop_detail) TabLayout tabShopDetail;
    @BindView(R.id.pager_shops) ViewPager pagerShops;
    @BindView(R.id.image_shop_cover) ImageView imageShopCover;
    @BindView(R.id.image_shop_thumbnail) ImageView imageShopThumbnail;
    @BindView(R.id.text_shop_category) TextView textShopCategory;
    @BindView(R.id.text_shop_name) TextView textShopName;
    @BindView(R.id.text_shop_region) TextView textShopRegion;
    @BindView(R.id.usps_container) LinearLayout uspsContainer;
    @BindView(R.id.linear_layout) LinearLayout buttonsContainer;
    /**
     * Looked up with an id from a different R class; updateShopDetail hides it when the detail has
     * no phones.
     */
    @BindView(mx.dorlenor.android.R.id.call) Button buttonCall;
    @BindView(R.id.ad_insert_fab) FloatingActionButton adInsertFabButton;
    @BindView(R.id.coordinator_shop) CoordinatorLayout coordinatorShop;




    /**
     * shopId, regionPath and city are saved by showShopDetail and copied into the detail model by
     * updateShopDetail.
     */
    private String shopId;
    private RegionPathApiModel regionPath;

    private ShopsDetailPresenter presenter;
    /**
     * Created in onAttach only when null, handed to the pager page factory, and released in
     * onDestroy.
     */
    private ShopObservable shopObservable;
    /**
     * Stays null until updateShopDetail runs. The click handlers check for null, but tab tracking
     * passes the field as it is.
     */
    private ShopDetailViewModel shopDetailViewModel;
    private String city;

    /**
     * The ShopViewModel travels only in the arguments bundle under "EXTRA_SHOP", and
     * getShopViewModel reads the same key back. An instance built without this method has no
     * arguments for getShopViewModel to read.
     */
    public static ShopsDetailFragment newInstance(ShopViewModel shopViewModel) {
        ShopsDetailFragment shopsDetailFragment = new ShopsDetailFragment();

        Bundle extras = new Bundle();
        extras.putParcelable("EXTRA_SHOP", shopViewModel);
        shopsDetailFragment.setArguments(extras);

        return shopsDetailFragment;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.shops_detail_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained instance keeps its fields, including presenter and shopObservable, across
        // configuration changes while the views are inflated and bound again.
        setRetainInstance(true);
    }

    /**
     * The toolbar and pager are set up before the presenter starts, so its render and initialize
     * calls find the views ready. The pager adapter takes shopObservable, which is created in
     * onAttach.
     */
    @Override protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);

        initializeToolbar();
        initializeViewPager();
        initializeAppBar();
        initializePresenter();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initializeShopObservable();
    }

    /**
     * Example with a total scroll range of 300. An offset of -300 counts as collapsed, giving the
     * primary colour and a visible title. An offset of 0 counts as expanded and changes only the
     * colour. An offset of -120 falls in between and hides the title.
     */
    @Override public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayoutIsCollapsed(appBarLayout, verticalOffset)) {
            addContentScrimColorOnAppBar(R.color.colorPrimary);
            showToolbarTitle(true);
        } else if (appBarLayoutIsExpanded(verticalOffset)) {
            addContentScrimColorOnAppBar(R.color.scrim_content_color);
        } else {
            addContentScrimColorOnAppBar(R.color.scrim_content_color);
            showToolbarTitle(false);
        }
    }

    @Override public void showShopDetail(ShopViewModel shopViewModel) {
        // One center-crop option set is shared by the cover image and the thumbnail.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        Glide.with(imageShopCover.getContext())
                .load(shopViewModel.getCoverImage())
                .apply(requestOptions)
                .into(imageShopCover);

        Glide.with(imageShopThumbnail.getContext())
                .load(shopViewModel.getThumbsImage())
                .apply(requestOptions)
                .into(imageShopThumbnail);

        textShopName.setText(shopViewModel.getName());
        // getCategory must hold a decimal integer string; any other value makes parseInt throw
        // NumberFormatException.
        textShopCategory.setText(ShopUtils.getCategoryLabel(Integer.parseInt(shopViewModel.getCategory())));

        regionPath = shopViewModel.getRegionPath();
        shopId = shopViewModel.getId();

        // With no region path, city keeps its previous value, which is null on first display, and
        // the region text is set from that.
        if (regionPath != null) {
            // Builds the label from the configured listing location keys, joined with ", ".
            city = regionPath.getLabel(ConfigContainer.getConfig().getListingLocationKeys(), ", ");
        }

        textShopRegion.setText(city);

    }

    @Override public void updateShopDetail(ShopDetailViewModel shopDetailViewModel) {

        // Copies the values saved by showShopDetail. If that method has not run, these fields are
        // still null.
        shopDetailViewModel.setCity(city);
        shopDetailViewModel.setRegionPath(regionPath);
        shopDetailViewModel.setShopId(shopId);
        this.shopDetailViewModel = shopDetailViewModel;


        // The observable is notified before the USP and phone checks, so pager pages receive the
        // enriched model straight away.
        shopObservable.updateShopDetailViewModel(this.shopDetailViewModel);

        List<ShopUspViewModel> uspsViewModels = this.shopDetailViewModel.getShopUspViewModels();
        // Appends one view per USP without clearing the container, so a repeated update adds the
        // items again.
        if (uspsViewModels != null) {
            renderShopUsps(uspsViewModels);
        }
        // Only hides the call button; nothing here shows it again once hidden.
        if(this.shopDetailViewModel.getPhonesViewModel() == null){
            buttonCall.setVisibility(View.GONE);
        }

        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_VIEW);
    }

    @Override public void showInsertButton(boolean isShopOwner) {
        adInsertFabButton.setVisibility(isShopOwner ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorDetail() {
        // collapsingShopDetail is null once the views are unbound, so no Snackbar is shown after
        // the view is gone.
        if (collapsingShopDetail != null) {
            Snackbar.make(coordinatorShop, R.string.shop_error_detail, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * shopDetailViewModel is null until updateShopDetail runs, so a tap before the detail has
     * loaded is ignored.
     */
    @OnClick(R.id.message) public void sendMessage() {
        if (shopDetailViewModel == null) {
            return;
        }
        ShopsContactDialogFragment shopContactDialogFragment = ShopsContactDialogFragment
                .newInstance(shopDetailViewModel, getShopViewModel().getName());
        shopContactDialogFragment.show(getFragmentManager(), ShopsContactDialogFragment.class.getSimpleName());

        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_REPLY_VIEW);

    }

    /**
     * The button is hidden when there are no phones, and a tap before the detail has loaded
     * is ignored.
     */
    @OnClick(R.id.call) public void call() {
        if (shopDetailViewModel == null) {
            return;
        }
        ShopContactCallDialog callDialog = ShopContactCallDialog.newInstance(shopDetailViewModel.getPhonesViewModel());
        callDialog.show(getFragmentManager(), ShopContactCallDialog.class.getSimpleName());

        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_PHONE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the observable that pager pages were given through the factory.
        shopObservable = null;
    }

    private void initializePresenter() {
        presenter =
                new ShopsDetailPresenter(Injection.provideGetShopByIdUseCase(ConfigContainer.getConfig().getShopsApi()),
                        new ShopDetailViewModelToShopMapper());
        // The handler invoker and view are attached before renderShopDetail and initialize, so any
        // callbacks made by those calls reach this fragment.
        presenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        presenter.setView(this);
        ShopViewModel shopViewModel = getShopViewModel();
        presenter.renderShopDetail(shopViewModel);
        String shopId = shopViewModel.getId();
        presenter.setShopId(shopId);
        presenter.initialize();

        // The pager starts on the ads page, so the first insert-button decision uses position 0.
        initializeFabButton(ADS_PAGE);
    }

    private void initializeToolbar() {
        setSupportActionBarOnFragment(toolbarShopDetail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is set but hidden; onOffsetChanged shows it only once the app bar is fully
        // collapsed.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        String shopName = getShopViewModel().getName();
        getSupportActionBar().setTitle(shopName);
    }

    private void initializeViewPager() {
        ShopsPagerAdapter shopsPagerAdapter = getShopsPagerAdapter();
        initViewPager(shopsPagerAdapter);
    }

    private void initializeAppBar() {
        appBarShopDetail.addOnOffsetChangedListener(this);
    }

    /**
     * Runs at start-up and on every tab selection, setting the click listener again each time. The
     * button shows only for the owner on page 0. For example, an owner switching to tab 1 gets
     * false. The decision goes through the presenter rather than straight to the button.
     */
    private void initializeFabButton(int position) {
        adInsertFabButton.setOnClickListener(myShopAdInsertFabOnClickListener);
        boolean shouldShowInsert = renderInsertButton(shopId) && position == ADS_PAGE;
        presenter.renderInsertButton(shouldShowInsert);
    }

    private ShopsPagerAdapter getShopsPagerAdapter() {
        // Pages are nested fragments, so the adapter uses the child fragment manager.
        return new ShopsPagerAdapter(getActivity(), getChildFragmentManager(),
                new ShopsPagerFactory(shopObservable));
    }

    private void initializeShopObservable() {
        // The null check lets a retained instance that is attached again keep the same observable.
        if(shopObservable == null) {
            shopObservable = new ShopObservable();
        }
    }

    private void initViewPager(ShopsPagerAdapter shopsPagerAdapter) {
        pagerShops.setAdapter(shopsPagerAdapter);
        pagerShops.setOffscreenPageLimit(PAGER_OFF_SCREEN_PAGE_LIMIT);
        initializeTabLayout(pagerShops);
    }

    private void initializeTabLayout(ViewPager viewPager) {
        // Creates one tab for each adapter page, using the adapter's page titles.
        tabShopDetail.setupWithViewPager(viewPager);
        tabShopDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                initializeFabButton(tab.getPosition());
                // The contact buttons row is visible only on page 2.
                buttonsContainer.setVisibility(tab.getPosition() == CONTACT_PAGE? View.VISIBLE : View.GONE);
                switch (tab.getPosition()) {
                    case ADS_PAGE:
                        // On a tab selected before the detail loads, the tracking call receives a
                        // null model.
                        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_VIEW);
                        break;
                    case 1:
                        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_INFO);
                        break;
                    case 2:
                        ShopTracking.track(shopDetailViewModel, EventType.PAGE_SHOP_CONTACT);
                        break;
                    default: break;
                }

            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                // Not needed
            }

            @Override public void onTabReselected(TabLayout.Tab tab) {
                // Not needed
            }
        });
    }

    private void renderShopUsps(List<ShopUspViewModel> shopUspViewModels) {
        // Adds one UspItemView per entry, in list order.
        for (ShopUspViewModel shopUspViewModel : shopUspViewModels) {
            UspItemView uspItemView = new UspItemView(getContext());
            uspItemView.render(shopUspViewModel);
            uspsContainer.addView(uspItemView);
        }
    }

    private boolean appBarLayoutIsCollapsed(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is zero or negative, hence abs. Reaching the full scroll range (e.g. -300 of
        // 300) counts as collapsed.
        return Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange();
    }

    private boolean appBarLayoutIsExpanded(int verticalOffset) {
        return verticalOffset == APP_BAR_LAYOUT_EXPANDED;
    }

    private void addContentScrimColorOnAppBar(int colorScrimContent) {
        // Takes a color resource id, not a color, and resolves it against the activity.
        collapsingShopDetail.setContentScrimColor(ContextCompat.getColor(getActivity(), colorScrimContent));
    }

    private void showToolbarTitle(boolean status) {
        getSupportActionBar().setDisplayShowTitleEnabled(status);
    }

    private ShopViewModel getShopViewModel() {
        // Reads the arguments bundle again on each call rather than caching the model.
        return getArguments().getParcelable("EXTRA_SHOP");
    }

    private View.OnClickListener myShopAdInsertFabOnClickListener = new View.OnClickListener() {
        @Override public void onClick(View view) {
            // Opens ad insertion with the account fields the config marks as required.
            Intent intent = AdInsertActivity.newIntent(ShopsDetailFragment.this.getActivity(),
                    ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());

            startActivity(intent);
        }
    };

    private boolean renderInsertButton(String shopId) {
        return isShopOwner(shopId);
    }

    private boolean isShopOwner(String shopId) {
        // Any null along the account, shop pack, pack id or shopId chain makes the result false.
        boolean isValidAccountAndShop = M.getAccountManager() != null
                                     && M.getAccountManager().getShopPack() != null
                                     && M.getAccountManager().getShopPack().getId() != null
                                     && shopId != null;
        return  isValidAccountAndShop
                ? shopId.equals(String.valueOf(M.getAccountManager().getShopPack().getId()))
                : false;
    }
}
