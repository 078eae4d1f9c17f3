/*
 * Contract for loading a native ad request and reporting the response, or a failure, through a
 * RepositoryCallback.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.repository;

import com.appnexus.opensdk.NativeAdRequest;
import com.appnexus.opensdk.NativeAdResponse;

import mx.dorlenor.core_library.data.RepositoryCallback;

public interface AppNexusDataSource {

    void onAdBannerLoader(NativeAdRequest nativeAdRequest,
                          RepositoryCallback<NativeAdResponse> callback);
}
