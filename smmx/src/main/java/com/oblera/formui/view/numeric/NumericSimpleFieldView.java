/*
 * Numeric field view that sends the raw typed text to the field instead of formatted text.
 */
package com.oblera.formui.view.numeric;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NumericSimpleFieldView extends NumericFieldView {

  public NumericSimpleFieldView(Context context) {
    super(context);
  }

  public NumericSimpleFieldView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NumericSimpleFieldView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Clears splitted before calling super.init, because init builds the text watcher from that
   * flag.
   */
  @Override protected void init(View view, AttributeSet attrs) {
    splitted = false;
    super.init(view, attrs);
  }
}
