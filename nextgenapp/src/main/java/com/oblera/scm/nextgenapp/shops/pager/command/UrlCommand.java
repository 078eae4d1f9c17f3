/*
 * Opens a shop link in whichever app handles a VIEW intent, choosing the link by contactId: either
 * the website or the Facebook value from ShopDetailViewModel.
 */
package com.oblera.scm.nextgenapp.shops.pager.command;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.oblera.scm.nextgenapp.shops.viewmodel.ShopContactViewModel;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopDetailViewModel;

public class UrlCommand implements Command {

    private static final String HTTPS_PROTOCOL = "https://";
    private static final String HTTP_PROTOCOL = "http://";

    private Context context;
    private int contactId;
    private ShopDetailViewModel shopDetailViewModel;

    public UrlCommand(Context context, int contactId, ShopDetailViewModel shopDetailViewModel) {
        this.context = context;
        this.contactId = contactId;
        this.shopDetailViewModel = shopDetailViewModel;
    }

    @Override
    public void execute() {
        String url = getURL();
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    private String getURL() {
        String url = "";
        // Only ShopContactViewModel.WEBSITE and FACEBOOK are matched; any other id leaves the URL
        // as the empty string.
        switch (contactId) {
            case ShopContactViewModel.WEBSITE:
                url = getWebSiteURL();
                break;
            case ShopContactViewModel.FACEBOOK:
                url = getFacebookURL();
                break;
        }
        return url;
    }

    private String getWebSiteURL() {
        String webSite = shopDetailViewModel.getWebsite();
        if (isInValidSiteURL(webSite)) {
            webSite = HTTP_PROTOCOL + webSite;
        }
        return webSite;
    }

    private String getFacebookURL() {
        // The Facebook value is used exactly as stored, with no scheme check.
        return shopDetailViewModel.getFacebook();
    }

    private boolean isInValidSiteURL(String webSite) {
        // Returns true when the address starts with neither prefix, which means a scheme has to be
        // added.
        return !webSite.startsWith(HTTP_PROTOCOL) && !webSite.startsWith(HTTPS_PROTOCOL);
    }
}
