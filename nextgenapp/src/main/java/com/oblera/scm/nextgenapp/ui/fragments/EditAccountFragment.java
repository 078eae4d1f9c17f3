/*
 * Lets a signed-in user edit their account (name, phone and whether it is shown, personal or
 * business identifier, password, region, Facebook and Google links) and sends only the values that
 * differ from the stored account as one update request. onCreateView builds the form from
 * configured field layouts and marks required fields, onViewCreated wires focus, click and
 * social-login listeners, and onSignedIn fills the widgets from the working copy held in mAccount.
 * On submit, updateAccountFields copies the widgets back into mAccount, each value is compared
 * with the stored account, and a HaltingOperationDialog stays up until an UpdateAccountMessage
 * arrives from the bus or the user aborts. Results of the region picker, image chooser and crop
 * screen come back through onActivityResult, and mAccount, the required-field keys and the
 * page-view flag survive recreation through onSaveState and onLoadState.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.MainApplication;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.UserProfileImagesManager;
import com.oblera.scm.nextgenapp.activities.PhotoCropActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.SelectionListActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.UpdateAccountMessage;
import com.oblera.scm.nextgenapp.backend.managers.ErrorDelegate;
import com.oblera.scm.nextgenapp.backend.managers.GooglePlusManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.internal.GooglePlusSignInResult;
import com.oblera.scm.nextgenapp.models.requests.AccountUpdate;
import com.oblera.scm.nextgenapp.models.requests.AccountUpdateRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.Coordinate;
import com.oblera.scm.nextgenapp.models.submodels.social_accounts.GoogleAccount;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.HaltingOperationDialog;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.InfoDialogFragment;
import com.oblera.scm.nextgenapp.ui.listeners.OnRegionSelectListener;
import com.oblera.scm.nextgenapp.ui.listeners.OnSignedInListener;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;
import com.oblera.scm.nextgenapp.ui.views.ImportedImageView;
import com.oblera.scm.nextgenapp.ui.views.LabeledEditText;
import com.oblera.scm.nextgenapp.ui.views.LocationSelectorButton;
import com.oblera.scm.nextgenapp.ui.views.MapView;
import com.oblera.scm.nextgenapp.ui.views.containers.HandledLinearLayout;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.PermissionsUtils;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import mx.dorlenor.core_library.data.client.Session;
import mx.dorlenor.phoenix.view.phoenixswitch.MultiStateToggleButton;
import mx.dorlenor.phoenix.view.phoenixswitch.ToggleButton;

/**
 * Implements the Facebook login callback, the Google API client callbacks, the halting-dialog
 * provider, the region-selector listener and the sign-in listener, so the results of all of these
 * arrive at this one fragment.
 */
public class EditAccountFragment extends StatefulFragment implements FacebookCallback<LoginResult>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        HaltingOperationDialog.HaltingOperationDialogProvider, OnRegionSelectListener, OnSignedInListener {
    private static final String TAG = "EditAccountFragment";
    /**
     * Required-field keys. onSignedIn matches them against mRequiredFields, and
     * markRequiredStaticFields matches them against the configured list of required account
     * fields; REQUIRE_NAME is also the cause key the error delegate uses for the name field.
     */
    private static final String REQUIRE_PHONE = "phone";
    private static final String REQUIRE_PHONE_HIDDEN = "phone_hidden";
    private static final String REQUIRE_COMPANY_ID = "company_id";
    private static final String REQUIRE_PRIVATE_ID = "private_id";
    private static final String REQUIRE_NAME = "name";
    private static final String REQUIRE_REGION = "region";
    /**
     * Request code for the image chooser started in openImageIntent; onActivityResult tells
     * results apart by these codes, so GET_IMAGE, GET_LOCATION, PHOTO_CROP and the literal 2 used
     * for the region picker must all stay distinct.
     */
    private static final int GET_IMAGE = 101;
    /**
     * Result code set on the host activity just before it finishes when the user confirms
     * sign-out, so the caller can tell a logout apart from RESULT_OK.
     */
    public static final int RESULT_LOGOUT = 102;
    private MultiStateToggleButton toggle;
    private ImportedImageView mProfilePictureView;
    private TextInputLayout mUserNameView;
    private ErrorView mUserNameErrorView;
    private TextInputLayout mEmailView;
    private TextInputLayout mPhoneView;
    private ErrorView mPhoneErrorView;
    private EditText mPrivateIdView;
    private ErrorView mPrivateIdErrorView;
    private ErrorView mCompanyIdErrorView;
    private View mCompanyIdContainerView;
    private View mPrivateIdContainerView;
    private ErrorView mShowPhoneErrorView;
    private Switch mShowPhoneView;
    private EditText mPasswordView;
    private EditText mPasswordConfirmView;
    private ErrorView mPasswordErrorView;
    private ErrorView mPasswordConfirmErrorView;
    private MapView mLocationView;
    private ErrorView mLocationErrorView;
    private Button mUpdateAccountView;
    private LocationSelectorButton mSelectLocationView;
    private Button mLogoutView;
    private View mSocialLoginTitle;
    /**
     * Keys of fields the account must have; set only from saved state under "REQUIRED_FIELDS", so
     * it stays null otherwise. It drives the error marks in onSignedIn and the automatic finish
     * after a successful update.
     */
    private String[] mRequiredFields;
    /**
     * Makes the PAGE_MY_INFORMATION event post once per screen; it is saved and restored with the
     * state, so recreation does not post the event again.
     */
    private boolean mViewEventPosted = false;
    private TextInputLayout mCompanyIdView;
    /**
     * Working copy of the account that the form edits. It is null until onLoadState restores it or
     * onSignedIn copies it from the account manager; on submit it is compared with the stored
     * account to find what changed.
     */
    private Account mAccount;
    private boolean isPersonalAccount = false;
    /**
     * Set by the account-type toggle; updateAccountFields turns isBusinessAccount into the
     * account's professional flag.
     */
    private boolean isBusinessAccount = false;
    /**
     * Read from the config once, when the fragment instance is created. Arrays.asList gives a
     * fixed-size list view that markRequiredStaticFields only queries with contains.
     */
    private List<String> mListOfRequiredStaticFields = Arrays.asList(((ConfigContainer.getConfig().
            getAdInsertionRequiredAccountFields())));

