package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.oblera.baseui.BaseSupportV4Fragment;
import com.oblera.domain.messaging.ui.presenters.CounterPresenter;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.UserProfileImagesManager;
import com.oblera.scm.nextgenapp.activities.AdInsertActivity;
import com.oblera.scm.nextgenapp.activities.DrawerActivity;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.activities.ViewAccountActivity;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountStatusChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.BitmapProfileMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.ConfigChangedMessage;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.backend.managers.AccountManager;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.login.LoginActivity;
import com.oblera.scm.nextgenapp.messaging.MessagingActivity;
import com.oblera.scm.nextgenapp.messaging.configuration.MessagingLocator;
import com.oblera.scm.nextgenapp.models.ConfigApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Account;
import com.oblera.scm.nextgenapp.models.submodels.StaticPage;
import com.oblera.scm.nextgenapp.models.submodels.SupportMail;
import com.oblera.scm.nextgenapp.shops.activity.ShopsActivity;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.drawable.FadeinDrawable;
import com.oblera.scm.nextgenapp.ui.views.RoundedImageView;
import com.oblera.scm.nextgenapp.ui.views.containers.ExpandableBaseAdapter;
import com.oblera.scm.nextgenapp.ui.views.containers.ExpandableLinearLayout;
import com.oblera.scm.nextgenapp.ui.views.containers.LanguageExpandableAdapter;
import com.oblera.scm.nextgenapp.ui.views.containers.NavDrawerMenuItemsAdapter;
import com.oblera.scm.nextgenapp.utils.IntentsCreator;
import com.oblera.scm.nextgenapp.utils.Snacks;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class NavigationFragment extends BaseSupportV4Fragment implements CounterPresenter.Ui, TaggableFragment {
    public static final String TAG = NavigationFragment.class.getSimpleName();
    public static final String NAVIGATION_SOURCE = "1";

    private CounterPresenter inboxCounterPresenter;

    private ViewGroup mAccount;
    private ViewGroup mAdListing;
    private ViewGroup mInsertAd;
    private ViewGroup mMessagingCenter;
    private ViewGroup mShopListing;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_main_menu, container, false);
        mInsertAd = (ViewGroup) view.findViewById(R.id.menu_add_ad);
        mAdListing = (ViewGroup) view.findViewById(R.id.menu_show_ads);
        mAccount = (ViewGroup) view.findViewById(R.id.menu_account);
        mMessagingCenter = (ViewGroup) view.findViewById(R.id.menu_messaging_center);
        mShopListing = (ViewGroup) view.findViewById(R.id.menu_show_shops);

        mInsertAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the entry for the activity already on screen only closes the drawer, so
                // no second copy of it is started.
                if (isViewActive(AdInsertActivity.class)) {
                    ((DrawerActivity) getActivity()).closeDrawer();
                } else {
                    ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                        @Override
                        public void run() {
                            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_AD_INSERTION).build());
                            showAdInsertion();
                        }
                    });
                }
            }
        });
        mAdListing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isViewActive(RemoteListActivity.class)) {
                    ((DrawerActivity) getActivity()).closeDrawer();
                } else {
                    ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                        @Override
                        public void run() {
                            showAdListing();
                        }
                    });
                }
            }
        });
        // The shop entry is shown and made clickable only when shops are enabled in the config.
        // Otherwise it keeps its layout visibility and has no listener.
        if (ConfigContainer.getConfig().isShopsEnabled()) {
            mShopListing.setVisibility(View.VISIBLE);
            mShopListing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isViewActive(ShopsActivity.class)) {
                        ((DrawerActivity) getActivity()).closeDrawer();
                    } else {
                        ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                            @Override
                            public void run() {
                                showShopListing();
                            }
                        });
                    }
                }
            });
        }
        mAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isViewActive(ViewAccountActivity.class)) {
                    ((DrawerActivity) getActivity()).closeDrawer();
                } else {
                    ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                        @Override
                        public void run() {
                            M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_ACCOUNT).build());
                            showAccount();
                        }
                    });
                }
            }
        });
        mMessagingCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isViewActive(MessagingActivity.class)) {
                    ((DrawerActivity) getActivity()).closeDrawer();
                } else {
                    ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                        @Override
                        public void run() {
                            showMessagingCenter();
                        }
                    });
                }
            }
        });
        // Login starts without closing the drawer first, unlike the other menu entries.
        view.findViewById(R.id.user_section_login_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LoginActivity.newIntent(getActivity()));
            }
        });
        view.findViewById(R.id.menu_customer_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                    @Override
                    public void run() {
                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_CUSTOMER_SERVICE).build());
                        contactCustomerService();
                    }
                });
            }
        });
        ViewGroup socialItemsContainer = (ViewGroup) view.findViewById(R.id.social_menu_items_container);
        populateMenuSocialGroup(view,socialItemsContainer, ConfigContainer.getConfig().getExtraStaticPagesMap());
        populateLanguagesMenu(view);
        // Customer service starts hidden. It is shown only when a config update has a "support"
        // entry in the support mails for the current language.
        view.findViewById(R.id.menu_customer_service).setVisibility(View.GONE);

        // Fitting system windows is applied only from API 14 onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            view.setFitsSystemWindows(true);
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (inboxCounterPresenter != null) {
            inboxCounterPresenter.update();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered only between onResume and onPause, so account, bitmap and config
        // messages sent while paused are not received. Calling updateUserSectionView here re-reads
        // the account state to cover that gap.
        M.getMessageBus().register(this);
        updateUserSectionView();
    }

    @Override
    public void onPause() {
        super.onPause();
        M.getMessageBus().unregister(this);
    }

    @Subscribe
    public void onAccountStatusChanged(final AccountStatusChangedMessage msg) {
        updateUserSectionView();
    }

    private void updateUserSectionView() {
        final AccountManager accountManager = M.getAccountManager();
        final View userSection = getView().findViewById(R.id.user_section);
        final View buttonLogin = getView().findViewById(R.id.user_section_login_button);
        final ImageView background = (ImageView) getView().findViewById(R.id.user_section_background);
        final ImageView logo = (ImageView) getView().findViewById(R.id.user_section_logo);
        
        // The signed-in layout is used only when the account model is also present, because the
        // fields below read from it.
        if (accountManager.isSignedIn() && accountManager.getAccountApiModel() != null) {

            userSection.setVisibility(View.VISIBLE);
            buttonLogin.setVisibility(View.GONE);
            background.setImageResource(R.drawable.img_android_drawer_logged_in);
            logo.setVisibility(View.GONE);

            final Account account = accountManager.getAccountApiModel().account;
            final TextView accountEmail = (TextView) userSection.findViewById(R.id.account_email);
            final TextView accountName = (TextView) userSection.findViewById(R.id.account_name);
            accountEmail.setText(account.email);
            accountName.setText(account.name);

            RoundedImageView profilePictureView = (RoundedImageView) getView().findViewById(R.id.profile_picture);
            // With neither a stored image nor a Facebook account there is nothing to load, so the
            // picture is hidden.
            if (account.image == null && account.facebookAccount == null) {
                profilePictureView.setVisibility(View.GONE);
            } else {
                // A cached thumbnail is shown at once. Otherwise the images are created in the
                // background and arrive later through updateProfileBitmap.
                if(UserProfileImagesManager.existsThumbCacheFile(getActivity())) {
                    Bitmap bm = UserProfileImagesManager.getThumbProfileImage(getActivity());
                    profilePictureView.setImageBitmap(bm);
                } else {
                    String image = null;
                    if (account.image != null) {
                        image = account.image.getResourceURL(getActivity());
                    }
                    // The account image URL takes precedence. The Facebook id is used only when
                    // there is no image or its URL resolves to null.
                    if (image != null) {
                        UserProfileImagesManager.createProfileImages(getActivity(), image);
                    } else {
                        UserProfileImagesManager.createProfileImagesFromFacebook(getActivity(), account.facebookAccount.facebookId);
                    }
                }
            }


        } else {
            userSection.setVisibility(View.GONE);
            buttonLogin.setVisibility(View.VISIBLE);
            background.setImageResource(R.drawable.nav_header_background);
            logo.setVisibility(View.VISIBLE);

            mMessagingCenter.setVisibility(View.GONE);
        }

        // This runs after the signed-out branch has hidden the messaging entry. When messaging is
        // enabled, the entry is therefore shown whatever the sign-in state is.
        if (ConfigContainer.getConfig().isMessagingCenterEnabled()) {
            mMessagingCenter.setVisibility(View.VISIBLE);

            // retrieve the presenter once, when the messaging is supported
            if (inboxCounterPresenter == null) {
                if (ConfigContainer.getConfig().isMessagingCenterEnabled()) {
                    inboxCounterPresenter = MessagingLocator.getInstance().provideCounterPresenter(this);
                    addPresenter(inboxCounterPresenter);
                    inboxCounterPresenter.update();
                }
            }
        }
    }

    @Subscribe
    public void updateProfileBitmap(final BitmapProfileMessage message) {
        // The bitmap comes from the bus, so it can arrive after the user has signed out, when the
        // picture view may be hidden. It fades in over 2000 ms.
        RoundedImageView profilePictureView = (RoundedImageView) getView().findViewById(R.id.profile_picture);
        FadeinDrawable.setBitmap(profilePictureView, getActivity(), message.getBitmap(), 2000);
    }

    private void showErrorDialog(final int title, final int message) {
        showErrorDialog(getString(title), message);
    }

    /**
     * The title is given as text so callers can pass a page label, while the message is still a
     * string resource id.
     */
    private void showErrorDialog(final String title, final int message) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        dialog.dismiss();
                    }
                }).setMessage(getString(message)).create();
        dialog.show();
        Utils.stripHoloDialogBar(dialog);
    }

    private void showStaticWebPage(final StaticPage staticPage, final String errorTitle,
                                   final int errorMessage) {
        // A missing page, or one without a url, shows an error dialog titled with the page label
        // instead of opening a web view.
        if (staticPage == null || staticPage.url == null) {
            showErrorDialog(errorTitle, errorMessage);
        } else {
            M.getMessageBus().post(new EventBuilder().setEventType(EventType.PAGE_STATIC_PAGES).setStaticPage(staticPage).build());
            startActivity(WebViewActivity.newIntent(getActivity(), staticPage.url, staticPage.label));
        }
    }

    private void contactCustomerService() {
        // When the web support page is enabled, its URL is opened in an external viewer. Otherwise
        // an email intent is used, with the configured subject or, if that is empty, the subject
        // from the app resources.
        boolean customSupportWebPageEnabled =  ConfigContainer.getConfig().customerSupportWebPageEnabled();
        if (customSupportWebPageEnabled) {
            String customSupportWebUrl = ConfigContainer.getConfig().getCustomerSupportWebUrl();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(customSupportWebUrl));
            getActivity().startActivity(i);
        } else {
            String customerServiceSubject = M.getConfigManager().getCustomerServiceEmail().subject;
            if (TextUtils.isEmpty(customerServiceSubject)) {
                customerServiceSubject = getResources().getString(R.string.customer_service_email_subject);
            }
            try {
                startActivity(IntentsCreator.createContactCustomerServiceIntent(customerServiceSubject,getActivity()));
            } catch (ActivityNotFoundException exception) {
                String email = M.getConfigManager().getCustomerServiceEmail().email;

                AlertDialog dialog = new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.main_menu_customer_service)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                            }
                        }).setMessage(String.format(getString(R.string.error_no_email_app_available), email)).create();
                dialog.show();
                Utils.stripHoloDialogBar(dialog);
            }
        }
    }

    private void sendToFacebook() {
        Context context = getActivity();
        // The Facebook intent needs a live context. A detached fragment, or an intent that could
        // not be created, only logs a message.
        if (context != null) {
            Intent intent = IntentsCreator.createGoToFacebookIntent(context);

            if (intent != null) {
                startActivity(intent);
                return;
            }
        }
        Crashlytics.log("can't create facebook page intent, abort");
    }

    private void rateApp() {
        try {
            Intent goToMarket = IntentsCreator.createPlayStoreIntent(getActivity());

            // A null Play Store intent shows a snack message. A missing handler for the intent is
            // only logged.
            if (goToMarket != null) {
                startActivity(goToMarket);
            } else {
                Snacks.show(getActivity(), R.string.message_error_launching_market, 0);
            }
        } catch (ActivityNotFoundException e) {
            Log.d(TAG, "rateApp");
        }
    }

    private void showAdInsertion() {
        final Intent intent = AdInsertActivity.newIntent(getActivity(), ConfigContainer.getConfig().getAdInsertionRequiredAccountFields());
        startActivity(intent);
    }

    private void showAccount() {
        final Intent intent = ViewAccountActivity.newIntent(getActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The extra tells the account screen that it was opened from the navigation menu.
        intent.putExtra("source", NAVIGATION_SOURCE);
        startActivity(intent);
    }

    private void showMessagingCenter() {
        final Intent messageInbox = new Intent(getActivity(), MessagingActivity.class);
        startActivity(messageInbox);
    }


    /**
     * CLEAR_TOP with NEW_TASK brings the listing back as the root instead of stacking another
     * copy, and NO_ANIMATION suppresses the transition after the drawer closes.
     */
    private void showAdListing() {
        final Intent intent = RemoteListActivity.newIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

    private void showShopListing() {
        final Intent intent = ShopsActivity.newIntent(getActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(intent);
    }

   @Subscribe
    public void onConfigChangedMessageReceived(final ConfigChangedMessage msg) {
        // A failed config update, or one that arrives once the view is gone, is ignored, because
        // every step below looks up views under getView().
        if (msg.isFailed() || getView() == null) {
            return;
        }

        ConfigApiModel cam = msg.getConfig();
        if (cam != null) {
            final Map<String, StaticPage> staticPages = cam.getMapOfStaticPages(ConfigContainer.getConfig().getApplicationLanguage());
            if (staticPages != null) {
                M.setStaticPages(staticPages);
                if(msg.getConfig().getMapOfSupportMails(ConfigContainer.getConfig().getApplicationLanguage())!= null) {
                    Map<String,SupportMail> mapOfSupportMails = msg.getConfig().getMapOfSupportMails(ConfigContainer.getConfig().getApplicationLanguage());

                    String customerMailKey = "support";
                    // Only the "support" key makes customer service visible. A map with other keys
                    // leaves it hidden.
                    if(mapOfSupportMails.get(customerMailKey)!=null) {
                        getView().findViewById(R.id.menu_customer_service).setVisibility(View.VISIBLE);
                    }
                }

                FrameLayout generalInfoContainer = (FrameLayout) getView().findViewById(R.id.general_menu_items_container);
                populatesGeneralInfoGroupFromApi(getView(), generalInfoContainer, staticPages);
            }
        }
    }
    private void populatesGeneralInfoGroupFromApi(View rootContainer, ViewGroup container, Map<String, StaticPage> staticPages) {
        if (rootContainer != null && container != null) {
            final ScrollView scrollView = (ScrollView) rootContainer.findViewById(R.id.scrolled_container);
            // The general info group is built only while its container is empty, so later config
            // updates never add a second copy. Pages that arrive after the first build are stored
            // by M.setStaticPages but do not change the menu.
            if (scrollView != null && container.getChildCount() <= 0) {
            if (staticPages != null) {
                final ExpandableLinearLayout<StaticPage> expandableMenuList = new ExpandableLinearLayout<StaticPage>(getActivity());
                // The pages are shown in the iteration order of the map's values.
                NavDrawerMenuItemsAdapter adapter=new NavDrawerMenuItemsAdapter(getActivity(), null, new ArrayList<>(staticPages.values()), container);

                adapter.setTitle(getString(R.string.general_info_group));
                expandableMenuList.setAdapter(adapter);
                adapter.setOnItemGroupClickListener(new ExpandableBaseAdapter.OnItemGroupClickListener<StaticPage>() {
                    @Override public void onClick(final View v, final StaticPage staticPage) {
                        ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                            @Override
                            public void run() {
                                M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_STATIC_PAGE).setStaticPage(staticPage).build());

                                showStaticWebPage(staticPage, staticPage.label, R.string.error_main_menu_static_page_unavailable);
                            }
                        });
                    }
                });
                expandableMenuList.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {

                    }

                    // After the group expands, scrolling to the bottom is posted so it runs after
                    // layout and the newly shown items are in view.
                    @Override public void onAnimationEnd(Animation animation) {
                        scrollView.setSmoothScrollingEnabled(true);

                        if (expandableMenuList.isExpanded()) {
                            scrollView.post(new Runnable() {
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                    }

                    @Override public void onAnimationRepeat(Animation animation) {

                    }
                });

                container.setVisibility(View.VISIBLE);
                container.addView(expandableMenuList);
            }
        }
        }
    }

    private void populateMenuSocialGroup( View rootContainer, ViewGroup container, Map<String, Pair<Integer, Integer>> staticPages) {
        if (rootContainer != null && container != null) {
            final ScrollView scrollView = (ScrollView) rootContainer.findViewById(R.id.scrolled_container);
            // The social group is built only into an empty container, so calling this again leaves
            // the existing menu as it is.
            if (scrollView != null && container.getChildCount() <= 0) {
                List<StaticPage> items = new ArrayList<>();

                StaticPage rateApp = new StaticPage();
                rateApp.label=getString(R.string.main_menu_rate_app);
                rateApp.id="Rate";

                StaticPage facebook = new StaticPage();
                facebook.label=getString(R.string.main_menu_like_on_facebook);
                facebook.id="Facebook";

                items.add(rateApp);
                items.add(facebook);

            if (staticPages != null) {
                for (String url : staticPages.keySet()) {
                    Pair<Integer, Integer> resource = staticPages.get(url);
                    // One null resource pair stops the whole build before anything is added. The
                    // container then stays empty and hidden, and the fixed Rate and Facebook
                    // entries are not shown either.
                    if(resource == null){
                        Crashlytics.log("Wrong resource for static page with url " + url);
                        return;
                    }
                    StaticPage extraSocialItem = new StaticPage();
                    // An empty id sends the item to the default branch of the click switch, which
                    // opens its url in an external viewer. Only the ids "Rate" and "Facebook" get
                    // their own handling.
                    extraSocialItem.id = "";
                    extraSocialItem.label=getString(resource.second);
                    extraSocialItem.url=url;
                    items.add(extraSocialItem);
                }
            }
                final ExpandableLinearLayout<StaticPage> expandableMenuList = new ExpandableLinearLayout<StaticPage>(getActivity());
                NavDrawerMenuItemsAdapter adapter=new NavDrawerMenuItemsAdapter(getActivity(), null, items, container);

                adapter.setTitle(getString(R.string.social_group));
                expandableMenuList.setAdapter(adapter);
                adapter.setOnItemGroupClickListener(new ExpandableBaseAdapter.OnItemGroupClickListener<StaticPage>() {
                    @Override public void onClick(final View v, final StaticPage staticPage) {
                        // The switch matches on the ids set when the items were built. Renaming
                        // "Rate" or "Facebook" in one place but not the other sends that item to
                        // the url branch.
                        switch (staticPage.id) {
                            case "Rate":
                                ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                                    @Override public void run() {
                                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_GOOGLE_PLAY).build());
                                        rateApp();
                                    }
                                });
                                break;
                            case "Facebook":
                                ((DrawerActivity) getActivity()).closeDrawerAndExecute(new Runnable() {
                                    @Override public void run() {
                                        M.getMessageBus().post(new EventBuilder().setEventType(EventType.CLICK_OPEN_FACEBOOK).build());
                                        sendToFacebook();
                                    }
                                });
                                break;
                            default:
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(staticPage.url));
                                getActivity().startActivity(i);
                                break;
                        }
                    }
                });
                expandableMenuList.setAnimationListener(new Animation.AnimationListener() {
                    @Override public void onAnimationStart(Animation animation) {

                    }

                    // As in the general group, the scroll to the bottom waits for layout so the
                    // expanded items can be seen.
                    @Override public void onAnimationEnd(Animation animation) {
                        scrollView.setSmoothScrollingEnabled(true);

                        if (expandableMenuList.isExpanded()) {
                            scrollView.post(new Runnable() {
                                public void run() {
                                    scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                                }
                            });
                        }
                    }

                    @Override public void onAnimationRepeat(Animation animation) {

                    }
                });

                container.setVisibility(View.VISIBLE);
                container.addView(expandableMenuList);
            }
        }
    }

    private void populateLanguagesMenu( ViewGroup rootContainer) {
        String[] supportedLanguages = ConfigContainer.getConfig().getSupportedLanguages();
        // With one supported language or none there is nothing to choose, so no selector is added.
        if (supportedLanguages.length <= 1) {
            return;
        }
        final ViewGroup v = (ViewGroup) rootContainer.findViewById(R.id.navigation_fragment_layout);
        final ExpandableLinearLayout<String> sel = new ExpandableLinearLayout<String>(getActivity());
        FrameLayout languageContainer = (FrameLayout) v.findViewById(R.id.language_selector_container);

        final ScrollView scrollView=(ScrollView)rootContainer.findViewById(R.id.scrolled_container);
        LanguageExpandableAdapter adapter=new LanguageExpandableAdapter(getActivity(), getString(R.string.selected_language), Arrays.asList(supportedLanguages),languageContainer);
        sel.setAdapter(adapter);
        adapter.setOnItemGroupClickListener(new ExpandableBaseAdapter.OnItemGroupClickListener<String>() {
            @Override public void onClick(View v, String item) {
                // Progress is shown and interaction is blocked only if the language change
                // actually started. A false return leaves the menu usable.
                final boolean changeLanguageStarted = M.getLanguageManager().changeApplicationLanguage(new Locale(item));

                if (changeLanguageStarted) {
                    sel.toggleProgressAnimation(true);
                    Utils.toggleActivityInteraction(getActivity(), false);
                }
            }
        });

        sel.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation animation) {

            }

            // The scroll to the bottom is posted so it runs once the expanded language list has
            // been laid out.
            @Override public void onAnimationEnd(Animation animation) {
                scrollView.setSmoothScrollingEnabled(true);

                if (sel.isExpanded()) {
                    scrollView.post(new Runnable() {
                        public void run() {
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                    });
                }
            }

            @Override public void onAnimationRepeat(Animation animation) {

            }
        });

        // The current application language is marked as selected before the selector is added to
        // the layout.
        sel.setSelectedItem(ConfigContainer.getConfig().getApplicationLanguage());
        languageContainer.setVisibility(View.VISIBLE);
        languageContainer.addView(sel);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    /**
     * This is an exact class match, so subclasses of the listed activities do not count as active.
     */
    private boolean isViewActive(final Class<? extends DrawerActivity> clazz) {
        return clazz.equals(getActivity().getClass());
    }

    /**
     * Marks as selected only the entry whose activity class is the current one. It does nothing
     * while the fragment is detached.
     */
    public void onDrawerIsOpening() {
        if (getActivity() != null) {
            final Class clazz = getActivity().getClass();

            mInsertAd.setSelected(AdInsertActivity.class.equals(clazz));
            mAdListing.setSelected(RemoteListActivity.class.equals(clazz));
            mAccount.setSelected(ViewAccountActivity.class.equals(clazz));
            mMessagingCenter.setSelected(MessagingActivity.class.equals(clazz));
            mShopListing.setSelected(ShopsActivity.class.equals(clazz));
        }
    }


    @Override
    public void newInboxCount(long count) {
        TextView mMessagingCenterUnreadCounter = (TextView) getView().findViewById(R.id.messaging_center_unread_counter);
        // A zero count hides the badge. Any other count is shown as a plain decimal number.
        if(count == 0) {
            mMessagingCenterUnreadCounter.setVisibility(View.GONE);
        } else {
            mMessagingCenterUnreadCounter.setVisibility(View.VISIBLE);
            mMessagingCenterUnreadCounter.setText(String.format("%d",count));
            mMessagingCenterUnreadCounter.setBackgroundResource(R.drawable.rounded_corner);
        }
    }

}
