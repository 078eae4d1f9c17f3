/*
 * A LinearLayout that shows one shop usp as an icon plus a name. Construction inflates usp_layout
 * into this view and binds the two child views. render then fills them from a ShopUspViewModel,
 * with Glide loading the icon from its URL. Children added without their own params get a
 * fixed-width default.
 */
package com.oblera.scm.nextgenapp.shops.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.shops.viewmodel.ShopUspViewModel;

public class UspItemView extends LinearLayout {

    private static final int DEFAULT_MARGIN = 0;
    private static final int ITEM_SIZE = 64;
    private static final int MARGIN = 5;

    @BindView(R.id.usp_icon) ImageView uspIcon;
    @BindView(R.id.usp_name) TextView uspName;

    public UspItemView(Context context) {
        super(context);
        init(context);
    }

    public void render(ShopUspViewModel shopUspViewModel) {
        renderUspIcon(shopUspViewModel.getUspIcon());
        renderUspName(shopUspViewModel.getUspName());
    }

    private void renderUspIcon(String uspIconUrl) {
        Glide.with(uspIcon.getContext()).load(uspIconUrl).into(uspIcon);
    }

    private void renderUspName(String uspNameText) {
        uspName.setText(uspNameText);
    }

    private void init(final Context context) {
        final LayoutInflater mInflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds the
        // annotated fields against this layout. Binding must happen in the constructor, before any
        // render call, or uspIcon and uspName stay null.
        final View view = mInflater.inflate(R.layout.usp_layout, this, true);
        ButterKnife.bind(view);
    }

    /**
     * Android calls this when a child is added to this layout without its own LayoutParams.
     */
    @Override protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return getDefaultLayoutParams();
    }

    private LayoutParams getDefaultLayoutParams() {
        // ITEM_SIZE is in dp and is scaled by display density, so 64 at density 2.0 gives 128
        // pixels. The MARGIN values are applied as raw pixels, unscaled.
        int width = (int) (ITEM_SIZE * getContext().getResources().getDisplayMetrics().density);
        LayoutParams defaultLayoutParams = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        defaultLayoutParams.setMargins(MARGIN, DEFAULT_MARGIN, MARGIN, DEFAULT_MARGIN);
        return defaultLayoutParams;
    }
}
