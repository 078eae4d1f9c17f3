/*
 * Defines the contract for loading an account's free ads as a domain FreeAds result, delivered
 * asynchronously through a RepositoryCallback.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.repository;

import com.oblera.scm.nextgenapp.insertionfee.domain.model.FreeAds;

import mx.dorlenor.core_library.data.RepositoryCallback;

public interface FreeAdsDataSource {

    void getFreeAdsByAccount(String accountId, int category, RepositoryCallback<FreeAds> callback);
}
