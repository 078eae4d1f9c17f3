/*
 * Pairs the session fixed at construction with the listId values of the given ad list entries, in
 * order.
 */
package com.oblera.android.smmx.home.viewmodel

import com.oblera.android.search.listing.ads.domain.models.AdList
import com.oblera.android.user.model.Session

internal class FavoritesToSessionPair(private val session: Session) : Function1<List<AdList>, Pair<Session, List<String>>> {
    override fun invoke(list: List<AdList>) = session to list.map { it.ad.listId }
}
