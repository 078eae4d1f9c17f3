/*
 * Binds the account_item_menu_view layout: a ConstraintLayout row with a count text, an icon and a
 * title. Both inflate overloads produce a detached tree, optionally add it to a parent, and pass
 * it to bind. bind looks up each required child in turn and builds the binding only when all are
 * found. itemMainContainer is the root itself rather than a separate child.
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

public final class AccountItemMenuViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countMenuItem;

  @NonNull
  public final AppCompatImageView iconMenuItem;

  @NonNull
  public final ConstraintLayout itemMainContainer;

  @NonNull
  public final AppCompatTextView titleMenuItem;

  private AccountItemMenuViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countMenuItem, @NonNull AppCompatImageView iconMenuItem,
      @NonNull ConstraintLayout itemMainContainer, @NonNull AppCompatTextView titleMenuItem) {
    this.rootView = rootView;
    this.countMenuItem = countMenuItem;
    this.iconMenuItem = iconMenuItem;
    this.itemMainContainer = itemMainContainer;
    this.titleMenuItem = titleMenuItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only reads layout parameters from parent. The addView below
    // does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemMenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its ID in id, and the first null result breaks out of the block.
      // For example, if count_menu_item and icon_menu_item resolve but title_menu_item does not,
      // the exception names title_menu_item.
      id = R.id.count_menu_item;
      AppCompatTextView countMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (countMenuItem == null) {
        break missingId;
      }

      id = R.id.icon_menu_item;
      AppCompatImageView iconMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (iconMenuItem == null) {
        break missingId;
      }

      // The container is the root view cast to ConstraintLayout, so this step never breaks out of
      // the block. It sits between lookups without changing id.
      ConstraintLayout itemMainContainer = (ConstraintLayout) rootView;

      id = R.id.title_menu_item;
      AppCompatTextView titleMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (titleMenuItem == null) {
        break missingId;
      }

      // The root is cast again for the root field, so rootView and itemMainContainer refer to the
      // same object.
      return new AccountItemMenuViewBinding((ConstraintLayout) rootView, countMenuItem,
          iconMenuItem, itemMainContainer, titleMenuItem);
    }
    // This point is reached only through a break, with id set to the failed lookup's ID, which
    // getResourceName renders for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
