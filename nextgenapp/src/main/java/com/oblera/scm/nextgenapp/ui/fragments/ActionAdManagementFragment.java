/*
 * Runs the ad insertion and ad edit form. It binds the title, description, category, region,
 * dynamic parameters, images and phone visibility to an AdActionManager session, and submits that
 * session. User edits flow from view listeners into the manager, and populateForm in onResume
 * pushes the stored session back into the views. Results from the category, region, image, sort
 * and gallery screens update both the manager and the image adapter, whose orders are kept
 * matched. Upload progress and submission results arrive as message bus events, which are received
 * only between onResume and onPause. In the isPhoenixFlavor configuration, a category pick also
 * resolves an insert type and premium packages through shop pack, free ads and premium package
 * presenters that call back into this fragment.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.util.Range;
import android.view.HapticFeedbackConstants;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.crashlytics.android.Crashlytics;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.EditAdActivity;
import com.oblera.scm.nextgenapp.activities.FullScreenGalleryActivity;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.activities.SingleFragmentActivity;
import com.oblera.scm.nextgenapp.activities.SortImagesActivity;
import com.oblera.scm.nextgenapp.adapters.AdImageAdapter;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdInsertionSubmissionMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.ImageUploadProgressMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.backend.managers.AdActionManager;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.insertionfee.data.net.exception.TNBTException;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsert;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.AdInsertType;
import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;
import com.oblera.scm.nextgenapp.insertionfee.presentation.FreeAdsByAccountPresenter;
import com.oblera.scm.nextgenapp.insertionfee.presentation.FreeAdsByAccountView;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.ErrorResponseApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.internal.AdImageData;
import com.oblera.scm.nextgenapp.models.internal.MediaUploadState;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.payments.domain.model.Ad;
import com.oblera.scm.nextgenapp.payments.domain.model.Category;
import com.oblera.scm.nextgenapp.premium.packages.presentation.PremiumPackageViewModel;
import com.oblera.scm.nextgenapp.premium.packages.presentation.PremiumPackagesPresenter;
import com.oblera.scm.nextgenapp.premium.packages.presentation.ui.PremiumPackageView;
import com.oblera.scm.nextgenapp.shops.di.Injection;
import com.oblera.scm.nextgenapp.shops.presenter.ShopByAccountIdPresenter;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopPackViewModel;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.factories.ParameterViewHandle;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.HaltingOperationDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnRegionSelectListener;
import com.oblera.scm.nextgenapp.ui.views.CategorySelector;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.FiltersListView;
import com.oblera.scm.nextgenapp.ui.views.HorizontalListView;
import com.oblera.scm.nextgenapp.ui.views.ImportedImageView;
import com.oblera.scm.nextgenapp.ui.views.LocationSelectorButton;
import com.oblera.scm.nextgenapp.ui.views.RadioGroupPlus;
import com.oblera.scm.nextgenapp.utils.AnimationUtils;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.PermissionsUtils;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.jobs.SubmitMediaJob;
import com.oblera.scm.nextgenapp.utils.validator.formvalidator.FormValidator;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mx.dorlenor.shops_library.data.exception.ShopNotFoundException;

/**
 * Must sit inside a ManagementAdControllerFragment, because the submission success path casts
 * getParentFragment() to that type. It is also its own halting dialog provider, its own region
 * listener and the view for the three presenters, so every presenter callback lands on this
 * instance.
 */
