/*
 * Labels each language code with that language's name written in the language itself and
 * capitalised, so "de" gives "Deutsch" and "fr" gives "Français".
 */
package com.oblera.scm.nextgenapp.ui.views.containers;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;

/** The drawer's language selector: one row per language code, shown in that language's own name. */
public class LanguageExpandableAdapter extends ExpandableBaseAdapter<String> {

    public LanguageExpandableAdapter(Context context, String title, List<String> languages, ViewGroup container) {
        super(context, title, languages, container);
    }

    @Override
    protected String getLabel(String language) {
        if (language == null) {
            // A null code gives an empty label.
            return "";
        }
        Locale locale = new Locale(language);
        String name = locale.getDisplayLanguage(locale);
        if (name == null || name.isEmpty()) {
            // When no display name is found, the raw code is shown instead.
            return language;
        }
        return name.substring(0, 1).toUpperCase(locale) + name.substring(1);
    }
}
