package com.oblera.scm.nextgenapp.appnexusbanner.presentation.external;

/**
 * Pieces joined by AppNexusProcessor.getInventoryCode into a placement code of the form prefix +
 * device + location + category + type.
 */
public class AppNexusInventoryCode {

    /**
     * Leading dash and underscore-wrapped categories act as separators, e.g. "mx-dorlenor-" +
     * "apa" + "-result" + "_vehiculos_" + "native_1" gives
     * "mx-dorlenor-apa-result_vehiculos_native_1".
     */
    public static final String LISTING = "-result";
    public static final String ADVIEW = "-object";
    public static final String TOP_BOARD_BANNER = "topboard";
    public static final String BOX_BANNER = "boxbanner";
    public static final String WIDE_BANNER = "wide_banner";
    public static final String NATIVE = "native";
    public static final String NATIVE_1 = "native_1";
    public static final String NATIVE_2 = "native_2";
    public static final String NATIVE_3 = "native_3";

    static final String DORLENOR = "mx-dorlenor-";
    static final String PHONE = "apa";
    static final String TABLET = "ata";
    /**
     * Used when the category code is not one of the mapped values.
     */
    static final String INVENTORY_CODE_DEFAULT = "_default_";
    static final String INVENTORY_CODE_HOME = "_tu-hogar_";
    static final String INVENTORY_CODE_ELECTRONIC = "_electronica_";
    static final String INVENTORY_CODE_VEHICLES = "_vehiculos_";
    static final String INVENTORY_CODE_FREE_TIME = "_tiempo-libre_";
    static final String INVENTORY_CODE_BUSINESS_SERVICES = "_negocios-y-servicios_";
    static final String INVENTORY_CODE_REAL_ESTATE = "_inmuebles_";
    static final String INVENTORY_CODE_JOBS_EDUCATION = "_empleo-y-educacion_";

}