public class ActionAdManagementFragment extends StatefulFragment implements FreeAdsByAccountView,
        PremiumPackagesPresenter.View, ShopByAccountIdPresenter.View, HaltingOperationDialog.HaltingOperationDialogProvider, OnRegionSelectListener {

    /**
     * Values handed to AdActionManager.setPhoneHidden: SHOW_PHONE from showPhone and HIDE_PHONE
     * from hidePhone.
     */
    private static final String SHOW_PHONE = "0";
    private static final String HIDE_PHONE = "1";
    /**
     * CLASS IDENTIFIER
     */
    public static final String TAG = "ActionAdManagementFragment";
    /**
     * REQUEST PARAMETERS
     */
    public static final int SIGN_IN_REQUEST = 200;
    /**
     * Request codes for startActivityForResult, each matched by a case in onActivityResult. The
     * region picker is launched with the literal 2, which has its own case there.
     */
    private static final int GET_CATEGORY = 300;
    private static final int GET_LOCATION = 500;
    private static final int EDIT_IMAGE = 700;
    private static final int SORT_IMAGES = 800;
    /**
     * Public so that onCreateView can replay an incoming EXTRA_STREAM through onActivityResult
     * under this same code.
     */
    public static final int GET_IMAGE = 2526;
    /**
     * PERMISSION PARAMETERS
     */
    private static final int REQUEST_CODE_ASK_IMAGE_PERMISSIONS = 127;
    /**
     * REQUIRED FIELDS
     */
    private List<String> mListOfRequiredStaticFields = Arrays.asList(ConfigContainer.getConfig().getAdInsertionRequiredStaticFields());
    /**
     * LOAD INFORMATION
     */
    private AdActionManager mAdActionManager;
    /**
     * UI VIEWS
     */
    private ErrorView mDescriptionErrorView;
    private ErrorView mTitleErrorView;
    private LocationSelectorButton mLocationPicker;
    private CategorySelector mCategoryView;
    private EditText mTitleView;
    private TextView titleTextCounter;
    private EditText mDescriptionView;
    private HorizontalListView mContainer;
    private FiltersListView mListView;
    private Button mSubmit;
    private ErrorView mCategoryErrorView;
    private ErrorView mLocationErrorView;
    private AdImageAdapter mImageAdapter;
    /**
     * Read by submitAd only when the config's showAdInsertAdEditLegalCheckbox is on; otherwise its
     * wrapper is hidden in onCreateView.
     */
    private CheckBox mLegalCheck;
    //this value says that category never will be automatically changed according to the title
    private boolean mDoNotAutofillCategory = false;
    private TextView descriptionTextCounter;
    /**
     * Region last reported to setRegion by the location picker, or loaded by populateForm.
     * isValidForm checks this field, not the manager's region.
     */
    private RegionPathApiModel mRegion;
    /**
     * Category shown in the form and used for image limits; set by changeCategory and
     * populateForm. The separate categoryNode field is set by initializeTNBT, and the pack and fee
     * checks read that one instead.
     */
    private DbCategoryNode mCategory;
    private View premiumPackageSection;
    /**
     * Compared with the shop pack's remaining ads in isLastSlot. UNLIMITED_PACKAGE is compared
     * with the included ads in isUnlimited.
     */
    private static final int LAST_SLOT = 1;
    private static final int UNLIMITED_PACKAGE = -1;
    private RadioGroupPlus premiumPackagesRadioGroup;

    /**
     * Last known geolocation, captured in the constructor and replaced by a GET_LOCATION result.
     */
    private Coordinate mChosenRegion;
    private static final int EMPTY_DEFAULT_VALUE = 0;
    public static final String FIRST_TIME_STATE = "FIRST_TIME_STATE";
    private TextView textPhone;
    private TextView textUserPhone;
    private Switch switchShowPhone;

    /**
     * Posted ten seconds after each added image. It is removed when an upload finishes or fails,
     * and on pause or clearForm. Handler.removeCallbacks drops every pending post of this runnable
     * at once, so one finished upload cancels all pending slow-upload warnings.
     */
    private Runnable imageTimeout;
    private Handler handler;
    private InfoDialogFragment abortImageDialog;
    /**
     * setupAdManagementManager loads the intent's EDITING_AD_OBJECT only while this is true. It is
     * saved by onSaveState and restored by onLoadState.
     */
    private boolean firstTime = true;
    /**
     * TAKE PHOTO
     */
    private Uri imageUri;

    private ScrollView rootView;
    private TextView premiumPackagesHeaderTextView;
    private TextView premiumPackagesDescriptionTextView;
    private PremiumPackagesPresenter premiumPackagesPresenter;
    public static final String AUTOMART_CATEGORIES = "2";
    public static final String CAR_ESTATE_CATEGORY = "2000";
    public static final String AUTOMART_INSERTION_FEE_CATEGORIES = "insert_category_data2020";
    private TextView textRenew;
    private Button buttonRenew;
    private LinearLayout containerRenew;
    /**
     * Category last passed to initializeTNBT. showShopPack, showFreeAds,
     * isAutomartOrProbrokerCategories and isAutomartMaxLoaderImages read it rather than mCategory.
     */
    private DbCategoryNode categoryNode;
    /**
     * Chosen by initializeTNBT, by the shop pack and free ads callbacks, or by an "unpaid"
     * submission result. getAdInsert hands it to the parent after a successful submit.
     */
    private AdInsertType adInsertType;
    /**
     * Stays null until showShopPack receives a pack; getAdInsert passes it on as it is.
     */
    private ShopPackViewModel shopPackViewModel = null;
    public static final String INSERTION_FEE_PAID_AD = "insertion_fee";
    public static final String PROFESSIONAL_PAID_AD = "automart";
    public static final String FEE_AUTOMART_PAID_AD = "fee_automart";
    public static final String FEE_PROBROKER_PAID_AD = "fee_probroker";
    /**
     * hasNotFreeAds treats a free ads list of this size or larger as used up. With 2 entries,
     * showFreeAds takes a paid path.
     */
    public static final int MAXIMUM_INSERTION_FEE_FREE_ADS = 2;
    public static final String PROBROKER_SELL_CATEGORY = "1020";
    public static final String PROBROKER_RENT_CATEGORY = "1040";
    /**
     * Set by showShopPack and showFreeAds. When showFreeAds leaves it non-null, premium packages
     * are requested in insertion fee mode.
     */
    private String paidAd;
    /**
     * Set in showShopPack when a matching pack has no slots left in an
     * isAutomartOrProbrokerCategories category. showFreeAds then picks FEE_PROFESSIONAL instead of
     * INSERTION_FEE.
     */
    private boolean isFeeAutomartOrProbroker = false;
    private static final String MOTORCYCLES_CATEGORY = "2040";
    private static final String TRUCKS_CATEGORY = "2080";
    public static final String RE_BRAND_ID = "2";
    /**
     * Set once a category is picked in isPhoenixFlavor, so populateForm on a later resume does not
     * run initializeTNBT a second time for it.
     */
    private boolean isFromCategorySelected = false;
    public static final String CAR_BRAND_ID = "1";
    /**
     * Recomputed in onResume from the host intent's EDITING_AD_ID. While it is true, premium
     * packages are hidden and showFreeAds never picks INSERTION_FEE.
     */
    private boolean isEditingAd = false;

    /**
     * Image limit that initMaxImages applies, and the upper bound in isAutomartMaxImages, whenever
     * isAutomartMaxLoaderImages holds.
     */
    public static final int PROFESSIONAL_MAX_PHOTOS = 20;

    /**
     * Given to the halting submit dialog; aborting there cancels the manager's pending submission
     * session.
     */
    HaltingOperationDialog.OnAbortListener abortInsertListener = new HaltingOperationDialog.OnAbortListener() {
        @Override
        public void onAbortOperation() {
            mAdActionManager.cancelSession();
        }
    };

    /**
     * Runs before any lifecycle callback. The Handler binds to the looper of the thread that
     * constructs the fragment, and the location is whatever was last known at that moment.
     */
    public ActionAdManagementFragment() {
        mChosenRegion = M.getGeolocationManager().getLastKnowLocation();
        this.handler = new Handler();
    }

    /**
     * Title, message, button, time and abort listener for the HaltingOperationDialog that
     * showSubmitMessage opens.
     */
    @Override
    public int getHaltingDialogTitle() {
        return R.string.dialog_uploading_ad_title;
    }

    @Override
    public int getHaltingDialogMessage() {
        return R.string.dialog_uploading_ad;
    }

    @Override
    public int getHaltingDialogButton() {
        return R.string.button_abort;
    }

    @Override
    public int getHaltingDialogTime() {
        return 1000;
    }

    @Override
    public HaltingOperationDialog.OnAbortListener getHaltingDialogListener() {
        return abortInsertListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The manager must exist before onCreateView, which reads isEditing from it to decide
        // whether the category selector is enabled.
        setupAdManagementManager();

        imageTimeout = new Runnable() {
            @Override
            public void run() {
                // The post can fire after the fragment is detached; the isAdded check keeps the
                // snack from being shown without an activity.
                if (isAdded()) {
                    Snacks.show(getActivity(), R.string.message_slow_upload_image, Toast.LENGTH_LONG);
                }
            }
        };
        // Built once and reused for every tap on an image that is still uploading. Its cancel
        // listener is replaced on each tap with one for the tapped position.
        abortImageDialog = InfoDialogFragment.newInstance(getString(R.string.dialog_uploading_image_title), getString(R.string.dialog_uploading_image), 3);

        abortImageDialog.setPositiveText(R.string.button_continue);
        abortImageDialog.setNegativeText(R.string.button_cancel);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.ad_insertion, menu);
        // Compares exact class names, so only an EditAdActivity host hides the clear-form action;
        // a subclass of it would keep the action.
        if ( getActivity().getClass().getName().equals( EditAdActivity.class.getName() ) && menu != null){
            MenuItem item = menu.findItem( R.id.action_clear_ai_form );
            if ( item != null ){
                item.setVisible( false );
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is kept as a ScrollView because the submission error handler scrolls it to the
        // first field in error.
        rootView = (ScrollView) inflater.inflate(R.layout.insert_ad_insertion_step, container, false);

        containerRenew = (LinearLayout) rootView.findViewById(R.id.container_renew);
        textRenew = (TextView) rootView.findViewById(R.id.text_renew);
        buttonRenew = (Button) rootView.findViewById(R.id.button_renew);

        mTitleView = (EditText) rootView.findViewById(R.id.ad_title);
        titleTextCounter = (TextView) rootView.findViewById(R.id.title_text_counter);
        mTitleErrorView = (ErrorView) rootView.findViewById(R.id.insert_ad_title_error);
        final TextView minimumTitleLettersMessage = (TextView) rootView.findViewById(R.id.minimum_text_message_title);
        minimumTitleLettersMessage.setText(String.format(getString(R.string.min_character_message), ConfigContainer.getConfig().getTitleMinimumLength()));
        // Minimum and maximum lengths come from ConfigContainer. The maximum is enforced by the
        // LengthFilter that counterTextCharactersAndDeactivateField installs, which also drives
        // the counter text.
        counterTextCharactersAndDeactivateField(mTitleView, ConfigContainer.getConfig().getTitleMaximumLength(), titleTextCounter);

        mSubmit = (Button) rootView.findViewById(R.id.submit_ad_button);

        mDescriptionView = (EditText) rootView.findViewById(R.id.ad_description);
        mDescriptionErrorView = (ErrorView) rootView.findViewById(R.id.insert_ad_description_error);
        descriptionTextCounter = (TextView) rootView.findViewById(R.id.description_text_counter);

        final TextView minimumDescriptionLettersMessage = (TextView) rootView.findViewById(R.id.minimum_text_message_description);
        minimumDescriptionLettersMessage.setText(String.format(getString(R.string.min_character_message), ConfigContainer.getConfig().getDescriptionMinimumLength()));
        counterTextCharactersAndDeactivateField(mDescriptionView, ConfigContainer.getConfig().getDescriptionMaximumLength(), descriptionTextCounter);

        mContainer = (HorizontalListView) rootView.findViewById(R.id.media_container);
        mListView = (FiltersListView) rootView.findViewById(R.id.filters_list);
        mCategoryView = (CategorySelector) rootView.findViewById(R.id.category);
        mCategoryErrorView = (ErrorView) rootView.findViewById(R.id.insert_ad_category_error);
        mLocationPicker = (LocationSelectorButton) rootView.findViewById(R.id.location_selector);
        mLocationPicker.registerRegionSelectListener(this);
        mLocationPicker.setEnabled(false);
        mLocationErrorView = (ErrorView) rootView.findViewById(R.id.insert_ad_location_error);
        mLegalCheck = (CheckBox) rootView.findViewById(R.id.legal_check);
        final View legalCheckWrapper = rootView.findViewById(R.id.legal_check_wrapper);
        if (!ConfigContainer.getConfig().showAdInsertAdEditLegalCheckbox()) {
            legalCheckWrapper.setVisibility(View.GONE);
        }
        textUserPhone = (TextView) rootView.findViewById(R.id.text_user_phone);
        textPhone = (TextView) rootView.findViewById(R.id.text_phone);
        switchShowPhone = (Switch) rootView.findViewById(R.id.switch_show_phone);
        // The adapter is created before the shared stream replay below, because that replay adds
        // images to it through onActivityResult.
        mImageAdapter = new AdImageAdapter(getActivity());
        // Images shared into the app arrive as EXTRA_STREAM on the host intent. They are replayed
        // as a GET_IMAGE result only when there is no saved state, so a recreated fragment does
        // not add them twice.
        if (savedInstanceState == null
                && getActivity().getIntent() != null
                && getActivity().getIntent().hasExtra(Intent.EXTRA_STREAM)) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, getActivity().getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM));
            onActivityResult(GET_IMAGE, Activity.RESULT_OK, intent);
        }

        // Initial limit before the session is shown; populateForm and changeCategory apply it
        // again once the category is known.
        mContainer.setMaxImages(mCategory != null ? mCategory.getMaxImages() : ConfigContainer.getConfig().getDefaultMaxImagesPerAd());
        mContainer.setAdapter(mImageAdapter);
        mContainer.setOnItemClickListener(new HorizontalListView.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position, Object object) {
                ImportedImageView imgView = (ImportedImageView) view;
                // A cell whose getState() is 0 is handled as the add-image slot. A cell that is
                // uploaded, or whose progress state is 2 (the value set when an upload finishes),
                // opens the options sheet. Any other cell is still uploading and offers to cancel
                // it.
                if (imgView.getState() == 0) {
                    M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_ADD_IMAGE).build());
                    checkPermissionsAndOpenImageIntent();

                } else if (mImageAdapter.getItem(position).getState().getStatus() == MediaUploadState.STATUS_UPLOADED || (((ImportedImageView) view).getProgressState() == 2)) {
                    showImageOptions(position);
                } else {
                    abortImageDialog.setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes the image by URI from both the manager and the adapter, so
                            // the two lists stay aligned, then refreshes the counter.
                            mAdActionManager.removeImage(mImageAdapter.getItem(position).getUri());
                            mImageAdapter.removeImage(mImageAdapter.getItem(position).getUri());
                            mContainer.updateCounterLabel(mImageAdapter.getImagesCount());
                            abortImageDialog.dismiss();
                        }
                    });
                    showInfoDialogFragment(abortImageDialog);
                }
            }
        });
        mTitleView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Pressing next on the title hides the keyboard and moves focus to the
                    // category selector instead of to another text field.
                    case EditorInfo.IME_ACTION_NEXT:
                        mTitleView.clearFocus();
                        View view = getActivity().getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        onFocus(mCategoryView);
                        return true;
                    default:
                        return false;
                }
            }
        });
        mCategoryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The chosen category code comes back under "RESULT" and is handled by the
                // GET_CATEGORY case.
                Intent intent = SelectionListActivity.newInsertCategoryIntent(getActivity(), null);
                startActivityForResult(intent, GET_CATEGORY);
            }
        });
        mCategoryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // The selector is made focusable only temporarily by onFocus; once it loses focus
                // it returns to the unfocusable state that offFocus leaves.
                if (!b) {
                    mCategoryView.setFocusable(false);
                    mCategoryView.setFocusableInTouchMode(false);
                }
            }
        });
        // The category can change on a new ad, or while editing only when the config's
        // isCategoryEditionEnabled is on.
        mCategoryView.setEnabled(!mAdActionManager.isEditing() || ConfigContainer.getConfig().isCategoryEditionEnabled());
        mLocationPicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLocationErrorView.clearErrorMessage();
                if(mCategoryView.isFocused()){
                    offFocus(mCategoryView);
                }

                // Launched with request code 2. onActivityResult reads the chosen
                // RegionPathApiModel from "RESULT" in that case.
                Intent intent = SelectionListActivity.newRegionIntent(getActivity(), null, false, mLocationPicker.getDeepestRegionLevel());
                startActivityForResult(intent, 2);
            }
        });
        // The picker's third child follows the same temporary focus scheme as the category
        // selector. It is focused after a category is picked and made unfocusable again once focus
        // leaves.
        mLocationPicker.getChildAt(2).setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (!b) {
                    mLocationPicker.getChildAt(2).setFocusable(false);
                    mLocationPicker.getChildAt(2).setFocusableInTouchMode(false);
                }
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAd();
            }
        });
        mTitleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                int titleLength = mTitleView.getText().length();
                // Any title text clears an error left by a failed validation; an empty title keeps
                // the error.
                if (titleLength > 0) {
                    mTitleErrorView.setErrorMessage(null);
                }
                if (!b && mDoNotAutofillCategory && titleLength > 0) {
                    //TODO change category with suggested
                }
            }
        });
        mTitleView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Guards against the null manager that onDetach leaves behind.
                if (mAdActionManager != null) {
                    mAdActionManager.setSubject(mTitleView.getText().toString());
                }

            }

        });

        mDescriptionView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Writes the body into the manager on focus changes as well as on every edit, but
                // here only when the text is not empty.
                if (mDescriptionView.getText().length() > 0) {
                    mDescriptionErrorView.setErrorMessage(null);
                    mAdActionManager.setBody(mDescriptionView.getText().toString());
                }
            }
        });
        mDescriptionView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the manager's body in step with every edit, including clearing it to
                // empty.
                mAdActionManager.setBody(mDescriptionView.getText().toString());
            }
        });

        initBannerRenew();
        premiumPackagesRadioGroup = (RadioGroupPlus) rootView.findViewById(R.id.premium_packages_radio_group);
        premiumPackagesRadioGroup.setOnCheckedChangeListener(new RadioGroupPlus.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroupPlus group, @IdRes final int checkedPremiumPackageId) {
                // An id of -1 is ignored, so a cleared check leaves the manager's package id as it
                // was. The checked view's tag holds the package id as a String.
                if (checkedPremiumPackageId != -1) {
                    String premiumPackageId = (String) group.findViewById(checkedPremiumPackageId).getTag();
                    mAdActionManager.setPremiumPackageId(premiumPackageId);
                }
            }
        });
        premiumPackageSection = rootView.findViewById(R.id.premium_packages_section);
        premiumPackagesHeaderTextView = (TextView) rootView.findViewById(R.id.premium_packages_section_header);
        premiumPackagesDescriptionTextView = (TextView) rootView.findViewById(R.id.premium_packages_section_description);
        return rootView;
    }

    /**
     * Makes a view focusable and requests focus; offFocus undoes this. Together they let the
     * category selector and the region field hold focus only while the form moves the user through
     * them.
     */
    private void onFocus(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    private void offFocus(View view) {
        view.clearFocus();
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
    }

    /**
     * Appends the configured required suffix to the button's current text. A second call would
     * append it again, so changeCategory calls it right after resetting the label.
     */
    private void markStaticViewAsRequired(Button button) {
        button.setText(button.getText() +
                ConfigContainer.getConfig().getAdInsertionRequiredParameterSuffix());
    }

    /**
     * The session is pushed into the views only for signed-in users; the account also supplies a
     * fallback region.
     */
    private void populateForm() {
        if (M.getAccountManager().isSignedIn()) {
            Account account = M.getAccountManager().getAccountApiModel().account;
            mTitleView.setText(mAdActionManager.getSubject());
            mDescriptionView.setText(mAdActionManager.getBody());
            mCategory = mAdActionManager.getCategory();
            mListView.setManager(mAdActionManager.getSearchParameterManager());
            // The category code and host activity are given to the list view before
            // mListView.refresh, so the refresh sees them.
            if (ConfigContainer.getConfig().isYapoFlavor()){
                setVerticalParametersToListView(mCategory, getActivity());
            }
            mListView.refresh();
            if (mCategory != null) {
                mCategoryView.setText(getButtonSpannableString(mCategory.getLabel()), TextView.BufferType.SPANNABLE);

                // When the category came from a fresh pick, onActivityResult has already run
                // initializeTNBT, so it is skipped here.
                if (ConfigContainer.getConfig().isPhoenixFlavor() && !isFromCategorySelected) {
                    initializeTNBT(mCategory);
                }
            }

            mRegion = mAdActionManager.getRegion();

            final String deepestRegionLevel = mCategory == null ? null : mCategory.getRegionPickerLevel();
            // The account's region is shown only when the session has none and the account region
            // has a leaf; otherwise the session's region is shown, even when it is null.
            if (mRegion == null && account.getRegion() != null && account.getRegion().getLeaf() != null) {
                mLocationPicker.setRegion(account.getRegion(), deepestRegionLevel);
            } else {
                mLocationPicker.setRegion(mRegion, deepestRegionLevel);
            }

            // Skipped when the session holds no images, which leaves the adapter as it is.
            if (!mAdActionManager.getImageList().isEmpty()) {
                mImageAdapter.clear();
                ArrayList<String> urisToRemove = new ArrayList<>();
                // For each stored image: add it to the adapter, copy any pending job's progress,
                // status, data, index and generated URI into the stored state, then act on the
                // resulting status.
                for (String uri : mAdActionManager.getImageList().keySet()) {
                    mImageAdapter.addImage(uri, mAdActionManager.getImageList().get(uri));
                    if (M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).containsKey(uri)) {
                        MediaUploadState mediaJobState = M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).get(uri).getMediaUploadState();
                        MediaUploadState mediaState = mAdActionManager.getImageList().get(uri);
                        if (mediaJobState != null && mediaState != null) {
                            mediaState.setProgress(mediaJobState.getProgress());
                            mediaState.setStatus(mediaJobState.getStatus());
                            mediaState.setMediaData(mediaJobState.getMediaData());
                            mediaState.setIndex(mediaJobState.getIndex());
                            mediaState.setGeneratedUri(mediaJobState.getGeneratedUri());
                        }
                    }
                    switch (mAdActionManager.getImageList().get(uri).getStatus()) {
                        case MediaUploadState.STATUS_UPLOADING:
                            // Uploading and uploaded images get their preview from the job's
                            // generated URI. An uploaded image no longer needs its pending job
                            // entry.
                            addImageFromMediaUploadedState(M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).get(uri));
                            break;
                        case MediaUploadState.STATUS_UPLOADED:
                            addImageFromMediaUploadedState(M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).get(uri));
                            M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).remove(uri);
                            break;
                        case MediaUploadState.STATUS_FAILED:
                            // Failed images are collected and removed after the loop, so the key
                            // set being iterated is not changed during the iteration.
                            Snacks.show(getActivity(), R.string.error_message_upload_image, Toast.LENGTH_SHORT);
                            urisToRemove.add(uri);
                            break;
                        default:
                            // Any other status restarts the upload with a new SubmitMediaJob,
                            // unless a job for that URI is already pending.
                            if (!M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).containsKey(uri)) {
                                MediaUploadState state = mAdActionManager.getImageList().get(uri);
                                M.getJobManager().getJobManager().addJobInBackground(new SubmitMediaJob(getActivity(), Uri.parse(uri), state,
                                        mAdActionManager.isEditing()));
                            }
                            break;
                    }
                }
                for(String uri: urisToRemove){
                    mAdActionManager.removeImage(uri);
                    mImageAdapter.removeImage(uri);
                    M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).remove(uri);
                }
                urisToRemove.clear();
            }

            // In isPhoenixFlavor, initMaxImages may raise the limit to PROFESSIONAL_MAX_PHOTOS.
            // Other configurations use the category's limit or the configured default.
            if (ConfigContainer.getConfig().isPhoenixFlavor()) {
                initMaxImages();
            } else {
                applyImageNumberLimit(mCategory != null ? mCategory.getMaxImages() : ConfigContainer.getConfig().getDefaultMaxImagesPerAd());
            }

            mContainer.updateCounterLabel(mImageAdapter.getImagesCount());

        }
    }

    /**
     * Finds the adapter cell by the job's generated URI and shows that URI in it. Does nothing
     * when the job, its state, the URI or the cell is missing.
     */
    private void addImageFromMediaUploadedState(SubmitMediaJob job) {
        if (job != null && job.getMediaUploadState() != null) {
            MediaUploadState mediaUploaded = job.getMediaUploadState();
            String mediaUrl = mediaUploaded.getGeneratedUri();
            if (mediaUrl != null) {
                int viewIndex = mImageAdapter.getItemIndex(mediaUrl);
                ImportedImageView image = (ImportedImageView) mContainer.getView(viewIndex);
                if (image != null) {
                    image.setImage(mediaUrl);
                }
            }
        }
    }

    /**
     * Removes from the manager every image at an adapter index at or past the limit, then caps the
     * adapter. Example: 8 images with a limit of 6 removes the images at indices 6 and 7 from the
     * manager. A limit of 0 hides the image strip.
     */
    private void applyImageNumberLimit(int maxImages) {
        for (int i = maxImages; i < mImageAdapter.getImagesCount(); i++) {
            mAdActionManager.removeImage(mImageAdapter.getItem(i).getUri());
        }
        mImageAdapter.setMaxImages(maxImages);

        if (maxImages == 0) {
            mContainer.setVisibility(View.GONE);
        } else {
            mContainer.setVisibility(View.VISIBLE);
            mContainer.setMaxImages(mImageAdapter.getMaxImages());
            mContainer.updateCounterLabel(mImageAdapter.getImagesCount());
        }
    }

    @Override
    public void onPause() {
        // The session is stored before it is cancelled, so the draft survives the pause. The
        // timeout is removed so no slow-upload snack fires while paused.
        super.onPause();
        M.getMessageBus().unregister(this);
        handler.removeCallbacks(imageTimeout);
        mAdActionManager.storeSession();
        mAdActionManager.cancelSession();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers for bus events before populateForm, so upload events posted from now on reach
        // the form while populateForm reconciles stored images with pending jobs.
        M.getMessageBus().register(this);
        initPhoneStatus();
        populateForm();
        final Bundle bundle = getActivity().getIntent().getBundleExtra("EXTRAS_ARGUMENTS");
        // Recomputed on every resume from the host intent's EXTRAS_ARGUMENTS bundle.
        isEditingAd = bundle != null && bundle.containsKey("EDITING_AD_ID") && mAdActionManager != null;
        // When editing, vehicle parameters are locked for isVehiclesCategories and real estate
        // parameters for isRealEstateCategories. Any isInsertionFeeCategory code matches both.
        if (isEditingAd && mCategory != null && isVehiclesCategories(mCategory)) {
                mListView.disableVehicleParams();
        }

        if (isEditingAd && mCategory != null && isRealEstateCategories(mCategory)) {
            mListView.disableRealEstateParams();
        }
    }

    /**
     * Resets the views, the session and the pending uploads for the current editing mode.
     * changeCategory(null) also restores the default image limit and the required category label.
     */
    public void clearForm() {
        mImageAdapter.clear();

        mTitleView.setText("");
        mTitleErrorView.setErrorMessage(null);
        mDescriptionView.setText("");
        mDescriptionErrorView.setErrorMessage(null);

        changeCategory(null);

        // The region resets to the signed-in account's region rather than to empty.
        mRegion = M.getAccountManager().isSignedIn() ? M.getAccountManager().getAccountApiModel().account.getRegion() : null;
        mLocationPicker.setRegion(mRegion);
        mLocationErrorView.setErrorMessage(null);

        // The session is cleared after the category and region resets, then the list view is bound
        // to the manager's search parameter manager again.
        mAdActionManager.clearSession();
        mListView.setManager(mAdActionManager.getSearchParameterManager());
        if (ConfigContainer.getConfig().isYapoFlavor()){
            setVerticalParametersToListView(mCategory, getActivity());
        }
        mListView.refresh();
        handler.removeCallbacks(imageTimeout);
        M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).clear();

        offFocus(mCategoryView);
        offFocus(mLocationPicker.getChildAt(2));
        hidePremiumPackages();
    }

    /**
     * Returns true while any stored image is not STATUS_UPLOADED, including failed or pending
     * ones. An empty image list returns false, so an ad without images is not held back here.
     */
    private boolean isUploadingImages() {
        Map<String, MediaUploadState> imageList = mAdActionManager.getImageList();
        for (Map.Entry<String, MediaUploadState> image : imageList.entrySet()) {
            if (image.getValue().getStatus() != MediaUploadState.STATUS_UPLOADED) {
                return true;
            }
        }

        return false;
    }

    /**
     * The form counts as clear only with no images in adapter or manager, an empty title and
     * description, hidden title and description errors, and no category or region in the session.
     * A null adapter counts as empty.
     */
    public boolean isFormClear() {
        return (mImageAdapter == null || mImageAdapter.getItemCount() == 0)
                && mAdActionManager.getImageList().isEmpty()
                && TextUtils.isEmpty(mTitleView.getText())
                && TextUtils.isEmpty(mDescriptionView.getText())
                && mTitleErrorView.getVisibility() == View.GONE
                && mDescriptionErrorView.getVisibility() == View.GONE
                && mAdActionManager.getCategory() == null
                && mAdActionManager.getRegion() == null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onImageUploadProgressMessage(ImageUploadProgressMessage msg) {
        final String fileName = msg.getFileName();
        // The file name is the key in both the session's image map and the adapter. Events for
        // files not in the session are ignored.
        if (mAdActionManager.getImageList().get(msg.getFileName()) != null) {
            final int viewIndex = mImageAdapter.getItemIndex(fileName);
            final AdImageData data = mImageAdapter.getItem(viewIndex);
            ImportedImageView image = (ImportedImageView) mContainer.getView(viewIndex);

            if (msg.isError()) {

                // When the server sent a response, each error cause's label is shown, with the
                // generic upload message for an empty label. An unparseable body or a missing
                // response shows only the generic message.
                if (msg.getError().networkResponse != null) {
                    try {
                        ErrorResponseApiModel ec = JsonMapper.getInstance().readValue(msg.getError().networkResponse.data, ErrorResponseApiModel.class);
                        if (ec != null && ec.error != null && ec.error.causes != null) {
                            for (ErrorCause causeCode : ec.error.causes) {
                                String label = causeCode.label;
                                if (TextUtils.isEmpty(label)) {
                                    label = getString(R.string.error_message_upload_image);
                                }
                                Snacks.show(getActivity(), label, Toast.LENGTH_SHORT);
                            }
                        } else {
                            Snacks.show(getActivity(), R.string.error_message_upload_image, Toast.LENGTH_SHORT);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        Snacks.show(getActivity(), R.string.error_message_upload_image, Toast.LENGTH_SHORT);
                    }
                } else {
                    Snacks.show(getActivity(), R.string.error_message_upload_image, Toast.LENGTH_SHORT);
                }
                // The failed image is removed from the manager, the adapter and the pending jobs
                // for the current mode, and the slow-upload timeout is cancelled.
                mAdActionManager.removeImage(msg.getFileName());
                mImageAdapter.removeImage(msg.getFileName());
                mContainer.updateCounterLabel(mImageAdapter.getImagesCount());

                M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).remove(msg.getFileName());
                handler.removeCallbacks(imageTimeout);

            } else if (image != null) {
                if (msg.isFinished()) {
                    // Progress state 2 together with STATUS_UPLOADED marks completion; state 1
                    // with STATUS_UPLOADING marks an upload in progress. The cell click handler
                    // treats state 2 as uploaded.
                    image.setProgressState(2, msg.getProgress());
                    data.getState().setStatus(MediaUploadState.STATUS_UPLOADED);
                    data.getState().setProgress(msg.getProgress());
                    data.getState().setMediaData(msg.getMediaUploadState().getMediaData());
                    handler.removeCallbacks(imageTimeout);
                    M.getJobManager().getPendingImagesUri(mAdActionManager.isEditing()).remove(msg.getFileName());
                } else if (msg.getProgress() >= 0) {
                    image.setProgressState(1, msg.getProgress());
                    data.getState().setStatus(MediaUploadState.STATUS_UPLOADING);
                    data.getState().setProgress(msg.getProgress());
                    // The generated URI is copied only the first time it appears, so the cell's
                    // preview is set once.
                    if (msg.getMediaUploadState() != null && data.getState().getGeneratedUri() == null) {
                        data.getState().setGeneratedUri(msg.getMediaUploadState().getGeneratedUri());
                        image.setImage(msg.getMediaUploadState().getGeneratedUri());
                    }
                }

            }

        }
    }

    @Subscribe
    public void onAdInsertionSubmissionMessage(AdInsertionSubmissionMessage msg) {
        // The halting dialog is dismissed for both outcomes. On error, an ErrorDelegate routes the
        // error code, its causes and the affected views. On success, the parent receives the
        // result and the form is cleared.
        dismissSubmitMessage();
        if (msg.isError()) {
            final Map<String, ParameterViewHandle> dynamicFields = mListView.getViewHandles();

            new ErrorDelegate(getActivity()).onError(new ErrorDelegate.ErrorObserver() {
                @Override
                public void handleError(ErrorDescription error) {
                    // Communication, validation and unauthorized errors show no dialog here.
                    // FORBIDDEN asks an AdInsertActivity host to collect the required account
                    // fields. Every other code shows the retry dialog.
                    switch (error.code) {
                        case COMMUNICATION_ERROR:
                        case VALIDATION_FAILED:
                        case UNAUTHORIZED:
                            break;
                        case FORBIDDEN:
                            if (AdInsertActivity.class.getSimpleName().equals(getActivity().getClass().getSimpleName())) {
                                ((AdInsertActivity) getActivity()).fulfillRequirements(ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());
                            }
                            break;
                        default:
                            showGenericErrorDialog();
                            break;
                    }
                }
            }).onErrorWithCause(new ErrorDelegate.ErrorObserver() {
                @Override
                public void handleError(ErrorDescription error) {
                    Utils.fixZipCodeError(getActivity(), error);
                }
            }).onCause("parameter_etag", new ErrorDelegate.CauseObserver() {
                @Override
                public void handleCause(ErrorCause cause) {
                    // An etag cause stores an empty etag through updateEtag and then offers a
                    // retry.
                    M.getConfigManager().updateEtag("");
                    showGenericErrorDialog();
                }
            }).onCause("locations", mLocationErrorView)
                    .onCause("category", mCategoryErrorView)
                    .onCause("body", mDescriptionErrorView)
                    .onCause("subject", mTitleErrorView)
                    .onUnhandledCause(new ErrorDelegate.CauseObserver() {
                        @Override
                        public void handleCause(ErrorCause cause) {
                            // A cause for a dynamic parameter whose view is visible is shown on
                            // that parameter. Otherwise an INVALID_DICT code shows the
                            // images-removed message, a labelled cause shows its label, and
                            // anything else shows the generic failure message.
                            if (dynamicFields.containsKey(cause.field)
                                    && dynamicFields.get(cause.field).getView() != null
                                    && dynamicFields.get(cause.field).getView().getVisibility() == View.VISIBLE) {
                                mAdActionManager.getSearchParameterManager().setError(cause);

                            } else if ("INVALID_DICT".compareTo(cause.code) == 0) {
                                Snacks.show(getActivity(), R.string.message_error_one_or_more_images_removed, Toast.LENGTH_SHORT);

                            } else if (cause.label != null) {
                                Snacks.show(getActivity(), cause.label, Toast.LENGTH_SHORT);

                            } else {
                                Snacks.show(getActivity(), R.string.message_error_ad_insertion_failed, Toast.LENGTH_SHORT);
                            }
                        }
                    }).onViewsWithErrors(new ErrorDelegate.ErrorViewObserver() {
                @Override
                public void onErrorViews(Map<String, ErrorView> errorViews) {
                    // Picks the error view with the smallest top. Example: tops of 120 and 40
                    // select the view at 40. After STANDARD_ANIMATION_DURATION the scroll view
                    // moves to that top plus the filters list's top.
                    ErrorView firstView = null;
                    int lowest = Integer.MAX_VALUE;

                    for (ErrorView view : errorViews.values()) {
                        if (view.getTop() < lowest) {
                            firstView = view;
                            lowest = view.getTop();
                        }
                    }

                    if (firstView != null) {
                        final ErrorView finalFirstView = firstView;
                        getView().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int offset = getView().findViewById(R.id.filters_list).getTop();
                                rootView.smoothScrollTo(0, finalFirstView.getTop() + offset);
                                VolleyError error = new VolleyError(finalFirstView.getErrorMessage());
                            }
                        }, AnimationUtils.STANDARD_ANIMATION_DURATION);
                    }

                    mListView.refresh();
                }
            }).delegate(msg.getError());

        } else {
            // An "unpaid" action sets INSERTION_FEE before getAdInsert reads the type. All
            // arguments are built before clearForm, which clears the session they read from.
            if ("unpaid".equals(msg.getModel().action.actionType)) {
                setAdInsertType(AdInsertType.INSERTION_FEE);
            }
            ((ManagementAdControllerFragment) getParentFragment()).onAdSubmitted(msg.getModel(), mAdActionManager.getCategory(), mAdActionManager.isEditing(), getAdInsert(), mAdActionManager.getPublicId(), getAd(msg));
            clearForm();
        }
    }

    /**
     * Builds the payment model: the title, the category code parsed as an integer, and the public
     * id when editing or the new ad's id otherwise. It also takes the generated URI of the first
     * entry the image map's iteration yields.
     */
    @NonNull
    private Ad getAd(AdInsertionSubmissionMessage msg) {
        Ad ad = new Ad();
        ad.title = mAdActionManager.getSubject();
        ad.category = new Category(Integer.valueOf(mAdActionManager.getCategory().getCode()));
        if (mAdActionManager.isEditing()) {
            ad.id = Utils.getAdCleanId(mAdActionManager.getPublicId());
        } else {
            ad.privateId = Utils.getAdCleanId(msg.getModel().ad.adId);
        }

        for (String key : mAdActionManager.getImageList().keySet()) {
            ad.imageUrl = mAdActionManager.getImageList().get(key).getGeneratedUri();
            break;
        }
        return ad;
    }

    /**
     * Creates the manager once per fragment; onDetach destroys it. An EDITING_AD_ID sets the
     * private id. An EDITING_AD_OBJECT is loaded the first time only; otherwise the stored session
     * is loaded.
     */
    private void setupAdManagementManager() {
        if (mAdActionManager == null) {
            mAdActionManager = new AdActionManager(M.getAccountManager(), getActivity().getApplicationContext());
            Bundle bundle = getActivity().getIntent().getBundleExtra("EXTRAS_ARGUMENTS");
            if (bundle != null && bundle.containsKey("EDITING_AD_ID") && mAdActionManager != null) {
                mAdActionManager.setPrivateAdId(bundle.getString("EDITING_AD_ID"));
            }

            if (getActivity().getIntent().hasExtra("EDITING_AD_OBJECT") && firstTime) {
                mAdActionManager.loadSession((PrivateAd) getActivity().getIntent().getParcelableExtra("EDITING_AD_OBJECT"));
                getState().putBoolean(FIRST_TIME_STATE, false);
                firstTime = false;

                // Loading an ad for editing discards pending edit-mode uploads left from before.
                while (M.getJobManager().getPendingImagesUri(true).size() > 0) {
                    M.getJobManager().getPendingImagesUri(true).clear();
                }
            } else {
                mAdActionManager.loadSession();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Destroys the manager and sets it to null, so a later onCreate builds a new one.
        if (mAdActionManager != null) {
            mAdActionManager.destroy();
            mAdActionManager = null;
        }
    }

    /**
     * Shown when the legal checkbox is required but unchecked; its single button only dismisses
     * it.
     */
    private void showRequireTermsAndConditionsApproval() {
        final InfoDialogFragment dialog = InfoDialogFragment.newInstance(getString(R.string.dialog_approve_toc_title), getString(R.string.dialog_approve_toc), 1);

        dialog.setPositiveText(R.string.button_ok);
        dialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    private void showGenericErrorDialog() {
        // Retry resubmits the same session behind the halting dialog; cancel only closes the
        // dialog.
        final InfoDialogFragment adInsertionFailedDialog = InfoDialogFragment.newInstance(getString(R.string.dialog_ad_insertion_failed_title), getString(R.string.dialog_ad_insertion_failed), 3);
        adInsertionFailedDialog.setPositiveText(R.string.button_retry);
        adInsertionFailedDialog.setNegativeText(R.string.button_cancel);
        adInsertionFailedDialog.setOKClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubmitMessage();
                mAdActionManager.submitSession();
                adInsertionFailedDialog.dismiss();
            }
        });
        adInsertionFailedDialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adInsertionFailedDialog.dismiss();
            }
        });

        showInfoDialogFragment(adInsertionFailedDialog);
    }

    public void showSubmitMessage() {
        // Looks the dialog up by tag first, so repeated submits do not stack a second one.
        HaltingOperationDialog submitDialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (submitDialog == null) {
            submitDialog = HaltingOperationDialog.newInstance();
            submitDialog.show(getChildFragmentManager(), HaltingOperationDialog.TAG);
            submitDialog.setCancelable(false);
        }
    }

    public void dismissSubmitMessage() {
        HaltingOperationDialog submitDialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(HaltingOperationDialog.TAG);
        if (submitDialog != null) {
            submitDialog.requestDismiss();
        }
    }

    /**
     * On API 23 and above with missing permissions, only the permission request is made, through
     * the activity. This method opens the chooser only when nothing is missing or on older APIs.
     */
    private void checkPermissionsAndOpenImageIntent() {
        final List<String> missingImagePermissions = PermissionsUtils.checkImagePermissions();
        if (!missingImagePermissions.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(getActivity(), missingImagePermissions.toArray(new String[0]), REQUEST_CODE_ASK_IMAGE_PERMISSIONS);
        } else {
            openImageIntent();
        }
    }

    /**
     * The image file and imageUri are created before the chooser starts, so a camera result
     * without data can fall back to imageUri in getIntentUris. On any exception the created file
     * is deleted.
     */
    private void openImageIntent() {
        File imageFile = null;
        Intent chooserIntent;
        try {
            imageFile = GraphicsUtils.createImageFile();
            imageUri = Uri.fromFile(imageFile);
            chooserIntent = IntentsCreator.createImageChooserIntent(getActivity(), imageUri);
            startActivityForResult(chooserIntent, GET_IMAGE);
        } catch (RuntimeException exception) {
            exception.printStackTrace();
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            if (imageFile != null && imageFile.exists()) {
                imageFile.delete();
            }
        }
    }

    /**
     * Collects URIs from the clip data, the data URI and an EXTRA_STREAM list, in that order.
     * Example: a camera capture that returns no data yields a list holding only imageUri.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private List<Uri> getIntentUris(Intent data) {
        List<Uri> result = new ArrayList<>();

        if (data != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    result.add(data.getClipData().getItemAt(i).getUri());
                }
            }
            if (data.getData() != null) {
                result.add(data.getData());
            }
            if (data.hasExtra(Intent.EXTRA_STREAM)) {
                ArrayList<Uri> imageUris = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                if (imageUris != null) {
                    for (Uri uri : imageUris) {
                        result.add(uri);
                    }
                }
            }
        }
        // When no intent source gave a URI, the camera target from openImageIntent is used;
        // onLoadState restores it after recreation.
        if (result.isEmpty() && imageUri != null) {
            result.add(imageUri);
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; super is called for every result after the switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2: {
                    RegionPathApiModel region = (RegionPathApiModel) data.getParcelableExtra("RESULT");
                    RegionPathApiModel oldRegion = mAdActionManager.getRegion();
                    // Compared with the manager's region, not with mRegion. Only a different
                    // region clears the field's focus and updates the picker.
                    if (!region.equals(oldRegion)) {
                        offFocus(mLocationPicker.getChildAt(2));
                        mLocationPicker.setRegion(region);
                    }
                    break;
                }
                case GET_CATEGORY:
                    final String categoryCode = data.getStringExtra("RESULT");
                    // Looked up in the "insert_category_data" tree. In isPhoenixFlavor,
                    // initializeTNBT runs with the picked node before the root check below.
                    DbCategoryNode category = M.getDaoManager().getCategoryTree("insert_category_data")
                            .getByCode(categoryCode);
                    if (ConfigContainer.getConfig().isPhoenixFlavor()) {
                        initializeTNBT(category);
                        isFromCategorySelected = true;
                    }

                    final DbCategoryNode oldCategory = mAdActionManager.getCategory();
                    // A node without a parent is a root and is treated as no category.
                    if (TextUtils.isEmpty(category.getParent())) {
                        category = null;
                    }
                    final DbCategoryNode finalCategory = category;
                    final int newMaxImages = category != null ? category.getMaxImages() : ConfigContainer.getConfig().getDefaultMaxImagesPerAd();
                    // category is null here when the node had no parent.
                    if (category == null ? oldCategory != null : !category.equals(oldCategory)) {
                        // When the new limit is below the current image count, the user must
                        // confirm first. The count in the message is the excess, for example 8
                        // images with a limit of 6 gives "2". mCategory and the limit are applied
                        // only once the change goes ahead.
                        if (mImageAdapter.getImagesCount() > newMaxImages) {
                            final InfoDialogFragment removeImagesDialog = InfoDialogFragment.newInstance(getString(R.string.message_title_warning), String.valueOf(mImageAdapter.getImagesCount() - newMaxImages) + " " + getString(R.string.images_will_be_removed_are_you_sure), 3);
                            removeImagesDialog.setPositiveText(R.string.button_ok);
                            removeImagesDialog.setNegativeText(R.string.button_cancel);
                            removeImagesDialog.setOKClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    changeCategory(finalCategory);
                                    removeImagesDialog.dismiss();
                                }
                            });
                            showInfoDialogFragment(removeImagesDialog);
                        } else {
                            offFocus(mCategoryView);
                            onFocus(mLocationPicker.getChildAt(2));
                            changeCategory(finalCategory);

                            mCategory = category;
                            if (ConfigContainer.getConfig().isPhoenixFlavor()) {
                                initMaxImages();
                            } else {
                                applyImageNumberLimit(newMaxImages);
                            }
                        }
                    }

                    // Alert the user when a jobs offer category is selected.
                    boolean isJobsOffer = ConfigContainer.getConfig().getVerticals().isJobsCategoryOffer(categoryCode);
                    if (isJobsOffer) {
                        Snacks.show(getActivity(), R.string.message_category_jobs_alert, Toast.LENGTH_SHORT);
                    }

                    break;
                case GET_LOCATION:
                    // Stores the geolocation result and resets the picker's region to null.
                    mChosenRegion = data.getParcelableExtra("geo_result");
                    data.getStringExtra("label_result");
                    mLocationPicker.setRegion(null);
                    break;
                case SORT_IMAGES:
                    // The manager and the adapter are reordered from the same position bundle, so
                    // their orders stay matched.
                    if (data != null && data.getExtras().containsKey(P.Fragments.AD_IMAGE_POSITIONS)) {
                        Bundle imagePositionsMap = data.getBundleExtra(P.Fragments.AD_IMAGE_POSITIONS);
                        reorderImages(imagePositionsMap);
                    } else {
                        Snacks.show(getActivity(), R.string.ai_image_sort_error, Toast.LENGTH_SHORT);
                    }
                    break;
                case GET_IMAGE:
                    List<Uri> intentUris = getIntentUris(data);
                    if (!intentUris.isEmpty()) {
                        int maxImages;
                        if (mCategory != null) {
                            maxImages = mCategory.getMaxImages();
                        } else {
                            maxImages = ConfigContainer.getConfig().getDefaultMaxImagesPerAd();
                        }

                        // The warning compares the session's image count plus the new URIs against
                        // the category's limit or the configured default. Example: 5 stored images
                        // and 3 picked with a limit of 6 shows it.
                        if (intentUris.size() + mAdActionManager.getImageList().size() > maxImages) {
                            Snacks.show(getActivity(), R.string.message_error_one_or_more_images_are_not_be_added, Toast.LENGTH_SHORT);
                        }
                        for (Uri uri : intentUris) {
                            // A URI already in the session shows the duplicate dialog. Other URIs
                            // are added to the manager, then to the adapter with the manager's new
                            // state object, and each one starts a ten-second slow-upload timer.
                            if (mAdActionManager.getImageList().containsKey(uri.toString())) {
                                InfoDialogFragment rejectImageDialog = InfoDialogFragment.newInstance(getString(R.string.dialog_ad_duplicated_image_title), getString(R.string.dialog_ad_duplicated_image), 1);
                                rejectImageDialog.setPositiveText(R.string.button_ok);
                                showInfoDialogFragment(rejectImageDialog);
                            } else {
                                mAdActionManager.addImage(uri.toString());
                                mImageAdapter.addImage(uri.toString(), mAdActionManager.getImageList().get(uri.toString()));
                                handler.postDelayed(imageTimeout, 10000L);
                            }
                        }
                    }
                    break;
                case EDIT_IMAGE:
                    // The gallery reports a removal in EXTRAS_ARGUMENTS. After removing the image,
                    // each stored state takes its index from the adapter so both agree on
                    // positions.
                    Bundle bundle = data.getBundleExtra("EXTRAS_ARGUMENTS");
                    boolean removeImage = bundle.getBoolean("REMOVE_IMAGE", false);

                    if (removeImage) {
                        String url = bundle.getString("URL");
                        mAdActionManager.removeImage(url);
                        mImageAdapter.removeImage(url);
                        mContainer.updateCounterLabel(mImageAdapter.getImagesCount());

                        for (Map.Entry<String, MediaUploadState> image : mAdActionManager.getImageList().entrySet()) {
                            final int itemIndex = mImageAdapter.getItemIndex(image.getKey());
                            final AdImageData imageAdapter = mImageAdapter.getItem(itemIndex);
                            if (imageAdapter != null) {
                                image.getValue().setIndex(imageAdapter.getState().getIndex());
                            } else {
                                System.out.println("Unexpected error. Image in the manager was not found in the adapter");
                            }
                        }
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void changeCategory(DbCategoryNode category) {
        // Category codes starting with "20" also post EVENT_CHOOSE_CATEGORY_AUTOS before the
        // change.
        if (category != null && category.getCode() != null && category.getCode().startsWith("20")) {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.EVENT_CHOOSE_CATEGORY_AUTOS).build());
        }
        // The previous category decides whether filters are cleared, so the first pick on an empty
        // form keeps any filters already set.
        final DbCategoryNode previousCategory = mCategory;
        mCategory = category;
        if (category != null) {
            mCategoryView.setText(getButtonSpannableString(category.getLabel()), TextView.BufferType.SPANNABLE);
        } else {
            // Without a category the button falls back to the plain label, with the required
            // suffix when "category" is among the configured required fields.
            mCategoryView.setText(getString(R.string.label_category));
            if (mListOfRequiredStaticFields.contains("category")) {
                markStaticViewAsRequired(mCategoryView);
            }
        }
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.INSERT_AD_CATEGORY_CHANGED).setCategory(category).build());
        mCategoryErrorView.setErrorMessage(null);
        // Same limit rules as populateForm.
        if (ConfigContainer.getConfig().isPhoenixFlavor()) {
            initMaxImages();
        } else {
            applyImageNumberLimit(category != null ? category.getMaxImages() : ConfigContainer.getConfig().getDefaultMaxImagesPerAd());
        }
        if (mAdActionManager.getSearchParameterManager() != null) {
            mAdActionManager.getSearchParameterManager().setCategory(category);
            if (previousCategory != null) {
                mAdActionManager.getSearchParameterManager().clearFilters();
            }
        }
        if (ConfigContainer.getConfig().isYapoFlavor()){
            setVerticalParametersToListView(mCategory, getActivity());
        }
        mListView.refresh();
        mLocationErrorView.clearErrorMessage();
        // The region picker's depth follows the category's getRegionPickerLevel, or null when
        // there is no category.
        mLocationPicker.changeDeepestRegionLevel(category != null ? category.getRegionPickerLevel() : null);
    }

    @Override
    public void onStartFetchingRegion() {
        // Submit is disabled while the picker fetches a region, so the ad cannot be sent while a
        // region is still loading.
        mSubmit.setEnabled(false);
    }

    @Override
    public void onFinishFetchingRegion() {
        mSubmit.setEnabled(true);
    }

    @Override
    public void setRegion(RegionPathApiModel region) {
        // Registered on the picker in onCreateView. The region goes to the search parameter
        // manager when one exists, and mRegion is what isValidForm checks.
        if (mAdActionManager.getSearchParameterManager() != null) {
            mAdActionManager.getSearchParameterManager().setRegion(region);
        }
        mRegion = region;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onSaveState(Bundle outState) {
        // Persists the camera target URI and firstTime across recreation. onLoadState restores
        // only the keys that were saved.
        if (imageUri != null) {
            outState.putString("imageUri", imageUri.toString());
        }
        outState.putBoolean(FIRST_TIME_STATE, firstTime);
    }

    @Override
    public void onLoadState(Bundle savedState) {
        if (savedState.containsKey("imageUri")) {
            imageUri = Uri.parse(savedState.getString("imageUri"));
        }
        if (savedState.containsKey(FIRST_TIME_STATE)) {
            firstTime = savedState.getBoolean(FIRST_TIME_STATE);
        }
    }

    /**
     * The arguments bundle is stored, but the fragment reads its editing inputs from the host
     * activity's intent.
     */
    public static ActionAdManagementFragment newInstance(Bundle bundle) {
        ActionAdManagementFragment instance = new ActionAdManagementFragment();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Removes and adds the dialog in one transaction, so a reused instance such as
     * abortImageDialog is never added twice. commitAllowingStateLoss lets this run even after
     * state was saved.
     */
    private void showInfoDialogFragment(InfoDialogFragment dialogFragment) {
        final FragmentTransaction tr = getChildFragmentManager().beginTransaction();
        tr.remove(dialogFragment);
        tr.add(dialogFragment, dialogFragment.getTag());
        tr.commitAllowingStateLoss();
    }

    /**
     * Checks run in order for a pack whose category matches the picked one: included ads of -1,
     * remaining above 0, remaining equal to 1, then remaining at or below 0. Example: remaining
     * "0" in an isAutomartOrProbrokerCategories category takes the fee path; in other categories
     * it sets FREE. A pack for another category takes the fee path; with no pack, fee categories
     * take it too. Premium packages load here only when the fee path was not taken.
     */
    @Override
    public void showShopPack(final ShopPackViewModel shopPackViewModel) {
        this.shopPackViewModel = shopPackViewModel;
        boolean premiumPackagesEnabled = true;
        if (hasProfessionalPack(shopPackViewModel)) {
            if (isInsertingAdInPackCategory(shopPackViewModel.getCategory(), mCategory.getCode())) {
                if (isUnlimited(shopPackViewModel)) {
                    setAdInsertType(AdInsertType.UNLIMITED);
                } else if (hasAvailableSlots(shopPackViewModel)) {
                    setAdInsertType(AdInsertType.WITH_SLOTS);
                } else if (isLastSlot(shopPackViewModel)) {
                    setAdInsertType(AdInsertType.WITHOUT_SLOTS);
                } else if (hasNoSlots(shopPackViewModel)) {
                    if (isAutomartOrProbrokerCategories()) {
                        isFeeAutomartOrProbroker = true;
                        initializeInsertionFee();
                        premiumPackagesEnabled = false;
                    } else {
                        setAdInsertType(AdInsertType.FREE);
                    }
                }
            } else {
                initializeInsertionFee();
                premiumPackagesEnabled = false;
            }
        } else if (isAutomartOrProbrokerCategories()) {
            initializeInsertionFee();
            premiumPackagesEnabled = false;
        } else {
            setAdInsertType(AdInsertType.FREE);
        }
        if (premiumPackagesEnabled) {
            paidAd = PROFESSIONAL_PAID_AD;
            initPremiumPackages(categoryNode.getCode(), false);
        }
    }

    /**
     * Verify if the current category corresponds to the one in the pack. Also validates that the category belongs
     * to professional packages categories.
     *
     * @param packCategory The category of the purchased package.
     * @param selectedCategory The current selected category.
     * @return true if this is a professional category, otherwise return false.
     */
    private boolean isInsertingAdInPackCategory(String packCategory, String selectedCategory) {
        // Maps each selected code to the pack category it needs. Example: selected "2022" with
        // pack category "2000" returns true; a code not in the map, such as "2040", returns false.
        final HashMap<String, String> insertionFeeCategoriesMap = new HashMap<>();
        insertionFeeCategoriesMap.put("2021", "2000");
        insertionFeeCategoriesMap.put("2022", "2000");
        insertionFeeCategoriesMap.put("2023", "2000");
        insertionFeeCategoriesMap.put(PROBROKER_SELL_CATEGORY, "1000");
        insertionFeeCategoriesMap.put(PROBROKER_RENT_CATEGORY, "1000");

        if (insertionFeeCategoriesMap.containsKey(selectedCategory)) {
            return insertionFeeCategoriesMap.get(selectedCategory).equals(packCategory);
        }
        return false;
    }

    private boolean isAutomartOrProbrokerCategories() {
        // Reads categoryNode, so it reflects the last category given to initializeTNBT, not
        // mCategory.
        return AUTOMART_INSERTION_FEE_CATEGORIES.equals(categoryNode.getParent())
                || PROBROKER_RENT_CATEGORY.equals(categoryNode.getCode())
                || PROBROKER_SELL_CATEGORY.equals(categoryNode.getCode());
    }

    @Override
    public void showShopPackError(Throwable throwable) {
        // A ShopNotFoundException means the account has no pack, so the free ads check runs. Other
        // errors are only logged.
        if (hasNoProfessionalPack(throwable)) {
            initializeInsertionFee();
        } else {
            Crashlytics.logException(new TNBTException("PackageException " + throwable.getMessage()));
        }
    }

    @Override
    public void showFreeAds(FreeAds freeAds) {
        // Example: 2 free ads with isFeeAutomartOrProbroker set gives FEE_PROFESSIONAL; 2 ads on a
        // new ad without it gives INSERTION_FEE; 1 ad, or editing without the flag, gives FREE.
        // Premium packages load in fee mode whenever paidAd ends up non-null.
        int freeAdsSize = freeAds.getFreeAds().size();
        if (isFeeAutomartOrProbroker && hasNotFreeAds(freeAdsSize)) {
            setAdInsertType(AdInsertType.FEE_PROFESSIONAL);
            paidAd = PROFESSIONAL_PAID_AD;
        } else if (hasNotFreeAds(freeAdsSize) && !isEditingAd) {
            setAdInsertType(AdInsertType.INSERTION_FEE);
            paidAd = INSERTION_FEE_PAID_AD;
        } else {
            setAdInsertType(AdInsertType.FREE);
            paidAd = null;
        }
        initPremiumPackages(categoryNode.getCode(), paidAd != null);
    }

    @Override
    public void errorFreeAdsMessage(String error) {
        Snacks.show(getActivity(), getString(R.string.free_ads_error), Toast.LENGTH_SHORT);
    }

    public void tagAction() {
        // Posts the edit or insert page event, and only for signed-in users.
        if (M.getAccountManager().isSignedIn()) {
            M.getMessageBus().post(new EventBuilder().setEventType(mAdActionManager.isEditing() ? EventType.PAGE_EDIT_AD_SHOW : EventType.PAGE_INSERT_AD_SHOW).build());
        }
    }

    /**
     * Two lines: the category label in the primary style, then the preview in the secondary style.
     * Example: the preview "Cars" yields the label, a line separator, then "Cars".
     */
    public SpannableStringBuilder getButtonSpannableString(String previewText) {
        SpannableStringBuilder mButtonSpannableLabel = new SpannableStringBuilder();

        SpannableString titleSpan = new SpannableString(getString(R.string.label_category));
        titleSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.primary_flat_button_text), 0, getString(R.string.label_category).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString previewSpan = new SpannableString(previewText);
        previewSpan.setSpan(new TextAppearanceSpan(getContext(), R.style.secondary_flat_button_text), 0, previewText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mButtonSpannableLabel.append(titleSpan);
        mButtonSpannableLabel.append(System.getProperty("line.separator"));
        mButtonSpannableLabel.append(previewSpan);

        return mButtonSpannableLabel;
    }

    private boolean isValidForm() {
        // Each field check receives its own error view, and the result comes from validate after
        // all four have run.
        FormValidator validator = new FormValidator();
        validator.checkFormTitle(mTitleView.getText().toString(), mTitleErrorView);
        validator.checkFormDescription(mDescriptionView.getText().toString(), mDescriptionErrorView);
        validator.checkFormCategory(mCategory, mCategoryErrorView);
        validator.checkFormRegion(mRegion, mLocationErrorView);

        return validator.validate();
    }

    /**
     * Codes 6000 to 8100 inclusive need no image on both API paths. The pre-Lollipop branch
     * repeats the same bounds because Range exists only from API 21. Example: 7020 returns false
     * and 2020 returns true.
     */
    private boolean isCategoryImageRequired(int categoryCode) {
        boolean isImageRequired = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Range<Integer> flatsCategoryRange = Range.create(6000, 8100);
            if (flatsCategoryRange.contains(categoryCode)) {
                isImageRequired = false;
            }
        } else {
            if (categoryCode >= 6000 && categoryCode <= 8100) {
                isImageRequired = false;
            }
        }
        return isImageRequired;
    }

    /**
     * Checks the image requirements of the selected category and submits the ad when they are met.
     */
    private void validateImageRequired() {
        // Without a category in both the form and the session, submission goes ahead with no image
        // checks. With isAtLeastOneImageRequired, isAutomartMaxLoaderImages categories need 1 to
        // PROFESSIONAL_MAX_PHOTOS images, and other categories need one image unless
        // isCategoryImageRequired is false. Each accepted path posts the submit event, shows the
        // halting dialog and submits the session, in that order.
        if (mCategory != null && mAdActionManager.getCategory() != null) {
            if (ConfigContainer.getConfig().isAtLeastOneImageRequired()) {
                if (isAutomartMaxLoaderImages()) {
                    if (isAutomartMaxImages()) {
                        postAdInsertion();
                        showSubmitMessage();
                        mAdActionManager.submitSession();
                    } else {
                        Snacks.show(getActivity(), R.string.ad_insert_automart_photo_error, Toast.LENGTH_SHORT);
                    }
                } else if (isCategoryImageRequired(Integer.valueOf(mCategory.getCode())) && mImageAdapter.getImagesCount() >= 1) {
                    postAdInsertion();
                    showSubmitMessage();
                    mAdActionManager.submitSession();
                } else if (!isCategoryImageRequired(Integer.valueOf(mCategory.getCode()))) {
                    postAdInsertion();
                    showSubmitMessage();
                    mAdActionManager.submitSession();
                } else {
                    Snacks.show(getActivity(), R.string.at_least_image_error, Toast.LENGTH_SHORT);
                }
            } else {
                postAdInsertion();
                showSubmitMessage();
                mAdActionManager.submitSession();
            }
        } else {
            postAdInsertion();
            showSubmitMessage();
            mAdActionManager.submitSession();
        }
    }

    /**
     * Post ad insertion message with its associated category.
     */
    private void postAdInsertion() {
        // The container carries only the session's category for the CLICK_INSERT_AD_SUBMIT event.
        final SearchParametersContainer searchParametersContainer = new SearchParametersContainer();
        searchParametersContainer.setCategory(mAdActionManager.getCategory());
        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_INSERT_AD_SUBMIT)
                .setCategory(mAdActionManager.getCategory())
                .setSearchParametersContainer(searchParametersContainer).build());
    }

    /**
     * Installs a LengthFilter at the limit and a watcher that updates the counter before each
     * change to start plus inserted count. Example: typing one letter at the end of "abc" gives
     * start 3 and after 1, which shows 4. Deleting the last letter gives start 2 and after 0,
     * which shows 2. A sum above the limit shows the limit.
     */
    private void counterTextCharactersAndDeactivateField(EditText field, final int limit, final TextView counterText) {
        InputFilter[] inputFilters = new InputFilter[1];
        inputFilters[0] = new InputFilter.LengthFilter(limit);
        field.setFilters(inputFilters);
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (i3 + i <= limit) {
                    counterText.setText(String.format(getString(R.string.counter_text), i + i3, limit));
                } else {
                    counterText.setText(String.format(getString(R.string.counter_text), limit, limit));
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        field.addTextChangedListener(textWatcher);
    }


    /**
     * Offers view, make main, sort and delete for the tapped position; each choice acts first,
     * then closes the sheet.
     */
    private void showImageOptions(final int position) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext());
        View linearLayout = LayoutInflater.from(getContext()).inflate(R.layout.ad_insert_image_options, null);
        bottomSheetDialog.setContentView(linearLayout);
        bottomSheetDialog.show();
        linearLayout.findViewById(R.id.image_sheet_view_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullScreenImage(position);
                bottomSheetDialog.cancel();
            }
        });
        linearLayout.findViewById(R.id.image_sheet_main_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setMainImage(position);
                bottomSheetDialog.cancel();
            }
        });
        linearLayout.findViewById(R.id.image_sheet_sort_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSortImagesActivity();
                bottomSheetDialog.cancel();
            }
        });
        linearLayout.findViewById(R.id.image_sheet_delete_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteImage(position);
                bottomSheetDialog.cancel();
            }
        });
    }

    private void showFullScreenImage(int position) {
        // Builds parallel lists in map iteration order: the display URL (the generated URI when
        // present, else the local URI) and the local URI as the id. Removals come back through the
        // EDIT_IMAGE case.
        Map<String, MediaUploadState> imagesMap = mAdActionManager.getImageList();
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        for (String uri : imagesMap.keySet()) {
            if (!TextUtils.isEmpty(imagesMap.get(uri).getGeneratedUri())) {
                urls.add(imagesMap.get(uri).getGeneratedUri());
            } else {
                urls.add(uri);
            }
            ids.add(uri);
        }
        final Intent intent = FullScreenGalleryActivity.newIntent(getActivity(), urls, position, true, ids);
        startActivityForResult(intent, EDIT_IMAGE);
    }

    private void setMainImage(int position) {
        // Needs at least two images. The manager and the adapter receive the same position so they
        // stay in the same order.
        if (mImageAdapter.getImagesCount() > 1) {
            mAdActionManager.setMainImage(position);
            mImageAdapter.setMainImage(position);
            mContainer.updateCounterLabel(mImageAdapter.getImagesCount());
        }
    }

    private void reorderImages(Bundle imagePositionsMap) {
        mAdActionManager.reorderImages(imagePositionsMap);
        mImageAdapter.reorderImages(imagePositionsMap);
    }


    private void deleteImage(int position) {
        // Reads the URI at the adapter position and removes it from the manager and the adapter.
        // It then copies each adapter index back into the stored state, as the EDIT_IMAGE case
        // does.
        ArrayList<AdImageData> imageList = (ArrayList<AdImageData>) mImageAdapter.getItems();
        String url = imageList.get(position).getUri();
        mAdActionManager.removeImage(url);
        mImageAdapter.removeImage(url);
        mContainer.updateCounterLabel(mImageAdapter.getImagesCount());

        for (Map.Entry<String, MediaUploadState> image : mAdActionManager.getImageList().entrySet()) {
            final int itemIndex = mImageAdapter.getItemIndex(image.getKey());
            final AdImageData imageAdapter = mImageAdapter.getItem(itemIndex);
            if (imageAdapter != null) {
                image.getValue().setIndex(imageAdapter.getState().getIndex());
            } else {
                Log.e("Ad Insertion fragment", "Unexpected error. Image in the manager was not found in the adapter");
            }
        }
    }

    private void startSortImagesActivity() {
        // The sort screen's new positions come back through the SORT_IMAGES case.
        ArrayList<AdImageData> imageList = (ArrayList<AdImageData>) mImageAdapter.getItems();
        final Intent intent = SortImagesActivity.newIntent(getActivity(), imageList);
        startActivityForResult(intent, SORT_IMAGES);
    }

    /**
     * Initialize TNBT with the current selected category.
     *
     * @param categoryNode The selected category.
     */
    private void initializeTNBT(DbCategoryNode categoryNode) {
        // Insertion fee categories first look up the account's shop pack, whose callbacks choose
        // the insert type. Other categories are FREE and load premium packages directly.
        // categoryNode is assigned only after the request starts, and the callbacks read it.
        if (isInsertionFeeCategory(categoryNode)) {
            initializeProfessionalPacks();
        } else {
            setAdInsertType(AdInsertType.FREE);
            initPremiumPackages(categoryNode.getCode(), false);
        }
        this.categoryNode = categoryNode;
    }

    private void initializeProfessionalPacks() {
        // A new presenter for each call, bound to this view and the signed-in account. Results
        // come back through showShopPack or showShopPackError.
        final ShopByAccountIdPresenter shopByAccountIdPresenter = Injection.providesShopByAccountIdPresenter();
        shopByAccountIdPresenter.setView(this);
        shopByAccountIdPresenter.setAccountId(M.getAccountManager().getAccountId());
        shopByAccountIdPresenter.initialize();
    }

    private void initializeInsertionFee() {
        // Requests the account's free ads in mCategory, whose code is parsed as an integer.
        // Results come back through showFreeAds or errorFreeAdsMessage.
        FreeAdsByAccountPresenter freeAdsByAccountPresenter = com.oblera.scm.nextgenapp.insertionfee.di.Injection.providesFreeAdsByAccountPresenter(getActivity());
        freeAdsByAccountPresenter.setView(this);
        freeAdsByAccountPresenter.getFreeAdsByAccount(M.getAccountManager().getAccountId(), Integer.valueOf(mCategory.getCode()));
    }

    /**
     * Indicate whether the given node category belongs to automart, no auto or realstate parent node categories.
     *
     * @param dbCategoryNode The category node to check.
     * @return true if the category belongs to automart, no auto or realstate parent node category, otherwise return false.
     */
    private boolean isInsertionFeeCategory(DbCategoryNode dbCategoryNode) {
        // Example: "2040" and "1020" return true; "1000" returns false.
        return dbCategoryNode.getCode().startsWith(AUTOMART_CATEGORIES)
                || PROBROKER_RENT_CATEGORY.equals(dbCategoryNode.getCode())
                || PROBROKER_SELL_CATEGORY.equals(dbCategoryNode.getCode());
    }

    private boolean hasNotFreeAds(int freeAdsSize) {
        // True when the list holds at least MAXIMUM_INSERTION_FEE_FREE_ADS entries.
        return freeAdsSize >= MAXIMUM_INSERTION_FEE_FREE_ADS;
    }

    private boolean hasProfessionalPack(ShopPackViewModel shopPackViewModel) {
        return shopPackViewModel.getPackName() != null;
    }

    private boolean hasNoProfessionalPack(Throwable throwable) {
        return throwable instanceof ShopNotFoundException;
    }

    private boolean hasAvailableSlots(ShopPackViewModel shopPackViewModel) {
        // The pack reports counts as strings, which are parsed here; a non-numeric value throws
        // NumberFormatException.
        return Integer.valueOf(shopPackViewModel.getAdsRemaining()) > EMPTY_DEFAULT_VALUE;
    }

    private boolean isLastSlot(ShopPackViewModel shopPackViewModel) {
        return Integer.valueOf(shopPackViewModel.getAdsRemaining()) == LAST_SLOT;
    }

    private boolean hasNoSlots(ShopPackViewModel shopPackViewModel) {
        return Integer.valueOf(shopPackViewModel.getAdsRemaining()) <= EMPTY_DEFAULT_VALUE;
    }

    private boolean isUnlimited(ShopPackViewModel shopPackViewModel) {
        return Integer.valueOf(shopPackViewModel.getAdsIncluded()) == UNLIMITED_PACKAGE;
    }

    private AdInsert getAdInsert() {
        // Snapshot handed to the parent after submission; the premium package id is passed on as a
        // String, or null when unset.
        final AdInsert adInsert = new AdInsert();
        adInsert.setAdInsertTypeStatus(adInsertType);
        adInsert.setShopPackViewModel(shopPackViewModel);
        adInsert.setPremiumPackageId(mAdActionManager.getPremiumPackageId() != null ? String.valueOf(mAdActionManager.getPremiumPackageId()) : null);
        adInsert.isInsertionFee = mAdActionManager.isInsertionFee;
        return adInsert;
    }

    private void initMaxImages() {
        // The limit rises to PROFESSIONAL_MAX_PHOTOS when isAutomartMaxLoaderImages holds;
        // otherwise the category's limit or the default applies.
        if (isAutomartMaxLoaderImages()) {
            applyImageNumberLimit(PROFESSIONAL_MAX_PHOTOS);
        } else {
            applyImageNumberLimit(mCategory != null ? mCategory.getMaxImages() : ConfigContainer.getConfig().getDefaultMaxImagesPerAd());

        }
    }

    private boolean isAutomartMaxLoaderImages() {
        // True only with a form category, a categoryNode in those categories, and an account shop
        // pack that has a name.
        return mCategory != null
                && isAutomartOrProbrokerCategories()
                && M.getAccountManager().getShopPack() != null
                && M.getAccountManager().getShopPack().getPackName() != null;
    }

    private boolean isAutomartMaxImages() {
        // Example: 0 or 21 images fail, and 1 to 20 pass.
        return mImageAdapter.getImagesCount() >= 1 && mImageAdapter.getImagesCount() <= PROFESSIONAL_MAX_PHOTOS;
    }

    private boolean isVehiclesCategories(@NonNull DbCategoryNode dbCategoryNode) {
        // Covers every isInsertionFeeCategory code plus MOTORCYCLES_CATEGORY and TRUCKS_CATEGORY.
        return isInsertionFeeCategory(dbCategoryNode)
                || MOTORCYCLES_CATEGORY.equals(dbCategoryNode.getCode())
                || TRUCKS_CATEGORY.equals(dbCategoryNode.getCode());
    }

    private boolean isRealEstateCategories(@NonNull DbCategoryNode dbCategoryNode) {
        return isInsertionFeeCategory(dbCategoryNode)
                || PROBROKER_RENT_CATEGORY.equals(dbCategoryNode.getCode())
                || PROBROKER_SELL_CATEGORY.equals(dbCategoryNode.getCode());
    }

    private boolean isProfessional(final String brandId) {
        // False when the account has no shop pack or the pack has no brand.
        return M.getAccountManager().getShopPack() != null
                && M.getAccountManager().getShopPack().getBrandId() != null
                && M.getAccountManager().getShopPack().getBrandId().equals(brandId);
    }

    private Bundle getBundleExtra() {
        // Null when detached, or when the host intent has no EXTRAS_ARGUMENTS.
        return (getActivity() != null && getActivity().getIntent() != null) ?
                getActivity().getIntent().getBundleExtra("EXTRAS_ARGUMENTS") : null;
    }

    public void setAdInsertType(AdInsertType adInsertType) {
        this.adInsertType = adInsertType;
    }

    private void setVerticalParametersToListView(DbCategoryNode category, FragmentActivity activity){
        if ( mListView != null ) {
            // A null category clears the code. The activity is passed only when it is a
            // SingleFragmentActivity.
            if ( category != null ) {
                mListView.setCategoryCode( category.getCode() );
            } else {
                mListView.setCategoryCode( null);
            }
            if (activity instanceof SingleFragmentActivity) {
                mListView.setActivity((SingleFragmentActivity) activity);
            }
        }
    }

    private void initBannerRenew() {
        // isEditingAd is assigned only in onResume, after this runs from onCreateView, so the
        // bundle's EDITING_AD_ID key is what detects editing on first display. The renew button
        // submits exactly like the main submit button.
        if (ConfigContainer.getConfig().isPhoenixFlavor()) {
            final Bundle bundle = getBundleExtra();
            if (bundle != null) {
                final Boolean renewPrompt = bundle.getBoolean("renew_prompt");
                if ((isEditingAd || bundle.containsKey("EDITING_AD_ID")) && renewPrompt) {
                    containerRenew.setVisibility(View.VISIBLE);
                    textRenew.setVisibility(View.VISIBLE);
                }
            }
            buttonRenew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitAd();
                }
            });
        }
    }

    private void submitAd() {
        // Checks run in order and the first failing one stops the submit: legal checkbox, images
        // still uploading, form fields, then image requirements.
        if (ConfigContainer.getConfig().showAdInsertAdEditLegalCheckbox() && !mLegalCheck.isChecked()) {
            showRequireTermsAndConditionsApproval();
        } else if (isUploadingImages()) {
            Snacks.show(getActivity(), R.string.message_uploading_image, Toast.LENGTH_LONG);
        } else if (isValidForm()) {
            validateImageRequired();
        }
    }

    private void initPhoneStatus() {
        // Only isPhoenixFlavor manages the phone controls. Editing uses the intent's
        // EDITING_PHONE_HIDDEN flag, and a new ad uses the account's phoneHidden, with null
        // treated as shown.
        if (ConfigContainer.getConfig().isPhoenixFlavor()) {
            final Account account = M.getAccountManager().getAccount();
            if (mAdActionManager.isEditing()) {
                if (!isPhoneHidden() || account == null) {
                    switchShowPhone.setChecked(true);
                    showPhone(account);
                } else {
                    hidePhone();
                }
            } else {
                if (account != null) {
                    if (account.phoneHidden == null || !account.phoneHidden) {
                        switchShowPhone.setChecked(true);
                        showPhone(account);
                    } else {
                        hidePhone();
                    }
                }
            }

            switchShowPhone.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Toggling has effect only when an account is loaded.
                    final Account account = M.getAccountManager().getAccount();
                    if (account != null) {
                        if (isChecked) {
                            showPhone(account);
                        } else {
                            hidePhone();
                        }
                    }
                }
            });
        }
    }

    private void showPhone(Account account) {
        // Records SHOW_PHONE in the session and shows the account's phone with its label.
        mAdActionManager.setPhoneHidden(SHOW_PHONE);
        textUserPhone.setText(account.phone);
        textUserPhone.setVisibility(View.VISIBLE);
        textPhone.setVisibility(View.VISIBLE);
    }

    private void hidePhone() {
        mAdActionManager.setPhoneHidden(HIDE_PHONE);
        textUserPhone.setVisibility(View.GONE);
        textPhone.setVisibility(View.GONE);
    }

    private boolean isPhoneHidden() {
        // Read from the host intent's extras, which must be present when this runs.
        return getActivity().getIntent().getExtras()
                .getBoolean("EDITING_PHONE_HIDDEN");
    }

    /**
     * Initializes the premium packages presenter and requests the packages of the category.
     *
     * @param categoryId The current selected category.
     */
    private void initPremiumPackages(String categoryId, boolean insertionFee) {
        // Editing never shows premium packages. The presenter is built once with account data and
        // the "category_data" tree, then asked for the category's packages, in fee mode when
        // insertionFee is true.
        if (isEditingAd) {
            hidePremiumPackages();
        } else {
            if (premiumPackagesPresenter == null) {
                premiumPackagesPresenter =
                        com.oblera.scm.nextgenapp.premium.packages.di.Injection.providePremiumPackagesPresenter(
                                M.getAccountManager().getAccountId(),
                                M.getAccountManager().getAuthorization(),
                                getActivity(),
                                M.getMessageBus(),
                                M.getAccountManager().getAccount().email,
                                M.getDaoManager().getCategoryTree("category_data"));
                premiumPackagesPresenter.setView(this);
            }
            premiumPackagesPresenter.getPremiumPackages(Integer.valueOf(categoryId), insertionFee);
        }
    }

    @Override
    public void showPremiumPackages(int sectionHeader, int sectionDescription, Integer adCategoryCode, final List<PremiumPackageViewModel> packages) {
        // Rebuilds the radio group. An earlier enabled choice is kept; otherwise the first enabled
        // package is selected. The check uses the absolute hash of the package id, so a package
        // view is selected only when its id equals that value.
        premiumPackageSection.setVisibility(View.VISIBLE);
        premiumPackagesHeaderTextView.setText(sectionHeader);
        premiumPackagesDescriptionTextView.setText(sectionDescription);
        premiumPackagesRadioGroup.removeAllViews();
        premiumPackagesRadioGroup.clearCheck();

        String selectedPremiumPackageId = getSelectedPremiumPackage(packages);

        for (final PremiumPackageViewModel premiumPackage : packages) {
            if (selectedPremiumPackageId == null && premiumPackage.isEnabled) {
                selectedPremiumPackageId = premiumPackage.id;
            }
            if (selectedPremiumPackageId == null && premiumPackage.isEnabled && premiumPackage.isPopular()) {
                selectedPremiumPackageId = premiumPackage.id;
            }
            final View premiumPackageView = getPremiumPackageView(premiumPackage);
            premiumPackagesRadioGroup.addView(premiumPackageView);

        }

        if (selectedPremiumPackageId != null) {
            premiumPackagesRadioGroup.check(Math.abs(selectedPremiumPackageId.hashCode()));
            // The fee flag comes from the first package being disabled. Only then is the page
            // tagged, with the shop pack's category when the account has a pack.
            mAdActionManager.isInsertionFee = isInsertionFee(packages);
            if (isInsertionFee(packages)) {
                String shopCategoryCode = null;
                if (M.getAccountManager().getShopPack() != null) {
                    shopCategoryCode = M.getAccountManager().getShopPack().getCategory();
                }
                premiumPackagesPresenter.tagPage(selectedPremiumPackageId, adCategoryCode, shopCategoryCode);
            }
        }
    }

    /**
     * Indicate if the current package is insertion fee.
     *
     * @param packages List of premium packages.
     * @return true if the first package is disabled, this means that the current package is insertion fee.
     */
    private boolean isInsertionFee(List<PremiumPackageViewModel> packages) {
        // Only the first package decides, so the list must not be empty.
        final PremiumPackageViewModel product = packages.get(0);
        return product != null && !product.isEnabled;
    }

    @Nullable
    private String getSelectedPremiumPackage(List<PremiumPackageViewModel> packages) {
        String selectedPackageId = null;

        if (mAdActionManager != null) {
            for (final PremiumPackageViewModel premiumPackage : packages) {
                if (premiumPackage.id.equals(mAdActionManager.getPremiumPackageId())) {
                    if (premiumPackage.isEnabled) {
                        selectedPackageId = premiumPackage.id;
                    }
                    break;
                }
            }
            if (selectedPackageId == null) {
                mAdActionManager.setPremiumPackageId(null);
            }
        }
        return selectedPackageId;
    }

    @Override
    public void hidePremiumPackages() {
        premiumPackageSection.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("LongLogTag")
    public void showError(Throwable exception) {
        // Logs the exception and shows its message as a snack.
        Log.e("ActionAdManagementFragment", "showError", exception);
        final Activity activity = getActivity();
        Snacks.show(activity, exception.getMessage(), Toast.LENGTH_SHORT);
    }

    @NonNull
    private View getPremiumPackageView(final PremiumPackageViewModel premiumPackage) {
        final PremiumPackageView premiumPackageView = new PremiumPackageView(getActivity());
        premiumPackageView.bindPremiumPackage(premiumPackage);
        return premiumPackageView;
    }
}
