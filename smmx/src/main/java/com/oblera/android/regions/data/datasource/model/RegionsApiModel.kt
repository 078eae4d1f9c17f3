/*
 * Converts network responses into Room entities. States map one to one by id and name, and abbrev
 * is dropped. Municipalities take the stateId the caller passes, because that value is not read
 * from the Municipality itself.
 */
package com.oblera.android.regions.data.datasource.model

import com.oblera.android.regions.data.datasource.room.MunicipalityEntity
import com.oblera.android.regions.data.datasource.room.StateEntity

fun List<StateResponse>.toStateEntityList(): List<StateEntity> =
    this.map { item -> item.toStateEntity() }

fun StateResponse.toStateEntity(): StateEntity = StateEntity(
    id = this.id,
    name = this.name,
)

/**
 * Every entity in the result gets the same stateId, so the list passed in must all belong to that
 * one state.
 */
fun List<Municipality>.toMunicipalityEntityList(stateId: Int): List<MunicipalityEntity> =
    this.map { item -> item.toMunicipalityEntity(stateId) }

fun Municipality.toMunicipalityEntity(stateId: Int): MunicipalityEntity = MunicipalityEntity(
    id = this.id,
    name = this.name,
    stateId = stateId
)
