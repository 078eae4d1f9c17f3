/*
 * Wraps the contact phone layout so callers get typed references to the account number text, its
 * container and the title instead of looking each one up. Callers either inflate the layout, which
 * passes the new root to bind, or hand an already inflated root straight to bind. The binding then
 * holds the root and its three children.
 */
package com.oblera.android.formbuilder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.formbuilder.R;

public final class ContactPhoneViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountNumber;

  @NonNull
  public final ConstraintLayout accountNumberContainer;

  @NonNull
  public final AppCompatTextView contactPhoneTitle;

  private ContactPhoneViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountNumber,
      @NonNull ConstraintLayout accountNumberContainer,
      @NonNull AppCompatTextView contactPhoneTitle) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.accountNumberContainer = accountNumberContainer;
    this.contactPhoneTitle = contactPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the parent supply layout parameters while
    // the caller's flag alone decides whether to attach.
    View root = inflater.inflate(R.layout.contact_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPhoneViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so on a break id still names the first
    // view that was not found.
    missingId: {
      id = R.id.account_number;
      AppCompatTextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_container;
      ConstraintLayout accountNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberContainer == null) {
        break missingId;
      }

      id = R.id.contact_phone_title;
      AppCompatTextView contactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ContactPhoneViewBinding((ConstraintLayout) rootView, accountNumber,
          accountNumberContainer, contactPhoneTitle);
    }
    // Reached only through a break. For example, if account_number_container is absent, id holds
    // that ID and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
