package com.oblera.android.smmx;

/** The app's build constants (no Android Gradle build generates them here). */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblera.android.smmx";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 206800;
  public static final String VERSION_NAME = "20.68.0";
}
