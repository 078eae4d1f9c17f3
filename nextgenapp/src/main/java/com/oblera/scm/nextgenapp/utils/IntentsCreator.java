/*
 * Builds intents and starts nothing itself. App screens are reached through RemoteListActivity and
 * the provider's detail intent, and outside apps through standard actions and URI schemes. Two
 * methods read the site's settings from the config manager or ConfigContainer.
 */
package com.oblera.scm.nextgenapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;

import com.oblera.scm.nextgenapp.AdDetailIntentProvider;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.activities.RemoteListActivity;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.models.submodels.SupportMail;

/**
 * The intents the screens start: the app's own screens, and the phone's dialer, messages, mail,
 * browser, camera and store.
 */
public final class IntentsCreator {

    private IntentsCreator() {
    }

    /**
     * The main list, on top of anything opened before it.
     */
    public static Intent createMainActivityIntent(Context context) {
        Intent intent = RemoteListActivity.newIntent(context);
        // If the list already runs in the task, CLEAR_TOP closes every screen above it instead of
        // stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * A deep link to an event shows the main list once the event is tracked.
     */
    public static Intent createEventIntent(Context context) {
        return createMainActivityIntent(context);
    }

    /**
     * The detail pager of the provider's list, at the given ad; a single ad has no neighbours to
     * page to.
     */
    public static Intent createAdPagerIntent(AdDetailIntentProvider provider, int index, boolean singleAd) {
        Bundle args = new Bundle();
        // The provider builds the detail intent from this bundle, so these keys must be the ones
        // that screen reads.
        args.putInt("AD_INDEX", index);
        args.putBoolean("SINGLE_AD", singleAd);
        return provider.newAdDetailIntent(args);
    }

    public static Intent createCallIntent(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
    }

    public static Intent createSmsIntent(String phone) {
        // The smsto scheme opens a messaging app addressed to the number.
        return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phone));
    }

    public static Intent createEmailIntent(String address, String subject, String body) {
        // A null address gives a bare mailto, so the user enters the recipient; SENDTO with mailto
        // limits the choice to mail apps.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (address != null ? address : "")));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        return intent;
    }

    /**
     * A mail to the site's customer service address, with the given subject.
     */
    public static Intent createContactCustomerServiceIntent(String subject, FragmentActivity activity) {
        SupportMail supportMail = M.getConfigManager().getCustomerServiceEmail();
        // Without a configured support mail the address is left empty; the body is always empty.
        return createEmailIntent(supportMail != null ? supportMail.email : null, subject, "");
    }

    public static Intent createShareAdIntent(FragmentActivity activity, String subject, String body) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, body);
        // A null title gives the chooser its default heading.
        return Intent.createChooser(share, null);
    }

    public static Intent createGoToUrlIntent(Activity activity, String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * The site's Facebook page.
     */
    public static Intent createGoToFacebookIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.facebook.com/" + ConfigContainer.getConfig().getFacebookPageId(context)));
    }

    /**
     * This app's page in the store.
     */
    public static Intent createPlayStoreIntent(FragmentActivity activity) {
        // The market scheme opens the app's listing by package name.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
    }

    /**
     * The site's rocket app, or its page in the store when it is not installed.
     */
    public static Intent createRocketIntent(Context context) {
        String rocketPackage = ConfigContainer.getConfig().getRocketPackage();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(rocketPackage);
        // getLaunchIntentForPackage returns null when the package is not installed, which selects
        // the store listing.
        return launch != null ? launch : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + rocketPackage));
    }

    /**
     * A choice between taking a photo into the given file and picking one from the gallery.
     */
    public static Intent createImageChooserIntent(FragmentActivity activity, Uri imageUri) {
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo into imageUri, so the caller reads it from there.
        camera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        Intent chooser = Intent.createChooser(gallery, null);
        // The gallery is the chooser's main intent, and the camera is added as an extra entry.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        return chooser;
    }
}
