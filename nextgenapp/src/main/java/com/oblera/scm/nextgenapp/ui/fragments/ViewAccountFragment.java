/*
 * Shows the signed-in user's account screen: a header with profile images, name, region and linked
 * social icons, buttons with counts for own ads, saved ads, saved searches and points, an
 * expandable list of saved searches with per-search counters, ad statistics and, when a shop is
 * found, a shop entry. onCreateView binds the views, adapts them to the configured flavor and, for
 * the Phoenix flavor, starts presenters whose results come back through the show* callbacks.
 * onResume refills counters and account data from the account manager and registers the fragment
 * on the message bus, and onPause unregisters it, so the @Subscribe handlers run only between the
 * two. Taps open other activities for a result, and onActivityResult refreshes the matching part
 * of the screen. The saved-searches toggle and the page-view flag are carried across recreation
 * through onSaveState and onLoadState.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.UserProfileImagesManager;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;
import com.oblera.scm.nextgenapp.account.view.GetStatsPresenter;
import com.oblera.scm.nextgenapp.activities.EditAccountActivity;
import com.oblera.scm.nextgenapp.activities.MyAdsActivity;
import com.oblera.scm.nextgenapp.activities.PackDetailActivity;
import com.oblera.scm.nextgenapp.activities.SavedAdsActivity;
import com.oblera.scm.nextgenapp.activities.SavedSearchesActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.BitmapBlurredMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.BitmapProfileMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SavedSearchesCountersUpdated;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.SavedSearchesList;
import com.oblera.scm.nextgenapp.models.AdCounts;
import com.oblera.scm.nextgenapp.models.internal.CountersModel;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.AdStatistics;
import com.oblera.scm.nextgenapp.models.submodels.AdStatisticsValue;
import com.oblera.scm.nextgenapp.payments.presentation.CoinsBalancePresenter;
import com.oblera.scm.nextgenapp.premium.coins.MyCoinsActivity;
import com.oblera.scm.nextgenapp.premium.config.CoinsApiConfig;
import com.oblera.scm.nextgenapp.shops.activity.ShopsDetailActivity;
import com.oblera.scm.nextgenapp.shops.presenter.ShopByAccountIdPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopPackViewModelToShopPackMapper;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.drawable.FadeinDrawable;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.oblera.scm.nextgenapp.ui.views.DualTextButton;
import com.oblera.scm.nextgenapp.ui.views.FixedAspectFrameLayout;
import com.oblera.scm.nextgenapp.ui.views.RoundedImageView;
import com.squareup.otto.Subscribe;

import mx.dorlenor.core_library.data.client.BaseApiConfig;
import mx.dorlenor.core_library.data.client.Session;

/**
 * Acts as the view for three presenters (stats, coins balance, shop lookup) and as the sign-in
 * listener, so the presenters and the sign-in flow push their results into this fragment's widgets
 * through the overridden callbacks near the end.
 */
