/*
 * Turns paging arguments into the query option map for the inbox listing call. Reverse and
 * inclusive are always present; next and pageHash are added together, and only when next is
 * non-null.
 */
package com.oblera.domain.messaging.repositories.source.inbox;

import android.support.annotation.Nullable;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function4;

import java.util.HashMap;
import java.util.Map;

public class InboxParametersMapper implements Function4<String, Boolean, Boolean, Boolean, Map<String, String>> {

    public static final String API_OPTION_PAGE_HASH = "pageHash";
    public static final String API_OPTION_NEXT = "next";
    public static final String API_OPTION_REVERSE = "reverse";
    public static final String API_OPTION_INCLUSIVE = "inclusive";


    public static InboxParametersMapper create() {
        return new InboxParametersMapper();
    }

    @Override
    public Map<String, String> apply(@Nullable String pageHash, @Nullable Boolean next, @NonNull Boolean reverse, @NonNull Boolean inclusive) {
        Map<String, String> options = new HashMap<>();

        options.put(API_OPTION_REVERSE, String.valueOf(reverse));
        options.put(API_OPTION_INCLUSIVE, String.valueOf(inclusive));

        // For example, (null, null, false, false) gives {reverse=false, inclusive=false}, while
        // ("h1", true, true, true) gives all four entries as strings.
        if (next != null) {
            options.put(API_OPTION_NEXT, String.valueOf(next));
            options.put(API_OPTION_PAGE_HASH, pageHash);
        }

        return options;
    }
}
