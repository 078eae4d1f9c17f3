/*
 * Turns a shop's category code into a node of the stored category tree, and a shop's location into
 * a path of the stored region tree. Codes arrive as Integer or as text; text is trimmed and parsed
 * first, so both forms end in the same lookup by decimal string. Location lookups build an
 * identifier of region, then municipality, and ask the region tree for the matching path; missing
 * input gives null.
 */
package com.oblera.scm.nextgenapp.utils;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.database.dao.CategoryTreeDao;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.Identifier;

import mx.dorlenor.android.shops.library.models.Location;

/**
 * Reads a shop's category code and location (region and municipality ids) against the category
 * and region trees the app keeps, for the shop screens, the shop list and their tracking.
 */
public final class ShopUtils {

    /** The category of a shop whose code the tree does not know: searching it finds no ads. */
    public static final String INVALID_CATEGORY_CODE = "-1";

    /**
     * Name of the tree asked of the DAO manager on every lookup; nothing is cached here.
     */
    private static final String CATEGORY_TREE = "category_data";

    private ShopUtils() {
    }

    /** The category node of the code, or null when the code is null or the tree lacks it. */
    public static DbCategoryNode getCategory(Integer code) {
        if (code == null) {
            return null;
        }
        // The code is looked up as its decimal string: code 12 looks for "12".
        CategoryTreeDao tree = M.getDaoManager().getCategoryTree(CATEGORY_TREE);
        return tree.getByCode(String.valueOf(code));
    }

    public static DbCategoryNode getCategory(String code) {
        if (code == null) {
            return null;
        }
        try {
            // Parsing normalizes the text: " 012 " becomes 12 and looks up "12"; text that is not
            // an integer, such as "abc", gives null.
            return getCategory(Integer.valueOf(code.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The category's label, or "" when it is unknown. */
    public static String getCategoryLabel(Integer code) {
        DbCategoryNode node = getCategory(code);
        return node != null && node.getLabel() != null ? node.getLabel() : "";
    }

    /**
     * The category node of the code; an unknown code gives a node with an invalid code, so a
     * search of the shop's ads by category matches nothing rather than everything.
     */
    public static DbCategoryNode getCategoryOrInvalidCategory(Integer code) {
        DbCategoryNode node = getCategory(code);
        if (node != null) {
            return node;
        }
        // A fresh node on each call, never added to the tree; its code and the next argument are
        // both INVALID_CATEGORY_CODE.
        return new DbCategoryNode(INVALID_CATEGORY_CODE, INVALID_CATEGORY_CODE, "", null, null, 0, 0, null, null, 0);
    }

    /** The region path (region, then municipality when given) of a shop's location, or null. */
    public static RegionPathApiModel getRegionPath(Location location) {
        if (location == null || location.region == null) {
            return null;
        }
        // Integer ids become decimal text; a null municipality searches by region alone.
        return findRegionPath(String.valueOf(location.region),
                location.municipality != null ? String.valueOf(location.municipality) : null);
    }

    /** As {@link #getRegionPath}, for the shops API's location (region and municipality codes as text). */
    public static RegionPathApiModel getShopRegionPath(mx.dorlenor.shops_library.domain.model.Location location) {
        if (location == null || location.getRegion() == null) {
            return null;
        }
        return findRegionPath(location.getRegion(), location.getMunicipality());
    }

    /**
     * Keys and values are parallel lists filled in the same order, region first and municipality
     * after.
     */
    private static RegionPathApiModel findRegionPath(String region, String municipality) {
        Identifier id = new Identifier();
        id.keys.add("region");
        id.values.add(region);
        if (municipality != null) {
            id.keys.add("municipality");
            id.values.add(municipality);
        }
        return M.getDaoManager().getRegionTree().findRegion(id);
    }
}
