/*
 * Plain holder of an ad's display fields, counts included, all public strings with no constructor
 * logic or checks.
 */
package com.oblera.scm.nextgenapp.account.domain.model;

public class PrivateAd {

    public String adId;
    public String price;
    public String categoryCode;
    public String thumbnail;
    public String totalMails;
    public String totalPhoneViews;
    public String totalViews;
    public String title;
}
