/*
 * Binds one ad per RecyclerView row straight from the list manager, picking a gallery view or an
 * ordinary ad view for each position. getItem reads with the paging flag set, so binding a row
 * also lets the manager load the next page, while getListItemViewType reads without it. An ad
 * whose model is missing is not drawn, and on the favourites screen it is reported to the delete
 * listener.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.DeleteAdListener;
import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.gallery.view.AdGalleryItemView;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.ui.holders.ListItemViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.ui.listeners.ViewHolderListener;
import com.oblera.scm.nextgenapp.ui.views.AdListItemView;

/**
 * The listing as rows, one ad each, from the list manager; a gallery of ads takes its own row
 * when a fragment manager is given for its pages. A tap on a row goes to the listener with the
 * ad's position in the list (a header row not counted); an ad found gone goes to the delete
 * listener. Reading a row asks the manager for the next page when near the end.
 */
public class AdListAdapter extends ManagedHeaderAdapter<TypedViewHolder, ListItem> {

    private final FragmentManager fragmentManager;

    private final Activity activity;

    /**
     * Told about missing ads only when fromFavorites is true.
     */
    private final DeleteAdListener deleteListener;

    /**
     * Receives taps on ordinary ad rows; gallery rows get no tap handler from this adapter.
     */
    private final ViewHolderListener listener;

    private final boolean fromFavorites;

    public AdListAdapter(FragmentManager fragmentManager, RemoteListManager manager, Activity activity,
                         DeleteAdListener deleteListener, ViewHolderListener listener, boolean fromFavorites) {
        super(manager, activity);
        this.fragmentManager = fragmentManager;
        this.activity = activity;
        this.deleteListener = deleteListener;
        this.listener = listener;
        this.fromFavorites = fromFavorites;
    }

    public AdListAdapter(RemoteListManager manager, Activity activity, DeleteAdListener deleteListener,
                         ViewHolderListener listener, boolean fromFavorites) {
        this(null, manager, activity, deleteListener, listener, fromFavorites);
    }

    @Override
    public int rowCount() {
        return mManager.getCount();
    }

    @Override
    public ListItem getItem(int position) {
        return mManager.getIndex(position, true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getListItemViewType(int position) {
        ListItem<AdDetailsApiModel> item = mManager.getIndex(position, false);
        // Without a fragment manager, a gallery ad is typed as an ordinary item and drawn with
        // AdListItemView.
        return fragmentManager != null && item.getModel() != null && item.getModel().isGallery()
                ? TypedViewHolder.TYPE_GALLERY : TypedViewHolder.TYPE_ITEM;
    }

    @Override
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        if (viewType == TypedViewHolder.TYPE_GALLERY) {
            return new GalleryHolder(new AdGalleryItemView(activity, fragmentManager));
        }
        return new ListItemViewHolder(new AdListItemView(activity));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindListViewHolder(final TypedViewHolder holder, int position) {
        // position here already excludes the header, because HeaderAdapter subtracts it before
        // calling.
        ListItem<AdDetailsApiModel> item = getItem(position);
        if (item.getModel() == null) {
            // A saved ad the server no longer has.
            if (fromFavorites && deleteListener != null) {
                // The index passed on is the position in the list without the header. The holder
                // is not rebound, so it keeps showing whatever ad it held before.
                deleteListener.onAdDeleted(position);
            }
            return;
        }
        // Checks the view actually held rather than the view type, so the AdListItemView cast
        // below runs only on list-item holders.
        if (holder.itemView instanceof AdGalleryItemView) {
            ((AdGalleryItemView) holder.itemView).populate(item);
            return;
        }
        ((AdListItemView) holder.itemView).populate(item);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at tap time rather than bind time, so rows inserted or
                    // removed since binding are taken into account. Example: with a header, a tap
                    // on adapter position 3 reports 2.
                    listener.onClick(v, holder.getAdapterPosition() - (hasHeader() ? 1 : 0));
                }
            }
        });
    }

    private static class GalleryHolder extends TypedViewHolder<AdGalleryItemView> {
        GalleryHolder(AdGalleryItemView itemView) {
            super(itemView);
        }
    }
}
