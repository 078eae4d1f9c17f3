/*
 * Declares the account data operations that the rest of the app calls. Each one returns nothing
 * and instead reports a domain model, or a Throwable on failure, through the RepositoryCallback it
 * is given. AccountRepository implements it over AccountService.
 */
package com.oblera.scm.nextgenapp.account.data.repository;

import com.oblera.scm.nextgenapp.account.domain.model.AdListImage;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;
import com.oblera.scm.nextgenapp.account.domain.model.MyAds;
import com.oblera.scm.nextgenapp.account.domain.model.PopularAdsObject;
import com.oblera.scm.nextgenapp.account.domain.model.Stats;

import java.util.List;

import mx.dorlenor.core_library.data.RepositoryCallback;

public interface AccountDataSource {

    void trackPhone(String listId, RepositoryCallback<Object> repositoryCallback);

    void getStats(String accountId, RepositoryCallback<Stats> repositoryCallback);

    void getPopularAds(String accountId, RepositoryCallback<PopularAdsObject> repositoryCallback);

    void getGraphData(String accountId, String adId, RepositoryCallback<GraphData> repositoryCallback);

    void getAdImageUrl(List<Long> listIds, Integer limit, RepositoryCallback<AdListImage> repositoryCallback);

    /**
     * AccountRepository hands limit, offset and status to the service exactly as given.
     */
    void getMyAds(String accountId, Integer limit, Integer offset, String status, RepositoryCallback<MyAds> repositoryCallback);
}
