/*
 * Lists a PickerField's data items as coloured swatches in a RecyclerView and reports taps to an
 * OnColorsEventsListener. Each row position indexes pickerField.getDataItems(), so the count, the
 * binding and the ids all read that list live. The item whose value equals the field's value is
 * drawn as selected. ColorView keeps the listener and item from its latest bind, so a recycled row
 * reports the item it currently shows.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblera.formbuilder.entities.DataItem;
import com.oblera.formbuilder.entities.PickerField;
import com.oblera.formui.R;

class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorView> {

  private PickerField pickerField;
  private OnColorsEventsListener listener;

  ColorAdapter(OnColorsEventsListener clickListener, PickerField pickerField) {
    this.listener = clickListener;
    this.pickerField = pickerField;
  }

  @Override
  public ColorView onCreateViewHolder(final ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.formbuilder_field_picker_color_item, parent, false);
    return new ColorView(v);
  }

  @Override public void onBindViewHolder(ColorView holder, int position) {
    holder.bindImage(listener, pickerField.getDataItems().get(position), isSelectedItem(position));
  }

  @Override public int getItemCount() {
    return pickerField.getDataItems().size();
  }

  /**
   * Derives the id from the hash of the item's value, so items with equal values get equal ids.
   */
  @Override public long getItemId(int position) {
    return pickerField.getDataItems().get(position).getValue().hashCode();
  }

  private boolean isSelectedItem(int position) {
    // Calls equals on the field's value, so that value must be non-null.
    return pickerField.getValue().equals(pickerField.getDataItems().get(position).getValue());
  }

  class ColorView extends RecyclerView.ViewHolder {

    private DataItem data;
    private OnColorsEventsListener listener;
    private LinearLayout item;
    private FrameLayout shape;
    private TextView text;

    /**
     * The click listener is set once here. It reads data and listener when clicked, and bindImage
     * keeps both current.
     */
    ColorView(View itemView) {
      super(itemView);
      item = (LinearLayout) itemView.findViewById(R.id.item);
      shape = (FrameLayout) itemView.findViewById(R.id.shape);
      text = (TextView) itemView.findViewById(R.id.color_text);
      item.setOnClickListener(v -> onItemSelected());
    }

    private void onItemSelected() {
      // Ignores clicks on a holder that has not been bound yet.
      if (listener != null && data != null) {
        listener.onColorSelected(data);
      }
    }

    void bindImage(OnColorsEventsListener listener, DataItem dataItem, boolean isItemSelected) {
      this.listener = listener;
      data = dataItem;
      text.setText(dataItem.getText());
      Drawable background = shape.getBackground();
      if(background instanceof GradientDrawable) {
        // Item values are hex colour digits without the leading hash, so "FF0000" becomes
        // "#FF0000". Color.parseColor throws IllegalArgumentException for text it cannot parse.
        // Only a GradientDrawable background is tinted.
        int colorFromVault = Color.parseColor("#" + dataItem.getValue());
        GradientDrawable gradientDrawable = (GradientDrawable) background;
        gradientDrawable.setColor(colorFromVault);
      }
      // Both branches set the foreground and the text colour, so a recycled holder never keeps the
      // previous row's selection look.
      if (isItemSelected) {
        text.setTextColor(getAccentColor(shape.getContext()));
        shape.setForeground(getHighlightDrawable(R.drawable.formbuilder_picker_color_circle_selected));
      } else {
        shape.setForeground(null);
        text.setTextColor(ContextCompat.getColor(text.getContext(), R.color.formbuilder_field_card_label));
      }
    }

    /**
     * Resolves the formbuilder_colorAccent attribute through the context and returns 0 if no
     * colour is found.
     */
    private int getAccentColor(Context context) {
      TypedValue typedValue = new TypedValue();
      TypedArray arr = context.obtainStyledAttributes(typedValue.data, new int[] { R.attr.formbuilder_colorAccent });
      int color = arr.getColor(0, 0);
      arr.recycle();
      return color;
    }

    private Drawable getHighlightDrawable(@DrawableRes int drawableResId) {
      Resources resources = shape.getContext().getResources();
      return ResourcesCompat.getDrawable(resources, drawableResId, null);
    }
  }
}
