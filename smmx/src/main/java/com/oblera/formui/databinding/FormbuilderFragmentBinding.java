/*
 * Wraps the main form screen: a FrameLayout root holding a RecyclerView, a CoordinatorLayout and
 * three ViewStub fields named for the error, button and loading panels. inflate passes the
 * inflated root to bind. bind looks up the five children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first absent ID.
 */
package com.oblera.formui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.formui.R;

public final class FormbuilderFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RecView;

  /**
   * This and the other ViewStub fields hold the stubs themselves; after a stub's inflate it
   * removes itself from the hierarchy, so these references do not reach the views it produced.
   */
  @NonNull
  public final ViewStub errorPanel;

  @NonNull
  public final ViewStub formLayoutButtons;

  @NonNull
  public final CoordinatorLayout formPanel;

  @NonNull
  public final ViewStub loadingPanel;

  private FormbuilderFragmentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView RecView,
      @NonNull ViewStub errorPanel, @NonNull ViewStub formLayoutButtons,
      @NonNull CoordinatorLayout formPanel, @NonNull ViewStub loadingPanel) {
    this.rootView = rootView;
    this.RecView = RecView;
    this.errorPanel = errorPanel;
    this.formLayoutButtons = formLayoutButtons;
    this.formPanel = formPanel;
    this.loadingPanel = loadingPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormbuilderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only sets layout parameters; when attachToParent is
    // true, addView below needs that parent to be non-null.
    View root = inflater.inflate(R.layout.formbuilder_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormbuilderFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if RecView and formPanel are both absent,
      // the message names RecView.
      id = R.id.RecView;
      RecyclerView RecView = ViewBindings.findChildViewById(rootView, id);
      if (RecView == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      ViewStub errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.formLayoutButtons;
      ViewStub formLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (formLayoutButtons == null) {
        break missingId;
      }

      id = R.id.formPanel;
      CoordinatorLayout formPanel = ViewBindings.findChildViewById(rootView, id);
      if (formPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      ViewStub loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast comes after all five lookups, so absent children
      // are reported before a wrong root type.
      return new FormbuilderFragmentBinding((FrameLayout) rootView, RecView, errorPanel,
          formLayoutButtons, formPanel, loadingPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
