/*
 * Lays the list manager's ads out as grid rows for a RecyclerView, between the header and footer
 * that HeaderAdapter adds. rowCount rebuilds the rows into the static mGridRow. getItem,
 * getListItemViewType, bindListViewHolder and the two index helpers all read that stored grouping,
 * so they reflect the manager as of the last rowCount call. Each bound row is a horizontal
 * LinearLayout whose cells are made anew on every bind, with blank cells padding a short row.
 * Binding a row also reads its last ad with the paging flag set.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.gallery.view.AdGalleryItemView;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.ui.views.AdGridItemView;
import com.oblera.scm.nextgenapp.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The listing as a grid: the list manager's ads in rows of two (three on a tablet); a gallery of
 * ads takes a row of its own, shown only when a fragment manager is given for its pages. Reading
 * a row near the end asks the manager for the next page.
 */
public class AdGridAdapter extends ManagedHeaderAdapter<TypedViewHolder, List<ListItem<AdDetailsApiModel>>> {

    /**
     * The rows of the grid shown last, each with the items it holds.
     */
    public static List<List<ListItem<AdDetailsApiModel>>> mGridRow = new ArrayList<>();

    /**
     * Null when the three-argument constructor is used; then gallery ads get no row at all and no
     * gallery view is ever made.
     */
    private final FragmentManager fragmentManager;

    private final Activity activity;

    private final View.OnClickListener listener;

    /**
     * Cells per ad row, fixed at construction: 3 when Utils.isTablet() is true, otherwise 2.
     */
    private final int columns;

    public AdGridAdapter(FragmentManager fragmentManager, RemoteListManager manager, Activity activity,
                         View.OnClickListener listener) {
        super(manager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.listener = listener;
        this.columns = Utils.isTablet() ? 3 : 2;
    }

    public AdGridAdapter(RemoteListManager manager, Activity activity, View.OnClickListener listener) {
        this(null, manager, activity, listener);
    }

    /**
     * Groups the manager's items into rows.
     */
    @SuppressWarnings("unchecked")
    private List<List<ListItem<AdDetailsApiModel>>> buildRows() {
        // The row being filled. A gallery ad sets it back to null, so the ads after a gallery
        // start a fresh row instead of filling the one before it. Example with 2 columns: A, B,
        // gallery G, C gives [A,B], [G], [C]. With no fragment manager, A, G, B gives [A], [B],
        // because the gallery is dropped but still breaks the row.
        List<List<ListItem<AdDetailsApiModel>>> rows = new ArrayList<>();
        List<ListItem<AdDetailsApiModel>> row = null;
        for (int i = 0; i < mManager.getCount(); i++) {
            // Read with the paging flag false, so building the whole grid does not itself prompt a
            // page load; that is left to bindListViewHolder.
            ListItem<AdDetailsApiModel> item = mManager.getIndex(i, false);
            if (item.getModel() != null && item.getModel().isGallery()) {
                if (fragmentManager != null) {
                    List<ListItem<AdDetailsApiModel>> gallery = new ArrayList<>();
                    gallery.add(item);
                    rows.add(gallery);
                }
                row = null;
                continue;
            }
            // A new row opens when none is open or the open one already holds `columns` ads. Every
            // row is therefore created with its first ad and is never empty, and only a row just
            // before a gallery or at the end can be short.
            if (row == null || row.size() == columns) {
                row = new ArrayList<>();
                rows.add(row);
            }
            row.add(item);
        }
        return rows;
    }

    @Override
    public int rowCount() {
        // The grouping is recomputed on each count and stored in a field shared by every instance
        // of the adapter; the other methods index into it by row position.
        mGridRow = buildRows();
        return mGridRow.size();
    }

    @Override
    public List<ListItem<AdDetailsApiModel>> getItem(int position) {
        return mGridRow.get(position);
    }

    @Override
    public int getListItemViewType(int position) {
        List<ListItem<AdDetailsApiModel>> row = mGridRow.get(position);
        // Only the gallery rows from buildRows match this test: a single item whose model is a
        // gallery. An ordinary one-ad row, such as a short last row, stays TYPE_ITEM.
        return row.size() == 1 && row.get(0).getModel() != null && row.get(0).getModel().isGallery()
                ? TypedViewHolder.TYPE_GALLERY : TypedViewHolder.TYPE_ITEM;
    }

    @Override
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same empty row container; what goes into it is decided at bind
        // time.
        LinearLayout rowView = new LinearLayout(parent.getContext());
        rowView.setOrientation(LinearLayout.HORIZONTAL);
        rowView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(rowView);
    }

    @Override
    public void bindListViewHolder(TypedViewHolder holder, int position) {
        LinearLayout rowView = (LinearLayout) holder.itemView;
        // Holders are recycled, so the cells of the row last shown in this holder must go before
        // the new ones are added.
        rowView.removeAllViews();
        List<ListItem<AdDetailsApiModel>> row = mGridRow.get(position);
        if (getListItemViewType(position) == TypedViewHolder.TYPE_GALLERY) {
            AdGalleryItemView gallery = new AdGalleryItemView(activity, fragmentManager);
            gallery.populate(row.get(0));
            // Width 0 with weight 1 makes the cells share the row width equally.
            rowView.addView(gallery, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        } else {
            for (ListItem<AdDetailsApiModel> item : row) {
                AdGridItemView view = new AdGridItemView(activity);
                view.populate(item);
                view.setOnClickListener(listener);
                rowView.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // A short last row keeps its cells at the width of a full row's.
            for (int i = row.size(); i < columns; i++) {
                // Example: on a tablet, a last row of 2 ads gets one blank spacer 1 pixel high, so
                // each ad still takes a third of the width, not a half.
                rowView.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
            }
        }
        if (!row.isEmpty()) {
            // Reading the last ad of the row lets the manager fetch the next page in time.
            mManager.getIndex(row.get(row.size() - 1).getIndex(), true);
        }
    }

    /**
     * The row that holds the ad at the given position of the list; past the last row, the number
     * of rows.
     */
    public int getRowFromAdIndex(int adIndex) {
        // Adds up row sizes until the running total passes adIndex, with a gallery row counting as
        // one ad. Example with rows [0,1], [2,3], [4]: adIndex 3 gives running totals 2 then 4, so
        // row 1 is returned; adIndex 5 passes every row and returns 3.
        int counted = 0;
        for (int row = 0; row < mGridRow.size(); row++) {
            counted += mGridRow.get(row).size();
            if (adIndex < counted) {
                return row;
            }
        }
        return mGridRow.size();
    }

    /**
     * The position in the list of the first ad of the given row.
     */
    public int getFirstAdIndexFromRow(int row) {
        // An unknown row, or an empty one, yields 0.
        if (row < 0 || row >= mGridRow.size() || mGridRow.get(row).isEmpty()) {
            return 0;
        }
        return mGridRow.get(row).get(0).getIndex();
    }

    private static class RowHolder extends TypedViewHolder<LinearLayout> {
        RowHolder(LinearLayout itemView) {
            super(itemView);
        }
    }
}
