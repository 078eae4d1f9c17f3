/*
 * Binds the account_item_label_menu_view layout: a ConstraintLayout root holding an image view and
 * a title text view. inflate creates the tree and delegates to bind, which checks each required
 * child in order before building the immutable binding. The itemMainContainer field and the root
 * are the same object.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AccountItemLabelMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMainContainer;

  @NonNull
  public final AppCompatImageView redirectionMenuItem;

  @NonNull
  public final AppCompatTextView titleMenuItem;

  private AccountItemLabelMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMainContainer,
      @NonNull AppCompatImageView redirectionMenuItem,
      @NonNull AppCompatTextView titleMenuItem) {
    this.rootView = rootView;
    this.itemMainContainer = itemMainContainer;
    this.redirectionMenuItem = redirectionMenuItem;
    this.titleMenuItem = titleMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemLabelMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemLabelMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the parent contributes only layout parameters.
    // The explicit addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.account_item_label_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemLabelMenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for the container because it is the root view cast to ConstraintLayout.
      // This step cannot fail, but a root of another type throws ClassCastException.
      ConstraintLayout itemMainContainer = (ConstraintLayout) rootView;

      // The lookups run in order and the first missing view stops the checks. For example, if
      // redirection_menu_item is present but title_menu_item is absent, id holds
      // R.id.title_menu_item when the block is exited.
      id = R.id.redirection_menu_item;
      AppCompatImageView redirectionMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (redirectionMenuItem == null) {
        break missingId;
      }

      id = R.id.title_menu_item;
      AppCompatTextView titleMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuItem == null) {
        break missingId;
      }

      return new AccountItemLabelMenuViewBinding((ConstraintLayout) rootView, itemMainContainer,
          redirectionMenuItem, titleMenuItem);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