public class ViewAccountFragment extends StatefulFragment implements GetStatsPresenter.View, CoinsBalancePresenter.View,
        ShopByAccountIdPresenter.View, OnSignedInListener {
    private static final String TAG = "ViewAccountFragment";
    /**
     * Edge length in dp of the brand icon loaded in showShopPack; it is multiplied by scale to get
     * pixels, for example density 3.0 gives a 57 by 57 pixel target. scale is set in the Phoenix
     * branch of onCreateView, the same branch that starts the shop presenter that calls
     * showShopPack.
     */
    public static final int SIZE = 19;
    /**
     * Base addresses prefixed to the brand icon path in showShopPack; isProduction in the config
     * picks which one is used.
     */
    public static final String STAGE_URL = "https://stage.marketplace.example";
    public static final String PROD_URL = "https://www.marketplace.example";
    /**
     * Request codes that onActivityResult branches on; REQUEST_CODE_VIEW_ADS is used for both the
     * My Ads and Saved Ads launches, so returning from either one refreshes through
     * populateLocalInfo.
     */
    public static final int REQUEST_CODE_EDIT_ACCOUNT = 102;
    public static final int REQUEST_CODE_VIEW_ADS = 103;
    public static final int REQUEST_CODE_VIEW_SAVED_SEARCHES = 104;

    private ImageView mBackdropView;
    private RoundedImageView mProfilePictureView;
    private ImageView mNoProfilePicture;
    private ImageView mFacebookView;
    private ImageView mGooglePlusView;
    private ImageView mLocationImageView;
    private TextView mUserNameView;
    private TextView mLocationView;
    private TextView mViewsCountView;
    private TextView mRepliesCountView;
    private TextView mRepliesTimeSpan;
    private TextView mViewsTimeSpan;
    private DualTextButton mMyAds;
    private DualTextButton mSavedSearchesView;
    private DualTextButton mMyPoints;
    /**
     * Keeps the PAGE_MY_ACCOUNT event to a single post: it is set in onCreate and onSignedIn after
     * posting, written by onSaveState and read back by onLoadState.
     */
    private boolean mViewEventPosted;
    private RelativeLayout mProfileBackgroundImage;
    private View mSeparator;
    private FixedAspectFrameLayout mHeaderLayout;
    /**
     * Requested expanded state of the saved-searches list; setSavedSearches writes it, onSaveState
     * and onLoadState persist it, and onViewCreated applies it once the views exist.
     */
    private boolean mSavedSearchesVisible;

    /**
     * Holds one DualTextButton row plus one separator View per saved search, rebuilt by
     * populateLocalInfo.
     */
    private LinearLayout mSavedSearchesContainerView;
    private DualTextButton mSavedAdsView;

    //new backend stats
    private LinearLayout linear_old_stats;
    private LinearLayout linear_new_stats;
    private TextView total_views;
    private TextView total_phone_views;
    private TextView total_mails;
    private TextView change_views;
    private TextView change_phone_views;
    private TextView change_mails;
    private TextView tvVersion_name;
    /**
     * Screen density taken from display metrics; assigned only in the Phoenix branch of
     * onCreateView and used to turn dp into pixels there and in showShopPack.
     */
    private float scale;
    /**
     * Host activity kept from onAttach; the presenter callbacks use it for ContextCompat colors
     * and for building detail-screen intents.
     */
    private Activity activity;
    private GetStatsPresenter getStatsPresenter;
    private CoinsBalancePresenter coinsPresenter;
    private ScrollView scroll;
    private ShopByAccountIdPresenter shopByAccountIdPresenter;
    /**
     * Root of the inflated layout, kept so showShopPack can look up the shop row and its divider
     * after creation.
     */
    private View view;

    /**
     * The bundle becomes the fragment arguments; onCreate reads an optional "source" string from
     * it for the page-view event.
     */
    public static ViewAccountFragment newInstance(Bundle bundle) {
        ViewAccountFragment viewAccountFragment = new ViewAccountFragment();
        viewAccountFragment.setArguments(bundle);
        return viewAccountFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private BaseApiConfig getCoinsApiConfig() {
        return CoinsApiConfig.getInstance(getActivity()).getApiConfig();
    }

    /**
     * Unregistering here pairs with the register call in onResume, so bus messages are not
     * delivered to this fragment while it is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    /**
     * When signed in, refreshes local counters and account data and, for the Phoenix flavor,
     * builds new stats and shop presenters on every resume, so their results are fetched again
     * each time. The bus registration comes before updateCountersViews and
     * updateAccountInfoIfNeeded, so any message posted from then on reaches the subscribers;
     * updateCountersViews runs whether or not the user is signed in.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (M.getAccountManager().isSignedIn()) {
            populateLocalInfo();
            populateAccountInfo();
            if (ConfigContainer.getConfig().isPhoenixFlavor()) {
            startStatsPresenter();
            startShopPackPresenter();
            }
        }

        M.getMessageBus().register(this);
        updateCountersViews();
        M.getAccountManager().updateAccountInfoIfNeeded();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.account_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The edit item posts CLICK_MY_PROFILE and opens EditAccountActivity for a result under
     * REQUEST_CODE_EDIT_ACCOUNT; every other item falls through to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        switch (item.getItemId()) {
            case R.id.edit:
                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_MY_PROFILE).build());
                Intent intent = EditAccountActivity.newIntent(getActivity(), null);

                startActivityForResult(intent, REQUEST_CODE_EDIT_ACCOUNT);
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    /**
     * Whatever the request, a user who is no longer signed in cancels and finishes the host
     * activity. After that, results other than RESULT_OK end here; an edited account repopulates
     * the account info, returning from an ads screen repopulates the local counters, and a
     * saved-search screen may send back the index of a search to refresh.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (!M.getAccountManager().isSignedIn()) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            getActivity().finish();

            return;
        }

        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == REQUEST_CODE_EDIT_ACCOUNT) {
            if (resultCode == EditAccountFragment.RESULT_LOGOUT) {
                getActivity().setResult(Activity.RESULT_CANCELED);
                getActivity().finish();
            } else if (resultCode == Activity.RESULT_OK) {
                populateAccountInfo();
            }
        } else if (requestCode == REQUEST_CODE_VIEW_ADS) {
            populateLocalInfo();
        } else if (requestCode == REQUEST_CODE_VIEW_SAVED_SEARCHES) {
            if (data != null) {
                // -1 is the default when LIST_INDEX is absent and means nothing to refresh; for
                // example, index 2 updates the third saved search in the list and redraws the
                // counters.
                int index = data.getIntExtra("LIST_INDEX", -1);

                if (index != -1) {
                    SearchParametersContainer savedSearch = M.getAccountManager().getSavedSearchesList().get(index);

                    if (savedSearch != null) {
                        M.getAccountManager().getSavedSearchesList().update(savedSearch);
                        updateCountersViews();
                    }
                }
            }
        }
    }

    /**
     * Posts PAGE_MY_ACCOUNT once, with the "source" argument attached when arguments exist, and
     * skips the post when the flag is already true.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!mViewEventPosted) {
            Bundle args = getArguments();

            if (args != null) {
                M.getMessageBus().post(
                        new EventBuilder()
                                .setEventType(EventType.PAGE_MY_ACCOUNT)
                                .setSource(args.getString("source"))
                                .build());
            } else {
                M.getMessageBus().post(
                        new EventBuilder().setEventType(EventType.PAGE_MY_ACCOUNT).build());
            }

            mViewEventPosted = true;
        }
    }

    /**
     * Binds every widget, fills the version label, applies the Phoenix-only icons and header
     * sizes, labels the statistics period and then starts the presenters that the flavor and
     * sign-in state allow.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.account_view, container, false);

        mBackdropView = (ImageView) view.findViewById(R.id.backdrop);
        mProfilePictureView = (RoundedImageView) view.findViewById(R.id.profile_picture);
        mNoProfilePicture = (ImageView) view.findViewById(R.id.no_profile_picture);
        mFacebookView = (ImageView) view.findViewById(R.id.facebook);
        mGooglePlusView = (ImageView) view.findViewById(R.id.google_plus);
        mLocationImageView = (ImageView) view.findViewById(R.id.location_icon);
        mUserNameView = (TextView) view.findViewById(R.id.user_name);
        mLocationView = (TextView) view.findViewById(R.id.location_map);
        mViewsCountView = (TextView) view.findViewById(R.id.views_count);
        mViewsTimeSpan = (TextView) view.findViewById(R.id.views_time_span);
        mRepliesCountView = (TextView) view.findViewById(R.id.replies_count);
        mRepliesTimeSpan = (TextView) view.findViewById(R.id.replies_time_span);
        mMyPoints = (DualTextButton) view.findViewById(R.id.my_points);
        mMyAds = (DualTextButton) view.findViewById(R.id.my_ads);
        mSavedAdsView = (DualTextButton) view.findViewById(R.id.saved_ads);
        mSavedSearchesView = (DualTextButton) view.findViewById(R.id.saved_searches);
        mSavedSearchesContainerView = (LinearLayout) view.findViewById(R.id.saved_searches_container);
        mSeparator = view.findViewById(R.id.separator);
        mProfileBackgroundImage = (RelativeLayout) view.findViewById(R.id.profile_background_image);

        scroll = (ScrollView) view.findViewById(R.id.scroll);
        // The scroll to the top is posted rather than run directly; see setFullScroll.
        setFullScroll(ScrollView.FOCUS_UP);

        mHeaderLayout = (FixedAspectFrameLayout) view.findViewById(R.id.header);

        //new backend stats
        linear_old_stats = (LinearLayout) view.findViewById(R.id.linear_old_stats);
        linear_new_stats = (LinearLayout) view.findViewById(R.id.linear_new_stats);
        total_views = (TextView) view.findViewById(R.id.total_views);
        total_phone_views = (TextView) view.findViewById(R.id.total_phone_views);
        total_mails = (TextView) view.findViewById(R.id.total_mails);
        change_views = (TextView) view.findViewById(R.id.change_views);
        change_phone_views = (TextView) view.findViewById(R.id.change_phone_views);
        change_mails = (TextView) view.findViewById(R.id.change_mails);
        tvVersion_name = (TextView) view.findViewById(R.id.text_version_name);
        // Formats the version string resource with versionName from the package manager; if the
        // package is not found, the stack trace is printed and the label keeps its layout text.
        try {
            tvVersion_name.setText(String.format(getString(R.string.version), getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (ConfigContainer.getConfig().isPhoenixFlavor()) {
            // Section Buttons with images
            mMyAds.getFirstTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.tnbt_ads, 0, 0, 0);
            mSavedAdsView.getFirstTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.tnbt_fav, 0, 0, 0);
            mSavedSearchesView.getFirstTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.tnbt_search, 0, 0, 0);

            // Height Image
            scale = getResources().getDisplayMetrics().density;
            int dpAsPixels = (int) (80 * scale);
            int dpAsPixelsInside = (int) (60 * scale);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dpAsPixels, dpAsPixels);
            mProfileBackgroundImage.setLayoutParams(params);

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(dpAsPixelsInside, dpAsPixelsInside);
            mProfilePictureView.setLayoutParams(params2);
        }

        // Views and replies always share the same period label; any period other than the three
        // listed hides both labels.
        switch (ConfigContainer.getConfig().getAdStatisticsPeriod()) {
        case LAST_7_DAYS:
            mViewsTimeSpan.setText(R.string.account_view_last_seven_days);
            mRepliesTimeSpan.setText(R.string.account_view_last_seven_days);
            break;
        case LAST_24_HOURS:
            mViewsTimeSpan.setText(R.string.account_view_last_24_hours);
            mRepliesTimeSpan.setText(R.string.account_view_last_24_hours);
            break;
        case TOTAL:
            mViewsTimeSpan.setText(R.string.account_view_total);
            mRepliesTimeSpan.setText(R.string.account_view_total);
            break;
        default:
            mViewsTimeSpan.setVisibility(View.GONE);
            mRepliesTimeSpan.setVisibility(View.GONE);
            break;
        }
        // Phoenix starts the stats and shop presenters at once, but the coins presenter only for a
        // signed-in user, because it needs the account id and authorization; onSignedIn covers a
        // later sign-in. Other flavors show the old statistics block, which populateAccountInfo
        // fills.
        if(ConfigContainer.getConfig().isPhoenixFlavor()){
            startStatsPresenter();
            startShopPackPresenter();
            if(M.getAccountManager().isSignedIn()) {
                startCoinsPresenter();
            }
        } else {
            linear_old_stats.setVisibility(View.VISIBLE);
        }
       return view;
    }

    /**
     * Shows the new statistics block in place of the old one, then wires the presenter with the
     * use case, the handler invoker, this view and the current account id before initialize. Its
     * results arrive through showStats or showStatsError.
     */
    private void startStatsPresenter() {
        linear_new_stats.setVisibility(View.VISIBLE);
        linear_old_stats.setVisibility(View.GONE);
        getStatsPresenter = new GetStatsPresenter(Injection.provideGetStatsUseCase(ApiConfig.getInstance().getApiConfig(true)));
        getStatsPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        getStatsPresenter.setView(this);
        getStatsPresenter.setAccountId(M.getAccountManager().getAccountId());
        getStatsPresenter.initialize();
    }

    /**
     * Same wiring as startStatsPresenter, but using the shops library injection and the shops API
     * from the config; results arrive through showShopPack or showShopPackError.
     */
    private void startShopPackPresenter() {
        shopByAccountIdPresenter = new ShopByAccountIdPresenter(
            mx.dorlenor.shops_library.di.Injection.provideGetShopIdByAccountIdUseCase(ConfigContainer.getConfig().getShopsApi()),
            new ShopPackViewModelToShopPackMapper());
        shopByAccountIdPresenter.setUseCaseHandlerInvoker(mx.dorlenor.shops_library.di.Injection.provideUseCaseHandler());
        shopByAccountIdPresenter.setView(this);
        shopByAccountIdPresenter.setAccountId(M.getAccountManager().getAccountId());
        shopByAccountIdPresenter.initialize();
    }

    /**
     * Applies the saved toggle here because setSavedSearches touches the container and separator
     * views, which exist only after onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setSavedSearches(mSavedSearchesVisible);
    }

    /**
     * Bus handler that redraws the saved-search counters whenever they are reported updated.
     */
    @Subscribe
    public void onSavedSearchesCountersUpdated(SavedSearchesCountersUpdated msg) {
        updateCountersViews();
    }

    /**
     * Writes the number of saved searches on the toggle button, with a filled badge for a count
     * above zero on the Yapo flavor and a plain white one at zero. At zero the list is collapsed.
     * Each row is then found through its tag, the same SearchParametersContainer object
     * populateLocalInfo attached, and rows not present in the container are skipped.
     */
    private void updateCountersViews() {
        if (M.getAccountManager() != null) {
            SavedSearchesList savedSearchesList = M.getAccountManager().getSavedSearchesList();

            if (savedSearchesList != null) {
                final int COUNT_SAVED_SEARCHES = savedSearchesList.size();

                mSavedSearchesView.setSecondText(String.valueOf(COUNT_SAVED_SEARCHES));
                if (ConfigContainer.getConfig().isYapoFlavor()) {
                    if (COUNT_SAVED_SEARCHES > 0) {
                        mSavedSearchesView.setSecondTextBackground(R.drawable.rounded_corner);
                        mSavedSearchesView.setSecondTextColor(
                                ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme()));
                    } else  {
                        mSavedSearchesView.setSecondTextBackground(R.color.white);
                        mSavedSearchesView.setSecondTextColor(
                                ResourcesCompat.getColor(getResources(), R.color.textColorPrimary, getContext().getTheme()));
                    }
                }

                if (COUNT_SAVED_SEARCHES == 0) {
                    setSavedSearches(false);
                }

                for (int i = 0; i < COUNT_SAVED_SEARCHES; ++i) {
                    SearchParametersContainer savedSearch = savedSearchesList.get(i);
                    // Counters are looked up by the same position i as the saved search, so both
                    // lists must share one order.
                    CountersModel counters = M.getAccountManager().getCounters(i);
                    DualTextButton textView = (DualTextButton) getView().findViewWithTag(savedSearch);

                    if (textView != null) {
                        textView.setSecondTextColor(ContextCompat.getColor(getActivity(), R.color.textColorPrimary));
                        // Updated counters show "total (new)", for example 12 ads with 3 new gives
                        // "12 (3)"; missing or not-yet-updated counters clear the text and show
                        // the row's progress indicator instead.
                        if (counters != null && counters.isUpdated()) {
                            textView.setSecondText(String.valueOf(counters.getTotalAds())
                                    + " (" + String.valueOf(counters.getNewAds()) + ")");
                            textView.hideSecondProgress();
                            textView.showSecondText();
                        } else {
                            textView.setSecondText("");
                            textView.hideSecondText();
                            textView.showSecondProgress();
                        }
                    }
                }
            }
        }
    }

    /**
     * Refreshes everything that comes from local account data: the saved ads count, the rebuilt
     * rows of saved searches and the click handlers of the section buttons. onResume and
     * onActivityResult call it again, so every step must be safe to repeat.
     */
    private void populateLocalInfo() {
        Context context = getActivity();
        int color = getResources().getColor(R.color.textColorPrimary);
        int separatorSize = getResources().getDimensionPixelSize(R.dimen.scm_separator_item);

        // The saved ads count is the size of the saved id list; the badge styling below follows
        // the same Yapo rule as the other counters.
        final int COUNT_SAVE_ADS = M.getAccountManager().getSavedAdsManager().getIdList().size();

        mSavedAdsView.setSecondText(String.valueOf(COUNT_SAVE_ADS));
        if (ConfigContainer.getConfig().isYapoFlavor()) {
            if (COUNT_SAVE_ADS > 0) {
                mSavedAdsView.setSecondTextBackground(R.drawable.rounded_corner);
                mSavedAdsView.setSecondTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme()));
            } else {
                mSavedAdsView.setSecondTextBackground(R.color.white);
                mSavedAdsView.setSecondTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.textColorPrimary, getContext().getTheme()));
            }
        }

        // Clearing first keeps repeated calls from stacking duplicate rows.
        mSavedSearchesContainerView.removeAllViews();

        for (int i = 0; i < M.getAccountManager().getSavedSearchesList().size(); i++) {

            SearchParametersContainer search = M.getAccountManager().getSavedSearchesList().get(i);
            DualTextButton dualTextButton = new DualTextButton(context);
            dualTextButton.setFirstText(search.getLabel(context));
            dualTextButton.setFirstTextColor(color);
            // The tag is the saved-search object itself, which lets updateCountersViews find this
            // row with findViewWithTag.
            dualTextButton.setTag(M.getAccountManager().getSavedSearchesList().get(i));
            dualTextButton.setBackgroundColor(getResources().getColor(R.color.transparent));
            // The loop index is copied into a final local so the click listener can open
            // SavedSearchesActivity at this position; the result comes back under
            // REQUEST_CODE_VIEW_SAVED_SEARCHES.
            final int index = i;
            dualTextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(SavedSearchesActivity.newIntent(getActivity(), index), REQUEST_CODE_VIEW_SAVED_SEARCHES);
                }
            });

            // A gray separator of separatorSize pixels follows every row, so the container holds
            // two children per saved search and zero children only when there are none.
            View view = new View(context);
            view.setBackgroundColor(getResources().getColor(R.color.gray));

            mSavedSearchesContainerView.addView(dualTextButton);
            mSavedSearchesContainerView.addView(view, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, separatorSize));
        }

        // Requests fresh counters after the rows exist; until they report updated,
        // updateCountersViews shows a progress indicator on each row.
        M.getAccountManager().startCountersUpdate();

        // The points button always gets the new-item icon here; populateAccountInfo decides
        // whether the button is visible.
        mMyPoints.setFirstTextDrawable(R.drawable.ic_new);

        mMyPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(
                        new EventBuilder().setEventType(EventType.CLICK_MY_POINTS).build());
                Intent intent = new Intent(getActivity(), MyCoinsActivity.class);
                startActivity(intent);
            }
        });

        // Both My Ads and Saved Ads use REQUEST_CODE_VIEW_ADS, so their results share one refresh
        // path; only My Ads posts a click event.
        mMyAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                M.getMessageBus().post(
                        new EventBuilder().setEventType(EventType.CLICK_MY_ACCOUNTS_ADS).build());

                Intent intent = new Intent(getActivity(), MyAdsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VIEW_ADS);
            }
        });

        mSavedAdsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SavedAdsActivity.class);
                startActivityForResult(intent, REQUEST_CODE_VIEW_ADS);
            }
        });

        // An expanded list with no rows is simply collapsed. Otherwise the list is toggled by the
        // container's current visibility rather than by the flag, and the view scrolls to the
        // bottom so the expanded rows come into view.
        mSavedSearchesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (true == mSavedSearchesVisible && 0 == mSavedSearchesContainerView.getChildCount()) {
                    setSavedSearches(false);
                } else {
                    toggleSavedSearches();
                    setFullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    /**
     * Posting to the scroll view runs the scroll after the pending layout pass, when the content
     * height is known; FOCUS_UP and FOCUS_DOWN jump to the top or the bottom.
     */
    private void setFullScroll(final int scrollType) {
        scroll.post(new Runnable() {
            @Override
            public void run() {
                scroll.fullScroll(scrollType);
            }
        });
    }

    private void toggleSavedSearches() {
        setSavedSearches(mSavedSearchesContainerView.getVisibility() != View.VISIBLE);
    }

    /**
     * Expanding redraws the counters, shows the container, hides the separator, asks for a
     * counters update when an account manager exists and posts PAGE_MY_SAVED_SEARCHES, including
     * when a restored toggle is applied in onViewCreated. Collapsing just swaps the two views
     * back.
     */
    private void setSavedSearches(boolean visible) {
        mSavedSearchesVisible = visible;

        if (mSavedSearchesVisible) {
            updateCountersViews();
            mSavedSearchesContainerView.setVisibility(View.VISIBLE);
            mSeparator.setVisibility(View.GONE);


            if (null != M.getAccountManager()) {
                M.getAccountManager().startCountersUpdate();
            }

            M.getMessageBus().post(
                    new EventBuilder().setEventType(EventType.PAGE_MY_SAVED_SEARCHES).build());
        } else {
            mSavedSearchesContainerView.setVisibility(View.GONE);
            mSeparator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bus handler for the blurred backdrop: only an account with an image gets it, faded into the
     * backdrop over 1000 ms, followed by the animated switch of the header to its image layout.
     */
    @Subscribe
    public void updateBlurredBitmap(BitmapBlurredMessage message) {
        if (M.getAccountManager().getAccountApiModel().account.hasImage()) {
            ImageView mBackdropView = this.mBackdropView;
            FragmentActivity activity = getActivity();
            Bitmap bitmap2 = message.getBitmap();
            ConfigContainer.getConfig().getClass();
            FadeinDrawable.setBitmap(mBackdropView, activity, bitmap2, 1000);
            setHeaderLayout(true, true);
        }
    }

    /**
     * Bus handler for the round profile picture; it is applied only when the account has an image.
     */
    @Subscribe
    public void updateProfileBitmap(BitmapProfileMessage message) {
        if (M.getAccountManager().getAccountApiModel().account.hasImage()) {
            mProfilePictureView.setImageBitmap(message.getBitmap());
        }
    }

    /**
     * Switches the header between its image and no-image looks. With an image, the header takes
     * aspect 0.6667, the name and region text turn light gray with a dark shadow and the location
     * icon is tinted white. Without an image, the placeholder icon is shown, the aspect goes to 0
     * and the colors flip to dark text, a light shadow and a primary tint. invalidate at the end
     * redraws the header in both cases.
     */
    private void setHeaderLayout(boolean hasImage, boolean animation) {
        if (hasImage) {
            mProfileBackgroundImage.setBackgroundColor(Color.TRANSPARENT);
            mProfileBackgroundImage.setVisibility(View.VISIBLE);

            // With animation, the backdrop and picture become visible only when the aspect
            // animation ends, and the text colors then fade instead of switching at once.
            if (animation) {
                this.mHeaderLayout.setAspect(0.6667f, true, new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        ViewAccountFragment.this.mBackdropView.setVisibility(View.VISIBLE);
                        ViewAccountFragment.this.mProfilePictureView.setVisibility(View.VISIBLE);
                        int endColor = ViewAccountFragment.this.getResources().getColor(R.color.grayLight);
                        // The start color is read from the name view and reused for the region
                        // view, so both fade from the same color.
                        int startColor = ViewAccountFragment.this.mUserNameView.getTextColors().getDefaultColor();
                        ValueAnimator localValueAnimator = ObjectAnimator.ofInt(ViewAccountFragment.this.mUserNameView, "textColor",
                                startColor, endColor);
                        ConfigContainer.getConfig().getClass();
                        localValueAnimator.setDuration(500L);
                        // ArgbEvaluator makes ofInt interpolate each color channel separately;
                        // over 500 ms the text moves from the current color to grayLight without
                        // passing through unrelated colors.
                        localValueAnimator.setEvaluator(new ArgbEvaluator());
                        localValueAnimator.setRepeatCount(0);
                        localValueAnimator.start();
                        localValueAnimator = ObjectAnimator.ofInt(ViewAccountFragment.this.mLocationView,
                                "textColor", startColor, endColor);
                        ConfigContainer.getConfig().getClass();
                        localValueAnimator.setDuration(500L);
                        localValueAnimator.setEvaluator(new ArgbEvaluator());
                        localValueAnimator.setRepeatCount(0);
                        localValueAnimator.start();
                        ViewAccountFragment.this.mLocationImageView.setImageResource(R.drawable.location_menu_icon);
                        ViewAccountFragment.this.mUserNameView.setShadowLayer(1.0f, 1.0f, 1.0f, ViewAccountFragment.this
                                .getResources().getColor(R.color.textColorPrimary));
                        ViewAccountFragment.this.mLocationView.setShadowLayer(1.0f, 1.0f, 1.0f, ViewAccountFragment.this
                                .getResources().getColor(R.color.textColorPrimary));
                        ColorFilter filter = new PorterDuffColorFilter(ViewAccountFragment.this.getResources().getColor(R.color.white),
                                PorterDuff.Mode.MULTIPLY);

                        ViewAccountFragment.this.mLocationImageView.setColorFilter(filter);
                    }
                    public void onAnimationRepeat(Animation animation) {}
                    public void onAnimationStart(Animation animation) {}
                });
            } else {
                // The instant path sets the same end state as the animated one: visibility,
                // aspect, gray text, shadows and white icon tint.
                mBackdropView.setVisibility(View.VISIBLE);
                mProfilePictureView.setVisibility(View.VISIBLE);
                mHeaderLayout.setAspect(0.6667f, true);
                mUserNameView.setTextColor(getResources().getColor(R.color.grayLight));
                mLocationView.setTextColor(getResources().getColor(R.color.grayLight));
                mLocationImageView.setImageResource(R.drawable.location_menu_icon);
                mUserNameView.setShadowLayer(1.0f, 1.0f, 1.0f, getResources().getColor(R.color.textColorPrimary));
                mLocationView.setShadowLayer(1.0f, 1.0f, 1.0f, getResources().getColor(R.color.textColorPrimary));
                ColorFilter localColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.white),
                        PorterDuff.Mode.MULTIPLY);
                mLocationImageView.setColorFilter(localColorFilter);
            }
        } else {
            // No-image path: the placeholder replaces the round picture, while the backdrop stays
            // visible.
            this.mProfileBackgroundImage.setVisibility(View.VISIBLE);
            this.mNoProfilePicture.setVisibility(View.VISIBLE);
            this.mBackdropView.setVisibility(View.VISIBLE);
            this.mProfilePictureView.setVisibility(View.GONE);
            this.mNoProfilePicture.setImageResource(R.drawable.icon_profile);
            this.mHeaderLayout.setAspect(0.0f, false);
            this.mUserNameView.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.mLocationView.setTextColor(getResources().getColor(R.color.textColorPrimary));
            this.mUserNameView.setShadowLayer(1.0f, 1.0f, 1.0f, getResources().getColor(R.color.grayLight));
            this.mLocationView.setShadowLayer(1.0f, 1.0f, 1.0f, getResources().getColor(R.color.grayLight));
            ColorFilter localColorFilter = new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary),
                    PorterDuff.Mode.MULTIPLY);
            this.mLocationImageView.setColorFilter(localColorFilter);
        }
        this.mHeaderLayout.invalidate();
    }

    /**
     * Fills the header and counters from the account model and does nothing when no model is
     * loaded yet. Called on resume, after a successful edit and on every logged-in account status
     * message.
     */
    private void populateAccountInfo() {
        if (M.getAccountManager().getAccountApiModel() == null) {
            return;
        }

        Account account = M.getAccountManager().getAccountApiModel().account;
        AdStatistics stats = M.getAccountManager().getAccountApiModel().adStatistics;
        AdCounts adCounts = M.getAccountManager().getAccountApiModel().adCounts;

        // Google needs both the config switch and a linked Google account; Facebook depends only
        // on a linked Facebook account.
        if (ConfigContainer.getConfig().isGoogleEnabled() && account.googleAccount != null) {
            this.mGooglePlusView.setEnabled(true);
            this.mGooglePlusView.setVisibility(View.VISIBLE);
        } else {
            this.mGooglePlusView.setEnabled(false);
            this.mGooglePlusView.setVisibility(View.GONE);
        }
        if (account.facebookAccount == null) {
            this.mFacebookView.setEnabled(false);
            this.mFacebookView.setVisibility(View.GONE);
        } else {
            this.mFacebookView.setEnabled(true);
            this.mFacebookView.setVisibility(View.VISIBLE);
        }

        mUserNameView.setText(account.name);
        String regionStr = null;
        if (account.getRegion() != null) {
            regionStr = account.getRegion().getLabel();
        }
        // A missing region or an empty label hides both the region text and its icon.
        if (TextUtils.isEmpty(regionStr)) {
            mLocationView.setVisibility(View.GONE);
            mLocationImageView.setVisibility(View.GONE);
        } else {
            mLocationView.setVisibility(View.VISIBLE);
            mLocationImageView.setVisibility(View.VISIBLE);
            mLocationView.setText(regionStr);
        }

        // Old-style statistics for the configured period; when the period has no value, the counts
        // keep their previous text.
        if (stats != null) {
            AdStatisticsValue value = stats.getPeriod(ConfigContainer.getConfig().getAdStatisticsPeriod());
            if (value != null) {
                mViewsCountView.setText("" + value.views);
                mRepliesCountView.setText("" + value.mails);
            }
        }

        // A missing adCounts shows 0, and the Yapo badge treats that the same as an empty count.
        mMyAds.setSecondText(String.valueOf(adCounts == null ? 0 : adCounts.all));

        if (ConfigContainer.getConfig().isYapoFlavor()) {
            if (adCounts != null && adCounts.all > 0) {
                mMyAds.setSecondTextBackground(R.drawable.rounded_corner);
                mMyAds.setSecondTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.white, getContext().getTheme()));
            } else {
                mMyAds.setSecondTextBackground(R.color.white);
                mMyAds.setSecondTextColor(
                        ResourcesCompat.getColor(getResources(), R.color.textColorPrimary, getContext().getTheme()));
            }
        }

        // Cached blurred and thumb files are used directly. Otherwise the header is drawn without
        // an image and new images are built from the account image URL, or from the Facebook id
        // when there is no URL. The Facebook branch runs only when no URL was found and the
        // account has a Facebook account.
        if (account.image != null || account.facebookAccount != null) {
            // Cached images are used only when both the blurred and the thumbnail files exist; the
            // header is switched to its image layout before the bitmaps are set.
            if(UserProfileImagesManager.existsBlurredCacheFile(getActivity()) && UserProfileImagesManager.existsThumbCacheFile(getActivity())) {
                setHeaderLayout(true, false);
                Bitmap bmp1 = UserProfileImagesManager.getBlurredProfileImage(getActivity());
                mBackdropView.setImageBitmap(bmp1);
                Bitmap bmp2 = UserProfileImagesManager.getThumbProfileImage(getActivity());
                mProfilePictureView.setImageBitmap(bmp2);
            } else {
                // While new images are built, the header is drawn in its no-image layout.
                setHeaderLayout(false, false);
                String imageURL = null;

                if(account.image != null) {
                   imageURL = account.image.getResourceURL(getActivity());
                }

                if(imageURL != null) {
                    UserProfileImagesManager.createProfileImages(getActivity(), imageURL);
                } else if (account.facebookAccount != null && !TextUtils.isEmpty(account.facebookAccount.facebookId)){
                    UserProfileImagesManager.createProfileImagesFromFacebook(getActivity(), account.facebookAccount.facebookId);
                }

                // Black text overrides the colors that setHeaderLayout(false, false) just applied.
                this.mUserNameView.setTextColor(getResources().getColor(R.color.black));
                this.mLocationView.setTextColor(getResources().getColor(R.color.black));
            }
            // The placeholder icon made visible by the no-image layout is hidden again whenever
            // the account has an image or a Facebook link.
            this.mNoProfilePicture.setVisibility(View.GONE);
        } else {
            setHeaderLayout(false, false);
        }

        if (ConfigContainer.getConfig().isPointsEnabled()) {
            mMyPoints.setVisibility(View.VISIBLE);
            // With points enabled, the points button is shown with the coin icon.
            mMyPoints.getFirstTextView().setCompoundDrawablesWithIntrinsicBounds(R.drawable.tnbt_moneda, 0, 0, 0);

            // The balance is requested only when startCoinsPresenter has already run, which
            // onCreateView does for a signed-in Phoenix user, and onSignedIn for one who signs in here.
            if (coinsPresenter != null) {
                coinsPresenter.getPointsBalance();
            }
        }
    }

    /**
     * Reports RESULT_OK with the given intent to whatever started the host activity.
     */
    private void setResults(Intent intent) {
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Finishes the host activity with no enter animation and slide_out_down as the exit animation.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out_down);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Saves the two pieces of state under the keys that onLoadState reads; both default to false
     * when they are absent.
     */
    @Override
    public void onSaveState(Bundle bundle) {
        bundle.putBoolean("SAVED_SEARCHES_TOGGLE", mSavedSearchesVisible);
        bundle.putBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, mViewEventPosted);
    }

    @Override
    public void onLoadState(Bundle bundle) {
        mSavedSearchesVisible = bundle.getBoolean("SAVED_SEARCHES_TOGGLE");
        mViewEventPosted = bundle.getBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, false);
    }

    /**
     * Only logged-in status messages refresh the account info; logged-out messages are ignored
     * here.
     */
    @Subscribe
    public void onAccountUpdated(AccountStatusChangedMessage msg) {
        if (msg.isLoggedIn()) {
            populateAccountInfo();
        }
    }

    /**
     * Runs after a sign-in that this screen requested: posts the page view if it has not been
     * posted yet and copies the authorization and account id into the shared Session.
     */
    @Override
    public void onSignedIn() {
        if (!mViewEventPosted) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_MY_ACCOUNT).build());
            mViewEventPosted = true;
        }

        Session session = Session.getInstance();
        session.setAccessToken(M.getAccountManager().getAuthorization());
        session.setAccountId(M.getAccountManager().getAccountId());

        // signed in on the sign-in screen this one opened: onCreateView had no account for it
        if (coinsPresenter == null && ConfigContainer.getConfig().isPhoenixFlavor()) {
            startCoinsPresenter();
        }
    }

    //new backend stats
    @Override
    public void showStats(Stats stats) {
        total_views.setText(stats.getTotalViews());
        total_phone_views.setText(stats.getTotalPhoneViews());
        total_mails.setText(stats.getTotalMails());

        change_views.setText(stats.getChangeViews());
        change_phone_views.setText(stats.getChangePhoneViews());
        change_mails.setText(stats.getChangeMails());

        boolean isPositiveViewPerformance = stats.getChangeViews().startsWith("-");
        boolean isPositivePhonePerformance = stats.getChangePhoneViews().startsWith("-");
        boolean isPositiveMailPerformance = stats.getChangeMails().startsWith("-");

        change_views.setCompoundDrawablesWithIntrinsicBounds(
                isPositiveViewPerformance ? R.drawable.tnbt_down_arrow : R.drawable.tnbt_up_arrow, 0, 0, 0);
        change_views.setTextColor(
                ContextCompat.getColor(activity, isPositiveViewPerformance ? R.color.scm_toast_alert : R.color.scm_toast_confirm));
        change_phone_views.setCompoundDrawablesWithIntrinsicBounds(
                isPositivePhonePerformance ? R.drawable.tnbt_down_arrow : R.drawable.tnbt_up_arrow, 0, 0, 0);
        change_phone_views.setTextColor(
                ContextCompat.getColor(activity, isPositivePhonePerformance ? R.color.scm_toast_alert : R.color.scm_toast_confirm));
        change_mails.setCompoundDrawablesWithIntrinsicBounds(
                isPositiveMailPerformance ? R.drawable.tnbt_down_arrow : R.drawable.tnbt_up_arrow, 0, 0, 0);
        change_mails.setTextColor(
                ContextCompat.getColor(activity, isPositiveMailPerformance ? R.color.scm_toast_alert : R.color.scm_toast_confirm));
    }

    /**
     * Totals show a dash and change texts are cleared; arrows and colors from an earlier showStats
     * call stay as they were.
     */
    @Override
    public void showStatsError() {
        total_views.setText("-");
        total_phone_views.setText("-");
        total_mails.setText("-");
        change_views.setText("");
        change_phone_views.setText("");
        change_mails.setText("");
    }

    /**
     * Loading indicators are not shown on this screen, so both callbacks are left empty.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * A positive balance shows its number; null, zero or a negative value shows "0" on the
     * disabled badge background.
     */
    @Override
    public void showCoinsBalance(Integer pointsBalance) {
        if (pointsBalance != null && pointsBalance > 0) {
            mMyPoints.setSecondText(String.valueOf(pointsBalance));
        } else {
            mMyPoints.setSecondText("0");
            mMyPoints.setSecondTextBackground(R.drawable.rounded_corner_disabled);
        }
    }

    /**
     * Balance errors leave the points button as it is.
     */
    @Override
    public void showCoinsError(String msg) {
      // Do nothing
    }

    /**
     * Builds a ShopViewModel from the pack fields for the shop detail screen, then sets up the
     * shop row. A non-null pack name shows the pack label with the brand name and a remote brand
     * icon, and opens PackDetailActivity. Otherwise the row reads as My Shop with the local shop
     * icon and opens ShopsDetailActivity with that model. In both cases the row and its divider
     * are revealed and the second text is hidden.
     */
    @Override
    public void showShopPack(ShopPackViewModel shopPackViewModel) {
        final DualTextButton myShopDualTextButton = (DualTextButton) view.findViewById(R.id.my_shop);
        final ShopViewModel shopViewModel = new ShopViewModel();
        shopViewModel.setName(shopPackViewModel.getName());
        shopViewModel.setCoverImage(shopPackViewModel.getCoverImage());
        shopViewModel.setThumbsImage(shopPackViewModel.getThumbsImage());
        shopViewModel.setCategory(shopPackViewModel.getCategory());
        shopViewModel.setId(shopPackViewModel.getId());

        final TextView firstTextView = myShopDualTextButton.getFirstTextView();
        // The intent is chosen once and captured by the click listener, so a tap always opens the
        // screen picked on the latest call.
        final Intent intent;
        if (shopPackViewModel.getPackName() != null) {
            myShopDualTextButton.setFirstText(getString(R.string.shop_pack, shopPackViewModel.getBrandName()));

            final RequestOptions requestOptions = new RequestOptions().fitCenter();
            // The icon address is the chosen base URL followed by the brand icon path. Glide loads
            // it as a bitmap fitted into a square of scale * SIZE pixels, for example 38 by 38
            // pixels at density 2.0, and sets it as the left drawable once it is ready.
            Glide.with(firstTextView.getContext()).asBitmap()
                .load((ConfigContainer.getConfig().isProduction() ? PROD_URL : STAGE_URL) + shopPackViewModel.getBrandIcon())
                .apply(requestOptions)
                .into(new SimpleTarget<Bitmap>((int) (scale * SIZE), (int) (scale * SIZE)) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        firstTextView.setCompoundDrawablesWithIntrinsicBounds(
                        new BitmapDrawable(firstTextView.getResources(), resource), null, null, null);
                    }
                });

            intent = PackDetailActivity.provideIntent(activity);
        } else {
            myShopDualTextButton.setFirstText(getString(R.string.shop_my_shop));
            firstTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.tnbt_shop, 0, 0, 0);

            intent = ShopsDetailActivity.provideIntent(activity, shopViewModel);
        }

        view.findViewById(R.id.my_shop_divider).setVisibility(View.VISIBLE);
        myShopDualTextButton.setVisibility(View.VISIBLE);
        myShopDualTextButton.getSecondTextView().setVisibility(View.GONE);

        myShopDualTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
    }

    /**
     * Lookup errors only print the stack trace; the shop row is not changed.
     */
    @Override
    public void showShopPackError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /**
     * Needs the account id and authorization, so it runs only for a signed-in user; the balance
     * itself is requested later, from populateAccountInfo through getPointsBalance.
     */
    private void startCoinsPresenter() {
        coinsPresenter = com.oblera.scm.nextgenapp.payments.di.Injection.provideCoinsBalancePresenter(
                M.getAccountManager().getAccountId(),
                M.getAccountManager().getAuthorization());

        coinsPresenter.setView(this);
    }
}
