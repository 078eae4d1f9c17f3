/*
 * Holds the raw SQL text that the migrations and the creation callback run, grouped by schema
 * step. The filters and filters_registry tables share one column layout: an autoincrement id, key,
 * textValue, label and a type column. That column is named touchstoneFilterType up to version 4
 * and filterType from version 5. The rebuild steps depend on the temp names filters_temp and
 * filters_registry_temp, which must agree across the create, insert and rename strings. The
 * registry seed list is written once for version 4 and turned into the version 5 list by string
 * replacement.
 */
@file:JvmName("SearchRoomMigrationDataBaseKt")

package com.oblera.android.search.search.data

/**
 * Used only by the 1-to-2 step; this layout has no type column, which the 3-to-4 step adds while
 * copying.
 */
const val CREATE_NEW_FILTERS_TABLE = "CREATE TABLE `filters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL)"

/**
 * IF EXISTS lets the 1-to-2 step run when no filters table is present. The later steps reuse this
 * statement to drop the old table after its rows are copied out.
 */
const val DROP_OLD_FILTERS_TABLE = "DROP TABLE IF EXISTS filters"

const val CREATE_ALERTS_TABLE_V3 = "CREATE TABLE `alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`alert_id` TEXT NOT NULL, `title` TEXT NOT NULL, `created_at` TEXT NOT NULL, `filters` TEXT NOT NULL)"

const val DROP_OLD_ALERTS_TABLE = "DROP TABLE IF EXISTS alerts"

// Migration from 3 to 4

const val CREATE_FILTERS_TABLE_V4 = "CREATE TABLE `filters_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `touchstoneFilterType` TEXT NOT NULL)"

/**
 * Every copied row gets the literal type 'STRING', whatever filter it was. id is not in the column
 * list, so ids are assigned anew instead of copied.
 */
const val INSERT_FILTERS_TABLE_V4 = "INSERT INTO `filters_temp` (key, textValue, label, touchstoneFilterType) SELECT key, textValue, label, 'STRING' FROM `filters`"

const val ALTER_FILTERS_TABLE_V4 = "ALTER TABLE `filters_temp` RENAME TO `filters`"

/**
 * Only the 3-to-4 step runs this; a new file gets filters_registry from Room's version 5 schema
 * instead.
 */
const val CREATE_FILTERS_REGISTRY_V4 = "CREATE TABLE `filters_registry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `touchstoneFilterType` TEXT NOT NULL)"

/**
 * The prefix of every seed statement. It ends in the exact text 'touchstoneFilterType)' that the
 * version 5 mapping replaces.
 */
private const val INSERT_INTO_FILTERS_REGISTRY= "INSERT INTO `filters_registry` (key, textValue, label, touchstoneFilterType)"

/**
 * Each entry inserts one known filter key with an empty textValue, a display label and one of
 * SET_OF_STRINGS, STRING or GENERIC_RANGE. Labels repeat across keys; for example, five vehicle
 * brand keys share 'Marca'. Nothing in the schema keeps keys unique, so a file must run this list
 * only once, either in the 3-to-4 step or through onCreate.
 */
val PREINSERT_FILTERS_REGISTRY_V4 = listOf(
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('location_section','','Ubicación','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('region','','Estado','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('municipality','','Ciudad o Municipio','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('area','','Colonia','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('category_section','','Categoría','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('category_lv0','','Categoría','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('category_lv1','','Subcategoría','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('category_lv2','','Subcategoría','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('estate_type_filter','','Tipo de inmueble','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('re_dev_unit_type','','Tipo de inmueble','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('carbrand','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('suvbrand','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('pickupbrand','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('motobrand','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('truckbrand','','Marca','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('carmodel','','Modelo','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('suvmodel','','Modelo','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('pickupmodel','','Modelo','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('motomodel','','Modelo','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('truckmodel','','Modelo','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('regdate_filter','','Año','GENERIC_RANGE');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('audio_type','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('parts_type','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('computer_type','','Marca','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('phone_brand','','Marca','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('gender','','Departamento','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('baby_type','','Departamento','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('job_category','','Área','STRING');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('payment_and_delivery','','Sólo anuncios con envío','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('suborder','','Precio','GENERIC_RANGE');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('rooms','','Habitaciones','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('beds','','Camas','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('bathrooms','','Baños','SET_OF_STRINGS');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('parking_lots','','Estacionamientos','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('size','','Superficie construida','GENERIC_RANGE');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('lot_area','','Superficie de terreno','GENERIC_RANGE');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('re_dev_general_features','','Características generales','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('mortgage_credit','','Crédito','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('mileage','','Kilometraje','GENERIC_RANGE');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('gearbox','','Transmisión','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('fuel','','Combustible','STRING');",
    "$INSERT_INTO_FILTERS_REGISTRY VALUES('cubiccms','','Cilindrada','GENERIC_RANGE');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('label','','Ver solo anuncios','SET_OF_STRINGS');",

    "$INSERT_INTO_FILTERS_REGISTRY VALUES('sort','','Ordenar por','STRING');"
)

/**
 * The same seed rows for the version 5 registry, whose type column is filterType.
 */
val PREINSERT_FILTERS_REGISTRY_V5 = PREINSERT_FILTERS_REGISTRY_V4.map {
    // Only the column list changes: '…label, touchstoneFilterType) VALUES(…' becomes '…label,
    // filterType) VALUES(…'. Including the closing parenthesis in the search text ties the match
    // to the column list, and the values are left as written.
    it.replace("touchstoneFilterType)", "filterType)")
}

// Migration from 4 to 5

const val CREATE_FILTERS_TABLE_V5 = "CREATE TABLE `filters_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `filterType` TEXT NOT NULL)"

/**
 * Copies each type value unchanged from the old column name into the new one; ids are assigned
 * anew, as in the version 4 copy.
 */
const val INSERT_FILTERS_TABLE_V5 = "INSERT INTO `filters_temp` (key, textValue, label, filterType) SELECT key, textValue, label, touchstoneFilterType FROM `filters`"

/**
 * Has the same text as ALTER_FILTERS_TABLE_V4 because both steps rename the same temp table into
 * place.
 */
const val ALTER_FILTERS_TABLE_V5 = "ALTER TABLE `filters_temp` RENAME TO `filters`"

const val CREATE_FILTERS_REGISTRY_TABLE_V5 = "CREATE TABLE `filters_registry_temp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,`key` TEXT NOT NULL, `textValue` TEXT NOT NULL, `label` TEXT NOT NULL, `filterType` TEXT NOT NULL)"

/**
 * On a file that came through the 3-to-4 step, these are the seeded registry rows, now under
 * filterType.
 */
const val INSERT_FILTERS_REGISTRY_TABLE_V5 = "INSERT INTO `filters_registry_temp` (key, textValue, label, filterType) SELECT key, textValue, label, touchstoneFilterType FROM `filters_registry`"

/**
 * Runs after the registry copy and before the rename, so the name filters_registry is free for the
 * temp table.
 */
const val DROP_OLD_FILTERS_REGISTRY_TABLE = "DROP TABLE IF EXISTS filters_registry"

const val ALTER_FILTERS_REGISTRY_TABLE_V5 =  "ALTER TABLE `filters_registry_temp` RENAME TO `filters_registry`"

private const val V1 = 1

private const val V2 = 2

private const val V3 = 3

private const val V4 = 4

private const val V5 = 5
