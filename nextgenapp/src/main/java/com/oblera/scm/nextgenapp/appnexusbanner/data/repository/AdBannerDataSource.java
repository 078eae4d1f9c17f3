/*
 * Contract for building ad-targeting data for an ad ID, delivered through a repository callback.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.data.repository;

import com.oblera.scm.nextgenapp.appnexusbanner.data.entity.AdBanner;

import mx.dorlenor.core_library.data.RepositoryCallback;

public interface AdBannerDataSource {

    void loadAdBanner(String adID, RepositoryCallback<AdBanner> callback);
}
