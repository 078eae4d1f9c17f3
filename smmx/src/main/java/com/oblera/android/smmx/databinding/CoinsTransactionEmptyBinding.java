/*
 * Binds the empty coins transaction layout, a LinearLayout holding two text views, and exposes
 * them as fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves both views by ID or throws, naming the first one it cannot find.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class CoinsTransactionEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyCoinsTextView;

  @NonNull
  public final TextView emptyMessageCoinsTextView;

  private CoinsTransactionEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyCoinsTextView, @NonNull TextView emptyMessageCoinsTextView) {
    this.rootView = rootView;
    this.emptyCoinsTextView = emptyCoinsTextView;
    this.emptyMessageCoinsTextView = emptyMessageCoinsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsTransactionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinsTransactionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the root to it happens next, and that
    // step requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coins_transaction_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinsTransactionEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on break, it still holds the ID of the view that was
      // not found, such as R.id.empty_coins_text_view if the first lookup fails.
      id = R.id.empty_coins_text_view;
      TextView emptyCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCoinsTextView == null) {
        break missingId;
      }

      id = R.id.empty_message_coins_text_view;
      TextView emptyMessageCoinsTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageCoinsTextView == null) {
        break missingId;
      }

      return new CoinsTransactionEmptyBinding((LinearLayout) rootView, emptyCoinsTextView,
          emptyMessageCoinsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
