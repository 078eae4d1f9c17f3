/*
 * Writes favorites through the favorites repository. One call stores a single ad for a session and
 * yields an AddFavorite. The other stores a whole id list for an account as a Completable. Both
 * are wrapped by runOnIo with the injected scheduler.
 */
package com.oblera.android.search.listing.favorites.domain

import com.oblera.android.core.extension.toIntOrZero
import com.oblera.android.core.scheduler.Scheduler
import com.oblera.android.core.scheduler.extension.runOnIo
import com.oblera.android.search.listing.favorites.data.FavoriteAdsRepository
import com.oblera.android.user.model.Session
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class StoreFavoriteAdUseCase(
    private val favoriteAdsRepository: FavoriteAdsRepository,
    private val scheduler: Scheduler
) {

    /**
     * The string id is converted with toIntOrZero before it reaches the repository, while
     * storeFavoriteAdIdsList keeps its ids as strings.
     */
    fun storeFavoriteAd(listId: String, session: Session): Single<AddFavorite> =
        favoriteAdsRepository.storeFavoriteAd(listId.toIntOrZero(), session).runOnIo(scheduler)

    fun storeFavoriteAdIdsList(idsList: List<String>, accountId: String): Completable =
        favoriteAdsRepository.storeFavoriteAdIds(idsList, accountId).runOnIo(scheduler)
}
