/*
 * Binds the container_my_sales_to_be_confirmed_empty layout, holding its LinearLayout root, a
 * required Button and a required TextView. The inflate overloads create the tree and pass it to
 * bind. bind searches for the button and then the text view, and constructs the binding only when
 * both exist. A missing view ends the search at once and produces a NullPointerException carrying
 * that view's resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerMySalesToBeConfirmedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mySalesToBeConfirmedEmptyButton;

  @NonNull
  public final TextView mySalesToBeConfirmedEmptyTextView;

  /**
   * Called only from bind, after both child lookups have succeeded.
   */
  private ContainerMySalesToBeConfirmedEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button mySalesToBeConfirmedEmptyButton,
      @NonNull TextView mySalesToBeConfirmedEmptyTextView) {
    this.rootView = rootView;
    this.mySalesToBeConfirmedEmptyButton = mySalesToBeConfirmedEmptyButton;
    this.mySalesToBeConfirmedEmptyTextView = mySalesToBeConfirmedEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMySalesToBeConfirmedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no container layout parameters and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMySalesToBeConfirmedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its root; if attachToParent is true,
    // parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.container_my_sales_to_be_confirmed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMySalesToBeConfirmedEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides the reported id: with both views missing, id still holds
    // my_sales_to_be_confirmed_empty_button when the block is left.
    missingId: {
      id = R.id.my_sales_to_be_confirmed_empty_button;
      Button mySalesToBeConfirmedEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (mySalesToBeConfirmedEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_sales_to_be_confirmed_empty_text_view;
      TextView mySalesToBeConfirmedEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesToBeConfirmedEmptyTextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ContainerMySalesToBeConfirmedEmptyBinding((LinearLayout) rootView,
          mySalesToBeConfirmedEmptyButton, mySalesToBeConfirmedEmptyTextView);
    }
    // Converts the id of the failed lookup into its resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
