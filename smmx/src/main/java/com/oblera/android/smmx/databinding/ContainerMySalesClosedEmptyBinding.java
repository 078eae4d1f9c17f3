/*
 * Binds the container_my_sales_closed_empty layout, exposing its LinearLayout root, a required
 * Button and a required TextView. Both inflate overloads produce the view tree and return bind's
 * result. bind looks up the children in a fixed order and creates the binding only when both
 * exist. When one is missing, it throws a NullPointerException naming it.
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

public final class ContainerMySalesClosedEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mySalesClosedEmptyButton;

  @NonNull
  public final TextView mySalesClosedEmptyTextView;

  /**
   * Private; instances arise only in bind once both lookups have returned non-null.
   */
  private ContainerMySalesClosedEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button mySalesClosedEmptyButton, @NonNull TextView mySalesClosedEmptyTextView) {
    this.rootView = rootView;
    this.mySalesClosedEmptyButton = mySalesClosedEmptyButton;
    this.mySalesClosedEmptyTextView = mySalesClosedEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMySalesClosedEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMySalesClosedEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.container_my_sales_closed_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMySalesClosedEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Button first, text view second: if both are absent, the exception names
    // my_sales_closed_empty_button because the block exits before id changes.
    missingId: {
      id = R.id.my_sales_closed_empty_button;
      Button mySalesClosedEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (mySalesClosedEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_sales_closed_empty_text_view;
      TextView mySalesClosedEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesClosedEmptyTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new ContainerMySalesClosedEmptyBinding((LinearLayout) rootView,
          mySalesClosedEmptyButton, mySalesClosedEmptyTextView);
    }
    // getResourceName maps the numeric id left by the failed lookup to its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
