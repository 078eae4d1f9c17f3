/*
 * Maps Room entities to the domain State and Municipality, keeping only id and name. The
 * municipality stateId is not carried into the domain object.
 */
package com.oblera.android.regions.data.datasource.room

import com.oblera.android.regions.domain.Municipality
import com.oblera.android.regions.domain.State

fun List<StateEntity>.toStateList(): List<State> =
    this.map { item -> item.toState() }

fun StateEntity.toState(): State = State(
    id = this.id,
    name = this.name
)

fun List<MunicipalityEntity>.toMunicipality(): List<Municipality> =
    this.map { item -> item.toMunicipality() }

fun MunicipalityEntity.toMunicipality(): Municipality = Municipality(
    id = this.id,
    name = this.name
)
