/*
 * Adapts AlertsDao for Rx callers. The blocking DAO writes are wrapped in Completables, so the
 * database is touched only when a caller subscribes, and on the subscribing thread. Reads hand
 * back the DAO's Single unchanged.
 */
package com.oblera.android.search.search.alerts.data.datasource.room

import com.oblera.android.search.search.alerts.data.datasource.room.model.AlertEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AlertsRoomDataSource(private val alertsDao: AlertsDao) {

    fun storeAlerts(alertEntityList: List<AlertEntity>): Completable {
        // fromAction repeats the insert on every subscription and reports any DAO exception
        // through onError.
        return Completable.fromAction {
            alertsDao.insert(alertEntityList)
        }
    }

    fun getAlerts(): Single<List<AlertEntity>> {
        return alertsDao.getAll()
    }

    fun deleteAlert(alertId: String): Completable {
        return Completable.fromAction {
            alertsDao.deleteById(alertId)
        }
    }

    fun deleteAlerts(): Completable {
        return Completable.fromAction {
            alertsDao.delete()
        }
    }
}
