/*
 * Binds the six input views of CoinCardMethodFragment and attaches a debouncing click listener to
 * next_step that calls createCard. The clicked view is kept in a field so unbind can remove the
 * listener. findRequiredView and findRequiredViewAsType fail when an id is missing or has the
 * wrong type, and their messages name the field or method. unbind works once: it nulls target
 * first, so a second call throws IllegalStateException.
 */
package com.oblera.scm.nextgenapp.premium.coins.sell.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

public class CoinCardMethodFragment_ViewBinding implements Unbinder {
  private CoinCardMethodFragment target;

  /**
   * Holds the next_step view so unbind can detach its click listener after the fragment's fields
   * are cleared.
   */
  private View view2131296898;

  @UiThread
  public CoinCardMethodFragment_ViewBinding(final CoinCardMethodFragment target, View source) {
    this.target = target;

    View view;
    target.cardUserName = Utils.findRequiredViewAsType(source, R.id.credit_card_user_name, "field 'cardUserName'", EditText.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.extra_data_text, "field 'cardNumber'", EditText.class);
    target.cardSecureCode = Utils.findRequiredViewAsType(source, R.id.credit_card_secure_number, "field 'cardSecureCode'", EditText.class);
    target.cardMonth = Utils.findRequiredViewAsType(source, R.id.credit_card_month, "field 'cardMonth'", EditText.class);
    target.cardYear = Utils.findRequiredViewAsType(source, R.id.credit_card_year, "field 'cardYear'", EditText.class);
    target.invoiceNeeded = Utils.findRequiredViewAsType(source, R.id.invoice_needed, "field 'invoiceNeeded'", Switch.class);
    // The message names the method 'createCard' because this view has no field; it exists only for
    // the click handler.
    view = Utils.findRequiredView(source, R.id.next_step, "method 'createCard'");
    view2131296898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls createCard on the bound fragment, the same method that is annotated with @OnClick.
        target.createCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoinCardMethodFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails at once instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardUserName = null;
    target.cardNumber = null;
    target.cardSecureCode = null;
    target.cardMonth = null;
    target.cardYear = null;
    target.invoiceNeeded = null;

    // Removing the listener stops the button from holding a reference to the fragment through the
    // anonymous click handler after unbind.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
  }
}
