/*
 * Binds the account_section_view layout, exposing its ConstraintLayout root, a RecyclerView for
 * the account menu and a version text view. inflate builds the detached tree, attaches it on
 * request, and hands it to bind. bind requires both children before it constructs the binding.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AccountSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountMenuRecycler;

  @NonNull
  public final AppCompatTextView versionTextView;

  private AccountSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountMenuRecycler, @NonNull AppCompatTextView versionTextView) {
    this.rootView = rootView;
    this.accountMenuRecycler = accountMenuRecycler;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent supplies only layout parameters. When
    // attachToParent is true, the explicit addView needs a non-null parent.
    View root = inflater.inflate(R.layout.account_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSectionViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked first; if it is missing, the version view is never looked up
      // and id still holds R.id.account_menu_recycler.
      id = R.id.account_menu_recycler;
      RecyclerView accountMenuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (accountMenuRecycler == null) {
        break missingId;
      }

      id = R.id.version_text_view;
      AppCompatTextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the cast requires the root
      // element to be a ConstraintLayout.
      return new AccountSectionViewBinding((ConstraintLayout) rootView, accountMenuRecycler,
          versionTextView);
    }
    // The failing ID is converted to its package:type/entry resource name, so the exception names
    // the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