    private static final int GET_LOCATION = 200;
    private static final int PHOTO_CROP = 300;
    /**
     * Request code passed to ActivityCompat.requestPermissions when image permissions are still
     * missing.
     */
    private static final int REQUEST_CODE_ASK_IMAGE_PERMISSIONS = 127;
    private View mConnectWithFacebookWrapper;
    private ErrorView mFacebookErrorView;
    private LoginButton facebookLoginButton;
    /**
     * Created only when the Facebook wrapper view exists. Every activity result is forwarded to it
     * so the Facebook SDK can call onSuccess, onCancel or onError.
     */
    private CallbackManager callbackManager;
    private View mConnectWithGoogleWrapper;
    private GooglePlusManager googlePlusManager;
    /**
     * File URI of the temporary photo file made in openImageIntent. It is the fallback source when
     * the returned intent's data cannot be read.
     */
    private Uri imageUri;

    /**
     * Handed to the halting dialog through getHaltingDialogListener; aborting closes the dialog
     * and cancels the pending account update.
     */
    HaltingOperationDialog.OnAbortListener abortEditListener = new HaltingOperationDialog.OnAbortListener() {
        @Override
        public void onAbortOperation() {
            dismissSubmitMessage();
            M.getAccountManager().cancelUpdateAccount();
        }
    };

    /**
     * Auto-managed by the host activity through enableAutoManage, so Play services connects and
     * disconnects it with the activity's lifecycle; the logout path reads it to turn off
     * Credentials API auto sign-in.
     */
    private GoogleApiClient mGoogleApiClient;

