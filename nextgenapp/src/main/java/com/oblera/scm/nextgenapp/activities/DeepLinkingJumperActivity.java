/*
 * Turns an incoming deep link, or a link returned by a Branch session, into a DeepLink, then
 * starts the screen it points to while showing a loading fragment. onStart either runs init
 * directly or starts a Branch session whose onInitFinished callback runs init. init picks the
 * target intent by link type. Account and messaging links start their target straight away and
 * finish. Other types launch through startActivityWhenDone, which waits until progress equals
 * done. For list links, done holds bit flags for a category and a region. The bus handlers set
 * those flags in progress when the category or region data arrives. When the launched screen
 * returns, onActivityResult finishes this activity, and for ad page links it first opens the main
 * list.
 */
package com.oblera.scm.nextgenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.RegionDataChangeMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.SearchCategoryDataChangedMessage;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.messaging.MessagingActivity;
import com.oblera.scm.nextgenapp.models.BranchIOResponse;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.RegionsBrowser;
import com.oblera.scm.nextgenapp.utils.crashreport.CrashReport;
import com.squareup.otto.Subscribe;
import com.swrve.sdk.SwrveSDK;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONObject;

public class DeepLinkingJumperActivity extends SingleFragmentActivity implements AdDetailIntentProvider, Branch.BranchReferralInitListener {

    private static final String TAG = DeepLinkingJumperActivity.class.getSimpleName();

    /**
     * Source values sent with account intents: MAIL_SOURCE when the link carries an account_id,
     * DEEPLINK_SOURCE otherwise.
     */
    public static final String DEEPLINK_SOURCE = "3";
    public static final String MAIL_SOURCE = "2";
    public static final String PARAM_ID = "id";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_CATEGORY = "category";

    /**
     * Bit flags combined in done and progress. A list link needing both a category and a region
     * gives 1 | 2 = 3.
     */
    private static final int CATEGORY_READY = 1;
    private static final int REGION_READY = 2;
    private static final int DEEP_LINK_REQUEST_CODE = 1;

    /**
     * Target intent chosen by init or by the show methods, and started by startActivityWhenDone.
     */
    private Intent activityIntent;
    /**
     * Flags the launch must wait for. It is set only for list links and stays 0 otherwise, so
     * other links launch as soon as init reaches startActivityWhenDone.
     */
    private int done = 0;

    public static final String PROGRESS = "PROGRESS";
    public static final String DONE = "DONE";
    public static final String DEEP_LINK = "deepLink";
    /**
     * Flags received so far from the category and region handlers. The target launches once this
     * equals done.
     */
    private int progress = 0;
    /**
     * Set once the target has been started for a result. When this activity becomes visible again,
     * onStart then skips routing instead of running init a second time. onNewIntent clears it.
     */
    private boolean launched = false;
    protected DeepLink deepLink;
    private static final String TAG_BRANCH = "Branch.io";

    @Override
    protected Fragment createFragment() {
        return new LoadingFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent deepLinkIntent = getIntent();
        Uri deepLinkUri = deepLinkIntent.getData();

        // Recreated from saved state: progress, done and the link are restored. Equal values mean
        // there is nothing left to wait for, so the activity finishes. Otherwise it tries to
        // launch. Any exception is sent to Crashlytics with the link under the "deeplink" key, and
        // the key is then blanked so later reports do not carry it.
        if (savedInstanceState != null) {
            progress = savedInstanceState.getInt(PROGRESS);
            done = savedInstanceState.getInt(DONE);
            deepLink = (DeepLink) savedInstanceState.getSerializable(DEEP_LINK);
            String deepLinkUriStr = deepLinkUri == null ? "data is null" : deepLinkUri.toString();
            try {
                if (progress == done) {
                    Crashlytics.log("onCreate() {progress == done, " + deepLinkUriStr +"}");
                    finish();
                } else {
                    startActivityWhenDone();
                }
            } catch (Exception e) {
                Crashlytics.setString("deeplink", deepLinkUriStr);
                Crashlytics.logException(e);
                Crashlytics.setString("deeplink", "");
            }

        } else if (deepLinkUri == null) {
            // With no URI there is nothing to route, so the activity closes.
            finish();
        } else {
            deepLink = new DeepLink(deepLinkUri, this);
            String action = getIntent().getAction();
            // init runs here only for actions other than ACTION_VIEW. View intents are routed from
            // onStart, either directly or after the Branch session completes.
            if (action == null || action.isEmpty() || !action.equals(Intent.ACTION_VIEW)) {
                init();
            }
        }
    }

