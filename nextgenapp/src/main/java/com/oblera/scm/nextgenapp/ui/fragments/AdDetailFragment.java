package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.internal.view.SupportMenuItem;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;
import com.oblera.scm.nextgenapp.account.domain.model.AdsList;
import com.oblera.scm.nextgenapp.account.domain.model.PublishedAdImage;
import com.oblera.scm.nextgenapp.account.view.GetAdImageUrlPresenter;
import com.oblera.scm.nextgenapp.account.view.TrackPhonePresenter;
import com.oblera.scm.nextgenapp.activities.FullScreenGalleryActivity;
import com.oblera.scm.nextgenapp.activities.MapViewActivity;
import com.oblera.scm.nextgenapp.activities.ReportAdActivity;
import com.oblera.scm.nextgenapp.activities.SellerAdsActivity;
import com.oblera.scm.nextgenapp.adapters.ColourMediaPagerAdapter;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.external.AppNexusComponent;
import com.oblera.scm.nextgenapp.appnexusbanner.presentation.view.AppNexusBannerView;
import com.oblera.scm.nextgenapp.appnexusbanner.util.StringUtils;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.ConfigManager;
import com.oblera.scm.nextgenapp.backend.managers.list.SavedAdsManager;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsBottomSheetFragment;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsGroupAdapter;
import com.oblera.scm.nextgenapp.bricks.ui.BricksUnitsGroupPresenter;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksComposeHolder;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsCompose;
import com.oblera.scm.nextgenapp.bricks.ui.model.BricksUnitsGroup;
import com.oblera.scm.nextgenapp.bricks.utils.BricksResources;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.config.BumpAction;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.AdPhoneNumbersApiModel;
import com.oblera.scm.nextgenapp.models.ConfigApiModel;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.AdParameter;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.MediaData;
import com.oblera.scm.nextgenapp.models.submodels.PhoneNumber;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.models.submodels.SupportMail;
import com.oblera.scm.nextgenapp.models.types.AdLayoutType;
import com.oblera.scm.nextgenapp.shops.activity.ShopsDetailActivity;
import com.oblera.scm.nextgenapp.shops.presenter.ShopsDetailPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.mapper.ShopDetailViewModelToShopMapper;
import com.oblera.scm.nextgenapp.similarads.domain.model.SimilarAd;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsAdapter;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsDetailActivity;
import com.oblera.scm.nextgenapp.similarads.ui.SimilarAdsPresenter;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.CallDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.QuestionDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.ReplyToAdDialogFragment;
import com.oblera.scm.nextgenapp.ui.views.BricksCollapsibleList;
import com.oblera.scm.nextgenapp.ui.views.FixedAspectFrameLayout;
import com.oblera.scm.nextgenapp.ui.views.GoogleMapPreview;
import com.oblera.scm.nextgenapp.ui.views.pageindicator.UnderlinePageIndicator;
import com.oblera.scm.nextgenapp.utils.AdvertisementController;
import com.oblera.scm.nextgenapp.utils.Favourites;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * This Fragment represents an ad to which an user can reply and from where an user can go to a
 * map to see the location of the item if is provided
 */

