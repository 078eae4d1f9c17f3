/*
 * Lets the user reorder or drag-delete an ad's images in a draggable grid, then sends the new
 * order back to the calling activity. The image list is read from the saved state if present,
 * otherwise from the arguments, and each image fills one grid cell whose size is derived from the
 * screen width. The rearrange listener mirrors every grid move or deletion into imageList and
 * marks the fragment as edited; both the list and that flag are written in onSaveState. The
 * validate menu action maps each image URI to its final index and returns that map as the
 * RESULT_OK extra.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.models.internal.AdImageData;
import com.oblera.scm.nextgenapp.ui.listeners.OnRearrangeListener;
import com.oblera.scm.nextgenapp.ui.views.DraggableGridView;

import java.util.ArrayList;

public class SortImagesFragment extends StatefulFragment {
    private static final String TAG = SortImagesFragment.class.getSimpleName();
    private static final String EDITED = "has_been_edited";

    private DraggableGridView mGrid;

    private boolean hasBeenEdited = false;
    /**
     * Kept in the same order as the grid children, because the listener replays each grid move on
     * it; stays null if neither state nor arguments hold images.
     */
    private ArrayList<AdImageData> imageList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ad_insert_sort_images_fragment, container, false);

        // Must be set before setListeners and init, which both dereference the grid.
        mGrid = (DraggableGridView) rootView.findViewById(R.id.grid_view);
        mGrid.setCenterChildrenInGrid(true);

        setListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists because init adds children to mGrid.
        init();
    }

    private void init() {
        // Saved state comes first so that a reordered list survives recreation instead of
        // reverting to the order in the arguments.
        if (getState().containsKey(P.Fragments.AD_IMAGES)) {
            imageList = getState().getParcelableArrayList(P.Fragments.AD_IMAGES);
        }
        else if (getArguments().containsKey(P.Fragments.AD_IMAGES)) {
            imageList = getArguments().getParcelableArrayList(P.Fragments.AD_IMAGES);
        }

        if (imageList != null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < imageList.size(); i++) {
                // Inflated without a parent, so the cell gets explicit layout params in
                // setItemDimensions.
                View imageContainer = inflater.inflate(R.layout.grid_item_drag, null, false);
                bindView(imageContainer, imageList.get(i), i);
                mGrid.addView(imageContainer);
            }
        }
    }

    private void bindView(View view, @Nullable final AdImageData imageData, int position) {
        String imageUri = null;
        final ImageView imageView = (ImageView) view.findViewById(R.id.drag_image);
        setItemDimensions(view);

        // Prefers the URI generated in the image's state, falls back to the raw URI, and leaves
        // the cell blank if both are empty.
        if(imageData != null && imageData.getState() != null && !TextUtils.isEmpty(imageData.getState().getGeneratedUri())) {
            imageUri = imageData.getState().getGeneratedUri();
        }
        else if (imageData != null && !TextUtils.isEmpty(imageData.getUri())) {
            imageUri = imageData.getUri();
        }

        // status 0 marks an image that could not be loaded
        if (!TextUtils.isEmpty(imageUri) && (imageData.getState() == null || imageData.getState().getStatus() != 0)) {
            Glide.with(imageView.getContext())
                    .asBitmap()
                    .load(imageUri)
                    .into(new ViewTarget<ImageView, Bitmap>(imageView) {
                              @Override
                              public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                  imageView.setImageBitmap(resource);
                              }

                              @Override
                              public void onLoadFailed(@Nullable final Drawable errorDrawable) {
                                  super.onLoadFailed(errorDrawable);
                              }
                          }
                    );
        }
        else if (!TextUtils.isEmpty(imageUri)) {
            imageView.setImageResource(com.oblera.scm.nextgenapp.R.drawable.ic_broken_image);
        }

    }

    private void setItemDimensions(View view) {
        int columnCount = getContext().getResources().getInteger(R.integer.image_sort_column_count);
        // Casting the context to Activity requires the fragment to be attached to an activity.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);

        // Example: width 1080 with 3 columns and margin 10 gives 350; with proportions 3 high to 4
        // wide, height is 3*350/4 = 262, since the multiplication runs first and integer division
        // truncates 262.5.
        int itemWidth = (size.x / columnCount) - getContext().getResources().getInteger(R.integer.ai_dnd_item_margin);
        int itemHeight = getContext().getResources().getInteger(R.integer.ai_dnd_item_height_proportion) * itemWidth / getContext().getResources().getInteger(R.integer.ai_dnd_item_width_proportion);

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemWidth,itemHeight);
        view.setLayoutParams(lp);
    }

    public static SortImagesFragment newInstance(ArrayList<AdImageData> images) {
        Bundle args = new Bundle();
        SortImagesFragment fragment = new SortImagesFragment();
        args.putParcelableArrayList(P.Fragments.AD_IMAGES, images);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveState(Bundle state) {
        state.putBoolean(EDITED, hasBeenEdited);
        // The list is saved in its current edited order, and init reads it back before the
        // arguments.
        state.putParcelableArrayList(P.Fragments.AD_IMAGES, imageList);
    }

    @Override
    public void onLoadState(Bundle state) {
        // The key is checked first, so the default true is never used; when EDITED is absent, the
        // field keeps its current value.
        if (state.containsKey(EDITED)) {
            hasBeenEdited = state.getBoolean(EDITED, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private void setListeners() {
        mGrid.setOnRearrangeListener(new OnRearrangeListener() {
            @Override
            public void onRearrange(int oldIndex, int newIndex) {
                // newIndex is applied after the removal, for example [A,B,C] moving 0 to 2 gives
                // [B,C] and then [B,C,A].
                AdImageData image = imageList.remove(oldIndex);
                imageList.add(newIndex, image);
                if (!hasBeenEdited) {
                    hasBeenEdited = true;
                }

            }

            @Override
            public void onRearrange(boolean isDraggedDeleted, int draggedDeletedIndex) {
                if(isDraggedDeleted) {
                    imageList.remove(draggedDeletedIndex);
                    if (!hasBeenEdited) {
                        hasBeenEdited = true;
                    }
                }
            }
        });
        mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    /**
     * Keys are each image's raw getUri value, not the generated one; if two images share a URI,
     * the later index overwrites the earlier.
     */
    private Bundle getPositionsMap() {
        Bundle positionMap = new Bundle();
        for(int i = 0; i < imageList.size(); i++) {
            positionMap.putInt(imageList.get(i).getUri(), i);
        }

        return positionMap;
    }

    public Bundle getSortedImages() {
        return getPositionsMap();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.image_sort_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_validate:
                Intent resultData = new Intent();

                Bundle positionsMap = getSortedImages();
                if (positionsMap != null) {
                    resultData.putExtra(P.Fragments.AD_IMAGE_POSITIONS, positionsMap);
                }

                // The result is set before finish so that the caller's onActivityResult receives
                // the position map.
                getActivity().setResult(Activity.RESULT_OK, resultData);
                getActivity().finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
