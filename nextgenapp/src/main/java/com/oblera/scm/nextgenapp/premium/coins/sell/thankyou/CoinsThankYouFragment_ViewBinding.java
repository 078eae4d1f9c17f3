/*
 * Connects CoinsThankYouFragment to its layout. The constructor looks up the two required views
 * and stores them in the fragment's fields. It also attaches a debouncing click listener to the
 * next-step view that calls finishPurchase. unbind undoes all of this and can succeed only once
 * per binding.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.thankyou;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

import mx.dorlenor.android.payments.library.view.widgets.ProductView;

public class CoinsThankYouFragment_ViewBinding implements Unbinder {
  private CoinsThankYouFragment target;

  private View nextStepView;

  @UiThread
  public CoinsThankYouFragment_ViewBinding(final CoinsThankYouFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // message names the field it was meant for.
    target.newBalance = Utils.findRequiredViewAsType(source, R.id.premium_new_balance, "field 'newBalance'", TextView.class);
    target.productView = Utils.findRequiredViewAsType(source, R.id.premium_product, "field 'productView'", ProductView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_step, "method 'finishPurchase'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishPurchase(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinsThankYouFragment target = this.target;
    // target is cleared by the first unbind, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBalance = null;
    target.productView = null;

    // Clearing the listener removes the click handler's reference to the fragment.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