public class AdDetailFragment extends StatefulFragment implements GetAdImageUrlPresenter.View, TrackPhonePresenter.View,
        BricksUnitsGroupPresenter.View, ShopsDetailPresenter.View, SimilarAdsPresenter.View {
    /**
     * Serves as the log tag, as the tag returned by getFragmentTag and as the request id of the
     * phone number request built in onCall.
     */
    public static final String TAG = AdDetailFragment.class.getSimpleName();
    public static final String AD_ID = "id";

    /**
     * Default pager page used by handleGalleryResult when the gallery's returned extras have no
     * "INDEX" entry, so the pager falls back to the first image.
     */
    public static final int INDEX = 0;
    /**
     * Request codes given to startActivityForResult; onActivityResult switches on them together
     * with REPORT_AD_CODE (42), so the three values must stay distinct.
     */
    public static final int REQUEST_CODE_SIGN_IN_WALL_SAVE = 1;
    public static final int REQUEST_CODE_GALLERY = 22;

    /**
     * Keys into the ad's adDetails map that renderAxaBadges reads next to the "axa_batch" entry:
     * the score shown in the text and the link opened by the PDF label.
     */
    public static final String AXA_SCORE = "axa_score";
    public static final String AXA_LINK = "axa_link";

    // Tracking
    public static final String KEY_HIT_TYPE = "hitType";
    /**
     * Bundle keys of the payload that trackSimilarAdClick sends to Firebase Analytics when a
     * similar ad is tapped.
     */
    public static final String KEY_EVENT_CATEGORY = "eventCategory";
    public static final String KEY_EVENT_ACTION = "eventAction";
    public static final String KEY_EVENT_VALUE = "eventValue";

    /**
     * Values for that payload; EVENT_LABEL is passed as the event name to logEvent, not as a
     * payload field.
     */
    public static final String EVENT_HIT_TYPE = "event";
    public static final String EVENT_CATEGORY_AD_VIEW = "ad_view";
    public static final String EVENT_ACTION_LINK = "link";
    public static final String EVENT_LABEL = "similar_ads";


    /**
     * Character range bolded in the gold evaluation text by getCustomStringEvaluation: start
     * inclusive and end exclusive, so 28 characters are bold.
     */
    public static final int BOLD_START_INDEX = 24;
    public static final int BOLD_END_INDEX = 52;
    /**
     * Upper bound on how many of the shop's ad ids getAdsIds keeps, and therefore on how many
     * thumbnails the shop window can show.
     */
    public static final int THUMBS_COUNT = 5;
    /**
     * View references bound in onCreateView from fragment_ad_detail; they are set again for every
     * created view and read by onActivityCreated, the click listeners and the presenter callbacks.
     */
    private ImageView mProBadge;
    private TextView mTitle;
    private TextView mPrice;
    private ViewPager mMedia;
    private FixedAspectFrameLayout mMediaContainer;
    private TextView mDescription;
    private Button mCall;
    private TextView mBump;
    private TextView mReport;
    private Button mMessage;
    private LinearLayout adMainParametersView;
    private LinearLayout adExtraParametersView;
    private TextView mSellerName;
    private TextView mSellerSince;
    private TextView mProLabel;
    private TextView mSeeAdsOfSeller;
    private TextView mCreateTimeOrStatus;
    private RelativeLayout mLocation;
    private TextView mAddress;
    /**
     * Key of the first detail layout entry whose type is LOCATION, found in onCreateView; it stays
     * null when the config is missing or has no such entry, and onActivityCreated then takes the
     * location label from the region.
     */
    private String mAddressKey;
    private View mAdInfoBox;
    private LinearLayout twoColumnFeaturesWrapper;
    private LinearLayout oneColumnFeaturesWrapper;
    private TextView mViewPagerCounter;
    private TextView mLabelText;
    private TextView mLabelProText;
    private CardView shopWindowCardView;
    private AppNexusBannerView appNexusBoxBannerView;
    private BricksCollapsibleList bricksCollapsibleList;
    private LinearLayout addressSection;
    private TextView addressBricks;
    private UnderlinePageIndicator addressSectionIndicator;
    private LinearLayout unitsSection;
    private UnderlinePageIndicator unitsSectionIndicator;
    private RecyclerView recyclerSimilarAds;
    private LinearLayout similarAdContainer;
    private GoogleMapPreview googleMapPreview;
    private LinearLayout serviceSection;
    /**
     * Set in onActivityCreated from the category code; it gates the units load, the bricks service
     * and address sections, and the exclusion of bricks keys from the extra parameter rows.
     */
    private boolean isRealStateDevelopments;
    private LinearLayout axaDetailContainer;
    private TextView axaProduct;
    private TextView axaPdf;
    private TextView axaScore;
    private ImageView axaBadge;
    /**
     * Created in onCreate and used by trackSimilarAdClick to log similar ad taps.
     */
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Values returned by getBannerType; -1 stands for no banner in the ad view. BANNER_TYPE_YAPO
     * injects its banner into the scroll content, BANNER_TYPE_PHOENIX goes through startBanners.
     */
    private static final int BANNER_TYPE_PHOENIX = 51;
    private static final int BANNER_TYPE_YAPO = 52;
    /**
     * Built at the end of onActivityCreated; the call button's click handler sets the list id on
     * it and starts it.
     */
    private TrackPhonePresenter trackPhonePresenter;

    /**
     * Parked results of the phone request from onCall, kept when the response arrives while the
     * fragment is not resumed; onResume consumes and clears each one.
     */
    private VolleyError mVolleyError;
    private AdPhoneNumbersApiModel mPhoneNumbersApiModel;
    /**
     * Starts empty and is filled in onActivityCreated from the address parameter or the region;
     * renderShopWindow also shows it as the shop's region line.
     */
    private String locationLabel = "";
    // Units Bricks
    private RecyclerView recyclerUnitsGroup;
    /**
     * Injected fields are package-private because Dagger field injection cannot write private
     * fields; they stay null until initDagger runs in onCreateView.
     */
    @Inject
    BricksUnitsGroupPresenter bricksUnitsGroupPresenter;
    /**
     * Created in onCreateView around the injected units presenter, and filled by showUnitsGroup
     * when that presenter has units to show.
     */
    private BricksUnitsGroupAdapter bricksUnitsGroupAdapter;
    @Inject
    BricksComposeHolder bricksComposeHolder;
    @Inject
    SimilarAdsPresenter similarAdsPresenter;

    /**
     * Created in onCreateView around the injected similar ads presenter; showSimilarAdsView hands
     * it the list to display.
     */
    private SimilarAdsAdapter similarAdsAdapter;
    /**
     * HANDLERS
     */

    private QuestionDialog.OnAnswerListener mOnAnswerListener = new QuestionDialog.OnAnswerListener() {
        @Override
        public void onYes() {
            // A yes answer removes the ad from the saved list by its publicId, and the outcome is
            // reported in a snackbar.
            SavedAdsManager savedAdsManager = M.getAccountManager().getSavedAdsManager();
            savedAdsManager.remove(mAdDetails.ad.publicId, false, new SavedAdsManager.OperationListener() {
                @Override
                public void onError() {
                    Snacks.show(getActivity(), R.string.message_error_ad_not_unsaved, 2);
                }

                @Override
                public void onSuccess() {
                    Snacks.show(getActivity(), R.string.message_ad_unsaved, 2);
                    // Redraws the options menu so onPrepareOptionsMenu swaps the unsave item back
                    // for the save item.
                    getActivity().supportInvalidateOptionsMenu();
                }
            });
        }

        @Override
        public void onNo() {
        }
    };

    /**
     * Kept from onCreateView because onActivityCreated inflates the parameter rows and feature
     * entries after the view was built.
     */
    private LayoutInflater mInflater;

    /**
     * DATA
     */

    // Ad details

    private AdDetailsApiModel mAdDetails;
    /**
     * Request code for ReportAdActivity; onActivityResult routes it to handleReportAd.
     */
    private static final int REPORT_AD_CODE = 42;

    /**
     * Mirrors the last value passed to setUserVisibleHint; startBanners renders the box banner
     * only while it is true.
     */
    private boolean fragmentVisible = false;
    private boolean isStarted = false;
    private boolean isViewShown = false;
    /**
     * Root of the inflated layout, returned from onCreateView.
     */
    private View rootView;
    private Activity activity;

    /**
     * Stores the model under "AD_CONTENT", the key that onSaveState writes and onLoadState reads;
     * onLoadState handles AdDetailsApiModel, PrivateAd and a null entry.
     */
    public static <Model extends DataModel> AdDetailFragment newInstance(Model ad) {
        AdDetailFragment f = new AdDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AD_CONTENT", ad);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a phone lookup that finished while the fragment was paused, then clears it so it
        // is shown only once.
        if (mVolleyError != null) {
            Snacks.show(getActivity(), R.string.message_fetch_phone_error, 0);
            mVolleyError = null;
        }
        // A parked phone response opens the call dialog now; clearing it keeps a later resume from
        // opening it again.
        if (mPhoneNumbersApiModel != null) {
            processOnCallResponse(mPhoneNumbersApiModel);
            mPhoneNumbersApiModel = null;
        }
        // The bus registration lasts only while resumed; onPause unregisters, so no bus events
        // reach a paused instance.
        M.getMessageBus().register(this);
        // The YAPO banner controller is attached only while resumed and detached in onPause.
        if (ConfigContainer.getConfig().getAdvertisementController().isBannerInAdView()) {
            ConfigContainer.getConfig().getAdvertisementController().attach();
        }
        // Looks for a QuestionDialog that the child fragment manager restored, for example after a
        // configuration change, and attaches mOnAnswerListener to it.
        if (getChildFragmentManager() != null) {
            Fragment fragment = getChildFragmentManager().findFragmentByTag(QuestionDialog.TAG);
            if (fragment != null && fragment instanceof QuestionDialog) {
                ((QuestionDialog) fragment).setAnswerListener(mOnAnswerListener);
            }
        }
        Utils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onPause() {
        // Undoes onResume: the banner controller is detached under the same config check that
        // attached it, and the bus registration is dropped.
        super.onPause();
        if (ConfigContainer.getConfig().getAdvertisementController().isBannerInAdView()) {
            ConfigContainer.getConfig().getAdvertisementController().detach();
        }
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenters are released with the view since they hold it; they are injected again in the
        // next onCreateView.
        if (bricksUnitsGroupPresenter != null) bricksUnitsGroupPresenter.terminate();
        if (similarAdsPresenter != null) similarAdsPresenter.terminate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The box banner view is released only when the fragment itself is destroyed, using the
        // reference bound by the last onCreateView.
        if (appNexusBoxBannerView != null) appNexusBoxBannerView.destroyBannerView();
    }

    @Override
    public String getFragmentTag() {
        // Tag reported to StatefulFragment for this fragment.
        return TAG;
    }

    /**
     * Enables the save and unsave items and shows the one that matches the saved state of the ad
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Both items come from the ad_view menu inflated in onCreateOptionsMenu; if either is
        // missing the menu is left unchanged.
        SupportMenuItem saveAdMenuItem = (SupportMenuItem) menu.findItem(R.id.action_save_ad);
        SupportMenuItem unsaveAdMenuItem = (SupportMenuItem) menu.findItem(R.id.action_unsave_ad);
        if (saveAdMenuItem != null && unsaveAdMenuItem != null) {
            int status = M.getConfigManager().getStatus();
            // Save actions are enabled only when the config status is 3 and the ad is not deleted.
            saveAdMenuItem.setEnabled(status == ConfigManager.STATUS_METADATA_LOADED && !mAdDetails.ad.deleted);
            unsaveAdMenuItem.setEnabled(status == ConfigManager.STATUS_METADATA_LOADED && !mAdDetails.ad.deleted);

            Utils.setMenuItemEnabled(saveAdMenuItem, getResources().getColor(R.color.scm_semi_transparent_white));
            Utils.setMenuItemEnabled(unsaveAdMenuItem, getResources().getColor(R.color.scm_semi_transparent_white));

            // Signed-out users see both items; saving then goes through the login screen.
            if (M.getAccountManager().isSignedIn()) {
                SavedAdsManager manager = M.getAccountManager().getSavedAdsManager();
                // The saved state is looked up by the ad's clean id, and exactly one of the two
                // items is shown for a signed-in user.
                boolean isSaved = manager.isSaved(mAdDetails.ad.getCleanId());
                saveAdMenuItem.setVisible(!isSaved);
                unsaveAdMenuItem.setVisible(isSaved);
            }
        }
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every id handled in the switch consumes the event; only other ids are passed to the
        // superclass.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                getActivity().finish();
                break;
            case R.id.action_save_ad:
                if (M.getAccountManager().isSignedIn()) {
                    // Pending review and inactive ads cannot be saved, so only an error message is
                    // shown; a signed-in user saves the ad straight away through Favourites.
                    if (mAdDetails.ad.isPendingReview() || mAdDetails.ad.isInactive()) {
                        Snacks.show(getActivity(), R.string.message_error_cannot_save, 1);
                    } else {
                        Favourites.saveAd(mAdDetails, getActivity(), true, null, 0);
                    }
                } else {
                    // Marks this fragment as waiting for the login result; onActivityResult
                    // ignores results without this key.
                    getState().putInt("WAITING_FOR_ACTIVITY_RESULT", getId());
                    getActivity().startActivityForResult(LoginActivity.newIntent(getActivity()), REQUEST_CODE_SIGN_IN_WALL_SAVE);
                }
                break;

            case R.id.action_share_ad:
                // Without a share URL there is nothing to share, so only an error message is
                // shown.
                if (mAdDetails.ad.shareUrl == null || mAdDetails.ad.shareUrl.isEmpty()) {
                    Snacks.show(getActivity(), R.string.message_error_cannot_share, 1);
                } else {
                    // Two events are posted for one share tap, the share page view and the share
                    // open, both carrying the ad.
                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.PAGE_TIP_AD)
                            .setAdContainer(mAdDetails)
                            .build());

                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.PAGE_TIP_AD_OPEN)
                            .setAdContainer(mAdDetails)
                            .build());


                    try {
                        // The subject and body of the share message are built by the config from
                        // the ad and passed to the share intent creator.
                        Pair<String, String> subjectAndBody = ConfigContainer.getConfig().getShareAdSubjectAndBody(getActivity(), mAdDetails.ad);
                        Intent intent = IntentsCreator.createShareAdIntent(getActivity(), subjectAndBody.first, subjectAndBody.second);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // Thrown when no installed app can take the share intent; it is only
                        // logged and the menu tap still counts as handled.
                        Log.d(TAG, "action_share_add");
                    }
                }
                break;
            case R.id.action_unsave_ad:
                // Unsaving goes through Favourites with this fragment's fragment manager.
                Favourites.unsaveAd(mAdDetails, getActivity(), getFragmentManager(), true, null, 0);
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }


    /**
     * To get the ad images.
     */
    private void initializeImagePresenter(List<Long> ids, Integer limit) {
        // Each call builds a new presenter with the image URL use case; the API config argument is
        // true here, while the phone tracking presenter is built with false. Its results arrive
        // through onAdImageDataRetrieved or onErrorRetrieved.
        GetAdImageUrlPresenter getAdImageUrlPresenter = new GetAdImageUrlPresenter(
                Injection.provideGetAdImageUrlUseCase(ApiConfig.getInstance().getApiConfig(true))
        );
        getAdImageUrlPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        getAdImageUrlPresenter.setView(this);
        getAdImageUrlPresenter.setIds(ids);
        getAdImageUrlPresenter.setLimit(limit);
        // The ids and limit must be set before initialize starts the request.
        getAdImageUrlPresenter.initialize();
    }


    /**
     * COMPOSITORS
     */

    private void startTrackPhonePresenter() {
        // The presenter reports back through trackPhoneSuccess and trackPhoneError, which only
        // log; it must exist before the call button is tapped.
        trackPhonePresenter = new TrackPhonePresenter(Injection.provideTrackPhoneUseCase(ApiConfig.getInstance().getApiConfig(false)));
        trackPhonePresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        trackPhonePresenter.setView(this);
    }

    /**
     * Describes the ad to the Branch SDK by clean id, share URL, item name, body and main image,
     * with public indexing, and lists it for Google search; nothing happens without a loaded ad.
     */
    private void addAdToAppIndexing() {
        if (mAdDetails != null && mAdDetails.ad != null) {
            BranchUniversalObject branchUniversalObject
                    = new BranchUniversalObject()
                    .setCanonicalIdentifier(mAdDetails.ad.getCleanId())
                    .setCanonicalUrl(mAdDetails.ad.shareUrl)
                    .setTitle(mAdDetails.ad.getItemName())
                    .setContentDescription(mAdDetails.ad.body)
                    .setContentImageUrl(mAdDetails.ad.getItemMainImage())
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);
            branchUniversalObject.listOnGoogleSearch(getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The analytics instance is taken from the hosting activity, which is attached by the time
        // onCreate runs.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_ad_detail, container, false);
        mInflater = inflater;

        // Get all views references
        mProBadge = (ImageView) rootView.findViewById(R.id.pro_badge);
        mTitle = (TextView) rootView.findViewById(R.id.title);
        mPrice = (TextView) rootView.findViewById(R.id.price);
        mMedia = (ViewPager) rootView.findViewById(R.id.media);
        mMediaContainer = (FixedAspectFrameLayout) rootView.findViewById(R.id.media_container);
        mDescription = (TextView) rootView.findViewById(R.id.description);
        mCall = (Button) rootView.findViewById(R.id.call);
        // mAdDetails must already be loaded from state here; phoneHidden is a nullable Boolean, so
        // null means the call button is shown.
        if (mAdDetails.ad.phoneHidden != null && mAdDetails.ad.phoneHidden) {
            mCall.setVisibility(View.GONE);
        }
        mBump = (TextView) rootView.findViewById(R.id.bump_ad_button);
        mReport = (TextView) rootView.findViewById(R.id.report_ad_button);
        mMessage = (Button) rootView.findViewById(R.id.message);
        adMainParametersView = (LinearLayout) rootView.findViewById(R.id.main_parameters);
        adExtraParametersView = (LinearLayout) rootView.findViewById(R.id.extra_parameters);
        mSellerName = (TextView) rootView.findViewById(R.id.seller_name);
        mSellerSince = (TextView) rootView.findViewById(R.id.seller_since);
        mProLabel = (TextView) rootView.findViewById(R.id.pro_label);
        mSeeAdsOfSeller = (TextView) rootView.findViewById(R.id.ads_of_seller);
        mCreateTimeOrStatus = (TextView) rootView.findViewById(R.id.time_since_or_status);
        mLocation = (RelativeLayout) rootView.findViewById(R.id.map_button);
        mAddress = (TextView) rootView.findViewById(R.id.address);
        mViewPagerCounter = (TextView) rootView.findViewById(R.id.view_pager_counter);
        mLabelText = (TextView) rootView.findViewById(R.id.label);
        mLabelProText = (TextView) rootView.findViewById(R.id.label_pro);
        shopWindowCardView = rootView.findViewById(R.id.shop_window_container);
        mAdInfoBox = rootView.findViewById(R.id.ad_map_info_box);
        twoColumnFeaturesWrapper = (LinearLayout) rootView.findViewById(R.id.two_column_features);
        oneColumnFeaturesWrapper = (LinearLayout) rootView.findViewById(R.id.one_column_features);
        appNexusBoxBannerView = rootView.findViewById(R.id.appnexus_banner_view);
        bricksCollapsibleList = rootView.findViewById(R.id.collapsible_list);
        addressBricks = rootView.findViewById(R.id.text_address);
        addressSection = rootView.findViewById(R.id.address_section);
        serviceSection = rootView.findViewById(R.id.service_section);
        unitsSection = rootView.findViewById(R.id.units_section);
        googleMapPreview = rootView.findViewById(R.id.google_map_preview);
        addressSectionIndicator = rootView.findViewById(R.id.address_section_indicator);
        unitsSectionIndicator = rootView.findViewById(R.id.units_section_indicator);
        recyclerUnitsGroup = rootView.findViewById(R.id.recycler_units_group);
        recyclerSimilarAds = rootView.findViewById(R.id.recycler_similar_ads);
        similarAdContainer = rootView.findViewById(R.id.similar_ad_container);
        
		axaDetailContainer = rootView.findViewById(R.id.axa_detail_container);
        axaProduct = rootView.findViewById(R.id.axa_description);
        axaBadge = rootView.findViewById(R.id.axa_badge);
        axaPdf = rootView.findViewById(R.id.axa_pdf);
        axaScore = rootView.findViewById(R.id.axa_score);

        // Get Map address key
        if (M.getConfigManager().getConfig() != null) {
            Map<String, AdLayoutType> layoutDetails = M.getConfigManager().getConfig().getDetailLayoutMap();
            // When several entries have the LOCATION type, the first one met in the map's
            // iteration order becomes the address key.
            if (layoutDetails != null && layoutDetails.containsValue(AdLayoutType.LOCATION)) {
                for (Map.Entry<String, AdLayoutType> entry : layoutDetails.entrySet()) {
                    if (entry.getValue() == AdLayoutType.LOCATION) {
                        mAddressKey = entry.getKey();
                        break;
                    }
                }
            }
        }

        // The Yapo banner is injected into the scroll content, the Phoenix banner is loaded through startBanners()
        if (getBannerType() == BANNER_TYPE_YAPO && getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            LinearLayout scrollViewContent = rootView.findViewById(R.id.scrollViewContent);
            ConfigContainer.getConfig().getAdvertisementController().
                    injectAd(getContext(), scrollViewContent, null, null);
        }
        if (getBannerType() == BANNER_TYPE_PHOENIX) {
            startBanners();
        }

        // A shopId of 0 means the ad has no shop; otherwise the shop presenter loads the shop and
        // answers through updateShopDetail.
        if (ConfigContainer.getConfig().isShopsEnabled() && mAdDetails.getAd() != null && mAdDetails.getAd().shopId != 0) {
            initializeShopsDetailPresenter();
        }

        // Injection must run before the presenters below are used; they are null until inject
        // fills them.
        initDagger();
        // The adapters take the injected presenters, which is why they are created only after
        // initDagger.
        initUnitsGroupAdapter();
        initUnitsGroupRecycler();
        bricksUnitsGroupPresenter.setView(this);

        initSimilarAdsAdapter();
        initSimilarAdsRecycler();
        similarAdsPresenter.setView(this);
        // Similar ads load here only if the page is already visible; otherwise setUserVisibleHint
        // loads them once the fragment is visible and resumed.
        if (getUserVisibleHint()) {
            similarAdsPresenter.loadSimilarAds(mAdDetails.ad.getCleanId());
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the view exists, while appNexusBoxBannerView is still null;
        // startBanners then skips, and onCreateView starts the banner once the view is bound. Each
        // time the page becomes visible again the banner is rendered again.
        super.setUserVisibleHint(isVisibleToUser);
        fragmentVisible = isVisibleToUser;
        if (getBannerType() == BANNER_TYPE_PHOENIX) {
            startBanners();
        }

        // Needs isResumed so the presenter has a view set; a hidden-to-visible swipe loads similar
        // ads again each time.
        if (isVisibleToUser && isResumed()) {
            similarAdsPresenter.loadSimilarAds(mAdDetails.ad.getCleanId());
        }
    }

    private void startBanners() {
        // The box banner is rendered only for the visible page, so off-screen pages in the pager
        // do not load ads.
        if (fragmentVisible && appNexusBoxBannerView != null) {
            renderBoxBanner();
        }
    }

    /**
     * Returns BANNER_TYPE_YAPO (52), BANNER_TYPE_PHOENIX (51) or -1 when no banner is configured
     * in the ad view.
     */
    private int getBannerType() {
        // When both controller flags are set, the BANNER_TYPE_YAPO path takes priority.
        int bannerType = -1;
        AdvertisementController adsController = ConfigContainer.getConfig().getAdvertisementController();

        if (adsController.isBannerInAdView()) {
            bannerType = BANNER_TYPE_YAPO;
        } else if (adsController.isDisplayBannerInAdView()) {
            bannerType = BANNER_TYPE_PHOENIX;
        }
        return bannerType;
    }

    private void initializeShopsDetailPresenter() {
        // The presenter is a local object: it answers through updateShopDetail, showShopDetail,
        // showInsertButton or showErrorDetail, and the numeric shop id is sent as a string.
        ShopsDetailPresenter presenter = new ShopsDetailPresenter(
                mx.dorlenor.shops_library.di.Injection.provideGetShopByIdUseCase(
                        ConfigContainer.getConfig().getShopsApi()
                ), new ShopDetailViewModelToShopMapper());
        presenter.setUseCaseHandlerInvoker(mx.dorlenor.shops_library.di.Injection.provideUseCaseHandler());
        presenter.setView(this);
        presenter.setShopId(String.valueOf(mAdDetails.getAd().shopId));
        presenter.initialize();
    }

    /**
     * Builds a geo URI for the given coordinates, with the label added as query if given.
     *
     * @param coords : Object that contains the latitude and longitude
     * @param label  : the label to be displayed in the map
     * @return the URI to display in the location giving the latitude, longitude and label
     */

    private Uri buildGeoQuery(Coordinate coords, String label) {
        String coordString = coords.latitude + "," + coords.longitude;
        String baseQuery = "geo:" + coordString;
        // Compares by reference, so an empty label built at runtime still adds the query; a label
        // "Centro" at 19.4,-99.1 gives geo:19.4,-99.1?q= followed by the encoded
        // "19.4,-99.1(Centro)".
        if (label != null && label != "") {
            baseQuery += "?q=" + (Uri.encode(coordString + "(" + label + ")"));
        }
        return Uri.parse(baseQuery);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity title is set here, after the activity exists, and all view filling below
        // relies on the views bound in onCreateView.
        setActivityTitle(R.string.action_ad);
        // The config can be null; layoutDetails then stays null, so no parameter goes to the
        // feature sections and all of them are treated as extra rows.
        final ConfigApiModel config = M.getConfigManager().getConfig();

        if (mAdDetails.ad.category != null) {
            // Category code "1100" switches on the bricks sections: units group, services list and
            // address map preview.
            isRealStateDevelopments = "1100".equals(mAdDetails.ad.category.code);
        }

        mTitle.setText(mAdDetails.ad.subject);
        if (mAdDetails.ad.body != null) {
            // Every line ending style is turned into a <br /> first, as Html.fromHtml would
            // otherwise fold the line breaks into spaces.
            mDescription.setText(Html.fromHtml(mAdDetails.ad.body.replaceAll("(\\r\\n|\\n\\r|\\r|\\n)", "<br />"))); // Keep HTML line breaks
        } else {
            mDescription.setVisibility(View.GONE);
        }

        // A missing list time or a value of 0 or less hides the date line, unless the pending
        // review or inactive branch below shows a status there instead.
        if (mAdDetails.ad.listTime != null && mAdDetails.ad.listTime.value > 0) {
            mCreateTimeOrStatus.setText(Utils.getDateLabel(getActivity(), mAdDetails.ad.listTime, 0, false));
        } else {
            mCreateTimeOrStatus.setVisibility(View.GONE);
        }

        // The low price icon is set as the left compound drawable only when highlightPrice is a
        // non-null true; otherwise the drawable is cleared.
        if (mAdDetails.ad.listPrice != null && !TextUtils.isEmpty(mAdDetails.ad.listPrice.priceLabel)) {
            mPrice.setText(mAdDetails.ad.listPrice.priceLabel);
            mPrice.setVisibility(View.VISIBLE);
            mPrice.setCompoundDrawablesWithIntrinsicBounds((mAdDetails.ad.highlightPrice != null &&
                    mAdDetails.ad.highlightPrice) ?
                    getResources().getDrawable(R.drawable.ic_low_price) :
                    null, null, null, null);

        } else {
            mPrice.setVisibility(View.GONE);
        }

        if (isRealStateDevelopments) {
            // The units presenter answers through showUnitsGroup or hideUnitsGroup.
            bricksUnitsGroupPresenter.loadUnits(mAdDetails.ad.getCleanId());
        }
        // Works on clones so that removing and filtering keys below never changes the ad's own
        // adDetails map.
        Map<String, AdDetailParameter> adDetailsCopy = new HashMap<>();
        if (mAdDetails.ad.adDetails != null) {
            for (Map.Entry<String, AdDetailParameter> entry : mAdDetails.ad.adDetails.entrySet()) {
                adDetailsCopy.put(entry.getKey(), entry.getValue().clone());
            }
        }
        Map<String, AdLayoutType> layoutDetails = null;
        if (config != null) {
            layoutDetails = config.getDetailLayoutMap();
        }

        // Location - use address details param if possible, else region
        if (mAddressKey != null && adDetailsCopy.containsKey(mAddressKey)) {
            // Removed from the copy so the address is not shown again as an extra parameter.
            AdDetailParameter address = adDetailsCopy.remove(mAddressKey);
            // The label comes from the single value of the address parameter.
            locationLabel = address.getSingle().parameterLabel;
        } else if (mAdDetails.ad.getRegion() != null) {
            // The region label joins the region parts named by the config's location keys,
            // separated by ", ".
            locationLabel = mAdDetails.ad.getRegion().getLabel(ConfigContainer.getConfig().getAdDetailsLocationKeys(), ", ");
        }

        if (!TextUtils.isEmpty(locationLabel)) {
            mAddress.setText(locationLabel);
            // The chosen label is also stored on the model, so it travels with the ad to the map
            // screen and other users of mAdDetails.
            mAdDetails.setAddress(locationLabel);
            mAddress.setVisibility(View.VISIBLE);
        } else {
            mAddress.setVisibility(View.GONE);
        }


        // Keys that the layout map marks as TWO_COLUMNS or ONE_COLUMN move into these maps and
        // into customAdDetails; keys with any other layout type, or with no layout entry, stay in
        // adDetailsCopy as extra rows.
        Map<String, List<AdParameter>> oneColumnParameters = new HashMap<>();
        Map<String, List<AdParameter>> twoColumnParameters = new HashMap<>();
        List<String> customAdDetails = new ArrayList<>();
        for (Map.Entry<String, AdDetailParameter> entry : adDetailsCopy.entrySet()) {
            String key = entry.getKey();
            AdDetailParameter value = entry.getValue();

            if (layoutDetails != null && layoutDetails.containsKey(key)) {
                AdLayoutType layoutType = layoutDetails.get(key);
                if (layoutType == AdLayoutType.TWO_COLUMNS) {
                    twoColumnParameters.put(key, value.getMultiple());
                    customAdDetails.add(key);
                } else if (layoutType == AdLayoutType.ONE_COLUMN) {
                    oneColumnParameters.put(key, value.getMultiple());
                    customAdDetails.add(key);
                }
            }
        }

        // We use the same data to render the features of ad params and also the ad extra params.
        // In that case we use adDetailsCopy to render only the extra params.
        adDetailsCopy.keySet().removeAll(customAdDetails);
        // The two column wrapper is hidden only when no key was mapped to it at all.
        if (!twoColumnParameters.isEmpty()) {
            for (Map.Entry<String, List<AdParameter>> entry : twoColumnParameters.entrySet()) {
                LinearLayout entryLayout = (LinearLayout) mInflater.inflate(R.layout.ad_details_two_columns, twoColumnFeaturesWrapper, false);
                // Entries with no label in labelMap are dropped, though the wrapper stays visible.
                if (mAdDetails.labelMap.containsKey(entry.getKey())) {
                    ((TextView) entryLayout.findViewById(R.id.title)).setText(String.valueOf(mAdDetails.labelMap.get(entry.getKey())));

                    LinearLayout col1 = (LinearLayout) entryLayout.findViewById(R.id.content_col1);
                    LinearLayout col2 = (LinearLayout) entryLayout.findViewById(R.id.content_col2);
                    // Alternates between columns: items 0, 2, 4 go to the left column and 1, 3 to
                    // the right, so five items give 3 and 2.
                    int counter = 0;
                    for (AdParameter param : entry.getValue()) {
                        TextView text = (TextView) mInflater.inflate(R.layout.list_item_feature, ((counter % 2 == 0) ? col1 : col2), false);
                        text.setText(param.parameterLabel);

                        // Each feature line gets a very tiny bottom margin so the stacked labels
                        // do not touch.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
                        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.default_padding_very_tiny));
                        text.setLayoutParams(params);

                        ((counter % 2 == 0) ? col1 : col2).addView(text);

                        counter++;
                    }
                    twoColumnFeaturesWrapper.addView(entryLayout);
                }
            }
        } else {
            twoColumnFeaturesWrapper.setVisibility(View.GONE);
        }

        // One column entries list all their values in a single content column, one line per value.
        if (!oneColumnParameters.isEmpty()) {
            for (Map.Entry<String, List<AdParameter>> entry : oneColumnParameters.entrySet()) {
                LinearLayout entryLayout = (LinearLayout) mInflater.inflate(R.layout.ad_details_one_column, oneColumnFeaturesWrapper, false);
                if (mAdDetails.labelMap.containsKey(entry.getKey())) {
                    ((TextView) entryLayout.findViewById(R.id.title)).setText(String.valueOf(mAdDetails.labelMap.get(entry.getKey())));

                    LinearLayout content = (LinearLayout) entryLayout.findViewById(R.id.content_col);
                    for (AdParameter param : entry.getValue()) {
                        TextView text = (TextView) mInflater.inflate(R.layout.list_item_feature, content, false);
                        text.setText(param.parameterLabel);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text.getLayoutParams();
                        params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen.default_padding_very_tiny));
                        text.setLayoutParams(params);

                        content.addView(text);

                    }
                    oneColumnFeaturesWrapper.addView(entryLayout);
                }
            }
        } else {
            oneColumnFeaturesWrapper.setVisibility(View.GONE);
        }

        // Seller
        String sellerName;
        // When the seller has no name, the empty string is passed to the seller ads screen, and
        // the name and pro label are both hidden.
        if (mAdDetails.ad.sellerInfo != null && mAdDetails.ad.sellerInfo.getName() != null) {
            sellerName = mAdDetails.ad.sellerInfo.getName();
            mSellerName.setText(sellerName);
            mSellerName.setVisibility(View.VISIBLE);
            // The pro label needs a seller name and a non-null true companyAd.
            mProLabel.setVisibility(mAdDetails.ad.companyAd != null && mAdDetails.ad.companyAd ? View.VISIBLE : View.GONE);
        } else {
            sellerName = "";
            mSellerName.setVisibility(View.GONE);
            mProLabel.setVisibility(View.GONE);
        }

        // The "since" line needs the whole chain of seller info, account and since date; any
        // missing link hides it.
        if (mAdDetails.ad.sellerInfo != null && mAdDetails.ad.sellerInfo.adAccount != null && mAdDetails.ad.sellerInfo.adAccount.since != null) {
            mSellerSince.setText(Utils.getSinceDateLabel(getActivity(), mAdDetails.ad.sellerInfo.adAccount.since));
            mSellerSince.setVisibility(View.VISIBLE);

        } else {
            mSellerSince.setVisibility(View.GONE);
        }

        // See ads of seller
        if (ConfigContainer.getConfig().isAdsOfSellerEnabled() && mAdDetails.ad.sellerAccountId != null
                && mAdDetails.ad.adsOfSellerCount > 1) {
            mSeeAdsOfSeller.setText(String.format(getString(R.string.see_all_ads_of_a_seller), mAdDetails.ad.adsOfSellerCount));
            mSeeAdsOfSeller.setVisibility(View.VISIBLE);
            // Copied into a final local so the click listener can capture it.
            final String sellerNameCopy = sellerName;
            mSeeAdsOfSeller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(SellerAdsActivity.newIntent(getActivity(), mAdDetails.ad.sellerAccountId, sellerNameCopy));
                    // analytics event
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_SEE_ADS_OF_SELLER).build());
                }
            });
        }

        // Location clicks
        RegionPathApiModel region = mAdDetails.ad.getRegion();
        // The inner null check can no longer be true after this condition; the map button keeps
        // its layout visibility otherwise.
        if (region != null && region.getCoordinates() != null) {
            final Coordinate coords = region.getCoordinates();
            if (coords == null) {
                mLocation.setVisibility(View.GONE);
            } else {
                mLocation.setVisibility(View.VISIBLE);
                View.OnClickListener myClicklistener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                        openMap(coords);
                    }
                };
                mLocation.setOnClickListener(myClicklistener);
                // The info box gets the same listener, so tapping either the map button or the
                // info box opens the map.
                mAdInfoBox.setClickable(true);
                mAdInfoBox.setOnClickListener(myClicklistener);
            }

        }

        // Bump button
        if (ConfigContainer.getConfig().isAdDetailBumpEnabled()) {
            mBump.setVisibility(View.VISIBLE);
            mBump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BumpAction bumpAction = ConfigContainer.getConfig().getBumpAction();
                    if (bumpAction != null) {
                        bumpAction.onBump(getActivity(), mAdDetails.ad);
                    }
                }
            });
            // With bumping on, the report button is pinned to the parent's right edge to make room
            // for the bump button.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mReport.getLayoutParams();
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mReport.setLayoutParams(params);

        }

        // Report button
        mReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reporting needs the loaded config, because the email fallback reads support mail
                // addresses from it.
                if (M.getConfigManager().getConfig() != null) {
                    reportAd();
                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.PAGE_REPORT_AD)
                            .setAdContainer(mAdDetails)
                            .build());

                    M.getMessageBus().post(new EventBuilder()
                            .setEventType(EventType.CLICK_REPORT_AD)
                            .setAdContainer(mAdDetails)
                            .build());
                }
            }
        });


        // Reply button
        mMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMessage(view);
            }
        });

        // Call button
        mCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking the call action
                if ("phoenixRegular".contains("phoenix")) {
                    trackPhonePresenter.setListId(mAdDetails.ad.getCleanId());
                    trackPhonePresenter.initialize();
                }
                // The label shows a fetching state until the request's error or response sets it
                // back.
                mCall.setText(R.string.action_call_seller_fetching_phone);
                onCall(view);
            }
        });

        // Category parameter
        if (mAdDetails.ad.category != null && mAdDetails.labelMap.containsKey("category")) {
            // Inflated with the extra parameters view as parent for layout params, but added to
            // the main parameters view.
            View view = mInflater.inflate(R.layout.list_item_ad_parameter, adExtraParametersView, false);
            ((TextView) view.findViewById(R.id.title)).setText(mAdDetails.labelMap.get("category"));
            TextView descriptionView = (TextView) view.findViewById(R.id.description);
            descriptionView.setTypeface(Typeface.DEFAULT_BOLD);
            // Category and type values are bold and go into the main parameters block, above the
            // extra parameters.
            descriptionView.setText(mAdDetails.ad.category.label);
            adMainParametersView.addView(view);
        }

        // Type parameter
        if (mAdDetails.ad.type != null && mAdDetails.labelMap.containsKey("type")) {
            View view = mInflater.inflate(R.layout.list_item_ad_parameter, adExtraParametersView, false);
            ((TextView) view.findViewById(R.id.title)).setText(mAdDetails.labelMap.get("type"));
            TextView descriptionView = (TextView) view.findViewById(R.id.description);
            descriptionView.setTypeface(Typeface.DEFAULT_BOLD);
            descriptionView.setText(mAdDetails.ad.type.parameterLabel);
            adMainParametersView.addView(view);
        }

        // Extra parameters
        renderAxaBadges(mAdDetails.ad);

        // For real estate developments, keys in ad_view_params_array are not listed as extra rows;
        // they still count toward showAdDetails.
        List<String> bricksExcludeParamsKeys = Arrays.asList(getResources().getStringArray(R.array.ad_view_params_array));
        boolean showAdDetails = false;
        if (!adDetailsCopy.isEmpty()) {
            // Collects service label to icon pairs for the bricks services list; it is filled only
            // for real estate developments.
            HashMap<String, Integer> serviceIconHash = new HashMap<>();
            for (Map.Entry<String, AdDetailParameter> entry : adDetailsCopy.entrySet()) {
                if (mAdDetails.labelMap.containsKey(entry.getKey())) {
                    showAdDetails = true;
                    View view = mInflater.inflate(R.layout.list_item_ad_parameter, adExtraParametersView, false);
                    String title = String.valueOf(mAdDetails.labelMap.get(entry.getKey()));
                    // Skips entries whose label maps to an empty string, after showAdDetails was
                    // already set, so the section can stay visible with no rows.
                    if (title.isEmpty()) {
                        continue;
                    }

                    ((TextView) view.findViewById(R.id.title)).setText(title);
                    // The values of a parameter are joined one per line, so labels "Gas" and
                    // "Water" become "Gas" and "Water" on two lines with no newline after the last
                    // one.
                    String parameterText = "";
                    for (AdParameter param : entry.getValue().getMultiple()) {
                        parameterText += param.parameterLabel + "\n";
                    }
                    // Drops the trailing newline added after the last label; an empty
                    // getMultiple() list leaves an empty string, which stays empty.
                    if (!parameterText.isEmpty()) {
                        parameterText = parameterText.substring(0, parameterText.length() - 1);
                    }
                    TextView descriptionView = (TextView) view.findViewById(R.id.description);
                    descriptionView.setTypeface(Typeface.DEFAULT_BOLD);
                    descriptionView.setText(parameterText);
                    if (isRealStateDevelopments) {
                        if (!bricksExcludeParamsKeys.contains(entry.getKey())) {
                            adExtraParametersView.addView(view);
                        }
                    } else {
                        adExtraParametersView.addView(view);
                    }
                }
                // Service icons are collected for every remaining entry, even those without a
                // label.
                if (isRealStateDevelopments) createBricksServiceUi(serviceIconHash, entry);
            }
            // The services and address sections are built only when adDetailsCopy still has
            // entries; renderBricksAddress reads that copy, so keys already removed for the
            // location label or the feature sections are not seen there.
            if (isRealStateDevelopments) {
                renderBricksServiceSection(serviceIconHash);
                renderBricksAddress(adDetailsCopy);
            }
        }

        // Without a single labelled extra parameter the whole extra block is hidden.
        if (!showAdDetails) {
            adExtraParametersView.setVisibility(View.GONE);
        }

        // We have to render the image gallery
        initImagePager(mAdDetails.ad);


        // Deleted ads keep their content visible but cannot be reported, called or messaged.
        if (mAdDetails.ad.deleted) {
            mReport.setVisibility(View.GONE);
            mCall.setEnabled(false);
            mMessage.setEnabled(false);
        }

        // Pending review and inactive ads hide the linear_layout block, disable contact and grey
        // out the text with a status subtitle in place of the date.
        if (mAdDetails.ad.isPendingReview()) {
            // getView is valid here because onActivityCreated runs after onCreateView has returned
            // the view.
            getView().findViewById(R.id.linear_layout).setVisibility(View.GONE);
            mCall.setEnabled(false);
            mMessage.setEnabled(false);
            mReport.setVisibility(View.GONE);
            mCreateTimeOrStatus.setVisibility(View.VISIBLE);
            mCreateTimeOrStatus.setText(getResources().getString(R.string.pending_review_ad_detail_subtitle));
            mCreateTimeOrStatus.setTextColor(getResources().getColor(R.color.scm_toast_alert));

            mPrice.setTextColor(getResources().getColor(R.color.grayDisabled));
            mTitle.setTextColor(getResources().getColor(R.color.grayDisabled));
            mDescription.setTextColor(getResources().getColor(R.color.grayDisabled));
        } else if (mAdDetails.ad.isInactive()) {
            getView().findViewById(R.id.linear_layout).setVisibility(View.GONE);
            mCall.setEnabled(false);
            mMessage.setEnabled(false);
            mReport.setVisibility(View.GONE);
            mCreateTimeOrStatus.setVisibility(View.VISIBLE);
            mCreateTimeOrStatus.setText(getResources().getString(R.string.inactive_ad_detail_subtitle));
            mCreateTimeOrStatus.setTextColor(getResources().getColor(R.color.scm_toast_alert));

            mPrice.setTextColor(getResources().getColor(R.color.grayDisabled));
            mTitle.setTextColor(getResources().getColor(R.color.grayDisabled));
            mDescription.setTextColor(getResources().getColor(R.color.grayDisabled));
        }

        // The pro badge uses the same companyAd check as the pro label, but does not need a seller
        // name.
        mProBadge.setVisibility(mAdDetails.ad.companyAd != null && mAdDetails.ad.companyAd ? View.VISIBLE : View.GONE);
        // Must run before any call click, since the call listener uses trackPhonePresenter.
        startTrackPhonePresenter();

        /* Publishing to App Indexing */
        if (ConfigContainer.getConfig().isBranchEnabled()) {
            addAdToAppIndexing();
        }
    }

    /**
     * An empty map leaves the service section at the visibility set in the layout.
     */
    private void renderBricksServiceSection(HashMap<String, Integer> serviceIconHash) {
        if (serviceIconHash.size() > 0) {
            serviceSection.setVisibility(View.VISIBLE);
            bricksCollapsibleList.setContent(serviceIconHash);
        }
    }

    /**
     * Only entries whose key is listed in bricks_services_array add icons; each value of such an
     * entry is looked up by its numeric code.
     */
    private void createBricksServiceUi(HashMap<String, Integer> serviceIconHash, Map.Entry<String, AdDetailParameter> adDetailParameterEntry) {
        List<String> bricksServicesKeys = Arrays.asList(getResources().getStringArray(R.array.bricks_services_array));
        String serviceKey = adDetailParameterEntry.getKey();
        if (bricksServicesKeys.contains(serviceKey)) {
            List<AdParameter> adDetailParameterList = adDetailParameterEntry.getValue().getMultiple();
            Integer icon;
            for (AdParameter detailParameter : adDetailParameterList) {
                String label = detailParameter.parameterLabel;
                // Service codes must be integer strings; a non-numeric code throws
                // NumberFormatException.
                Integer code = Integer.parseInt(detailParameter.parameterCode.trim());
                // The first key in bricks_services_array picks amenity icons, any other listed key
                // picks feature icons.
                if (bricksServicesKeys.get(0).equals(serviceKey)) {
                    icon = BricksResources.Companion.getAmenityIconById(code);
                } else {
                    icon = BricksResources.Companion.getFeatureIconById(code);
                }
                // Values with an empty label, or whose code has no known icon, are left out of the
                // list.
                if (!StringUtils.isNullOrEmpty(label) && icon != null) {
                    // Keyed by label, so two services with the same label keep only the last icon.
                    serviceIconHash.put(detailParameter.parameterLabel, icon);
                }
            }
        }
    }

    private void renderAxaBadges(Ad ad) {
        if (ad.adDetails != null && ad.adDetails.containsKey("axa_batch")) {
            // A badge parameter without a single value counts as an empty code, so neither branch
            // below runs.
            AdParameter axaBadgeParameter = ad.adDetails.get("axa_batch").getSingle();
            // A missing axa_score entry is treated like an empty score.
            AdParameter axaScoreParameter = ad.adDetails.containsKey(AXA_SCORE) ? ad.adDetails.get(AXA_SCORE).getSingle() : null;
            String score = axaScoreParameter == null ? "" : axaScoreParameter.parameterLabel;
            String parameterCode = axaBadgeParameter == null ? "" : axaBadgeParameter.parameterCode;

            // Badge code "1" shows the gold evaluation with score and PDF link; "2" shows only the
            // silver text. Any other code leaves the container's layout visibility unchanged.
            if ("1".equals(parameterCode)) {
                AdParameter axaLink = ad.adDetails.containsKey(AXA_LINK) ? ad.adDetails.get(AXA_LINK).getSingle() : null;
                String link = axaLink == null ? "" : axaLink.parameterLabel;
                renderPdfDetails(link);
                renderValues(score);
                axaDetailContainer.setVisibility(View.VISIBLE);
            } else if ("2".equals(parameterCode)) {
                axaProduct.setText(R.string.axa_silver_evaluation);
                removeExtraElements();
                axaDetailContainer.setVisibility(View.VISIBLE);
            }
        } else {
            axaDetailContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The silver evaluation shows only the product text, so the PDF link, score and badge image
     * are hidden.
     */
    private void removeExtraElements() {
        axaPdf.setVisibility(View.GONE);
        axaScore.setVisibility(View.GONE);
        axaBadge.setVisibility(View.GONE);
    }

    /**
     * The score, empty when missing, fills the points format, and the gold icon is set on the
     * badge.
     */
    private void renderValues(String score) {
        axaProduct.setText(getCustomStringEvaluation());
        axaScore.setText(String.format(getString(R.string.axa_points), score));
        axaBadge.setImageResource(R.drawable.icon_axa_gold);
    }

    @NonNull
    private SpannableStringBuilder getCustomStringEvaluation() {
        // The evaluation text is read from resources on each call, so the bold range depends on
        // that string's current wording.
        SpannableStringBuilder evaluation = new SpannableStringBuilder(getString(R.string.axa_gold_evaluation));
        // Bolds characters 24 to 52 of the gold evaluation text; the string must be at least 52
        // characters or setSpan throws.
        evaluation.setSpan(new StyleSpan(Typeface.BOLD), BOLD_START_INDEX, BOLD_END_INDEX, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return evaluation;
    }

    /**
     * The underline flag is added with a bitwise OR, which keeps the other paint flags of the
     * label.
     */
    private void renderPdfDetails(String link) {
        axaPdf.setPaintFlags(axaPdf.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        axaPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAxaPdf(link);
            }
        });
    }

    /**
     * The link is opened with ACTION_VIEW, so whichever app handles that URI shows the PDF.
     */
    private void openAxaPdf(String axaLink) {
        final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(axaLink));
        startActivity(browserIntent);
    }

    private void reportAd() {
        // Report route priority: in-app form, then web page with the ad id filled into the URL
        // format, then email to the configured support address for the device language.
        if (ConfigContainer.getConfig().isReportAbuseForm()) {
            // The marker lets onActivityResult accept REPORT_AD_CODE, which handleReportAd turns
            // into a success or an error message.
            getState().putInt("WAITING_FOR_ACTIVITY_RESULT", getId());
            getActivity().startActivityForResult(ReportAdActivity.newIntent(getActivity(), mAdDetails.ad), REPORT_AD_CODE);
        } else if (ConfigContainer.getConfig().reportWebPageEnabled()) {
            String reportWebBaseUrl = ConfigContainer.getConfig().getReportWebUrl();
            String adId = mAdDetails.ad.getCleanId();

            Intent i = new Intent(Intent.ACTION_VIEW);
            // The config's report URL is a format string whose placeholder receives the ad's clean
            // id.
            i.setData(Uri.parse(String.format(reportWebBaseUrl, adId)));
            getActivity().startActivity(i);

        } else {
            Locale current = getResources().getConfiguration().locale;
            // The support mail is picked by the device language code under the "reportad" entry;
            // the report click handler has already checked that the config is loaded.
            SupportMail supportMail = M.getConfigManager().getConfig().getMapOfSupportMails(current.getLanguage()).get("reportad");
            String address = supportMail.email;
            Intent emailIntent = IntentsCreator.createEmailIntent(address,
                    getString(R.string.title_report_ad_email, mAdDetails.ad.getCleanId(), mAdDetails.ad.subject),
                    getResources().getString(R.string.message_report_ad_email));
            // The email is sent through a chooser, so the user picks the mail app.
            startActivity(Intent.createChooser(emailIntent, getString(R.string.title_report_ad_picker)));
        }
    }

    /**
     * @param coords the coordinates to locate the item in the map
     */
    private void openMap(Coordinate coords) {
        if (coords == null) {
            Log.w(TAG, "We cannot display the map, there are not coordinates");
        } else {
            // Play Services availability is checked at each tap, so a later fix on the device
            // takes effect without reopening the ad.
            int playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
            // Without working Play Services the map screen cannot open, so the error dialog with
            // request code 1337 is shown instead.
            if (playServicesStatus != ConnectionResult.SUCCESS) {
                Log.w(TAG, "We cannot display the map, there are not map service");
                GooglePlayServicesUtil.getErrorDialog(playServicesStatus, getActivity(), 1337).show();
            } else {
                Intent intent = new Intent(getActivity(), MapViewActivity.class);
                // The map screen gets the coordinates and the whole ad model as extras.
                intent.putExtra("COORD", coords);
                intent.putExtra("AD_DETAIL", mAdDetails);
                // Passes the label currently shown, which is empty text if no address was found.
                intent.putExtra("LABEL", mAddress.getText().toString());
                getActivity().startActivity(intent);
            }
        }
    }


    /**
     * This method initialized the image pager view container
     * with the media of the given ad
     */
    private void initImagePager(Ad ad) {
        // The "n / total" counter is hidden for zero or one image.
        if (ad.mediaList == null || ad.mediaList.size() <= 1) {
            mViewPagerCounter.setVisibility(View.GONE);
        }
        if (ad.mediaList != null && ad.mediaList.size() > 0) {
            // Both lists are filled in the same order from mediaList, so a pager position is also
            // the matching index in the full screen gallery.
            ArrayList<String> resources = new ArrayList<>(ad.mediaList.size());
            ArrayList<String> galleryResources = new ArrayList<>(ad.mediaList.size());

            for (MediaData data : ad.mediaList) {
                resources.add(data.getResourceURL(getActivity()));
                galleryResources.add(data.getLargestResourceURL());
            }

            // The small URLs feed the pager, the largest URLs feed the full screen gallery.
            final ArrayList<String> finalResources = galleryResources;
            int color = Color.BLACK;

            // Category colours come from the "category_data" tree; the same colour tints the pager
            // and is passed to the gallery.
            CategoryTreeDao ctDao = M.getDaoManager().getCategoryTree("category_data");
            // A missing category or one with no colour entry falls back to black.
            if (ctDao != null && ad.category != null && ctDao.getByCode(ad.category.code) != null)
                color = ctDao.getByCode(ad.category.code).getColor();

            final int categoryColor = color;
            PagerAdapter adapter = new ColourMediaPagerAdapter(getActivity(), resources, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = FullScreenGalleryActivity.newIntent(getActivity(), finalResources, mMedia.getCurrentItem(), false, categoryColor);
                    // Sets the waiting marker so the selected page can be restored from the
                    // gallery's returned index.
                    getState().putInt("WAITING_FOR_ACTIVITY_RESULT", getId());
                    getActivity().startActivityForResult(intent, REQUEST_CODE_GALLERY);
                }
            }, color);

            mMedia.setAdapter(adapter);
            // Keeps one page on each side of the current page loaded.
            mMedia.setOffscreenPageLimit(1);
            mMedia.setOnTouchListener(new View.OnTouchListener() {

                private int dragThreshold = 300; // Vertical drag distance in pixels
                private int downX, downY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int eventAction = event.getAction();
                    switch (eventAction) {
                        case MotionEvent.ACTION_DOWN:
                            // Raw screen coordinates are used, so the distance is measured on
                            // screen and not relative to the pager.
                            downX = (int) event.getRawX();
                            downY = (int) event.getRawY();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            // For example, a press at y 100 that moves to y 450 while x moves by
                            // 50 gives distanceY 350, which beats both 50 and 300, so the parent
                            // stops intercepting for that gesture.
                            int distanceX = Math.abs((int) event.getRawX() - downX);
                            int distanceY = Math.abs((int) event.getRawY() - downY);

                            // Only a clearly vertical drag of over 300 pixels stops the parent
                            // from taking the gesture; horizontal swipes stay with the pager.
                            if (distanceY > distanceX && distanceY > dragThreshold) {
                                // Prevent the parent of the view pager from intercepting the touch events.
                                mMedia.getParent().requestDisallowInterceptTouchEvent(true);
                            }
                    }
                    // Returns false so the pager still handles every touch itself.
                    return false;
                }
            });
            // The counter starts at the first image, before any scroll callback.
            setViewPagerCounter(0);
            mMedia.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPix) {
                    // Updated while scrolling, so the counter follows the page under the swipe's
                    // left edge.
                    setViewPagerCounter(position);
                }

                @Override
                public void onPageSelected(int position){
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        } else {
            // No ad images
            mMediaContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for openAdDetailActivity, which starts the similar ad screen from this activity.
        this.activity = activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Only inflates the ad_view menu; onPrepareOptionsMenu decides which save item is shown
        // and enabled.
        inflater.inflate(R.menu.ad_view, menu);

    }

    /**
     * ACTIONS
     */

    private void onCall(View view) {

        // Requests the phone numbers for the ad's clean id; both callbacks put the button label
        // back from the fetching text to "see number".
        M.getTrafficManager().doRequest(
                new APIRequest.Builder()
                        .requestId(TAG)
                        .endpoint(ApiEndpoint.GET_AD_PHONE_NUMBER)
                        .parameter("ad_id", mAdDetails.ad.getCleanId())
                        .cancelSameRequests(true)
                        .listener(new OnNetworkResponseListener<AdPhoneNumbersApiModel>() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // If the fragment is not resumed, the result is parked in a field
                                // and replayed by onResume, so no dialog or snackbar is shown
                                // while paused.
                                if (AdDetailFragment.this != null && AdDetailFragment.this.isResumed()) {
                                    Snacks.show(getActivity(), R.string.message_fetch_phone_error, 0);
                                } else {
                                    mVolleyError = volleyError;
                                }
                                mCall.setText(R.string.action_call_seller_see_number);
                            }

                            @Override
                            public void onResponse(AdPhoneNumbersApiModel model) {
                                if (AdDetailFragment.this != null && AdDetailFragment.this.isResumed()) {
                                    processOnCallResponse(model);
                                } else {
                                    mPhoneNumbersApiModel = model;
                                }
                                mCall.setText(R.string.action_call_seller_see_number);
                            }
                        })
                        .build());
    }

    private void processOnCallResponse(AdPhoneNumbersApiModel model) {
        // Only the first returned phone is used; an empty phones list throws here.
        PhoneNumber phoneNumber = model.phones.get(0);
        // The dialog gets the phone's label, number and SMS data, and is shown in the child
        // fragment manager under the tag "dialog".
        CallDialog callDialog = CallDialog.newInstance(mAdDetails, phoneNumber.label, phoneNumber.value, phoneNumber.sms);
        callDialog.show(getChildFragmentManager(), "dialog");

        // The posted event carries the phone number as its product value.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_OPTIONS_MOBILE)
                .setAdContainer(mAdDetails)
                .setProduct(phoneNumber.value)
                .build());
    }

    /**
     * The reply dialog is shown in this fragment's own fragment manager, not the child manager
     * used for the call dialog, and a reply click event is posted.
     */
    public void onMessage(View view) {

        ReplyToAdDialogFragment replyDialog = ReplyToAdDialogFragment.newInstance(mAdDetails.ad);
        replyDialog.show(getFragmentManager(), replyDialog.getTag());
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.CLICK_SEND_EMAIL_VIEW)
                .setAdContainer(mAdDetails)
                .build());
    }

    /**
     * Activity result handler
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are handled only when this fragment started the request, marked by the
        // WAITING_FOR_ACTIVITY_RESULT key set before startActivityForResult.
        if (getState().containsKey("WAITING_FOR_ACTIVITY_RESULT")) {
            // The superclass sees the result only when this fragment holds the marker.
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case REQUEST_CODE_GALLERY:
                    handleGalleryResult(resultCode, data);
                    break;
                case REQUEST_CODE_SIGN_IN_WALL_SAVE:
                    handleSignInWallSave(resultCode, data);
                    break;
                case REPORT_AD_CODE:
                    handleReportAd(resultCode, data);
                    break;
            }
            // Clears the marker so a later result meant for another fragment is not taken by this
            // one.
            getState().remove("WAITING_FOR_ACTIVITY_RESULT");
        }
    }

    private void handleGalleryResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Bundle extras = data.getBundleExtra("EXTRAS_ARGUMENTS");
            // Jumps without animation to the image last viewed in the full screen gallery, falling
            // back to the first (INDEX 0).
            mMedia.setCurrentItem(extras.getInt("INDEX", INDEX), false);
        }
    }

    /**
     * Repeats the save the signed-out user asked for, once the login screen returns RESULT_OK; any
     * other result leaves the ad unsaved.
     */
    private void handleSignInWallSave(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Favourites.saveAd(mAdDetails, getActivity(), true, null, 0);
        }
    }

    /**
     * Any result other than RESULT_OK, including the user backing out of the form, shows the
     * generic technical error.
     */
    private void handleReportAd(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Snacks.show(getActivity(),  R.string.report_ad_successfully_submitted, 2);
        } else {
            Snacks.show(getActivity(), R.string.generic_technical_error_message, 0);
        }
    }

    /**
     *
     * State keeping
     */
    @Override
    public void onSaveState(Bundle state) {
        // Saves the possibly rebuilt AdDetailsApiModel, so a restored fragment reads it back
        // through the AdDetailsApiModel branch of onLoadState.
        state.putParcelable("AD_CONTENT", mAdDetails);
    }

    /**
     * Restores the ad from state; a PrivateAd is wrapped into an AdDetailsApiModel, and a missing
     * ad becomes a placeholder marked deleted so the view renders with actions disabled.
     */
    @Override
    public void onLoadState(Bundle state) {
        // Without an "AD_CONTENT" entry mAdDetails is left as it was.
        if (state.containsKey("AD_CONTENT")) {
            DataModel model = state.getParcelable("AD_CONTENT");
            if (model instanceof AdDetailsApiModel) {
                mAdDetails = (AdDetailsApiModel) model;
            } else if (model instanceof PrivateAd) {
                mAdDetails = new AdDetailsApiModel();
                // A PrivateAd brings its own label map and ad, which are moved into a new
                // AdDetailsApiModel.
                mAdDetails.labelMap = ((PrivateAd) model).labelMap;
                mAdDetails.ad = ((PrivateAd) model).ad;
            } else if (model == null) {
                // Maybe the contact doesn't exist anymore
                mAdDetails = new AdDetailsApiModel();
                mAdDetails.ad = new Ad();
                mAdDetails.ad.subject = getString(R.string.label_removed_ad);
                mAdDetails.ad.deleted = true;
            }
        }
    }


    /**
     * Updates the view pager counter for every swipe
     */
    private void setViewPagerCounter(int position) {
        // Shows a 1-based position: position 0 of 4 images reads as 1 of 4.
        mViewPagerCounter.setText(String.format(getString(R.string.counter_text), position + 1, mMedia.getAdapter().getCount()));
    }

    @Override
    public void trackPhoneSuccess() {
        // Tracking results are only logged; they do not change the call flow.
        Log.i(TAG, "trackPhoneSuccess");
    }

    @Override
    public void trackPhoneError() {
        // Besides logcat, the message goes to the Crashlytics log that travels with crash reports.
        Crashlytics.log("TrackPhone Exception");
        Log.i(TAG, "trackPhoneError");
    }

    /**
     * Left empty: updateShopDetail renders the shop for this screen.
     */
    @Override
    public void showShopDetail(ShopViewModel shopViewModel) {

    }

    @Override
    public void updateShopDetail(ShopDetailViewModel shopDetailViewModel) {
        // A response that arrives after the fragment has left its activity is dropped.
        if (getActivity() != null) {
            renderShopWindow(shopDetailViewModel);
            List<Long> ids = getAdsIds(shopDetailViewModel.getAdIdList());
            // The thumbnail limit equals the number of ids picked, at most THUMBS_COUNT.
            initializeImagePresenter(ids, ids.size());
        }
    }

    private List<Long> getAdsIds(List<Integer> adIdList) {
        List<Long> ids;
        if (adIdList == null) {
            // A null id list gives an empty list, so the image presenter is started with no ids
            // and a limit of 0.
            ids = Collections.emptyList();
        } else {
            ids = new ArrayList<>();
            int limit = Math.min(adIdList.size(), THUMBS_COUNT);
            // Shuffles the caller's list in place, so the shop's own id list is reordered too; up
            // to THUMBS_COUNT (5) random ids are kept, e.g. 12 ids give 5 and 3 ids give 3.
            Collections.shuffle(adIdList);
            for (int i = 0; i < limit; i++) ids.add(Long.valueOf(adIdList.get(i)));
        }
        return ids;
    }

    private void renderShopWindow(final ShopDetailViewModel shopDetailViewModel) {
        // The shop card starts hidden and becomes visible only here.
        shopWindowCardView.setVisibility(View.VISIBLE);
        TextView shopName = shopWindowCardView.findViewById(R.id.text_shop_name);
        TextView shopRegion = shopWindowCardView.findViewById(R.id.text_shop_region);
        TextView shopAdsCounter = shopWindowCardView.findViewById(R.id.shop_ads_counter);
        ImageView mThumbnailImageView = shopWindowCardView.findViewById(R.id.image_shop_thumbnail);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // The shop thumbnail is loaded with Glide and center-cropped into its view.
        Glide.with(mThumbnailImageView.getContext()).load(shopDetailViewModel.getThumbsImage()).apply(requestOptions).into(mThumbnailImageView);
        shopWindowCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card opens the shop screen with a ShopViewModel built from the detail model.
                Intent intent = ShopsDetailActivity.provideIntent(getActivity(), getShopViewModel(shopDetailViewModel));
                startActivity(intent);
            }
        });
        shopName.setText(shopDetailViewModel.getName());
        shopRegion.setText(locationLabel);
        shopAdsCounter.setText(
                getActivity().getString(
                        R.string.shops_ad_details_shop_window_ads_counter,
                        shopDetailViewModel.getAdsCounter()
                )
        );
    }

    /**
     * Copies name, cover, thumbnail, category as text and id into the lighter model the shop
     * screen takes.
     */
    private ShopViewModel getShopViewModel(ShopDetailViewModel shopDetailViewModel) {
        ShopViewModel shopViewModel = new ShopViewModel();
        shopViewModel.setName(shopDetailViewModel.getName());
        shopViewModel.setCoverImage(shopDetailViewModel.getCoverImage());
        shopViewModel.setThumbsImage(shopDetailViewModel.getThumbsImage());
        shopViewModel.setCategory(String.valueOf(shopDetailViewModel.getCategory()));
        shopViewModel.setId(shopDetailViewModel.getShopId());
        return shopViewModel;
    }

    @Override
    public void showInsertButton(boolean isOwnerShop) {

    }

    @Override
    public void showErrorDetail() {

    }

    @Override
    public void onAdImageDataRetrieved(AdListImage graphData) {
        if (getActivity() != null) {
            // Each ad with images adds one thumbnail to linear_thumbs, and ads without images add
            // none; thumbnails are appended, so a later response adds to those already shown.
            LinearLayout linearThumbs = shopWindowCardView.findViewById(R.id.linear_thumbs);
            LinearLayout.LayoutParams params = getShopWindowThumbnailLayoutParams();
            ArrayList<AdsList> adsLists = graphData.getAdsLists();

            for (AdsList adsList : adsLists) {
                ArrayList<PublishedAdImage> publishedAdImage = adsList.getAdImage().getPublishedAdImage();
                if (publishedAdImage != null && publishedAdImage.size() > 0) {
                    // Shuffles so each thumbnail shows a random image of that ad; only the first
                    // after shuffling is loaded.
                    Collections.shuffle(publishedAdImage);
                    ImageView imageThumb = new ImageView(getActivity());
                    imageThumb.setLayoutParams(params);

                    // The thumbnail URL is the image's base URL followed by "/images/" and its
                    // path.
                    String thumbnailUrl = publishedAdImage.get(0).baseUrl + "/images/" + publishedAdImage.get(0).path;
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.centerCrop();
                    Glide.with(imageThumb.getContext()).load(thumbnailUrl).apply(requestOptions).into(imageThumb);

                    linearThumbs.addView(imageThumb);
                }
            }
        }
    }

    @NonNull
    private LinearLayout.LayoutParams getShopWindowThumbnailLayoutParams() {
        // Each thumbnail is a square whose side is the spacing_extra_huge dimension, converted to
        // pixels.
        float inPixels = getActivity().getResources().getDimension(R.dimen.spacing_extra_huge);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) inPixels, (int) inPixels);
        // Margins are raw pixels, not dp.
        params.setMargins(5, 5, 5, 5);
        return params;
    }

    @Override
    public void onErrorRetrieved() {
        // A failed thumbnail load is only logged, and the shop window stays without thumbnails.
        Log.e("AdsList Error", "AdsList Error");
    }

    private void renderBoxBanner() {
        // Sets up the banner view, then loads the banner for this ad's clean id; this runs on each
        // call to startBanners while visible.
        AppNexusComponent appNexusComponent = getAppNexusComponent();
        appNexusBoxBannerView.setUpAppNexusBanner(appNexusComponent, false);
        appNexusBoxBannerView.loadAppNexusBanner(mAdDetails.ad.getCleanId());
    }

    private AppNexusComponent getAppNexusComponent() {
        // Builds the box banner component around the ad detail banner presenter.
        return AppNexusComponent.Builder.create().withAdBannerPresenter(com.oblera.scm.nextgenapp.appnexusbanner.di.Injection.provideAdDetailBannerPresenter()).withView("-object").withType("boxbanner").withAdFormat("boxbanner").build();
    }

    /**
     * To show the Units of Group related with the Ad
     *
     * @param units The list of the units to display in the bric's group section
     */

    @Override
    public void showUnitsGroup(@NotNull List<BricksUnitsGroup> units) {
        // The section and its indicator are shown together, then the adapter gets the units.
        unitsSectionIndicator.setVisibility(View.VISIBLE);
        unitsSection.setVisibility(View.VISIBLE);
        bricksUnitsGroupAdapter.setUnitsGroupUiList(units);
    }

    /**
     * Hide the bricks section
     */
    @Override
    public void hideUnitsGroup() {
        // The section and its indicator are hidden together.
        unitsSectionIndicator.setVisibility(View.GONE);
        unitsSection.setVisibility(View.GONE);
    }

    /**
     * Show the bottom sheet with the more information
     *
     * @param bricksUnitsGroup The selected unit
     */
    @Override
    public void showUnitGroup(@NotNull BricksUnitsGroup bricksUnitsGroup) {
        // Combines the whole ad with the selected unit group for the bottom sheet.
        BricksUnitsCompose bricksUnitsCompose = new BricksUnitsCompose(mAdDetails, bricksUnitsGroup);
        BricksUnitsBottomSheetFragment bricksUnitsBottomSheetFragment = BricksUnitsBottomSheetFragment.Companion.newInstance();
        bricksComposeHolder.setBricksUnitsCompose(bricksUnitsCompose);
        // The compose is handed over through the shared holder before the sheet shows, as the
        // sheet is created without arguments.
        bricksUnitsBottomSheetFragment.show(getActivity().getSupportFragmentManager(), BricksUnitsBottomSheetFragment.Companion.getClass().getSimpleName());
    }

    private void initDagger() {
        // Needs an activity whose application is MainApplication; inject fills the @Inject fields
        // of this fragment.
        MainApplication mainApplication = (MainApplication) getActivity().getApplication();
        mainApplication.getAppComponent().inject(this);
    }

    private void initUnitsGroupAdapter() {
        // The adapter gets the presenter so taps on a unit go back to it, which in turn calls
        // showUnitGroup.
        bricksUnitsGroupAdapter = new BricksUnitsGroupAdapter(bricksUnitsGroupPresenter);
    }

    private void initUnitsGroupRecycler() {
        // A vertical list with dividers; setHasFixedSize tells the RecyclerView that changes in
        // its content do not change its own size.
        recyclerUnitsGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerUnitsGroup.setHasFixedSize(true);
        recyclerUnitsGroup.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerUnitsGroup.setAdapter(bricksUnitsGroupAdapter);
    }

    /**
     * Sets the map preview first, then the address text from the "address" parameter's single
     * value.
     */
    private void renderBricksAddress(Map<String, AdDetailParameter> adDetailParameters) {
        setGoogleMapPreviewLocation(adDetailParameters);
        AdParameter addressAdParameter = null;
        if (adDetailParameters.get("address") != null) {
            addressAdParameter = adDetailParameters.get("address").getSingle();
        }
        showAddress(addressAdParameter);
    }

    /**
     * An empty or missing label leaves the address text as set in the layout.
     */
    private void showAddress(AdParameter addressParameter) {
        if (addressParameter != null) {
            String addressLabel = addressParameter.parameterLabel;
            if (!TextUtils.isEmpty(addressLabel)) {
                addressBricks.setText(addressLabel);
            }
        }
    }

    /**
     * The indicator and the section are always shown or hidden together.
     */
    private void showMapPreview(int visibility) {
        addressSectionIndicator.setVisibility(visibility);
        addressSection.setVisibility(visibility);
    }

    /**
     * Without a "re_dev_location" parameter the preview section keeps its layout visibility. For
     * example, a code " 1 " is trimmed to 1 and shows a pin, 2 shows a circle, 4 hides the
     * preview, and a missing latitude or longitude also hides it.
     */
    private void setGoogleMapPreviewLocation(Map<String, AdDetailParameter> adDetailParameters) {
        AdParameter reDevLocationAdParameter = null;
        if (adDetailParameters.get("re_dev_location") != null) {
            reDevLocationAdParameter = adDetailParameters.get("re_dev_location").getSingle();
        }
        if (reDevLocationAdParameter != null) {
            Integer reDevCode = Integer.parseInt(reDevLocationAdParameter.parameterCode.trim());
            // Location codes 3 and above hide the map preview; code 1 draws a pin and 2 a circle.
            if (reDevCode >= 3) {
                showMapPreview(View.GONE);
            } else {
                showMapPreview(View.VISIBLE);

                AdParameter latitudeAdParameter = (adDetailParameters.get("latitude") != null && adDetailParameters.get("latitude").getSingle() != null) ? adDetailParameters.get("latitude").getSingle() : null;
                AdParameter longitudeAdParameter = (adDetailParameters.get("longitude") != null && adDetailParameters.get("longitude").getSingle() != null) ? adDetailParameters.get("longitude").getSingle() : null;

                if (latitudeAdParameter != null && longitudeAdParameter != null) {
                    // Coordinates must be numeric strings; a bad value throws
                    // NumberFormatException.
                    Double latitude = Double.parseDouble(latitudeAdParameter.parameterCode);
                    Double longitude = Double.parseDouble(longitudeAdParameter.parameterCode);

                    GoogleMapPreview.Location location = new GoogleMapPreview.Location(latitude, longitude);
                    if (reDevCode == 1) {
                        googleMapPreview.setLocationWithMarkerType(location, GoogleMapPreview.MarkerType.PIN);
                    } else {
                        googleMapPreview.setLocationWithMarkerType(location, GoogleMapPreview.MarkerType.CIRCLE);
                    }
                } else {
                    showMapPreview(View.GONE);
                }
            }
        }
    }

    @Override
    public void showSimilarAdsView(@NotNull List<SimilarAd> list) {
        // The container becomes visible and the adapter receives the list.
        similarAdContainer.setVisibility(View.VISIBLE);
        similarAdsAdapter.setSimilarAdsList(list);
    }

    @Override
    public void showSimilarAdsError() {
        // An error hides the container, the same as hideSimilarAdsView.
        similarAdContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideSimilarAdsView() {
        similarAdContainer.setVisibility(View.GONE);
    }

    private void initSimilarAdsAdapter() {
        similarAdsAdapter = new SimilarAdsAdapter(similarAdsPresenter);
    }

    private void initSimilarAdsRecycler() {
        // Similar ads scroll horizontally, separated by the horizontal_divider drawable.
        recyclerSimilarAds.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerSimilarAds.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.HORIZONTAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.horizontal_divider));
        recyclerSimilarAds.addItemDecoration(itemDecoration);
        recyclerSimilarAds.setAdapter(similarAdsAdapter);
    }

    @Override
    public void openAdDetailPager(@NotNull String id, int position) {
        // The tap is tracked with its list position before the detail screen opens.
        trackSimilarAdClick(position);
        openAdDetailActivity(id);
    }

    /**
     * Starts SimilarAdsDetailActivity
     * @param id - id of the Ad that will be displayed when the app is showing this Activity
     */
    private void openAdDetailActivity(@NotNull String id) {
        // Uses the activity saved in onAttach, so it needs the fragment to have been attached.
        Intent intent = new Intent(activity, SimilarAdsDetailActivity.class);
        Bundle bundle = new Bundle();
        // The id is nested in a bundle stored under "EXTRAS_ARGUMENTS", not set as a direct intent
        // extra.
        bundle.putString("id", id);
        intent.putExtra("EXTRAS_ARGUMENTS", bundle);
        activity.startActivity(intent);
    }

    /**
     * Logs a similar_ads event whose value is the clicked item's position in the list.
     */
    private void trackSimilarAdClick(int position) {
        // For example, a tap on the third similar ad, position 2, logs a "similar_ads" event with
        // eventValue "2".
        Bundle eventPayload = new Bundle();
        eventPayload.putString(KEY_HIT_TYPE, EVENT_HIT_TYPE);
        eventPayload.putString(KEY_EVENT_CATEGORY, EVENT_CATEGORY_AD_VIEW);
        eventPayload.putString(KEY_EVENT_ACTION, EVENT_ACTION_LINK);
        eventPayload.putString(KEY_EVENT_VALUE, String.valueOf(position));

        firebaseAnalytics.logEvent(EVENT_LABEL, eventPayload);
    }
}
