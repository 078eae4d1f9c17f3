/*
 * Static helpers for banner code: a null-or-empty check, a one-character category code, a banner
 * type name chosen by device type, and a null-tolerant read of the main list's search parameters.
 */
package com.oblera.scm.nextgenapp.appnexusbanner.util;

import android.support.annotation.NonNull;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.containers.SearchParametersContainer;
import com.oblera.scm.nextgenapp.database.vo.DbCategoryNode;
import com.oblera.scm.nextgenapp.utils.Utils;

public class StringUtils {

    private StringUtils(){

    }

    private static final String EMPTY_STRING = "";

    public static boolean isNullOrEmpty(final String str) {
        // Only null and "" count; whitespace does not.
        return str == null || EMPTY_STRING.equals(str);
    }

    public static String getCategoryCode(@NonNull DbCategoryNode category) {
        // Takes the first character of the code, for example "A12" gives "A"; an empty code
        // throws.
        return Character.toString(category.getCode().charAt(0));
    }

    public static String getBannerType() {
        return Utils.isTablet() ? "topboard" : "wide_banner";
    }

    public static SearchParametersContainer getSearchParameters() {
        // Returns null when either the manager or its search parameters are missing.
        if(M.getMainAdListManager() != null) {
            if(M.getMainAdListManager().getSearchParameters() != null) {
                return M.getMainAdListManager().getSearchParameters();
            }
        }
        return null;
    }
}
