/*
 * Labels each static page by its label field, so the drawer group shows one row per page.
 */
package com.oblera.scm.nextgenapp.ui.views.containers;

import android.content.Context;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.models.submodels.StaticPage;

import java.util.List;

/** A drawer group of static pages (general info, social), one row per page label. */
public class NavDrawerMenuItemsAdapter extends ExpandableBaseAdapter<StaticPage> {

    public NavDrawerMenuItemsAdapter(Context context, String title, List<StaticPage> items, ViewGroup container) {
        super(context, title, items, container);
    }

    @Override
    protected String getLabel(StaticPage item) {
        // A null page or a null label shows as an empty row rather than throwing.
        return item == null || item.label == null ? "" : item.label;
    }
}
