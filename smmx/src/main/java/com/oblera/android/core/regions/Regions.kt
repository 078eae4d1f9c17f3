/*
 * Maps string keys to the names of Mexican states, ordered by name rather than by key.
 */
package com.oblera.android.core.regions

/**
 * linkedMapOf keeps insertion order, so iteration yields names alphabetically while keys run out
 * of sequence ("11" before "7"). Lookups take string keys, for example regionList["16"] gives
 * "Jalisco".
 */
val regionList: LinkedHashMap<String, String> = linkedMapOf(
    Pair("3", "Aguascalientes"),
    Pair("4", "Baja California"),
    Pair("5", "Baja California Sur"),
    Pair("6", "Campeche"),
    Pair("9", "Chiapas"),
    Pair("10", "Chihuahua"),
    Pair("11", "Ciudad de México"),
    Pair("7", "Coahuila"),
    Pair("8", "Colima"),
    Pair("12", "Durango"),
    Pair("17", "Estado de México"),
    Pair("13", "Guanajuato"),
    Pair("14", "Guerrero"),
    Pair("15", "Hidalgo"),
    Pair("16", "Jalisco"),
    Pair("18", "Michoacán"),
    Pair("19", "Morelos"),
    Pair("20", "Nayarit"),
    Pair("21", "Nuevo León"),
    Pair("22", "Oaxaca"),
    Pair("23", "Puebla"),
    Pair("24", "Querétaro"),
    Pair("25", "Quintana Roo"),
    Pair("26", "San Luis Potosí"),
    Pair("27", "Sinaloa"),
    Pair("28", "Sonora"),
    Pair("29", "Tabasco"),
    Pair("30", "Tamaulipas"),
    Pair("31", "Tlaxcala"),
    Pair("32", "Veracruz"),
    Pair("33", "Yucatán"),
    Pair("34", "Zacatecas")
)
