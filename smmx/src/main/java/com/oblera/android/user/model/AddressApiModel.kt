/*
 * Converts address and location responses into app models and Room entities, and turns a create
 * request into a string map. Each function is a standalone extension that reads its receiver once
 * and builds a new object or list, with no shared state or call order.
 */
package com.oblera.android.user.model

import com.oblera.android.core.extension.key
import com.oblera.android.user.address.data.datasource.room.AddressEntity

/**
 * Reads only the first entry of the map in its iteration order and ignores the rest, so an empty
 * map makes elementAt(0) throw IndexOutOfBoundsException. Each field uses a safe call, so a null
 * value gives null fields.
 */
fun AddressByIdResponse.toAddressByIdResponse(): AddressById {
    return AddressById(
        id = this.addressResponse.key(0),
        exteriorInfo = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.exteriorInfo,
        interiorInfo = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.interiorInfo,
        region = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.region,
        municipality = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.municipality,
        area = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.area,
        alias = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.alias,
        contact = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.contact,
        phone = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.phone,
        zipCode = this.addressResponse[this.addressResponse.keys.elementAt(0)]?.zipCode,
    )
}

/**
 * Builds one Address per map entry, with the map key as the first argument, in the map's iteration
 * order; an empty map gives an empty list.
 */
fun AddressesResponse.toListAddress(): List<Address> {
    val addresses = mutableListOf<Address>()
    this.addresses.forEach {
        with(it) {
            addresses.add(
                Address(
                    key,
                    value.exteriorInfo,
                    value.interiorInfo,
                    value.region,
                    value.municipality,
                    value.area,
                    value.alias,
                    value.contact,
                    value.phone,
                    value.zipCode
                )
            )
        }
    }
    return addresses
}

/**
 * Same entry-by-entry mapping as toListAddress, but into Room entities.
 */
fun AddressesResponse.toListAddressEntity(): List<AddressEntity> {
    val addresses = mutableListOf<AddressEntity>()
    this.addresses.forEach {
        with(it) {
            addresses.add(
                AddressEntity(
                    key,
                    value.exteriorInfo,
                    value.interiorInfo,
                    value.region,
                    value.municipality,
                    value.area,
                    value.alias,
                    value.contact,
                    value.phone,
                    value.zipCode
                )
            )
        }
    }
    return addresses
}

/**
 * Every value goes through toString, so a null field is sent as the text "null", and an Int region
 * of 5 as "5".
 */
fun CreateAddressRequest.toMap(): Map<String, String> = mapOf(
    "exteriorInfo" to this.exteriorInfo.toString(),
    "interiorInfo" to this.interiorInfo.toString(),
    "region" to this.region.toString(),
    "municipality" to this.municipality.toString(),
    "area" to this.area.toString(),
    "alias" to this.alias.toString(),
    "contact" to this.contact.toString(),
    "phone" to this.phone.toString(),
    "zipCode" to this.zipCode.toString(),
)

/**
 * Copies id and error unchanged; neither is checked here.
 */
fun CreateAddressResponse.toCreateAddressOrError(): CreateAddress {
    return CreateAddress(
        id = this.addressID,
        error = this.error
    )
}

/**
 * Flattens the areas of every municipality detail into one list, so two details with 2 and 3 areas
 * give 5 Areas.
 */
fun List<MunicipalityDetailResponse>.toAreaList(): List<Area> {
    val areas = mutableListOf<Area>()
    this.forEach {
        it.areas.forEach { response ->
            areas.add(Area(response.id, response.name))
        }
    }
    return areas
}

/**
 * One State per response, same order.
 */
fun List<StateResponse>.toStateList(): List<State> {
    val states = mutableListOf<State>()
    this.forEach {
        states.add(
            State(
                it.id, it.name
            )
        )
    }

    return states
}

/**
 * Flattens municipalities across all state details, keeping their order.
 */
fun List<StateDetailResponse>.toMunicipalityList(): List<Municipality> {
    val municipalities = mutableListOf<Municipality>()
    this.forEach {
        it.municipalities.forEach { response ->
            municipalities.add(Municipality(response.id, response.name))
        }
    }
    return municipalities
}
