/*
 * Binds the user's own ads from the list manager into MyAdListItem rows, each wrapped in a
 * MyAdViewHolder. The current action listener is handed to every row at bind time, and row taps go
 * to its open method. getItem reads with the paging flag set, as AdListAdapter does.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.oblera.scm.nextgenapp.backend.managers.list.RemoteListManager;
import com.oblera.scm.nextgenapp.models.ListItem;
import com.oblera.scm.nextgenapp.models.submodels.PrivateAd;
import com.oblera.scm.nextgenapp.ui.holders.MyAdViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.ui.views.MyAdListItem;

/**
 * The user's own ads, one row each from the list manager; a row's actions (edit, delete, bump,
 * the rocket) and a tap on it go to the listener.
 */
public class MyAdsAdapter extends ManagedHeaderAdapter<TypedViewHolder, ListItem> {

    private final Context context;
    /**
     * May be set after rows are bound; a row picks up the new listener only when it is bound
     * again.
     */
    private OnMyAdActionListener listener;

    public MyAdsAdapter(RemoteListManager manager, Context context) {
        super(manager, context);
        this.context = context;
    }

    public void setOnMyAdActionListener(OnMyAdActionListener listener) {
        this.listener = listener;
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
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        MyAdListItem row = new MyAdListItem(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MyAdViewHolder(row);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindListViewHolder(final TypedViewHolder holder, int position) {
        ListItem<PrivateAd> item = getItem(position);
        final PrivateAd privateAd = item.getModel();
        // A row whose ad model is missing is left as it was last bound.
        if (privateAd == null) {
            return;
        }
        MyAdListItem row = (MyAdListItem) holder.itemView;
        row.setMyAdActionListener(listener);
        row.bindData(privateAd);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Unlike AdListAdapter, the position is not reduced for a header, so when a
                    // header is set it is counted.
                    listener.open(privateAd, holder.getAdapterPosition());
                }
            }
        });
    }

    public interface OnMyAdActionListener {
        void delete(PrivateAd ad);

        void edit(PrivateAd ad);

        void open(PrivateAd ad, int position);

        void bump(PrivateAd ad);

        void openBumpDialog(PrivateAd ad);

        void refreshItems();

        void launchRocket();
    }
}