    protected void init() {
        // Default search values are loaded before any link-specific category, region or ad ids are
        // applied, so the values from the link replace them.
        M.getMainAdListManager().getSearchParameters().loadDefaultValues();

        M.getEventRouter();
        switch (deepLink.type) {
            case LIST:
                Identifier regionIdentifier = deepLink.getRegionIdentifier();
                // Worked example: a valid region identifier plus a category code gives
                // REGION_READY | CATEGORY_READY = 3, a category alone gives 1, and neither gives
                // 0, which launches at once.
                done = (regionIdentifier != null && regionIdentifier.isValid() ? REGION_READY : 0) | (deepLink.categoryCode == null ? 0 : CATEGORY_READY);
                activityIntent = IntentsCreator.createMainActivityIntent(this);
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case MESSAGING:
                showMessagingCenter();
                return;
            case ADINSERTION:
                // Ad insertion goes through startActivityWhenDone, so this activity stays alive to
                // receive the result. The messaging and account branches start their target and
                // finish immediately.
                showAdInsertion();
                return;
            case ACCOUNT:
                showAccount();
                return;
            case DORLENOR:
            case MYACCOUNT:
                showAccount();
                return;
            case EVENT:
                if (deepLink.eventName != null) {
                    SwrveSDK.event(deepLink.eventName);
                }
                activityIntent = IntentsCreator.createEventIntent(this);
                break;
            case ADPAGE:
                // A single ad id opens the ad pager at position 0. Several ids restrict the
                // listing to those ids and then fall through into MAIN and default, which open the
                // main list. No ids fall through the same way without changing the listing.
                List<String> adIds = deepLink.getIds();
                if (adIds != null && adIds.size() > 0) {
                    SearchParametersContainer params = M.getMainAdListManager().getSearchParameters();
                    params.setAdListingId(adIds);
                    M.getMainAdListManager().clear();

                    if (adIds.size() == 1) {
                        activityIntent = IntentsCreator.createAdPagerIntent(this, 0, true);
                        break;
                    }
                }
            case MAIN:
                // In a fall-through from ADPAGE the intent can still be null here, so the list is
                // cleared. default then replaces the intent with the main list intent.
                if (activityIntent == null) {
                    M.getMainAdListManager().clear();
                }
            default:
                activityIntent = IntentsCreator.createMainActivityIntent(this);
                break;
        }

        // List links may stop here until the category and region handlers report in. The others
        // launch at this point.
        startActivityWhenDone();
    }

    private void pushMainActivityIntoStack() {
        Intent activityIntent = new Intent(this, RemoteListActivity.class);
        // The list is started before the target, so pressing back from the target lands on the
        // list instead of leaving the app.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(activityIntent);
    }

    /**
     * Reads distinct parameter names from the encoded query, keeping first-seen order. It cuts the
     * query into pairs at the character with code 38. Each name runs from the pair start up to the
     * first character with code 61 inside that pair, or to the pair end if there is none. After
     * each pair, start moves one past its end, so a pair ending at index 5 puts the next name at
     * index 6.
     */
    private LinkedHashSet<String> getQueryParameterNames(Uri uri) {
        String query;

        if (uri.isOpaque()) {
            // Opaque URIs have no hierarchical query to read, so an exception is thrown instead.
            throw new UnsupportedOperationException("This isn't a hierarchical URI.");
        } else {
            query = uri.getEncodedQuery();
        }

        if (query == null) {
            // A URI with no query yields an empty set.
            return new LinkedHashSet();
        } else {
            LinkedHashSet<String> names = new LinkedHashSet<String>();

            int i;
            int start = 0;
            do {
                i = query.indexOf(38, start);
                if (i == -1) {
                    i = query.length();
                }

                int separator = query.indexOf(61, start);
                if (separator > i || separator == -1) {
                    separator = i;
                }

                String name = query.substring(start, separator);
                names.add(Uri.decode(name));
                start = i + 1;
            }
            while (start < query.length());

            return names;
        }
    }

