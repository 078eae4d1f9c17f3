/*
 * Binds the filtered-list screen layout to typed references: a filter box that is also the root, a
 * filter text input, the list, a toolbar and the toolbar's title. inflate creates the layout and
 * hands it to bind. bind looks up each required child by id and throws on the first one missing,
 * naming its resource.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderActivityFilteredListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout filterBox;

  @NonNull
  public final EditText filterText;

  @NonNull
  public final RecyclerView filteredList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of these fields is null.
   */
  private FormbuilderActivityFilteredListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout filterBox, @NonNull EditText filterText,
      @NonNull RecyclerView filteredList, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.filterBox = filterBox;
    this.filterText = filterText;
    this.filteredList = filteredList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so that the root gets layout params from the
    // parent; attaching happens separately below. If attachToParent is true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.formbuilder_activity_filtered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderActivityFilteredListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so when a lookup fails and the block is left, id
    // still holds the missing view's id for the message below. Lookups run in the order written,
    // and the first missing view is the one reported.
    missingId: {
      // The root itself is the filter box. It is cast rather than searched for, so the layout's
      // root must be a ConstraintLayout or this cast fails.
      ConstraintLayout filterBox = (ConstraintLayout) rootView;
      id = R.id.filter_text;
      EditText filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.filtered_list;
      RecyclerView filteredList = ViewBindings.findChildViewById(rootView, id);
      if (filteredList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FormbuilderActivityFilteredListBinding((ConstraintLayout) rootView, filterBox,
          filterText, filteredList, toolbar, toolbarTitle);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
