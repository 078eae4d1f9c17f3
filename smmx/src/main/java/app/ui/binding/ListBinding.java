/*
 * Binds a list layout the caller has already inflated, whose LinearLayout root holds a loading
 * view, a header text, a footer layout with its text, and a RecyclerView. bind is the only way to
 * obtain an instance. It finds the five children by id in order and builds the binding, or throws
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;

public final class ListBinding implements ViewBinding {
    /**
     * Typed only as View, so any view class at this id satisfies the lookup, and callers get only
     * View methods through it.
     */
    @NonNull public final View loadingView;
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView headerText;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final TextView footerText;

    @NonNull public final RecyclerView recyclerView;

    private ListBinding(
            @NonNull LinearLayout rootView,
            @NonNull View loadingView,
            @NonNull TextView headerText,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView footerText,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.headerText = headerText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root must be a LinearLayout, as the final cast requires, and all five ids must be on its
     * descendants, not on the root itself.
     */
    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so when a nested check fails and control leaves the
        // block, id names the view that was missing.
        missingId:
        {
            id = ViewIds.listLoadingView;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView != null) {
                id = ViewIds.listHeaderText;
                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = ViewIds.listFooterLayout;
                    ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                    if (footerLayout != null) {
                        id = ViewIds.listFooterText;
                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                        if (footerText != null) {
                            id = ViewIds.listRecyclerView;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (recyclerView != null) {
                                return new ListBinding(
                                        (LinearLayout) rootView,
                                        loadingView,
                                        headerText,
                                        footerLayout,
                                        footerText,
                                        recyclerView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if footerText is absent, the first three lookups pass, id is listFooterText
        // at the fall-through, and that resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
