/*
 * Deletes every partner row through the single query helper and reports the outcome as
 * Optional.of(true), whatever count the delete returned.
 */
package app.partner.dao

import app.common.Optional
import app.database.query.SingleQueryHelper
import io.reactivex.Single

class PartnerClearer(private val singleDatabaseHandler: SingleQueryHelper) {

    fun clearPartners(): Single<Optional<Boolean>> {
        // Defer builds the query only at subscription, so each subscriber runs its own delete.
        return Single.defer { observeClearResult(this) }
    }

    private fun observeClearResult(clearer: PartnerClearer): Single<Optional<Boolean>> {
        return clearer.singleDatabaseHandler.getOptionalFromPartnerDao { partnerDao -> partnerDao.deleteAll() }.map(::emitTrue)
    }

    private fun emitTrue(it: Optional<Int>): Optional<Boolean> {
        return Optional.of(true)
    }
}
