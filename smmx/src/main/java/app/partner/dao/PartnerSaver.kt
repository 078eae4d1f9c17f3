/*
 * Stores a new partner and returns the row as the database holds it after insertion, inside a
 * Single from the single query helper.
 */
package app.partner.dao

import app.common.Optional
import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import io.reactivex.Single

class PartnerSaver(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {

    fun savePartner(partnerModel: PartnerModel): Single<Optional<PartnerModel>> = singleDatabaseHandler.getOptionalFromPartnerDao { dao ->
        // Insert, then read the stored row back by its new id
        val id = dao.insertPartner(partnerModel)
        // The !! throws NullPointerException if no row has the returned id.
        dao.getPartnerById(id)!!
    }
}