    private void startActivityWhenDone() {
        // The only launch gate. It is called after init and after each category or region flag is
        // set, so the last of these calls to make progress equal done does the launch.
        if (progress == done) {
            launched = true;
            startActivityForResult(activityIntent, DEEP_LINK_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == DEEP_LINK_REQUEST_CODE) {
            try {
                // When the target returns for an ad page link, the ad id restriction is removed
                // and the list cleared, so the main list opened next shows normal results. This
                // activity then finishes for every link type.
                if (getIntent().getData() != null) {
                    if (deepLink.type == DeepLink.DeepLinkType.ADPAGE) {
                        M.getMainAdListManager().getSearchParameters().setAdListingId(null);
                        M.getMainAdListManager().clear();
                        Intent mainList = IntentsCreator.createMainActivityIntent(this);
                        mainList.setFlags(mainList.getFlags() | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(mainList);
                    }
                }
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "DeepLink.valueOf", e);
            }
        }
        finish();
    }

    @Subscribe
    public void onSearchCategoryDataChanged(SearchCategoryDataChangedMessage msg) {
        // An event that arrives with no parsed link closes the activity.
        if (deepLink == null) {
            finish();
        } else if (deepLink.categoryCode != null) {
            // On success the category with the link's code is looked up in the "category_data"
            // tree and applied to the search. On failure the flag is still set, so the launch goes
            // ahead without the category.
            if (msg.isSuccess()) {
                DbCategoryNode node = M.getDaoManager().getCategoryTree("category_data")
                        .getByCode(deepLink.categoryCode);
                SearchParametersContainer params = M.getMainAdListManager().getSearchParameters();
                params.setCategory(node);
                M.getMainAdListManager().clear();
            }
            progress |= CATEGORY_READY;
            startActivityWhenDone();
        }
    }

    @Subscribe
    public void onRegionDataChange(RegionDataChangeMessage msg) {
        if (deepLink == null) {
            finish();
        } else if (deepLink.regionIdentifier != null) {
            // The region path is applied only if the browser reports success through afterSelect.
            // The REGION_READY flag is set in either case, so a failed lookup does not block the
            // launch.
            final RegionsBrowser regionsBrowser = new RegionsBrowser();
            regionsBrowser.setCallback(new RegionsBrowser.RegionsBrowserCallback() {
                @Override
                public void beforeSelect(boolean asynchronous) {
                }

                @Override
                public void afterSelect(boolean success) {
                    if (success) {
                        SearchParametersContainer params = M.getMainAdListManager().getSearchParameters();
                        params.setRegion(regionsBrowser.getRegionPath());
                        M.getMainAdListManager().clear();
                    }
                    progress |= REGION_READY;
                    startActivityWhenDone();
                }
            });
            regionsBrowser.setLevel(new Identifier(deepLink.regionIdentifier));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bus events are received only between onResume and onPause, when the handlers are
        // registered.
        M.getMessageBus().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Once the target has been started, returning here must not route again.
        if (launched) {
            return;
        }
        // With Branch enabled, routing continues in onInitFinished after the session is
        // initialised with the intent data. Otherwise routing starts at once.
        if(ConfigContainer.getConfig().isBranchEnabled()){
            Branch branch = Branch.getInstance();
            branch.initSession(this, this.getIntent().getData(), this);
        }
        else{
            init();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(PROGRESS, progress);
        outState.putInt(DONE, done);
        // The link is serialised with the counters so a recreated activity can resume waiting or
        // finish.
        outState.putSerializable(DEEP_LINK, deepLink);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // An exception from unregistering is reported instead of crashing the pause.
            M.getMessageBus().unregister(this);
        } catch (IllegalArgumentException e) {
            CrashReport.logException(e);
        }
    }

    @Override
    public Intent newAdDetailIntent(Bundle args) {
        // Opens search result details with the given arguments stored under "EXTRAS_ARGUMENTS".
        Intent intent = new Intent(this, RemoteDetailSearchResultActivity.class);
        intent.putExtra("EXTRAS_ARGUMENTS", args);
        return intent;
    }

    /**
     * Parsed form of a link, made Serializable so it can be stored in the saved instance state.
     */
    protected static class DeepLink implements Serializable {

        public enum DeepLinkType {
            LIST,
            ADINSERTION,
            ACCOUNT,
            MYACCOUNT,
            ADPAGE,
            EVENT,
            MAIN,
            MESSAGING,
            DORLENOR,
            DEFAULT
        }

        public DeepLinkType type;
        public String categoryCode;
        public String eventName;
        private Identifier regionIdentifier;
        /**
         * Region parameter names from the config, read once when the class is loaded.
         */
        private static String[] regionKeysArray = ConfigContainer.getConfig().getRegionKeys();
        private List<String> ids;
        private String accountId;

        public DeepLink(Uri uri, Context context) {
            try {
                // The host, upper-cased, names the link type. One host from the resources is first
                // mapped to another. A host that matches no constant raises
                // IllegalArgumentException and becomes DEFAULT.
                String host = uri.getHost().toUpperCase();
                if(host.equals(context.getString(R.string.tnbt_host))) host = context.getString(R.string.tnbt_smmx_host);
                type = DeepLinkType.valueOf(host);

            } catch (IllegalArgumentException e) {
                type = DeepLinkType.DEFAULT;
            }

            // A copy is taken because getRegionIdentifier removes names from the set it is given.
            LinkedHashSet<String> keys = new LinkedHashSet<String>(getQueryParameterNames(uri));

            if (keys.contains(DeepLinkingJumperActivity.PARAM_CATEGORY)) {
                categoryCode = uri.getQueryParameter(DeepLinkingJumperActivity.PARAM_CATEGORY);
            }

            if (keys.contains(DeepLinkingJumperActivity.PARAM_ID)) {
                ids = uri.getQueryParameters(DeepLinkingJumperActivity.PARAM_ID);
            }

            if (keys.contains(DeepLinkingJumperActivity.PARAM_NAME)) {
                eventName = uri.getQueryParameter(DeepLinkingJumperActivity.PARAM_NAME);
            }
            if (keys.contains("account_id")) {
                accountId = uri.getQueryParameter("account_id");
            }
            // Only configured region names remain. Each one adds a key and its query value at
            // matching positions in the identifier, in query order. If no region names remain, the
            // identifier stays null.
            keys = getRegionIdentifier(keys);
            if (keys.size() > 0) {
                regionIdentifier = new Identifier();

                for (String key : keys) {
                    regionIdentifier.keys.add(key);
                    regionIdentifier.values.add(uri.getQueryParameter(key));
                }
            }
        }

        /**
         * Method that helps to transform the URL into a usable map of regions
         *
         * @param keys Set of queryParameters contained in the URL
         * @return Set of queryParameters that only contain the ones that represent a region
         */
        private LinkedHashSet<String> getRegionIdentifier(LinkedHashSet<String> keys) {
            // Removes every name that is not a configured region key, working in place through the
            // iterator.
            Iterator<String> j = keys.iterator();
            List<String> regionKeys = Arrays.asList(regionKeysArray);
            while (j.hasNext()) {
                if (!regionKeys.contains(j.next()))
                    j.remove();
            }
            return keys;
        }

        private LinkedHashSet<String> getQueryParameterNames(Uri uri) {
            String query;
            if (uri.isOpaque()) {
                throw new UnsupportedOperationException("This isn't a hierarchical URI.");
            } else {
                query = uri.getEncodedQuery();
            }

            if (query == null) {
                return new LinkedHashSet();
            } else {
                LinkedHashSet<String> names = new LinkedHashSet<String>();

                int i;
                int start = 0;
                do {
                    i = query.indexOf(38, start);
                    if (i == -1) {
                        i = query.length();
                    }

                    int separator = query.indexOf(61, start);
                    if (separator > i || separator == -1) {
                        separator = i;
                    }
                    String name = query.substring(start, separator);
                    names.add(Uri.decode(name));
                    start = i + 1;
                }
                while (start < query.length());
                return names;
            }
        }

        public Identifier getRegionIdentifier() {
            return regionIdentifier;
        }

        public List<String> getIds() {
            return ids;
        }

    }

    public static class LoadingFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.list_notification_loading, container, false);
        }
    }

    /**
     * Links with an account_id open that account and are marked MAIL_SOURCE. Links without one are
     * marked DEEPLINK_SOURCE. The list is pushed underneath first.
     */
    private void showAccount() {
        activityIntent = new Intent(this, ViewAccountActivity.class);
        if (deepLink.accountId != null) {
            activityIntent.putExtra("account_id", deepLink.accountId);
            activityIntent.putExtra("source", MAIL_SOURCE);

        } else {
            activityIntent.putExtra("source", DEEPLINK_SOURCE);
        }
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        pushMainActivityIntoStack();
        startActivity(activityIntent);
        finish();
    }

    private void showMessagingCenter() {
        activityIntent = new Intent(this, MessagingActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        pushMainActivityIntoStack();
        startActivity(activityIntent);
        finish();
    }

    private void showAdInsertion() {
        // Unlike the account and messaging branches, this launches for a result through the
        // done/progress gate and does not finish here.
        activityIntent = new Intent(this, AdInsertActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |  Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivityWhenDone();
    }


    @Override
    public void onInitFinished(JSONObject referringParams, BranchError error) {
        if (error == null) {
            Log.d(TAG_BRANCH, referringParams.toString());
            Gson gson = new Gson();
            BranchIOResponse response = gson.fromJson(referringParams.toString(), BranchIOResponse.class);
            // Builds the deep link from the Branch link plus the ad code as an id parameter; a
            // response with no link uses the link from the intent.
            if (response != null && response.getBranchLink() != null) {
                String uriBase = response.getBranchLink();
                // Worked example: a link "L" with ad code "42" gives "L/?id=42". An empty or
                // missing code leaves the link as it is, so the type comes from L's host.
                if (response.getAdCode() != null && !response.getAdCode().isEmpty()) {
                    uriBase += "/?id=" + response.getAdCode();
                }
                Log.d(TAG_BRANCH, "Response: uri base = " + uriBase);
                Uri uri = Uri.parse(uriBase);
                deepLink = new DeepLink(uri, this);
                init();
            } else {
                // Without a Branch link, routing uses the DeepLink built from the intent in
                // onCreate.
                init();
            }
        } else {
            // A Branch error ends the activity without routing.
            finish();
            Log.i(TAG_BRANCH, error.getMessage());
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new link replaces the stored intent and clears launched, so the next onStart routes
        // again.
        this.setIntent(intent);
        launched = false;
    }

}
