package com.oblera.scm.nextgenapp.payments.presentation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;

/**
 * Connects a CoinsTransactionsAdapter.ViewHolder to its row layout. The constructor looks up four
 * TextViews in the source view by id and assigns them to the holder's fields. unbind clears those
 * fields and the stored target. After that, a second unbind call throws.
 */
public class CoinsTransactionsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoinsTransactionsAdapter.ViewHolder target;

  @UiThread
  public CoinsTransactionsAdapter$ViewHolder_ViewBinding(CoinsTransactionsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.coinTransactionDate = Utils.findRequiredViewAsType(source, R.id.coin_transaction_date, "field 'coinTransactionDate'", TextView.class);
    target.coinTransactionName = Utils.findRequiredViewAsType(source, R.id.coin_transaction_name, "field 'coinTransactionName'", TextView.class);
    target.coinTransactionExpirationDate = Utils.findRequiredViewAsType(source, R.id.coin_transaction_expiration_date, "field 'coinTransactionExpirationDate'", TextView.class);
    target.coinTransactionAmount = Utils.findRequiredViewAsType(source, R.id.coin_transaction_amount, "field 'coinTransactionAmount'", TextView.class);
  }

  /**
   * Reads the target into a local first so the fields can still be cleared after this.target is
   * set to null. Because the target is nulled, calling unbind twice throws IllegalStateException
   * instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    CoinsTransactionsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coinTransactionDate = null;
    target.coinTransactionName = null;
    target.coinTransactionExpirationDate = null;
    target.coinTransactionAmount = null;
  }
}
