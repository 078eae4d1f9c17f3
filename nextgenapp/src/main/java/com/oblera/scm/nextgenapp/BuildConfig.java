package com.oblera.scm.nextgenapp;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "mx.dorlenor.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "phoenixRegular";
  public static final int VERSION_CODE = 165000;
  public static final String VERSION_NAME = "10.6.50.0";
  // Fields from product flavor: phoenix
  public static final String FLAVOR_site = "phoenix";
  public static final boolean PRODUCTION_SERVER = true;
  public static final boolean SEND_CRASHREPORTS = true;
  public static final boolean TESTING = false;
  public static final String knocker_client_key = "YOUR_KNOCKER_CLIENT_KEY";
  // Fields from product flavor: regular
  public static final String FLAVOR_minsdk = "regular";
}
