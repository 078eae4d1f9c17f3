/*
 * Keeps the pictures of the ad being inserted in an in-memory list and shows them as grid cells,
 * with a trailing empty cell while the count is below maxImages. Every change goes through a
 * method that calls notifyDataSetChanged. A picture can be found by its local file URI or by the
 * address its upload produced.
 */
package com.oblera.scm.nextgenapp.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.oblera.scm.nextgenapp.models.internal.AdImageData;
import com.oblera.scm.nextgenapp.models.internal.MediaUploadState;
import com.oblera.scm.nextgenapp.ui.views.ImportedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of the ad being inserted, in the ad's order (the first is the main one), followed by
 * an empty slot to add one more while there is room for it.
 */
public class AdImageAdapter extends BaseAdapter {

    private final Context context;
    /**
     * getItems hands out this very list, so changes made through that reference bypass
     * notifyDataSetChanged.
     */
    private final ArrayList<AdImageData> images = new ArrayList<>();
    /**
     * Unlimited by default, which keeps the add slot present until setMaxImages lowers the limit.
     */
    private int maxImages = Integer.MAX_VALUE;

    public AdImageAdapter(Context context) {
        this.context = context;
    }

    public void addImage(String uri, MediaUploadState state) {
        images.add(new AdImageData(uri, state));
        notifyDataSetChanged();
    }

    public void removeImage(String uri) {
        int index = getItemIndex(uri);
        if (index >= 0) {
            images.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        images.clear();
        notifyDataSetChanged();
    }

    public int getImagesCount() {
        return images.size();
    }

    /** Pictures and the add slot. */
    public int getItemCount() {
        return getCount();
    }

    /** The position of the picture of this file or uploaded address, or -1. */
    public int getItemIndex(String uri) {
        for (int i = 0; i < images.size(); i++) {
            AdImageData image = images.get(i);
            // A picture matches on its local URI or on the generated URI held in its upload state,
            // so the caller may pass either form.
            if (image.getUri().equals(uri) || uri.equals(image.getState() != null ? image.getState().getGeneratedUri() : null)) {
                return i;
            }
        }
        return -1;
    }

    public List<AdImageData> getItems() {
        return images;
    }

    public int getMaxImages() {
        return maxImages;
    }

    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
        notifyDataSetChanged();
    }

    /** The picture at position becomes the first (main) one; the others keep their order. */
    public void setMainImage(int position) {
        if (position < images.size()) {
            // Example: pictures [a, b, c] and position 2 give [c, a, b]. A position at or past the
            // end changes nothing.
            images.add(0, images.remove(position));
            notifyDataSetChanged();
        }
    }

    /** positionMap gives each picture's new position by its file URI, as the sorting screen returns it. */
    public void reorderImages(Bundle positionMap) {
        // Each picture goes to the slot the map gives for its URI. Pictures with no entry or an
        // out-of-range position are dropped, and when two claim one slot the later one in the
        // current order wins. Example: [a, b, c] with a→2, b→0, c→1 becomes [b, c, a]; with no
        // entry for a it becomes [b, c].
        AdImageData[] ordered = new AdImageData[images.size()];
        for (AdImageData image : images) {
            int position = positionMap.getInt(image.getUri(), -1);
            if (position >= 0 && position < ordered.length) {
                ordered[position] = image;
            }
        }
        images.clear();
        for (AdImageData image : ordered) {
            if (image != null) {
                images.add(image);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Example with maxImages 6: five pictures give 6 cells, the last being the add slot; six
        // pictures give 6 cells with no slot.
        return images.size() < maxImages ? images.size() + 1 : images.size();
    }

    @Override
    public AdImageData getItem(int position) {
        // The add slot, and any other position outside the pictures, maps to null, which getView
        // draws as an empty cell.
        return position >= 0 && position < images.size() ? images.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; a fresh cell is built on every call.
        ImportedImageView view = new ImportedImageView(context);
        AdImageData image = getItem(position);
        if (image != null) {
            MediaUploadState state = image.getState();
            // Shows the uploaded copy once its address is known and the local file until then.
            // Pictures with no upload state, or with another status, keep the view's default
            // progress display.
            view.setImage(state != null && state.getGeneratedUri() != null ? state.getGeneratedUri() : image.getUri());
            if (state != null && state.getStatus() == MediaUploadState.STATUS_UPLOADED) {
                view.setProgressState(2, 1f);
            } else if (state != null && state.getStatus() == MediaUploadState.STATUS_UPLOADING) {
                view.setProgressState(1, state.getProgress());
            }
        }
        return view;
    }
}