    /**
     * setFilters replaces the whole array, so the existing filters are copied into an array one
     * slot longer and the new filter goes last. With one filter set by the layout, the result has
     * two entries, and the new one is at index 1.
     */
    public void addFilter(InputFilter new_filter, EditText editText) {
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] estatesFilter = new InputFilter[oldFilters.length + 1];
        for (int i = 0; i < oldFilters.length; i++) {
            estatesFilter[i] = oldFilters[i];
        }
        estatesFilter[oldFilters.length] = new_filter;
        editText.setFilters(estatesFilter);
    }

    public static EditAccountFragment newInstance() {
        return new EditAccountFragment();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so no state is
     * passed here; state comes back through onLoadState.
     */
    public EditAccountFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because it needs the host activity. Play services rejects a second
        // auto-managed client with the same id (0) on the same activity.
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .enableAutoManage(getActivity(), 0, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment machinery attaches the returned view to
        // the container.
        final View view = inflater.inflate(R.layout.account_edit, container, false);

        final LinearLayout field_panel = (LinearLayout) view.findViewById(R.id.account_view_field_panel);
        // Each configured group of field layouts is inflated into the panel one layout at a time,
        // followed by one divider per group. For example, groups of 3 and 1 layouts give 4 fields
        // and 2 dividers.
        for (int i = 0; i < ConfigContainer.getConfig().getAccountFields().length; i++) {
            for (int j = 0; j < ConfigContainer.getConfig().getAccountFields()[i].count(); j++) {
                HandledLinearLayout handled_layout = (HandledLinearLayout) inflater.inflate(ConfigContainer.getConfig().getAccountFields()[i].get(j), field_panel, false);
                field_panel.addView(handled_layout);
            }
            inflater.inflate(R.layout.group_field_vertical_divider, field_panel, true);
        }

        // These lookups run after the configured layouts are added, so the ids may come from those
        // layouts. An id the current config does not include yields null, which the null checks
        // below allow for; toggle, the location selector and the text layouts used without checks
        // must always be present.
        mProfilePictureView = (ImportedImageView) view.findViewById(R.id.profile_picture);
        toggle = (MultiStateToggleButton) view.findViewById(R.id.toggle_user_type);
        mUserNameView = (TextInputLayout) view.findViewById(R.id.edit_user_name);
        mUserNameErrorView = (ErrorView) view.findViewById(R.id.edit_user_name_error);
        mPrivateIdContainerView = view.findViewById(R.id.private_id_container);
        mPrivateIdView = (EditText) view.findViewById(R.id.private_id);
        mPrivateIdErrorView = (ErrorView) view.findViewById(R.id.private_id_error);
        mCompanyIdContainerView = view.findViewById(R.id.company_id_container);
        mCompanyIdErrorView = (ErrorView) view.findViewById(R.id.company_id_error);
        mCompanyIdView = (TextInputLayout) view.findViewById(R.id.company_id_layout);
        mEmailView = (TextInputLayout) view.findViewById(R.id.email);
        mPhoneView = (TextInputLayout) view.findViewById(R.id.phone);
        mPhoneErrorView = (ErrorView) view.findViewById(R.id.phone_error);
        mShowPhoneView = (Switch) view.findViewById(R.id.show_phone);
        mShowPhoneErrorView = (ErrorView) view.findViewById(R.id.show_phone_error);
        mPasswordView = (EditText) view.findViewById(R.id.password);
        mPasswordErrorView = (ErrorView) view.findViewById(R.id.password_error);
        mPasswordConfirmView = (EditText) view.findViewById(R.id.password_confirm);
        mPasswordConfirmErrorView = (ErrorView) view.findViewById(R.id.password_confirm_error);
        mSelectLocationView = (LocationSelectorButton) view.findViewById(R.id.location_selector);
        // Registers this fragment for region-fetch start and finish events and for selected
        // regions from the selector button.
        mSelectLocationView.registerRegionSelectListener(this);
        mUpdateAccountView = (Button) view.findViewById(R.id.update_account_button);
        mLocationView = (MapView) view.findViewById(R.id.location_map);
        mLocationErrorView = (ErrorView) view.findViewById(R.id.location_error);
        mLogoutView = (Button) view.findViewById(R.id.update_account_logout);
        mConnectWithFacebookWrapper = view.findViewById(R.id.connect_facebook_wrapper);
        mFacebookErrorView = (ErrorView) view.findViewById(R.id.facebook_error);
        mConnectWithGoogleWrapper = view.findViewById(R.id.connect_google_wrapper);
        mSocialLoginTitle = view.findViewById(R.id.social_sign_in_title);

        // Both password fields get the same configured maximum length, so the confirmation can
        // hold every password the first field accepts.
        addFilter(new InputFilter.LengthFilter(ConfigContainer.getConfig().getAccountPasswordMaximumLength()), mPasswordView);
        addFilter(new InputFilter.LengthFilter(ConfigContainer.getConfig().getAccountPasswordMaximumLength()), mPasswordConfirmView);

        // The picture and its label are hidden together; the label lookup expects the label to
        // exist whenever the picture view does.
        if (mProfilePictureView != null) {
            mProfilePictureView.setVisibility(View.GONE);
            view.findViewById(R.id.profile_picture_label).setVisibility(View.GONE);
        }

        // Position 0 means a personal account and any other position a business account. The flags
        // change and only the matching identifier container is shown, so only one identifier field
        // is visible at a time.
        toggle.setOnValueChangedListener(new ToggleButton.OnValueChangedListener() {
            @Override
            public void onValueChanged(int position) {
                if (position == 0) {
                    isPersonalAccount = true;
                    isBusinessAccount = false;
                    if (mPrivateIdContainerView != null) {
                        mPrivateIdContainerView.setVisibility(View.VISIBLE);
                    }
                    if (mCompanyIdContainerView != null) {
                        mCompanyIdContainerView.setVisibility(View.GONE);
                    }
                } else {
                    isPersonalAccount = false;
                    isBusinessAccount = true;
                    if (mPrivateIdContainerView != null) {
                        mPrivateIdContainerView.setVisibility(View.GONE);
                    }
                    if (mCompanyIdContainerView != null) {
                        mCompanyIdContainerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Must run after the views are bound above, since it writes hints and text into them.
        markRequiredStaticFields();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, once the view hierarchy from onCreateView exists; each view
        // is null-checked because the configured layouts may leave it out.
        if (mProfilePictureView != null) {
            mProfilePictureView.setOnClickListener(mSelectImageListener);
        }
        if (mUserNameView.getEditText() != null) {
            mUserNameView.getEditText().setOnFocusChangeListener(mUserNameListener);
        }
        if (mPasswordView != null) {
            mPasswordView.setOnFocusChangeListener(mPasswordListener);
        }
        if (mPasswordConfirmView != null) {
            mPasswordConfirmView.setOnFocusChangeListener(mPasswordListener);
        }
        if (mLocationView != null) {
            mLocationView.setOnClickListener(mSelectLocationListener);
        }

        if (mPhoneView.getEditText() != null) {
            mPhoneView.getEditText().setOnFocusChangeListener(mPhoneListener);
        }
        if (mUpdateAccountView != null) {
            mUpdateAccountView.setOnClickListener(mSubmitListener);
        }
        if (mLogoutView != null) {
            mLogoutView.setOnClickListener(mLogoutListener);
        }
        if (mSelectLocationView != null) {
            mSelectLocationView.setOnClickListener(mSelectLocationListener);
        }

        if (mCompanyIdView != null && mCompanyIdView.getEditText() != null) {
            mCompanyIdView.getEditText().setOnFocusChangeListener(mCompanyIdListener);
        }
        if (mPrivateIdView != null) {
            mPrivateIdView.setOnFocusChangeListener(mPrivateIdListener);
        }
        // Facebook linking is set up only when the wrapper exists; the actual login button is
        // found inside the same view and is expected to be present along with the wrapper.
        if (mConnectWithFacebookWrapper != null) {
            callbackManager = CallbackManager.Factory.create();
            facebookLoginButton = (LoginButton) view.findViewById(R.id.sign_in_facebook);
            facebookLoginButton.registerCallback(callbackManager, this);
            facebookLoginButton.setReadPermissions(ConfigContainer.getConfig().getFacebookReadPermissions());

            // The link state is read from the stored account, not from mAccount. If there is no
            // Facebook account, any existing SDK token is logged out first and the login button is
            // clicked programmatically, and the result arrives in onSuccess via callbackManager.
            // Otherwise an update request built with an empty Facebook token is sent, the SDK
            // session ends, and local profile images are deleted when the working copy has no
            // image.
            mConnectWithFacebookWrapper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (M.getAccountManager().getAccountApiModel().account.facebookAccount == null) {
                        if (AccessToken.getCurrentAccessToken() != null) {
                            LoginManager.getInstance().logOut();
                        }
                        facebookLoginButton.performClick();
                    } else {
                        showSubmitMessage();
                        AccountUpdate.Builder builder = new AccountUpdate.Builder();
                        builder.setFacebookToken("");
                        AccountUpdateRequest request = new AccountUpdateRequest(builder.build());
                        M.getAccountManager().updateAccount(request);
                        verifySocialStatus(AccessToken.getCurrentAccessToken());
                        if (mAccount.image == null) {
                            UserProfileImagesManager.deleteProfileImages(getActivity());
                        }

                    }
                }
            });
        }

        // With Google enabled and the wrapper present, a fetched sign-in result is shown in a
        // snackbar and a new GoogleAccount is placed on the stored account, and a click signs in
        // or clears that field. With Google disabled, the Google wrapper and the social-login
        // title are hidden.
        if (ConfigContainer.getConfig().isGoogleEnabled()) {
            if (mConnectWithGoogleWrapper != null) {
                googlePlusManager = new GooglePlusManager(getActivity(), new GooglePlusManager.OnGooglePlusInfoFetchedListener() {
                    @Override
                    public void onFetch(@NonNull GooglePlusSignInResult googlePlusSignInResult) {
                        Snacks.show(getActivity(), "Will send this token to the server when supported: " +
                                googlePlusSignInResult.getToken(), 1);
                        //HACK! Simulate connection to google. This has to happen on server response
                        M.getAccountManager().getAccountApiModel().account.googleAccount = new GoogleAccount();
                        updateSocialConnectButtonsState();
                    }
                });
                mConnectWithGoogleWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (M.getAccountManager().getAccountApiModel().account.googleAccount == null) {
                            googlePlusManager.signIn();
                        } else {
                            //HACK! Simulate disconnection from Google.
                            M.getAccountManager().getAccountApiModel().account.googleAccount = null;
                            updateSocialConnectButtonsState();
                        }
                    }
                });
            }
        } else {
            if (mConnectWithGoogleWrapper != null) {
                mConnectWithGoogleWrapper.setVisibility(View.GONE);
            }
            if (mSocialLoginTitle != null) {
                mSocialLoginTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ends the Facebook SDK login session on the device.
     */
    private void verifySocialStatus(AccessToken currentAccessToken) {
        LoginManager.getInstance().logOut();
    }

    /**
     * Picks the connected or not-connected icon from whether mAccount has a Facebook or Google
     * account. It reads mAccount, so it relies on onLoadState or onSignedIn having set it.
     */
    private void updateSocialConnectButtonsState() {
        if (mConnectWithFacebookWrapper != null) {
            ((ImageView) mConnectWithFacebookWrapper.findViewById(R.id.connected_icon_fb))
                    .setImageDrawable(getResources().getDrawable(mAccount.facebookAccount == null ?
                            R.drawable.nextgen__not_connected : R.drawable.nextgen__connected));
        }
        if (mConnectWithGoogleWrapper != null) {
            ((ImageView) mConnectWithGoogleWrapper.findViewById(R.id.connected_icon_gp))
                    .setImageDrawable(getResources().getDrawable(mAccount.googleAccount == null ?
                            R.drawable.nextgen__not_connected : R.drawable.nextgen__connected));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Registration is paired with onResume, so bus messages reach this fragment only while it
        // is resumed; an update reply posted while paused is not delivered here.
        M.getMessageBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        M.getMessageBus().register(this);

        // Refreshes the social icons every time the screen comes back to the foreground.
        updateSocialConnectButtonsState();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager before the switch, so the Facebook
        // login result is delivered whatever request code the SDK used.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }

        switch (requestCode) {
            case GET_LOCATION:
                if (resultCode == Activity.RESULT_OK) {
                    // Reads the coordinate from the "geo_result" extra, then shows it on the map
                    // and stores it on the working copy's region; this requires mAccount to
                    // already have a region.
                    Coordinate coords = data.getParcelableExtra("geo_result");
                    String location = data.getStringExtra("label_result");
                    mLocationView.setVisibility(View.VISIBLE);
                    mLocationView.setPosition(
                            coords.latitude,
                            coords.longitude,
                            mAccount.name);
                    mAccount.getRegion().setCoordinates(coords);
                }
                break;
            case GET_IMAGE:
                // getData throws a RuntimeException when data is null, as happens when a camera
                // app writes to the supplied file and returns no intent; imageUri, the file
                // created in openImageIntent, is then used instead. The chosen image goes to the
                // crop screen under the "photoUri" extra.
                Uri selectedImageUri = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        selectedImageUri = data.getData();
                    } catch (RuntimeException e) {
                        selectedImageUri = imageUri;
                    }
                    if (selectedImageUri != null) {
                        Intent intent = new Intent(getActivity(), PhotoCropActivity.class);
                        intent.putExtra("photoUri", selectedImageUri);
                        startActivityForResult(intent, PHOTO_CROP);
                    }
                }
                break;
            case PHOTO_CROP:
                // Same fallback as GET_IMAGE: a missing result intent makes croppedImageUri the
                // temporary file's URI. The bitmap is then loaded and scaled to the configured
                // maximum image width and height.
                Uri croppedImageUri = null;
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        croppedImageUri = data.getData();
                    } catch (RuntimeException e) {
                        croppedImageUri = imageUri;
                    }
                    if (croppedImageUri != null) {
                        Bitmap bm;
                        bm = GraphicsUtils.loadImageFromContent(getActivity(), croppedImageUri);
                        GraphicsUtils.scaleImage(bm,
                                M.getConfigManager().getConfig().mediaConfig.imagesConfig.max_width,
                                M.getConfigManager().getConfig().mediaConfig.imagesConfig.max_height, true);
                    }
                }
                break;
            // Request code 2 is the one mSelectLocationListener starts the region list with; the
            // region returned in the "RESULT" extra is shown in the selector button.
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    RegionPathApiModel region = data.getParcelableExtra("RESULT");
                    mSelectLocationView.setRegion(region);
                }
                break;
            default:
                // Request codes not handled here go to the superclass.
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * Asks for confirmation first. On yes, the click is tracked, Credentials API auto sign-in is
     * turned off when the Google client is connected, Facebook is logged out, the host gets
     * RESULT_LOGOUT and finishes, and the session and account are closed before the list screen
     * opens. setResult comes before finish so the caller receives that code, and
     * FLAG_ACTIVITY_CLEAR_TOP drops any activities above an existing list screen in the task.
     */
    private View.OnClickListener mLogoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            final InfoDialogFragment dialog = InfoDialogFragment.newInstance(
                    getString(R.string.dialog_confirm_signout_title),
                    getString(R.string.dialog_confirm_signout),
                    3);
            dialog.setPositiveText(R.string.button_yes);
            dialog.setNegativeText(R.string.button_no);
            dialog.setOKClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    M.getMessageBus().post(new EventBuilder().
                            setEventType(EventType.CLICK_LOG_OUT).build());
                    dialog.dismiss();
                    if (mGoogleApiClient.isConnected()) {
                        Auth.CredentialsApi.disableAutoSignIn(mGoogleApiClient);
                    }
                    LoginManager.getInstance().logOut();
                    final Intent intent = new Intent(getActivity(), RemoteListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().setResult(RESULT_LOGOUT);
                    getActivity().finish();
                    Session.getInstance().close();
                    M.getAccountManager().signOut();
                    getActivity().startActivity(intent);
                }
            });
            dialog.setCancelClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show(getChildFragmentManager(), dialog.getTag());
        }
    };

    /**
     * Picture state 0 starts the permission check and image picker; any other state removes the
     * current image. Exceptions from opening the picker are logged instead of crashing the click.
     */
    private View.OnClickListener mSelectImageListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mProfilePictureView.getState() == 0) {
                try {
                    checkPermissionsAndOpenImageIntent();
                } catch (RuntimeException e) {
                    Log.e(TAG, "Could not open image", e);
                }
            } else {
                mProfilePictureView.removeImage();
            }
        }
    };

    private RegionPathApiModel getCurrentRegion() {
        return mAccount.getRegion();
    }

    private View.OnClickListener mSelectLocationListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The chosen region comes back in onActivityResult under request code 2.
            Intent i = SelectionListActivity.newRegionIntent(getActivity(), null, false);
            startActivityForResult(i, 2);
        }
    };

    @Override
    public void onStartFetchingRegion() {
        // Submit stays disabled while the selector is fetching a region and is enabled again in
        // onFinishFetchingRegion, so an update cannot be sent in between.
        mUpdateAccountView.setEnabled(false);
    }

    @Override
    public void onFinishFetchingRegion() {
        mUpdateAccountView.setEnabled(true);
    }

    @Override
    public void setRegion(RegionPathApiModel region) {
        // The region goes only into the working copy; submit compares it with the stored account's
        // region to decide whether to send it.
        mAccount.setRegion(region);
    }

    //SUBMIT
    public View.OnClickListener mSubmitListener = new View.OnClickListener() {
        // Without a working copy, nothing is sent. Otherwise RESULT_OK is set on the host before
        // validation, passwords are validated, and the form is copied into mAccount. Each value is
        // then added to the builder only when it differs from the stored account. The halting
        // dialog is shown and the request is sent; the reply comes back as an
        // UpdateAccountMessage.
        @Override
        public void onClick(View view) {
            if (mAccount == null) {
                Snacks.show(getActivity(), "You are not signed in", 0);
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                M.getMessageBus().post(
                        new EventBuilder().
                                setEventType(EventType.CLICK_UPDATE_ACCOUNT).
                                build());

                // Validate matching passwords
                if (mPasswordView != null && mPasswordConfirmView != null) {
                    boolean cancel = false;
                    String errorMessage;
                    // Password rules are checked only when either field has text, and only the
                    // first field is validated. For example, "abc" in the first field and an empty
                    // confirmation runs the rule check and then also fails the match check below.
                    if (!TextUtils.isEmpty(mPasswordView.getText().toString()) ||
                            !TextUtils.isEmpty(mPasswordConfirmView.getText().toString())) {
                        errorMessage = Utils.getPasswordError(getActivity(),
                                mPasswordView.getText().toString(), 789);
                        mPasswordErrorView.setErrorMessage(errorMessage);
                        cancel = !(errorMessage == null);
                    } else {
                        mPasswordErrorView.setErrorMessage(null);
                        mPasswordConfirmErrorView.setErrorMessage(null);
                    }

                    // Runs whether or not the fields are empty; two empty fields are equal, so
                    // they pass.
                    if (!mPasswordView.getText().toString().equals(mPasswordConfirmView.getText().toString())) {
                        mPasswordConfirmErrorView.setErrorMessage(R.string.error_password_mismatch);
                        cancel = true;
                    }

                    // Any validation error stops here, before the form is copied or a request is
                    // built.
                    if (cancel) {
                        return;
                    }

                }

                updateAccountFields();
                // Baseline for change detection. A field equal to the stored value, such as name
                // "Ana" against a stored "Ana", is left out of the request.
                Account savedAccount = M.getAccountManager().getAccountApiModel().account;
                AccountUpdate.Builder builder = new AccountUpdate.Builder();
                if (mAccount.name != null && !mAccount.name.equals(savedAccount.name)) {
                    builder.setName(mAccount.name);
                }
                if (mAccount.phone != null && !mAccount.phone.equals(savedAccount.phone)) {
                    builder.setPhone(mAccount.phone);
                }
                if (mAccount.identifier_number != null &&
                        !mAccount.identifier_number.equals(savedAccount.identifier_number)) {
                    builder.setIdentificationNumber(mAccount.identifier_number);
                }
                if (mAccount.phoneHidden == null) {
                    mAccount.phoneHidden = true;
                }
                if (!mAccount.phoneHidden.equals(savedAccount.phoneHidden)) {
                    builder.setPhoneHidden(mAccount.phoneHidden);
                }
                if (mAccount.professional == null) {
                    mAccount.professional = false;
                }
                if (!mAccount.professional.equals(savedAccount.professional)) {
                    builder.setProfessional(mAccount.professional);
                }
                // The password is sent only when both fields match and are non-empty, so leaving
                // both blank keeps the current password.
                if (mPasswordView != null && mPasswordConfirmView != null && isPasswordConfirmed()) {
                    if (!TextUtils.isEmpty(mPasswordView.getText().toString())) {
                        builder.setPassword(mPasswordView.getText().toString());
                    }
                }
                // Compared with RegionPathApiModel.equals; an unchanged region is not sent.
                if (mAccount.getRegion() != null && !mAccount.getRegion().equals(savedAccount.getRegion())) {
                    builder.setLocation(mAccount.getRegion());
                }
                AccountUpdateRequest request = new AccountUpdateRequest(builder.build());
                // The dialog is shown before the request goes out, so onUpdateAccountMessage has a
                // dialog to dismiss when the reply arrives.
                showSubmitMessage();
                M.getAccountManager().updateAccount(request);
            }
        }
    };

    /**
     * Below API 23 permissions are granted at install time, so the picker opens directly; it also
     * opens directly when nothing is missing. Otherwise the missing permissions are requested and
     * the picker is not opened in this call.
     */
    private void checkPermissionsAndOpenImageIntent() {
        List<String> notGrantedPermissions = PermissionsUtils.checkImagePermissions();

        if (notGrantedPermissions.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            openImageIntent();
            return;
        }

        // Only the permissions reported as not granted are requested.
        String[] permissions = notGrantedPermissions.toArray(new String[0]);
        ActivityCompat.requestPermissions(getActivity(), permissions, REQUEST_CODE_ASK_IMAGE_PERMISSIONS);
    }

    /**
     * Creates the temporary file first and keeps its URI in imageUri, because onActivityResult
     * falls back to it when a camera returns no data. If anything fails before the chooser starts,
     * the file is deleted and the failure is logged.
     */
    private void openImageIntent() {
        File photo = null;
        try {
            photo = GraphicsUtils.createImageFile();
            imageUri = Uri.fromFile(photo);

            final Intent chooserIntent = IntentsCreator.createImageChooserIntent(getActivity(), imageUri);
            startActivityForResult(chooserIntent, GET_IMAGE);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to open image", e);
            // Somehow we didn't reach taking photo, remove unused file
            if (photo != null && photo.exists()) {
                photo.delete();
            }
        } catch (Exception e) {
            Log.e(TAG, "Unable to open image", e);
            // Somehow we didn't reach taking photo, remove unused file
            if (photo != null && photo.exists()) {
                photo.delete();
            }
        }
    }

    /**
     * Leaving the phone field clears its error once it has text; an error is never set from here,
     * only from onSignedIn or a server reply.
     */
    private View.OnFocusChangeListener mPhoneListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mPhoneView.getEditText().getText().toString())) {
                    mPhoneErrorView.setErrorMessage(null);
                }
            }
        }
    };

    /**
     * Attached to both password fields. When either loses focus, the mismatch error shows only if
     * neither password field now holds focus and the texts differ, for example "abc" and "abd"
     * after focus moves to the phone field; in every other case the error is cleared.
     */
    private View.OnFocusChangeListener mPasswordListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                boolean matching = isPasswordConfirmed();
                if (!mPasswordView.hasFocus() && !mPasswordConfirmView.hasFocus() && !matching) {
                    mPasswordConfirmErrorView.setErrorMessage(R.string.error_password_mismatch);
                } else {
                    mPasswordConfirmErrorView.setErrorMessage(null);
                }
            }
        }
    };

    /**
     * Exact, case-sensitive string equality; two empty fields count as confirmed.
     */
    private boolean isPasswordConfirmed() {
        String pw1 = mPasswordView.getText().toString();
        String pw2 = mPasswordConfirmView.getText().toString();
        return (pw1.equals(pw2));
    }

    /**
     * Clears the company-id error when the field loses focus with text in it; empty text leaves
     * any existing error.
     */
    private View.OnFocusChangeListener mCompanyIdListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mCompanyIdView.getEditText().getText().toString())) {
                    mCompanyIdErrorView.setErrorMessage(null);
                }
            }
        }
    };

    /**
     * Same rule as the company-id listener, applied to the private-id field.
     */
    private View.OnFocusChangeListener mPrivateIdListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mPrivateIdView.getText().toString())) {
                    mPrivateIdErrorView.setErrorMessage(null);
                }
            }
        }
    };

    /**
     * Same rule for the user name: leaving the field with text in it clears its error.
     */
    private View.OnFocusChangeListener mUserNameListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(mUserNameView.getEditText().getText().toString())) {
                    mUserNameErrorView.setErrorMessage(null);
                }
            }
        }
    };

    /**
     * The four methods below give the halting dialog its title, message, button text, timing value
     * and abort listener.
     */
    @Override
    public int getHaltingDialogTitle() {
        return R.string.dialog_update_account_title;
    }

    @Override
    public int getHaltingDialogMessage() {
        return R.string.dialog_update_account;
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
        return abortEditListener;
    }

    /**
     * The Google client callbacks are left empty; the logout path checks isConnected itself.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Sends the new Facebook access token as an account update; the reply's facebookAccount is
     * copied into mAccount in onUpdateAccountMessage, which refreshes the icon.
     */
    @Override
    public void onSuccess(final LoginResult loginResult) {
        showSubmitMessage();
        AccountUpdate.Builder builder = new AccountUpdate.Builder();
        builder.setFacebookToken(loginResult.getAccessToken().getToken());
        AccountUpdateRequest request = new AccountUpdateRequest(builder.build());
        M.getAccountManager().updateAccount(request);
    }

    /**
     * Cancelled or failed Facebook logins send nothing, so the link state and icon stay as they
     * were.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException e) {
    }

    /**
     * Runs only while resumed (see onPause) and always dismisses the halting dialog first. On
     * success, the host finishes with RESULT_OK when mRequiredFields is set and the account
     * manager reports it fulfilled, the Facebook link is copied from the reply and all field
     * errors are cleared.
     */
    @Subscribe
    public void onUpdateAccountMessage(UpdateAccountMessage msg) {
        dismissSubmitMessage();
        if (msg.isSuccess()) {
            Snacks.show(getActivity(), R.string.message_account_updated, 2);
            if (mRequiredFields != null && M.getAccountManager().isRequirementsFulfilled(mRequiredFields)) {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
            if (msg.getModel() != null && msg.getModel().account != null) {
                mAccount.facebookAccount = msg.getModel().account.facebookAccount;
            }
            updateSocialConnectButtonsState();

            clearErrors();
        } else {
            // On failure, the error delegate sends each server cause to its field's error view;
            // "tax_identifier" goes to the company or private id view depending on the working
            // copy's professional flag. Errors without a matching field get a snackbar chosen by
            // error code, and the cause observer lets Utils adjust zip-code errors.
            new ErrorDelegate(getActivity()).onErrorWithCause(new ErrorDelegate.ErrorObserver() {
                @Override
                public void handleError(ErrorDescription error) {
                    Utils.fixZipCodeError(getActivity(), error);
                }
            })
                    .onCause(REQUIRE_NAME, mUserNameErrorView)
                    .onCause("password", mPasswordErrorView)
                    .onCause("locations", mLocationErrorView)
                    .onCause("phone", mPhoneErrorView)
                    .onCause("facebook_account", mFacebookErrorView)
                    .onCause("tax_identifier", Boolean.TRUE.equals(mAccount.professional) ? mCompanyIdErrorView : mPrivateIdErrorView)
                    .onError(new ErrorDelegate.ErrorObserver() {
                        @Override
                        public void handleError(ErrorDescription error) {
                            int errorMsgId;
                            switch (error.code) {
                                case VALIDATION_FAILED:
                                    errorMsgId = R.string.message_error_updating_account_invalid;
                                    break;
                                case ACCOUNT_EXISTS:
                                    errorMsgId = R.string.message_error_updating_account_email;
                                    break;
                                case ACCOUNT_IS_PRO:
                                    errorMsgId = R.string.message_error_updating_already_pro;
                                    break;
                                default:
                                    errorMsgId = R.string.message_error_updating_account_later;
                            }
                            Snacks.show(getActivity(), errorMsgId, 0);
                        }
                    }).delegate(msg.getError());
        }
    }

    @Subscribe
    public void onConfigChangeMessage(ConfigChangedMessage msg) {
        // A config update changes how deep the region selector lets the user go; a message without
        // a config is ignored.
        if (msg.getConfig() != null) {
            mSelectLocationView.changeDeepestRegionLevel(msg.getConfig().getRegionPickerLevel());
        }
    }

    /**
     * For each field the config lists as required, a suffix is added to the hint; the private id
     * uses the EditText overload, which writes into the field's text.
     */
    private void markRequiredStaticFields() {
        if (mListOfRequiredStaticFields.contains(REQUIRE_NAME))
            markStaticViewAsRequired(mUserNameView, getResources().getString(R.string.label_name));
        if (mListOfRequiredStaticFields.contains(REQUIRE_PHONE))
            markStaticViewAsRequired(mPhoneView, getResources().getString(R.string.label_phone));
        if (mListOfRequiredStaticFields.contains(REQUIRE_COMPANY_ID))
            markStaticViewAsRequired(mCompanyIdView, getResources().getString(R.string.account_screen_company_id_number));
        if (mListOfRequiredStaticFields.contains(REQUIRE_PRIVATE_ID))
            markStaticViewAsRequired(mPrivateIdView);
    }

    private void markStaticViewAsRequired(LabeledEditText labeledEditText) {
        if (labeledEditText != null)
            labeledEditText.setLabel(labeledEditText.getLabel() +
                    ConfigContainer.getConfig().getAdInsertionRequiredParameterSuffix());
    }

    /**
     * Appends the configured suffix to the field's current text content.
     */
    private void markStaticViewAsRequired(EditText labeledEditText) {
        if (labeledEditText != null)
            labeledEditText.setText(labeledEditText.getText().toString() +
                    ConfigContainer.getConfig().getAdInsertionRequiredParameterSuffix());
    }

    /**
     * The hint is rebuilt from the given placeholder plus the suffix, not from the existing hint,
     * so calling it twice still yields a single suffix.
     */
    private void markStaticViewAsRequired(TextInputLayout labeledEditText, String placeholder) {
        if (labeledEditText != null)
            labeledEditText.setHint(placeholder +
                    ConfigContainer.getConfig().getAdInsertionRequiredParameterSuffix());
    }

    /**
     * Called after a successful update; every error view is null-checked because the configured
     * layouts may omit it.
     */
    private void clearErrors() {
        if (mUserNameErrorView != null) {
            mUserNameErrorView.clearErrorMessage();
        }
        if (mPasswordErrorView != null) {
            mPasswordErrorView.clearErrorMessage();
        }
        if (mPasswordConfirmErrorView != null) {
            mPasswordConfirmErrorView.clearErrorMessage();
        }
        if (mLocationErrorView != null) {
            mLocationErrorView.clearErrorMessage();
        }
        if (mPhoneErrorView != null) {
            mPhoneErrorView.clearErrorMessage();
        }
        if (mCompanyIdErrorView != null) {
            mCompanyIdErrorView.clearErrorMessage();
        }
        if (mPrivateIdErrorView != null) {
            mPrivateIdErrorView.clearErrorMessage();
        }
        if (mFacebookErrorView != null) {
            mFacebookErrorView.clearErrorMessage();
        }
    }

    /**
     * Copies the widgets into mAccount; it does nothing when there is no working copy. A missing
     * EditText gives null for name, email and phone.
     */
    private void updateAccountFields() {
        if (mAccount != null) {
            mAccount.name = mUserNameView.getEditText() != null ? mUserNameView.getEditText().getText().toString() : null;
            mAccount.email = mEmailView.getEditText() != null ? mEmailView.getEditText().getText().toString() : null;
            mAccount.phone = mPhoneView.getEditText() != null ? mPhoneView.getEditText().getText().toString() : null;
            // The switch means "show phone", so its checked state is inverted into phoneHidden;
            // without the switch, phoneHidden is false.
            mAccount.phoneHidden = mShowPhoneView != null ? !mShowPhoneView.isChecked() : false;
            mAccount.professional = isBusinessAccount;
            // Only the identifier field matching the account type is read; text left in the hidden
            // field is ignored.
            if (mAccount.professional) {
                mAccount.identifier_number = mCompanyIdView != null && mCompanyIdView.getEditText() != null ? mCompanyIdView.getEditText().getText().toString() : null;
            } else {
                mAccount.identifier_number = mPrivateIdView != null ? mPrivateIdView.getText().toString() : null;
            }
        }
    }

    @Override
    public void onSaveState(Bundle outState) {
        if (mRequiredFields != null) {
            outState.putStringArray("REQUIRED_FIELDS", mRequiredFields);
        }
        // Copies the form into mAccount before saving, so unsubmitted edits survive recreation.
        updateAccountFields();
        outState.putParcelable("ACCOUNT", mAccount);
        outState.putBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, mViewEventPosted);
    }

    @Override
    public void onLoadState(Bundle savedState) {
        if (savedState.containsKey("REQUIRED_FIELDS")) {
            mRequiredFields = savedState.getStringArray("REQUIRED_FIELDS");
        }
        // A restored mAccount makes onSignedIn skip re-copying from the account manager, so the
        // restored edits are the ones shown.
        mAccount = savedState.getParcelable("ACCOUNT");
        mViewEventPosted = savedState.getBoolean(P.SignedInFragments.VIEW_EVENT_POSTED, false);
    }

    @Override
    public void onSignedIn() {
        // A fresh copy of the stored account is made only when none was restored; submit later
        // compares this copy with the stored account.
        if (mAccount == null) {
            mAccount = new Account(M.getAccountManager().getAccount());
        }

        if (mProfilePictureView != null) {
            mProfilePictureView.setImage(mAccount.image);
        }
        if (mUserNameView.getEditText() != null) {
            mUserNameView.getEditText().setText(mAccount.name);
        }
        if (mEmailView.getEditText() != null) {
            mEmailView.getEditText().setText(mAccount.email);
        }
        if (mPhoneView.getEditText() != null) {
            //If phone exists, then show it in the field, should not matter whether API 23 or not.
            if (mAccount.phone != null && !mAccount.phone.isEmpty() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mPhoneView.getEditText().setText(mAccount.phone);
            } else {
                //Attempt to fetch device number
                TelephonyManager tMgr = (TelephonyManager) MainApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                mPhoneView.getEditText().setText(tMgr.getLine1Number());
            }
        }
        // Shows only the identifier container that matches the account type and fills it with
        // identifier_number.
        if (Boolean.TRUE.equals(mAccount.professional)) {
            if (mCompanyIdView != null && mCompanyIdView.getEditText() != null && mCompanyIdContainerView != null) {
                mCompanyIdContainerView.setVisibility(View.VISIBLE);
                mCompanyIdView.getEditText().setText(mAccount.identifier_number);
            }
            if (mPrivateIdContainerView != null) {
                mPrivateIdContainerView.setVisibility(View.GONE);
            }
        } else {
            if (mPrivateIdView != null && mPrivateIdContainerView != null) {
                mPrivateIdContainerView.setVisibility(View.VISIBLE);
                mPrivateIdView.setText(mAccount.identifier_number);
            }
            if (mCompanyIdContainerView != null) {
                mCompanyIdContainerView.setVisibility(View.GONE);
            }
        }
        if (mShowPhoneView != null) {
            // The switch shows "phone visible", so phoneHidden true leaves it unchecked; a null
            // phoneHidden leaves it checked.
            mShowPhoneView.setChecked(mAccount.phoneHidden != null ? !mAccount.phoneHidden : true);
        }
        // The map is shown only when the region has coordinates; otherwise it is hidden while the
        // selector still shows the region.
        if (mAccount.getRegion() != null) {
            RegionPathApiModel region = mAccount.getRegion();
            Coordinate geo = region.getCoordinates();
            if (geo != null) {
                mLocationView.setVisibility(View.VISIBLE);
                mLocationView.setPosition(
                        geo.latitude,
                        geo.longitude,
                        mAccount.name);
            } else {
                mLocationView.setVisibility(View.GONE);
            }
            mSelectLocationView.setRegion(region);
        } else {
            mLocationView.setVisibility(View.GONE);
        }
        // A null professional flag counts as personal and sets the toggle to position 0.
        if (mAccount.professional != null && mAccount.professional) {
            isBusinessAccount = true;
            toggle.setValue(1);
        } else {
            isPersonalAccount = true;
            toggle.setValue(0);
        }

        // Each required key is checked against the filled form, and an error is shown for each one
        // still empty. The else-if chain lets a key match at most one branch, and unknown keys are
        // ignored. Company id is checked only for business accounts and private id only for
        // personal ones; the region message depends on whether the config uses zip codes.
        if ((mRequiredFields != null) && (mRequiredFields.length > 0)) {
            for (String key : mRequiredFields) {
                if ((REQUIRE_NAME.compareTo(key) == 0) && mUserNameView.getEditText() != null && TextUtils.isEmpty(mUserNameView.getEditText().getText().toString())) {
                    if (mUserNameErrorView != null) {
                        mUserNameErrorView.setErrorMessage(R.string.message_error_edit_account_no_user_name);
                    }
                } else if ((REQUIRE_REGION.compareTo(key) == 0) && mLocationView != null && mLocationView.getPosition() == null) {
                    if (mLocationErrorView != null) {
                        if (ConfigContainer.getConfig().usesZipCodeForRegionSelection()) {
                            mLocationErrorView.setErrorMessage(R.string.message_error_edit_account_no_zip_or_region);
                        } else {
                            mLocationErrorView.setErrorMessage(R.string.message_error_edit_account_no_region);
                        }
                    }
                } else if ((REQUIRE_PHONE.compareTo(key) == 0) && mPhoneView.getEditText() != null && TextUtils.isEmpty(mPhoneView.getEditText().getText().toString())) {

                    if (mPhoneErrorView != null) {
                        mPhoneErrorView.setErrorMessage(R.string.message_error_edit_account_no_phone);
                    }
                } else if ((REQUIRE_COMPANY_ID.compareTo(key) == 0) && Boolean.TRUE.equals(mAccount.professional) &&
                        mCompanyIdView != null && mCompanyIdView.getEditText() != null && TextUtils.isEmpty(mCompanyIdView.getEditText().getText().toString())) {
                    if (mCompanyIdErrorView != null) {
                        mCompanyIdErrorView.setErrorMessage(R.string.message_error_edit_account_no_company_id);
                    }
                } else if ((REQUIRE_PRIVATE_ID.compareTo(key) == 0) && !Boolean.TRUE.equals(mAccount.professional) &&
                        mPrivateIdView != null && TextUtils.isEmpty(mPrivateIdView.getText().toString())) {
                    if (mPrivateIdErrorView != null)
                        mPrivateIdErrorView.setErrorMessage(R.string.message_error_edit_account_no_private_id);
                } else if ((REQUIRE_PHONE_HIDDEN.compareTo(key) == 0)
                        && (mAccount.phoneHidden == null)) {
                    if (mShowPhoneErrorView != null) {
                        mShowPhoneErrorView.setErrorMessage(R.string.message_error_edit_account_no_phone_hidden);
                    }
                }
            }
        }
        // Icons are refreshed after mAccount is set, since they read its social links.
        updateSocialConnectButtonsState();
        if (!mViewEventPosted) {
            M.getMessageBus().post(new EventBuilder().
                    setEventType(EventType.PAGE_MY_INFORMATION).build());
            mViewEventPosted = true;
        }
    }

    /**
     * Looks up the dialog by tag so repeated submits reuse the one already shown instead of
     * stacking dialogs.
     */
    public void showSubmitMessage() {
        HaltingOperationDialog dialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(
                HaltingOperationDialog.TAG);
        if (dialog == null) {
            dialog = HaltingOperationDialog.newInstance();
            dialog.show(getChildFragmentManager(), HaltingOperationDialog.TAG);
        }
    }

    /**
     * Does nothing when no dialog with the tag is present, so calling it more than once is
     * harmless.
     */
    public void dismissSubmitMessage() {
        HaltingOperationDialog dialog = (HaltingOperationDialog) getChildFragmentManager().findFragmentByTag(
                HaltingOperationDialog.TAG);
        if (dialog != null) {
            dialog.requestDismiss();
        }
    }
}
