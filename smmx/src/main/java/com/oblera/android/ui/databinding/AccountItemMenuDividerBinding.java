/*
 * Binds the account_item_menu_divider layout, which exposes no child views, so the binding holds
 * only its root. Unlike the other bindings, the root is kept as a plain View and never cast.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblera.android.ui.R;

public final class AccountItemMenuDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AccountItemMenuDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only through addView when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemMenuDividerBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation: a null rootView
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AccountItemMenuDividerBinding(rootView);
  }
}
