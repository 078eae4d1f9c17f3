/*
 * Gives typed access to the formbuilder_filtered_list_item layout: one TextView under a
 * ConstraintLayout root. inflate creates the layout and passes the root to bind, which finds the
 * TextView by id and throws if it is absent.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFilteredListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  private FormbuilderFilteredListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFilteredListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFilteredListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the item root. parent only supplies layout params unless
    // attachToParent adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.formbuilder_filtered_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFilteredListItemBinding bind(@NonNull View rootView) {
    // With one required child there is no labeled block; the lookup and its check run directly.
    int id = R.id.textView;
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      // The message ends in the full resource name, for example package:id/textView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after the child is found, and throws ClassCastException if the root
    // is not a ConstraintLayout.
    return new FormbuilderFilteredListItemBinding((ConstraintLayout) rootView, textView);
  }
}
