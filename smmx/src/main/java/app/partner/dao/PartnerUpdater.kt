/*
 * Writes changes to existing partners, either directly through the atomic accessor or as a Single,
 * and sets a partner's block flag by user server id.
 */
package app.partner.dao

import app.database.query.DatabaseDaoAccessor
import app.database.query.SingleQueryHelper
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

class PartnerUpdater(
    private val atomicDatabaseHandler: DatabaseDaoAccessor,
    private val singleDatabaseHandler: SingleQueryHelper
) {

    fun updatePartner(partnerModel: PartnerModel) = atomicDatabaseHandler.extractFromPartnerDao { dao ->
        dao.updatePartner(partnerModel)
        // Returns the caller's model, not a reread row, and ignores the updated-row count, so the
        // model is returned even when no row matched.
        partnerModel
    }

    fun updatePartnerSingle(partnerModel: PartnerModel) = singleDatabaseHandler.getOptionalFromPartnerDao { dao ->
        dao.updatePartner(partnerModel)
        partnerModel
    }

    fun setPartnerBlocked(partnerId: String?, blocked: Boolean) {
        atomicDatabaseHandler.extractFromPartnerDao {
            dao -> dao.setPartnerBlocked(partnerId, blocked)
        }
    }
}
