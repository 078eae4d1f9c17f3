/*
 * Keeps the state of one ad insertion or edit: subject, body, phone flag, images with their upload
 * states, public id and premium package. Category, region and parameters live in a
 * SearchParameterManager built from filter messages. The instance registers on the message bus
 * when built. Filter messages create or refresh the parameter manager, and a login reloads a
 * stored draft. storeSession, loadSession and clearSession keep a per-account draft file in step
 * with memory. verifySession and submitSession turn the state into an InsertAdRequest through
 * createRequestBody and post the replies as bus messages. Storing and loading do nothing until a
 * filters message has built the parameter manager, and destroy must be called to unregister.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdInsertionSubmissionMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdInsertionVerificationMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchFilterDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.config.ApiEndpoint;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.FiltersApiModel;
import com.oblera.scm.nextgenapp.models.InsertAdReplyApiModel;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.interfaces.ParameterValue;
import com.oblera.scm.nextgenapp.models.internal.AdImageData;
import com.oblera.scm.nextgenapp.models.internal.AdInsertionSession;
import com.oblera.scm.nextgenapp.models.internal.MediaUploadState;
import com.oblera.scm.nextgenapp.models.requests.AdRequest;
import com.oblera.scm.nextgenapp.models.requests.GenericValue;
import com.oblera.scm.nextgenapp.models.requests.InsertAdRequest;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.AdDetailParameter;
import com.oblera.scm.nextgenapp.models.submodels.FilterDescription;
import com.oblera.scm.nextgenapp.models.submodels.PriceParameter;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.utils.GraphicsUtils;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;
import com.oblera.scm.nextgenapp.utils.jobs.SubmitMediaJob;
import com.squareup.otto.Subscribe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdActionManager {

    /**
     * Request ids that tag the verification and submission calls; cancelSession cancels by
     * SUBMIT_SESSION_ID only.
     */
    private static final String VERIFY_SESSION_ID = "verifySession";
    private static final String SUBMIT_SESSION_ID = "submitSession";

    private static final String TAG = AdActionManager.class.getSimpleName();

    /**
     * Stays null until the first filters message with non-null filters, so the category, region
     * and parameter getters return null until then.
     */
    private SearchParameterManager mSearchParameterManager;

    public boolean isInsertionFee;

    private AccountManager accountManager;
    private Context context;

    private String subject;
    private String body;

    /**
     * Map of imageUri, imageStatus
     */
    private LinkedHashMap<String, MediaUploadState> imageList;

    private String publicId;

    /**
     * A non-empty value means editing; resetSession sets it to "" rather than null, and isEditing
     * treats both as not editing.
     */
    private String privateAdId;

    /**
     * Sent as ad.phoneHidden exactly as stored; the default "0" is used until setPhoneHidden is
     * called.
     */
    private String isPhoneHidden = "0";

    private String premiumPackageId;

    /**
     * @param context, used to read/save files from/to storage.
     */
    public AdActionManager(AccountManager accountManager, Context context) {
        // The check runs before bus registration, so a failed construction leaves no subscriber
        // behind.
        if(accountManager == null) {
            throw new IllegalStateException("It is mandatory to provide a valid AccountManager in order to create an AdActionManager ");
        }
        this.accountManager = accountManager;
        this.context = context;
        imageList = new LinkedHashMap<String, MediaUploadState>();
        privateAdId = null;
        // From here on, filter and account messages reach this instance until destroy unregisters
        // it.
        M.getMessageBus().register(this);
    }

    public void destroy() {
        M.getMessageBus().unregister(this);
    }

    /**
     * @return true if the user is signed in and the session to be retrieved has been already saved locally.
     */
    public boolean hasActiveSession() {
        // isSignedIn is checked first, so the storage lookup and getPersistentName, which throws
        // without an account id, only run for a signed-in user.
        return accountManager.isSignedIn() && M.getStorageManager().inStorage(getPersistentName());
    }

    public boolean isEditing() {
        return !TextUtils.isEmpty(privateAdId);
    }

    public void setPrivateAdId(String value) {
        this.privateAdId = value;
    }

    public SearchParameterManager getSearchParameterManager() {
        return mSearchParameterManager;
    }

    public DbCategoryNode getCategory() {
        return mSearchParameterManager != null ? mSearchParameterManager.getCategory() : null;
    }

    public RegionPathApiModel getRegion() {
        return mSearchParameterManager != null ? mSearchParameterManager.getRegion() : null;
    }

    public HashMap<String, ParameterValue> getUpdatedParameterValues() {
        return mSearchParameterManager != null
                ? mSearchParameterManager.getUpdatedParameterValues()
                : null;
    }

    @Subscribe
    public void onFiltersDataChanged(SearchFilterDataChangedMessage msg) {
        FiltersApiModel filters = M.getConfigManager().getFilters();

        if(filters != null) {
            FilterDescription filter = filters.newAdFilters;

            // The first filters message creates the manager from the new-ad filters, and later
            // ones re-apply the description to the existing one. Null filters change nothing.
            if (mSearchParameterManager == null) {
                mSearchParameterManager = new SearchParameterManager(filter, null, null, null);
            } else {
                mSearchParameterManager.applyFiltersDescription(filter);
            }
        }
    }

    @Subscribe
    public void onAccountStatusChanged(AccountStatusChangedMessage message) {
        // A draft is reloaded only for an updated, logged-in status that has a stored file;
        // loadSession itself still needs the parameter manager.
        if(message.isUpdated() && message.isLoggedIn() && M.getStorageManager().inStorage(getPersistentName())) {
            loadSession();
        }
    }

    public void addImage(String fileUri) {
        // The new state's position is the current map size, so with two images already added the
        // new one gets 2. Adding the same URI again replaces its state but keeps its place in the
        // map order.
        MediaUploadState mediaUploadState = new MediaUploadState(imageList.size());
        this.imageList.put(fileUri, mediaUploadState);

        // The background job receives the same MediaUploadState object that is stored in the map,
        // plus whether an existing ad is being edited.
        M.getJobManager().getJobManager().addJobInBackground(
                new SubmitMediaJob(
                        this.context,
                        Uri.parse(fileUri),
                        mediaUploadState,
                        this.isEditing()
                )
        );
    }

    public void removeImage(String fileURI) {
        // Any in-flight upload tagged with this URI is cancelled before the entry is dropped.
        M.getTrafficManager().cancelRequest(ApiEndpoint.AD_IMAGE_UPLOAD, fileURI);
        this.imageList.remove(fileURI);
    }

    /**
     * Get the list of added images of the Ad.
     *
     * The order of the set should be meaningful.
     *
     * String: URI of the image.
     * MediaUploadState: Status of the image.
     */
    public LinkedHashMap<String, MediaUploadState> getImageList() {
        return imageList;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public String getSubject() {
        return subject;
    }

    public void setPhoneHidden(String phoneHidden) {
        isPhoneHidden = phoneHidden;
    }

    public String getPublicId() {
        return publicId;
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public String getPremiumPackageId() {
        return premiumPackageId;
    }

    public void setPremiumPackageId(String premiumPackageId) {
        this.premiumPackageId = premiumPackageId;
    }

    /**
     * If the user is signed in, this method will store the current status of the current ad insertion session.
     * (pretty much everything).
     * If no user is currently signed in, no information is stored.
     */
    public void storeSession() {
        // Nothing is written unless filters have arrived and a user is signed in.
        if(mSearchParameterManager != null && accountManager.isSignedIn()) {
            AdInsertionSession session = new AdInsertionSession();

            session.subject = this.subject;
            session.body = this.body;
            session.cleanPrivateId = this.privateAdId;

            // Save region information
            session.region = getRegion();
            if (getRegion() != null){
                RegionNode deepestChild = getRegion().getLeaf();
                // The zip code is taken only when the region's leaf node has the key "zipcode";
                // otherwise an empty string is stored, which loadSession ignores.
                if ("zipcode".equals(deepestChild.key)) {
                    session.zipCode = deepestChild.code;
                } else {
                    session.zipCode = "";
                }
            }

            session.categoryId = getCategory() != null
                    ? getCategory().getId()
                    : null;
            session.parameterValues = getUpdatedParameterValues();

            // The live map object is assigned, not copied.
            session.imageList = imageList;
            session.publicId = publicId;
            session.premiumPackageId = premiumPackageId;
            // A draft with nothing beyond the account's default region is not written; the stored
            // file is deleted and the in-memory state reset instead.
            if(isSessionEmpty(session)) {
                clearSession();
            } else {
                // The save is asynchronous, so the success callback does nothing and a failure is
                // only logged.
                M.getStorageManager().toStorageAsync(session, getPersistentName(), context,
                        new LocalStorageManager.OnResourceSavedListener<AdInsertionSession>() {
                            @Override
                            public void resourceSaved(AdInsertionSession resource) {

                            }

                            @Override
                            public void resourceNotSaved(Exception e) {
                                Log.e(TAG, "Unable to store ad insertion session", e);
                            }
                        });
            }
        }
    }

    /**
     * Empty means the region matches the account's own region, the text fields, category and
     * private id are empty, there are no images, and the parameter manager reports no values.
     */
    private boolean isSessionEmpty(AdInsertionSession session) {
        return regionsAreEquivalent(session.region,accountManager.getAccountApiModel().account.getRegion()) &&
        TextUtils.isEmpty(session.subject) &&
        TextUtils.isEmpty(session.body) &&
        TextUtils.isEmpty(session.categoryId) &&
        TextUtils.isEmpty(session.cleanPrivateId) &&
        Utils.isEmpty(session.imageList) &&
        mSearchParameterManager.parametersAreEmpty();
    }

    private boolean regionsAreEquivalent(RegionPathApiModel region1, RegionPathApiModel region2) {
        // True for the same reference, including both null, or for two non-null paths with equal
        // leaf nodes; one null and one non-null gives false.
        return region1 == region2 || (region1 != null && region2 != null && region1.getLeaf().equals(region2.getLeaf()));
    }

    private String getPersistentName() {
        if(accountManager.getAccountId() == null) {
            throw new IllegalStateException("Can't return a persistent name without an account ID.");
        }

        // For account 42 this gives "ad_insertion_session_42.json", or
        // "ad_insertion_session_42_edit.json" while editing. An edit draft and a new-ad draft are
        // therefore kept apart, and privateAdId must be set before storing or loading.
        return !TextUtils.isEmpty(privateAdId) ? "ad_insertion_session_" + accountManager.getAccountId() + "_edit.json" :
                "ad_insertion_session_" + accountManager.getAccountId() + ".json";
    }

    /**
     * Fills the state from an existing ad for editing, reading no file; signed-in state and a
     * parameter manager are required.
     */
    public void loadSession(PrivateAd privateAd) {
        if(accountManager.isSignedIn() && mSearchParameterManager != null) {
            subject = privateAd.ad.subject;
            body = privateAd.ad.body;
            privateAdId = privateAd.ad.getCleanPrivateId();

            // The last element of the returned path is used as the category; a null or empty path
            // leaves the category null.
            List<DbCategoryNode> categoryNodeList = M.getDaoManager().getCategoryTree("insert_category_data").getPathToRoot(privateAd.ad.category.code);
            DbCategoryNode actualCategory = null;
            if (categoryNodeList != null && categoryNodeList.size() > 0){
                actualCategory = categoryNodeList.get(categoryNodeList.size() - 1);
            }

            // Existing media become entries already marked uploaded, keyed by their resource URL,
            // in the ad's media order, with positions 0, 1, 2 and so on.
            imageList = new LinkedHashMap<String, MediaUploadState>();
            MediaUploadState mUploadState;
            if(privateAd.ad.mediaList != null) {
                for (int i = 0; i < privateAd.ad.mediaList.size(); i++) {
                    mUploadState = new MediaUploadState(i);
                    mUploadState.setStatus(MediaUploadState.STATUS_UPLOADED);
                    mUploadState.setMediaData(privateAd.ad.mediaList.get(i));
                    imageList.put(privateAd.ad.mediaList.get(i).getResourceURL(this.context), mUploadState);
                }
            }

            publicId = privateAd.ad.publicId;

            mSearchParameterManager.setAllValues(M.getConfigManager().getFilters().newAdFilters, privateAd.ad.getRegion(), actualCategory,
                    privateAd.extractParamValues());

        }
    }

    /**
     * Load the information of the current active ad insertion session.
     * If a user is not currently signed in, no loading is performed.
     */
    public void loadSession() {
        if(accountManager.isSignedIn() && mSearchParameterManager != null) {
            AdInsertionSession session = null;
            try {

                // The file name comes from the current privateAdId, so which draft is read depends
                // on the editing state before the restore replaces it.
                if(M.getStorageManager().inStorage(getPersistentName())) {
                    session = M.getStorageManager().fromStorage(getPersistentName(), AdInsertionSession.class, this.context);
                } else {
                    return;
                }

            } catch (FileNotFoundException e) {
                Log.i(TAG, "File not found. No AI session is stored");
                return;
            } catch (IOException | ClassNotFoundException e) {
                Log.e(TAG, "Unable to load ad insertion session", e);
                return;
            }

            subject = session.subject;
            body = session.body;
            privateAdId = session.cleanPrivateId;

            RegionPathApiModel region = session.region;
            // A stored zip code is put back on the region before it reaches the parameter manager.
            if (region != null && !TextUtils.isEmpty(session.zipCode)){
                region.setZipCode(session.zipCode);
            }

            DbCategoryNode category = null;
            // The category is looked up by id in the same category tree that
            // loadSession(PrivateAd) uses.
            if (session.categoryId != null)
                category =  M.getDaoManager().getCategoryTree("insert_category_data").getNode(session.categoryId);
            mSearchParameterManager.setAllValues(M.getConfigManager().getFilters().newAdFilters, region, category,
                    session.parameterValues);

            // A draft saved without images gets an empty map, so later iteration over imageList
            // does not meet null.
            if(session.imageList == null){
                session.imageList = new LinkedHashMap<>();
            }
            this.imageList = session.imageList;

            publicId = session.publicId;

            premiumPackageId = session.premiumPackageId;
        }
    }

    /**
     * Deletes the stored draft, then resets memory; if removal throws IOException, the reset is
     * skipped and the in-memory state stays.
     */
    public void clearSession() {
        try {
            if(M.getStorageManager().inStorage(getPersistentName())) {
                M.getStorageManager().removeFromStorage(getPersistentName());
            }
            resetSession();
        } catch (IOException e) {
            Log.e(TAG, "Unable to clear ad insertion session", e);
        }
    }

    /**
     * Strings are reset to "" while premiumPackageId becomes null. Uploads for every listed URI
     * are cancelled before the map is emptied.
     */
    private void resetSession() {
        if (mSearchParameterManager != null)
            mSearchParameterManager.clear();

        this.subject = "";
        this.body = "";
        this.privateAdId = "";

        if(this.imageList != null) {
            for(String fileURI : this.imageList.keySet()) {
                M.getTrafficManager().cancelRequest(ApiEndpoint.AD_IMAGE_UPLOAD, fileURI);
            }
            this.imageList.clear();
        } else {
            this.imageList = new LinkedHashMap<>();
        }
        this.publicId = "";
        this.premiumPackageId = null;
    }


    /**
     * commit is false for verification and true for submission; everything else is built from the
     * current fields.
     */
    private InsertAdRequest createRequestBody(boolean commit) {

        InsertAdRequest body = new InsertAdRequest();
        body.ad = new AdRequest();
        body.commit = commit;
        body.ad.body = this.body;
        body.ad.subject = this.subject;

        // Add category if needed
        DbCategoryNode category = getCategory();
        if (category != null)
            body.ad.category = new GenericValue(category.getCode(), category.getLabel());

        // Add region as a new instance
        RegionPathApiModel region = getRegion();
        if(region != null) {
            // The region is sent as a new instance built from the current one, not as the
            // parameter manager's object.
            body.ad.region = new RegionPathApiModel(region);
        }

        body.ad.phoneHidden = this.isPhoneHidden;
        body.ad.images = new ArrayList<>();
        body.ad.adDetails = new HashMap<String, AdDetailParameter>();

        HashMap<String, ParameterValue> parameterValues = getUpdatedParameterValues();
        if(parameterValues != null) {
            // Keys that name a level of the region are skipped, because the region travels in
            // ad.region instead.
            for (String key : parameterValues.keySet()) {
                // Ignore region keys, we set the region at ad.region
                if (region != null && region.findLevel(key) != null)
                    continue;
                body.ad.adDetails.put(key, new AdDetailParameter(parameterValues.get(key)));
            }
        }

        // "type" and "price" are taken out of adDetails and sent in their own fields, using the
        // parameterCode of their single value.
        if(body.ad.adDetails.containsKey("type")) {
            body.ad.type = new GenericValue();
            body.ad.type.code = body.ad.adDetails.get("type").getSingle().parameterCode;
            body.ad.adDetails.remove("type");
        }

        if(body.ad.adDetails.containsKey("price")) {
            body.ad.price = new PriceParameter();
            body.ad.price.priceValue = body.ad.adDetails.get("price").getSingle().parameterCode;
            body.ad.adDetails.remove("price");
        }

        // Only entries that already carry media data go into the request, in map order, so pending
        // or failed uploads are left out.
        for(MediaUploadState state : this.imageList.values()) {
            if(state != null) {
                if (state.getMediaData() != null) {
                    body.ad.images.add(state.getMediaData());
                }
            }
        }

        return body;
    }

    public void verifySession() {
        // Always goes to VALIDATE_OR_CREATE_AD without commit; success and error both arrive as an
        // AdInsertionVerificationMessage.
        InsertAdRequest request = createRequestBody(false);

        APIRequest apiRequest = new APIRequest.Builder()
                .requestId(VERIFY_SESSION_ID)
                .endpoint(ApiEndpoint.VALIDATE_OR_CREATE_AD)
                .parameter("account_id", accountManager.getAccountId())
                .body(request)
                .listener(new OnNetworkResponseListener<InsertAdReplyApiModel>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        M.getMessageBus().post(new AdInsertionVerificationMessage(error));
                    }

                    @Override
                    public void onResponse(InsertAdReplyApiModel response) {
                        M.getMessageBus().post(new AdInsertionVerificationMessage(response));

                    }
                }).build();

        M.getTrafficManager().doRequest(apiRequest);
    }

    public void cancelSession() {
        // Only the submission is cancelled, not a verification. Uploads are cancelled only while
        // uploading or waiting, so finished entries are kept.
        M.getTrafficManager().cancelRequest(ApiEndpoint.VALIDATE_OR_CREATE_AD, SUBMIT_SESSION_ID);

        for (Map.Entry<String, MediaUploadState> entry : this.imageList.entrySet()) {
            if(entry.getValue().getStatus() == MediaUploadState.STATUS_UPLOADING || entry.getValue().getStatus() == MediaUploadState.STATUS_WAITING) {
                M.getTrafficManager().cancelRequest(ApiEndpoint.AD_IMAGE_UPLOAD, entry.getKey());
            }

        }
    }

    public void submitSession() {
        // The draft is saved before the network call.
        storeSession();

        final InsertAdRequest request = createRequestBody(true);
        // Captured at submit time and used for the crash-report transaction and image cleanup; the
        // event type instead calls isEditing() when the callback runs.
        final boolean isEditing = isEditing();

        // cancelSameRequests drops earlier submissions with the same request id, so repeated taps
        // leave one request in flight.
        APIRequest.Builder<InsertAdReplyApiModel> apiRequest = new APIRequest.Builder()
                .requestId(SUBMIT_SESSION_ID)
                .endpoint(ApiEndpoint.VALIDATE_OR_CREATE_AD)
                .parameter("account_id", accountManager.getAccountId())
                .body(request)
                .cancelSameRequests(true)
                .listener(new OnNetworkResponseListener<InsertAdReplyApiModel>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (accountManager.getAccountApiModel() != null) {
                            Account account = accountManager.getAccountApiModel().account;
                        }
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(isEditing() ? EventType.PAGE_EDIT_AD_ERROR : EventType.PAGE_INSERT_AD_ERROR)
                                .setInsertAdRequest(request)
                                .setError(error)
                                .build());
                        M.getMessageBus().post(new AdInsertionSubmissionMessage(error));

                        if (!isEditing)
                            CrashReport.failTransaction("Ad Insertion");
                    }

                    @Override
                    public void onResponse(InsertAdReplyApiModel response) {
                        if (accountManager.getAccountApiModel() != null) {
                            Account account = accountManager.getAccountApiModel().account;
                        }
                        M.getMessageBus().post(new EventBuilder()
                                .setEventType(isEditing() ? EventType.PAGE_EDIT_AD_SUBMIT : EventType.PAGE_INSERT_AD_SUBMIT)
                                .setAd(request.ad.toAd())
                                .setInsertAdRequest(request)
                                .build());
                        AdInsertionSubmissionMessage msg = new AdInsertionSubmissionMessage(response);
                        M.getMessageBus().post(msg);

                        // The local images directory is cleared only for a new ad whose reply
                        // message carries no error.
                        if(!msg.isError() && !isEditing) {
                            GraphicsUtils.clearImagesDirectory();
                        }

                        if (!isEditing)
                            CrashReport.endTransaction("Ad Insertion");
                    }
                });

        // Editing switches to UPDATE_AD with the ad id, while a new ad opens a crash-report
        // transaction that the callbacks end or fail.
        if(isEditing()) {
            apiRequest.endpoint(ApiEndpoint.UPDATE_AD);
            apiRequest.parameter("ad_id", this.privateAdId);
        }else {
            CrashReport.beginTransaction("Ad Insertion");
        }

        M.getTrafficManager().doRequest(apiRequest.build());
    }

    /**
     * This method set the image in the given position to be the main image
     */
    public void setMainImage(int position) {
        // For images [a, b, c] and position 2 the order becomes [c, a, b]. Positions at or beyond
        // the size are ignored, and the states keep their stored position numbers.
        if (position < imageList.size()) {
            List<AdImageData> list = new ArrayList<>(imageList.size());
            for (String key : imageList.keySet())
                list.add(new AdImageData(key, imageList.get(key)));
            AdImageData adImageData = list.remove(position);
            list.add(0, adImageData);
            imageList.clear();
            for (int i=0; i< list.size(); i++)
                imageList.put(list.get(i).getUri(), list.get(i).getState());
        }
    }

    public void reorderImages(Bundle positionMap) {
        // The bundle maps each URI to its new index. For [a, b, c] with {a: 1, b: 0}, the result
        // is [b, a]; c is dropped because it has no entry. Out-of-range indexes also drop the
        // image, and when two URIs share an index the later one in map order wins.
        AdImageData[] tempArray = new AdImageData[imageList.size()];

        for(String key : imageList.keySet()) {
            if(!positionMap.containsKey(key) || positionMap.getInt(key) < 0 || positionMap.getInt(key) >= imageList.size())
                continue;

            tempArray[positionMap.getInt(key)] = new AdImageData(key, imageList.get(key));
        }

        this.imageList.clear();

        for(int i = 0; i < tempArray.length; i++) {
            if(tempArray[i] == null)
                continue;
            this.imageList.put(tempArray[i].getUri(), tempArray[i].getState());
        }
    }


}
