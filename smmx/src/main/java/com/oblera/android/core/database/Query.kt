/*
 * SQL keyword fragments, most padded with spaces so they can be concatenated directly into query
 * strings; LIMIT always caps results at one row.
 */
package com.oblera.android.core.database

object Query {
    const val SELECT_FROM = "SELECT * FROM "
    const val DELETE_FROM = "DELETE FROM "
    const val UPDATE = " UPDATE "
    const val WHERE = " WHERE "
    const val SET = " SET "
    const val LEFT_PARENTHESIS = " ( "
    const val RIGHT_PARENTHESIS = " ) "
    const val EQUALS = " = "
    const val IN = " in "
    const val LIMIT = " LIMIT 1 "
    const val TEXT = " TEXT "
    const val AND = " AND "
    const val OR = " OR "
}
