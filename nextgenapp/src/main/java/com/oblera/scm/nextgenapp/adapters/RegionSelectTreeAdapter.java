/*
 * Presents a drill-down list of regions held by a RegionsBrowser, with an optional leading row
 * that stands for the whole current parent or, at the root, the whole country. The navigation
 * calls downLevel, upLevel and setCurrentSelection move the browser, which holds this adapter as
 * its callback. afterSelect rebuilds the rows from the browser's current regions list and posts
 * FINISH to close the start message that beforeSelect posted on the message bus. Row positions
 * count the leading row, so each lookup into the browser subtracts mOffset first. mTopLevel and
 * mDeepestLevel limit how far up and down the user may go.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.TreeDataRequestMessage;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;
import com.oblera.scm.nextgenapp.models.submodels.RegionNode;
import com.oblera.scm.nextgenapp.ui.holders.SingleViewHolder;
import com.oblera.scm.nextgenapp.ui.holders.TypedViewHolder;
import com.oblera.scm.nextgenapp.utils.RegionsBrowser;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectTreeAdapter extends AbstractSelectTreeAdapter<String, RegionPathApiModel, View> implements
        RegionsBrowser.RegionsBrowserCallback {
    private static final String TAG = "RegionSelectTreeAdapter";
    private RegionsBrowser regionsBrowser;
    private String mWholeCountryLabel;
    /**
     * Number of extra rows ahead of the browser's regions: 0 until afterSelect prepends the
     * leading row, then 1. With rows [All, A, B, C], row 2 maps to browser index 2 - 1 = 1, region
     * B.
     */
    private int mOffset = 0;
    /**
     * When true, afterSelect puts the leading row first in any non-empty list.
     */
    private boolean includeAllRegions = true;
    /**
     * Receives row clicks from bindListViewHolder; when null, clicks are ignored.
     */
    private AdapterView.OnItemClickListener mListener;
    /**
     * Parent identifier string at which hasUpLevel stops offering a way up; while null, no such
     * limit applies.
     */
    private String mTopLevel;
    /**
     * Region key that hasDownLevel refuses to drill into, so that region shows no chevron.
     */
    private String mDeepestLevel;

    public RegionSelectTreeAdapter(Context context, boolean mIncludeAllRegions, AdapterView.OnItemClickListener listener) {
        super(context);
        includeAllRegions = mIncludeAllRegions;
        regionsBrowser = new RegionsBrowser();
        mListener = listener;
        regionsBrowser.setCallback(this);
    }

    /**
     * A row can be drilled into only if it maps to a real region (not the leading row, not past
     * the list end), that region has children, and its key is not mDeepestLevel.
     */
    @Override
    public boolean hasDownLevel(int position) {
        // Row 0 with an offset of 1 gives -1, the leading row, which never drills down.
        int correctedPosition = position - mOffset;
        if (correctedPosition < 0 || regionsBrowser.getRegionsList() == null)
            return false;
        return regionsBrowser.getRegionsList().size() > correctedPosition && 
               regionsBrowser.getRegionsList().get(correctedPosition).getChildrenNumber() > 0 && 
               !regionsBrowser.getRegionsList().get(correctedPosition).getKey().equals(mDeepestLevel);
    }

    @Override
    public boolean hasUpLevel() {
        // True when the current parent's identifier matches mTopLevel, meaning the user is already
        // as high as allowed.
        boolean reachedTheTopLevel = regionsBrowser.getParent() != null &&
                                    regionsBrowser.getParent().getIdentifier().toString() != null && 
                                    regionsBrowser.getParent().getIdentifier().toString().equals(mTopLevel);
        // No way up without a list, without a parent (the root), or once the top limit is reached.
        return !(regionsBrowser.getRegionsList() == null || 
                 regionsBrowser.getParent() == null || 
                 reachedTheTopLevel);
    }

    @Override
    public boolean downLevel(View view, int position, long id) {
        // Converts the row position to the browser's own index, the same way hasDownLevel does.
        position = position - mOffset;
        regionsBrowser.drillDown(position);
        return true;
    }

    public void setTopLevel(String listId){
        mTopLevel = listId;
    }

    public void setDeepestLevel(String deepestLevel) {
        mDeepestLevel = deepestLevel;
    }

    @Override
    public boolean upLevel() {
        regionsBrowser.drillUp();
        return true;
    }

    @Override
    public void setCurrentSelection(RegionPathApiModel region) {
        regionsBrowser.setLevel(region);
    }

    @Override
    public String getParentTitle() {
        // Stays null at the root, where the browser has no parent.
        String title = null;
        if (regionsBrowser.getParent() != null)
            title = regionsBrowser.getParent().getLabel();
        return title;
    }

    @Override
    public void putSelection(int position, String bundleItem, Bundle bundle) {
        // Stays null when there is no regions list, or when the leading row is picked at the root
        // with no parent.
        RegionPathApiModel region = null;
        if (regionsBrowser.getRegionsList() != null)
            if (position - mOffset < 0) {
                if (regionsBrowser.getParent() != null)
                    region = regionsBrowser.getRegionPath();
            } else
                region = regionsBrowser.getRegionPath(position - mOffset);
        bundle.putParcelable(bundleItem, region);
    }

    public void setWholeCountryLabel(String wholeCountryLabel) {
        mWholeCountryLabel = wholeCountryLabel;
    }

    @Override
    public void beforeSelect(boolean userAction) {
        // A user action posts an asynchronous start; any other selection posts a plain START.
        if (userAction)
            M.getMessageBus().post(new TreeDataRequestMessage(TreeDataRequestMessage.START_ASYNCHRONOUS));
        else
            M.getMessageBus().post(new TreeDataRequestMessage(TreeDataRequestMessage.START));
    }

    @Override
    public void afterSelect(boolean success) {
        if (success) {
            // Each browser region becomes one row keyed by its identifier and labelled with its
            // label, in browser order.
            List<ListItem<String>> items = new ArrayList<>(regionsBrowser.getRegionsList().size());
            for (RegionNode item : regionsBrowser.getRegionsList()) {
                items.add(new ListItem(item.getIdentifier(), item.getLabel()));
            }
            // An empty list gets no leading row.
            if (includeAllRegions && !items.isEmpty()) {
                ListItem allItem;
                // Below the root the leading row carries the parent's identifier and its
                // all-label, falling back to the parent's label when that is empty. At the root,
                // or when the parent identifier is empty, it carries a null identifier and
                // mWholeCountryLabel.
                if (regionsBrowser.getParent() != null && 
                    !TextUtils.isEmpty(regionsBrowser.getParent().getIdentifier().toString())) {
                    String allLabel = regionsBrowser.getParent().getAllLabel();
                    if (TextUtils.isEmpty(allLabel))
                        allLabel = getParentTitle();
                    allItem = new ListItem<>(regionsBrowser.getParent().getIdentifier(), allLabel);
                } else {
                    allItem = new ListItem<>(null, mWholeCountryLabel);
                }
                // Inserting at index 0 shifts every region down one row, hence mOffset becomes 1.
                items.add(0, allItem);
                mOffset = 1;
            }
            setListItems(items);
        } else {
            // On failure the rows are cleared rather than left showing the previous level.
            List<ListItem<String>> emptyItems = new ArrayList<>(0);
            setListItems(emptyItems);
        }

        // Posted on both success and failure, closing the start message from beforeSelect.
        M.getMessageBus().post(new TreeDataRequestMessage(TreeDataRequestMessage.FINISH));
    }

    @Override
    public TypedViewHolder getHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        return new SingleViewHolder((ViewGroup) inflater.inflate(R.layout.list_item_default, null, false));
    }

    @Override
    public void bindListViewHolder(TypedViewHolder holder, int position) {
        TextView itemLabel = (TextView) holder.getView().findViewById(R.id.text);
        ImageView childIcon = (ImageView) holder.getView().findViewById(R.id.chevron);
        // The click reads getAdapterPosition when it happens, not the bound position, and passes
        // it with a null AdapterView and the view's id as the item id.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null)
                    mListener.onItemClick(null, v, holder.getAdapterPosition(), v.getId());
            }
        });

        itemLabel.setText(getItem(position).getLabel());

        // The chevron appears only on rows hasDownLevel accepts, so the leading row and the
        // deepest level never show one.
        if (hasDownLevel(position)) {
            childIcon.setVisibility(View.VISIBLE);
        } else {
            childIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Counts every row, including the leading one.
     */
    @Override
    public int rowCount() {
        return this.mList.size();
    }

}
