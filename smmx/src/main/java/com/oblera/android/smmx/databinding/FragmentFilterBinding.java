/*
 * Gives the filter screen typed access to its LinearLayout root and ten required child views: a
 * recycler, a search view, a toolbar, two buttons, three container layouts and two view stubs for
 * the error and loading panels. The inflate overloads build the fragment_filter tree and pass it
 * to bind. bind checks each id in turn and returns a filled instance only when every one is found.
 * The first missing id ends binding with a NullPointerException whose message carries that id's
 * resource name.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView RecView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CoordinatorLayout buttonsCoordinator;

  /**
   * Holds the stub, not the panel it produces. Inflating a ViewStub removes the stub from its
   * parent, so the inflated panel has to be taken from the view that ViewStub.inflate() returns.
   */
  @NonNull
  public final ViewStub errorPanel;

  @NonNull
  public final SearchView filterSearchView;

  @NonNull
  public final LinearLayout formLayoutButtons;

  @NonNull
  public final LinearLayout formPanel;

  /**
   * The same stub rule as for errorPanel applies: this reference stays on the stub after
   * inflation.
   */
  @NonNull
  public final ViewStub loadingPanel;

  @NonNull
  public final AppCompatButton previousButton;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView RecView,
      @NonNull AppCompatButton actionButton, @NonNull CoordinatorLayout buttonsCoordinator,
      @NonNull ViewStub errorPanel, @NonNull SearchView filterSearchView,
      @NonNull LinearLayout formLayoutButtons, @NonNull LinearLayout formPanel,
      @NonNull ViewStub loadingPanel, @NonNull AppCompatButton previousButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.RecView = RecView;
    this.actionButton = actionButton;
    this.buttonsCoordinator = buttonsCoordinator;
    this.errorPanel = errorPanel;
    this.filterSearchView = filterSearchView;
    this.formLayoutButtons = formLayoutButtons;
    this.formPanel = formPanel;
    this.loadingPanel = loadingPanel;
    this.previousButton = previousButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, with attachToRoot false. The root is then
    // added by hand when asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path below.
    // Reaching the return means all ten views were found.
    missingId: {
      id = R.id.RecView;
      RecyclerView RecView = ViewBindings.findChildViewById(rootView, id);
      if (RecView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonsCoordinator;
      CoordinatorLayout buttonsCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsCoordinator == null) {
        break missingId;
      }

      id = R.id.errorPanel;
      ViewStub errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }

      id = R.id.filter_search_view;
      SearchView filterSearchView = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchView == null) {
        break missingId;
      }

      id = R.id.formLayoutButtons;
      LinearLayout formLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (formLayoutButtons == null) {
        break missingId;
      }

      id = R.id.formPanel;
      LinearLayout formPanel = ViewBindings.findChildViewById(rootView, id);
      if (formPanel == null) {
        break missingId;
      }

      id = R.id.loadingPanel;
      ViewStub loadingPanel = ViewBindings.findChildViewById(rootView, id);
      if (loadingPanel == null) {
        break missingId;
      }

      id = R.id.previousButton;
      AppCompatButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentFilterBinding((LinearLayout) rootView, RecView, actionButton,
          buttonsCoordinator, errorPanel, filterSearchView, formLayoutButtons, formPanel,
          loadingPanel, previousButton, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing toolbar gives a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
