package com.oblera.android.core;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String LIBRARY_PACKAGE_NAME = "com.oblera.android.core";
	public static final String BUILD_TYPE = "release";
	public static final String IMG_URL = "https://images.classifieds.example/api/v1/app/images/";
}
