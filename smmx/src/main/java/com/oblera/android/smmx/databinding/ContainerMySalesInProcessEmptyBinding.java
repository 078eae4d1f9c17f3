/*
 * Binds the container_my_sales_in_process_empty layout and keeps its LinearLayout root, a required
 * Button and a required TextView as final fields. A caller inflates through either inflate
 * overload, both of which end in bind, or calls bind on a tree it already has. bind returns a
 * binding only when both children are found. Otherwise it throws, naming the first missing id.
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

public final class ContainerMySalesInProcessEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mySalesInProcessEmptyButton;

  @NonNull
  public final TextView mySalesInProcessEmptyTextView;

  /**
   * Private so that the non-null annotations on the fields are backed by bind's lookups.
   */
  private ContainerMySalesInProcessEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull Button mySalesInProcessEmptyButton,
      @NonNull TextView mySalesInProcessEmptyTextView) {
    this.rootView = rootView;
    this.mySalesInProcessEmptyButton = mySalesInProcessEmptyButton;
    this.mySalesInProcessEmptyTextView = mySalesInProcessEmptyTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMySalesInProcessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout parameters and must be attached by the
    // caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMySalesInProcessEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.container_my_sales_in_process_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMySalesInProcessEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the button is found but the text view is not, id has already moved to
    // my_sales_in_process_empty_text_view, so that id is the one reported.
    missingId: {
      id = R.id.my_sales_in_process_empty_button;
      Button mySalesInProcessEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInProcessEmptyButton == null) {
        break missingId;
      }

      id = R.id.my_sales_in_process_empty_text_view;
      TextView mySalesInProcessEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (mySalesInProcessEmptyTextView == null) {
        break missingId;
      }

      // Requires the bound root to be a LinearLayout; another root type throws ClassCastException
      // at this cast.
      return new ContainerMySalesInProcessEmptyBinding((LinearLayout) rootView,
          mySalesInProcessEmptyButton, mySalesInProcessEmptyTextView);
    }
    // The int id is resolved to its full resource name so the exception message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
