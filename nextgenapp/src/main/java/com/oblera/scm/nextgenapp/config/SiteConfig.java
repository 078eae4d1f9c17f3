/*
 * Supplies the site's fixed answers to SiteConfigAbstract: limits, feature switches, field keys
 * and server addresses. Every server address is rebuilt from getBaseUrl on each call, so a change
 * to the system property is seen by the next caller. The production and staging getters return the
 * same address, and every keystore getter returns null.
 */
package com.oblera.scm.nextgenapp.config;

import android.content.Context;
import android.util.Pair;

import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.models.submodels.AdStatistics;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The configuration of the phoenix site (the Mexican classifieds site this build is for).
 *
 * All its servers (the API, the SMMX API, shops, points, messaging center, redirection) sit under
 * one base address, the setting "nextgenapp.api.url" (a system property), which points at this
 * machine unless set: a release build always takes the production address, so the setting is
 * where a run or a test says which server the app talks to. No client keystore ships with this
 * build: the mutual-TLS keystores are the host's, so connections use the platform's trust.
 */
public class SiteConfig extends SiteConfigAbstract {

    public static final String API_URL_SETTING = "nextgenapp.api.url";

    private static final String DEFAULT_API_URL = "http://localhost:8089";

    /**
     * The base address of the site's servers, without a trailing slash.
     */
    static String getBaseUrl() {
        // Only one trailing slash is removed: a value ending in "//" keeps one, so the service
        // paths appended below would then contain a double slash.
        String url = System.getProperty(API_URL_SETTING, DEFAULT_API_URL);
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    @Override
    public int getDefaultMaxImagesPerAd() {
        // Six images by default; because isAtLeastOneImageRequired returns false, an ad may also
        // have none.
        return 6;
    }

    @Override
    public int getDescriptionMinimumLength() {
        return 10;
    }

    @Override
    public int getDescriptionMaximumLength() {
        return 3000;
    }

    @Override
    public int getTitleMinimumLength() {
        return 5;
    }

    @Override
    public int getTitleMaximumLength() {
        return 50;
    }

    @Override
    String getProductionApiUrl() {
        // Production and staging both resolve to the property's address, so the build type does
        // not change which server these two getters reach.
        return getBaseUrl();
    }

    @Override
    String getStagingApiUrl() {
        return getBaseUrl();
    }

    /**
     * The subject of the shared message is the ad's title, its body the title and the ad's link.
     */
    @Override
    public Pair<String, String> getShareAdSubjectAndBody(Context context, Ad ad) {
        // Example: subject "Sofa" with a share URL gives the body "Sofa", a newline and the URL;
        // with shareUrl null the body is the subject alone, with no trailing newline.
        String body = ad.shareUrl != null ? ad.subject + "\n" + ad.shareUrl : ad.subject;
        return new Pair<>(ad.subject, body);
    }

    @Override
    public String getHockeyAppId() {
        return "";
    }

    @Override
    public String getKeystoreClientProductionPassword() {
        return null;
    }

    @Override
    public String getKeystoreServerProductionPassword() {
        return null;
    }

    @Override
    protected int getSocialAuthentication() {
        // Bit flags joined with OR, so both social sign-in kinds are on; a check for either one
        // tests its own bit.
        return FACEBOOK_AUTH | GOOGLE_AUTH;
    }

    @Override
    public String getDefaultListViewMode() {
        return "LIST";
    }

    @Override
    public String getRedirectionServiceUrl() {
        // Unlike getBaseUrl and the two bump URLs, every service address built here ends in a
        // slash.
        return getBaseUrl() + "/redirection/";
    }

    /**
     * The site's rocket app; its real package is the host's (the sources name none).
     */
    @Override
    public String getRocketPackage() {
        return "com.example.rocket";
    }

    @Override
    public int getAccountPasswordMinimumLength() {
        return 6;
    }

    @Override
    public String getPhonePrefix() {
        return "52";
    }

    /**
     * An ad is reported through the app's form (ReportAdActivity: the server's reasons, one chosen).
     */
    @Override
    public boolean isReportAbuseForm() {
        return true;
    }

    @Override
    public boolean isAdsOfSellerEnabled() {
        return true;
    }

    @Override
    public AdStatistics.AdStatisticsPeriod getAdStatisticsPeriod() {
        return AdStatistics.AdStatisticsPeriod.LAST_7_DAYS;
    }

    @Override
    public Verticals getVerticals() {
        return new VerticalImpl();
    }

    @Override
    public boolean isBumpEnabled() {
        return true;
    }

    @Override
    public boolean isAdDetailBumpEnabled() {
        return true;
    }

    @Override
    public boolean isMultipleBumpEnabled() {
        return true;
    }

    @Override
    public BumpAction getBumpAction() {
        return new DorleNorBumpAction();
    }

    @Override
    public boolean isCategoryEditionEnabled() {
        return true;
    }

    @Override
    public ApiVersion getApiVersion() {
        return ApiVersion.API_VERSION_1_1;
    }

    /**
     * The account form holds all its fields itself.
     */
    @Override
    public LayoutContainerGroup[] getAccountFields() {
        // An empty array rather than null, so callers can loop over it without a null check.
        return new LayoutContainerGroup[0];
    }

    @Override
    public Integer getMyAdsPageSize() {
        // Returned as a boxed Integer, as the overridden signature declares: twenty ads per page,
        // the same as getShopsPageSize.
        return 20;
    }

    /**
     * Mexican postal codes: five digits.
     */
    @Override
    public String getZipCodeRegex() {
        // With the anchors, "12345" matches while "1234" and "123456" do not; Matcher.find needs
        // the anchors to reject those, while String.matches rejects them either way.
        return "^[0-9]{5}$";
    }

    /**
     * The image sizes the media server keeps, from the narrowest, by the widest screen (in dp)
     * each is for.
     */
    @Override
    public LinkedList<Pair<Integer, String>> getOrderedImageSizes() {
        // A new list on each call, so a caller may change it without affecting others; the pairs
        // ascend by their first value.
        LinkedList<Pair<Integer, String>> sizes = new LinkedList<>();
        sizes.add(new Pair<>(160, "images_thumbs"));
        sizes.add(new Pair<>(360, "images"));
        sizes.add(new Pair<>(720, "images_big"));
        return sizes;
    }

    @Override
    public boolean showReplyToAdLegalCheckbox() {
        return true;
    }

    @Override
    public boolean showAdInsertAdEditLegalCheckbox() {
        return true;
    }

    @Override
    public String getAdInsertionRequiredParameterSuffix() {
        // The suffix starts with a space, so appending it to a label leaves a gap before the
        // asterisk.
        return " *";
    }

    @Override
    public String[] getAdInsertionRequiredStaticFields() {
        // The keys a new ad must fill in; getAdInsertionRequiredAccountFields adds the account's
        // name and phone.
        return new String[]{"subject", "body", "category", "region"};
    }

    @Override
    public String[] getAdInsertionRequiredAccountFields() {
        return new String[]{"name", "phone"};
    }

    @Override
    public String[] getListingLocationKeys() {
        // The listing shows municipality, then region, and the ad details put area in front of
        // those; getRegionKeys holds the same three keys in the reverse order of
        // getAdDetailsLocationKeys.
        return new String[]{"municipality", "region"};
    }

    @Override
    public String[] getAdDetailsLocationKeys() {
        return new String[]{"area", "municipality", "region"};
    }

    @Override
    public String[] getRegionKeys() {
        return new String[]{"region", "municipality", "area"};
    }

    @Override
    public boolean isAtLeastOneImageRequired() {
        return false;
    }

    @Override
    public boolean isRateAppEnabledOnAdDeletion() {
        return false;
    }

    @Override
    public HashMap<String, Integer> getStaticPagesIconsMap() {
        // A new empty map on each call, so no static page gets an icon from this configuration.
        return new HashMap<>();
    }

    @Override
    public String[] getSupportedLanguages() {
        // Spanish is the only supported language.
        return new String[]{"es"};
    }

    @Override
    String getKeystoreStagingPairPassword() {
        return null;
    }

    @Override
    public String getKeystoreProductionPairPassword() {
        return null;
    }

    /**
     * Null rather than a pair, so there is neither a resource ID nor a password to read; the three
     * pair getters below do the same.
     */
    @Override
    Pair<Integer, String> getProductionKeyStoreServerResourceAndPassword() {
        return null;
    }

    @Override
    Pair<Integer, String> getProductionKeyStoreClientResourceAndPassword() {
        return null;
    }

    @Override
    Pair<Integer, String> getStagingKeyStoreServerResourceAndPassword() {
        return null;
    }

    @Override
    Pair<Integer, String> getStagingKeyStoreClientResourceAndPassword() {
        return null;
    }

    @Override
    public boolean isPointsEnabled() {
        return true;
    }

    @Override
    public String getPointsUrl() {
        return getBaseUrl() + "/points/";
    }

    @Override
    public ApiVersion getPointsApiVersion() {
        // Points use API version 1, while the main API uses 1.1.
        return ApiVersion.API_VERSION_1;
    }

    @Override
    public boolean isMessagingCenterEnabled() {
        return true;
    }

    @Override
    public String getMessagingCenterServerUrl() {
        return getBaseUrl() + "/messaging/";
    }

    @Override
    public boolean isShopsEnabled() {
        return true;
    }

    @Override
    public int getShopsPageSize() {
        return 20;
    }

    @Override
    public String getShopsApi() {
        return getBaseUrl() + "/shops/";
    }

    @Override
    public String getSmmxApi() {
        return getBaseUrl() + "/smmx/";
    }

    @Override
    public String getStagingBumpApiUrl() {
        // Both bump URLs are the bare base address, with no service path and no trailing slash.
        return getBaseUrl();
    }

    @Override
    public String getProductionBumpApiUrl() {
        return getBaseUrl();
    }

    @Override
    public boolean isSwrveEnabled() {
        return true;
    }

    @Override
    public boolean isThankYouPageBumpEnabled() {
        return true;
    }

    @Override
    public boolean isPhoenixFlavor() {
        return true;
    }

    /**
     * The phoenix row of one's own ads shows its edit, delete and bump buttons.
     */
    @Override
    public boolean myAdsUseActionBar() {
        return true;
    }

    @Override
    public boolean isBranchEnabled() {
        return true;
    }

    @Override
    public boolean isGalleryEnabled() {
        return true;
    }
}
