/*
 * Binds the account screen layout. inflate builds R.layout.fragment_account, and bind collects two
 * account widgets plus the included app bar. The app bar's own children are checked and bound by
 * delegating to FragmentAccountAppBarBinding.bind, so this binding nests the other one and callers
 * reach app bar views through includeAccountAppBar. A missing view at either level stops binding
 * with a NullPointerException that names its ID.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.account.AccountSectionView;
import com.oblera.android.ui.widget.account.AccountStatisticsView;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AccountSectionView accountSectionView;

  @NonNull
  public final AccountStatisticsView accountStatisticsView;

  /**
   * Nested binding for the included app bar. Its getRoot is the view found under
   * R.id.include_account_app_bar.
   */
  @NonNull
  public final FragmentAccountAppBarBinding includeAccountAppBar;

  private FragmentAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AccountSectionView accountSectionView,
      @NonNull AccountStatisticsView accountStatisticsView,
      @NonNull FragmentAccountAppBarBinding includeAccountAppBar) {
    this.rootView = rootView;
    this.accountSectionView = accountSectionView;
    this.accountStatisticsView = accountStatisticsView;
    this.includeAccountAppBar = includeAccountAppBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in addView so that bind receives
    // this layout's root. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path can name the first view not found.
    int id;
    missingId: {
      id = R.id.account_section_view;
      AccountSectionView accountSectionView = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionView == null) {
        break missingId;
      }

      id = R.id.account_statistics_view;
      AccountStatisticsView accountStatisticsView = ViewBindings.findChildViewById(rootView, id);
      if (accountStatisticsView == null) {
        break missingId;
      }

      id = R.id.include_account_app_bar;
      // Looked up as a plain View; casting it to AppBarLayout and checking its children are left
      // to the nested bind.
      View includeAccountAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includeAccountAppBar == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, the nested bind throws with that
      // child's ID. The error can therefore name a view inside the app bar rather than an ID of
      // this layout.
      FragmentAccountAppBarBinding binding_includeAccountAppBar = FragmentAccountAppBarBinding.bind(includeAccountAppBar);

      return new FragmentAccountBinding((CoordinatorLayout) rootView, accountSectionView,
          accountStatisticsView, binding_includeAccountAppBar);
    }
    // Converts the recorded ID to its resource name, e.g. one ending in id/account_section_view,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
