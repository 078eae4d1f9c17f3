/*
 * Picker button view that differs from PickerButtonFieldView only in the layout it inflates, a
 * column layout.
 */
package com.oblera.formui.view.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.oblera.formui.R;

public class PickerButtonColumnFieldView extends PickerButtonFieldView {
  public PickerButtonColumnFieldView(Context context) {
    super(context);
  }

  /**
   * The base constructors call this before init, so this layout must contain every view id that
   * init looks up.
   */
  @Override protected View getView(Context context) {
    return LayoutInflater.from(context).inflate(R.layout.formbuilder_field_picker_column_button, this, true);
  }

  public PickerButtonColumnFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public PickerButtonColumnFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
