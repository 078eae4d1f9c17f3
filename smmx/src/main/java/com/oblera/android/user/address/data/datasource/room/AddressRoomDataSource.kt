/*
 * Wraps AddressDao so that most writes run lazily as Completables and only hit the database when
 * subscribed. insertCompletable and updateAddress first set isSelected to false on all rows and
 * then write the entity. The plain insert and insertAll leave the other rows' selection unchanged.
 */
package com.oblera.android.user.address.data.datasource.room

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AddressRoomDataSource(
    private val addressDao: AddressDao,
) {

    fun insertCompletable(addressEntity: AddressEntity): Completable {
        return Completable.fromAction {
            // Runs before the insert, so if the new entity carries isSelected true it ends up as
            // the only selected row.
            addressDao.setIsSelected(false)
            addressDao.insert(addressEntity)
        }
    }

    /**
     * Runs at once on the caller's thread, not deferred like the Completable methods.
     */
    fun insert(addressEntity: AddressEntity): Long = addressDao.insert(addressEntity)

    fun insertAll(list: List<AddressEntity>): Completable {
        return Completable.fromAction {
            // Each element replaces any existing row with the same id; an empty list writes
            // nothing.
            list.forEach { address -> insert(address) }
        }
    }

    fun updateAddress(addressEntity: AddressEntity): Completable {
        return Completable.fromAction {
            addressDao.setIsSelected(false)
            // The update only changes an existing row whose id matches; otherwise nothing is
            // written after the reset.
            addressDao.update(addressEntity)
        }
    }

    fun getAddressById(id: String?): Single<AddressEntity> {
        return addressDao.getById(id)
    }

    fun getAddresses(): Single<List<AddressEntity>> = addressDao.get()

    fun deleteAddresses(): Completable = Completable.fromAction {
        addressDao.deleteAddresses()
    }
}
