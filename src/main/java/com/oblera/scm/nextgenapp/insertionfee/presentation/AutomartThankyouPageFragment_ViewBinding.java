/*
 * Binds the four view fields of AutomartThankyouPageFragment by resource id, and nulls them all
 * when unbound.
 */
package com.oblera.scm.nextgenapp.insertionfee.presentation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class AutomartThankyouPageFragment_ViewBinding<T extends AutomartThankyouPageFragment> implements Unbinder {
  protected T target;

  public AutomartThankyouPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the view tree or the view has the wrong type.
    // The description string names the field in that error.
    target.textAutomartThankYou = Utils.findRequiredViewAsType(source, R.id.automart_thankyou_page_info, "field 'textAutomartThankYou'", TextView.class);
    target.buttonAutomartBuy = Utils.findRequiredViewAsType(source, R.id.automart_products_points_button, "field 'buttonAutomartBuy'", Button.class);
    target.textAutomartCoinsMessage = Utils.findRequiredViewAsType(source, R.id.automart_point_message_view, "field 'textAutomartCoinsMessage'", TextView.class);
    target.textAutomartCoins = Utils.findRequiredViewAsType(source, R.id.automart_points_info_view, "field 'textAutomartCoins'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, any second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textAutomartThankYou = null;
    target.buttonAutomartBuy = null;
    target.textAutomartCoinsMessage = null;
    target.textAutomartCoins = null;

    // Dropping the reference lets the fragment be garbage-collected and marks this binding as
    // spent.
    this.target = null;
  }
}
