/*
 * Collects the string keys for tracking tags, grouped into user, categories and regions, pages,
 * other, ad and xiti keys. Every constant is a public static final String, so its value is
 * compiled into callers. Most values equal the field name, but the bump and report-reason keys do
 * not, so code that matches tags by string must use the value rather than the field name.
 */
package com.oblera.scm.nextgenapp.tracking.main;

public class TagName {

    // User
    public static final String user_role_id = "user_role_id";
    public static final String user_role_description = "user_role_description";
    public static final String full_name = "full_name";
    public static final String user_id = "user_id";
    public static final String email = "email";
    public static final String shop_category = "shop_category";
    public static final String shop_id = "shop_id";
    public static final String phone = "phone";
    // Categories and Regions
    public static final String region = "region";
    /**
     * "state" and "region" are also the values GlobalConfig's region-level map returns for levels
     * 1 and 2.
     */
    public static final String state = "state";
    public static final String post_code = "post_code";
    /**
     * Numbered 1 to 3, the same range of level numbers keyed in GlobalConfig's region-level map.
     */
    public static final String region_level1_id = "region_level1_id";
    public static final String region_level2_id = "region_level2_id";
    public static final String region_level3_id = "region_level3_id";
    public static final String category = "category";
    /**
     * Three category levels here, while the xiti keys below cover only levels 1 and 2.
     */
    public static final String category_level1_id = "category_level1_id";
    public static final String category_level2_id = "category_level2_id";
    public static final String category_level3_id = "category_level3_id";
    public static final String ad_type_id = "ad_type_id";
    public static final String top_category = "top_category";
    // Pages
    public static final String page_type_id = "page_type_id";
    public static final String view_type_id = "view_type_id";
    public static final String page_number = "page_number";
    public static final String search_terms = "search_terms";
    public static final String zero_result_search = "zero_result_search";
    public static final String filters = "filters";
    public static final String previous_ad = "previous_ad";
    public static final String next_ad = "next_ad";
    public static final String static_page = "static_page";
    // other
    public static final String unknown = "unknown";
    public static final String source = "source";
    public static final String language = "language";
    public static final String environment = "environment";
    public static final String error = "error";
    public static final String event_name = "event_name";
    public static final String parameter_error_name = "parameter_error_name";
    // Ad
    public static final String bump_channel = "channel";
    /**
     * The words are reversed from the field name: "amount_bump".
     */
    public static final String bump_amount = "amount_bump";
    /**
     * The value drops the bump prefix and is just "total_payed".
     */
    public static final String bump_total_payed = "total_payed";
    public static final String product = "product";
    public static final String ad_id = "ad_id";
    public static final String ad_source_id = "ad_source_id";
    public static final String ad_title = "ad_title";
    public static final String ad_details = "ad_details";
    public static final String paid_ad = "paid_ad";
    public static final String pack_brand = "pack_brand";
    public static final String ads_in_list = "ads_in_list";
    public static final String type_payment = "type_payment";
    public static final String get_region = "get_region";
    public static final String usp = "usp";
    /**
     * The key is just "reason", not the field name.
     */
    public static final String report_ad_reason = "reason";
    public static final String delete_reason = "delete_reason";
    // Xiti
    public static final String xiti_s2 = "xiti_s2";
    public static final String xiti_category_level_1 = "xiti_category_level_1";
    public static final String xiti_category_level_2 = "xiti_category_level_2";
    public static final String xiti_site_id = "xiti_site_id";
}
