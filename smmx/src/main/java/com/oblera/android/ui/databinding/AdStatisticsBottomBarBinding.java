/*
 * Binds the ad_statistics_bottom_bar layout. inflate creates the tree and passes its root to bind,
 * which finds the delete icon, the edit icon and the highlight button by id and keeps them with
 * the ConstraintLayout root. The premiumProductBottomBar field is not looked up; it is the same
 * object as rootView, so changes made through either field act on the one view.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdStatisticsBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView myAdDeleteIcon;

  @NonNull
  public final AppCompatImageView myAdEditIcon;

  @NonNull
  public final AppCompatButton myAdHighlightButton;

  @NonNull
  public final ConstraintLayout premiumProductBottomBar;

  private AdStatisticsBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView myAdDeleteIcon, @NonNull AppCompatImageView myAdEditIcon,
      @NonNull AppCompatButton myAdHighlightButton,
      @NonNull ConstraintLayout premiumProductBottomBar) {
    this.rootView = rootView;
    this.myAdDeleteIcon = myAdDeleteIcon;
    this.myAdEditIcon = myAdEditIcon;
    this.myAdHighlightButton = myAdHighlightButton;
    this.premiumProductBottomBar = premiumProductBottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdStatisticsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdStatisticsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so this call returns the inflated root rather
    // than the parent. When attachToParent is true the root is added to parent afterwards, which
    // then must not be null.
    View root = inflater.inflate(R.layout.ad_statistics_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdStatisticsBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. Breaking out leaves id set to the
    // failing resource, which the throw below turns into its resource name.
    missingId: {
      id = R.id.my_ad_delete_icon;
      AppCompatImageView myAdDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdDeleteIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_edit_icon;
      AppCompatImageView myAdEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (myAdEditIcon == null) {
        break missingId;
      }

      id = R.id.my_ad_highlight_button;
      AppCompatButton myAdHighlightButton = ViewBindings.findChildViewById(rootView, id);
      if (myAdHighlightButton == null) {
        break missingId;
      }

      // The bottom bar is the root layout itself.
      ConstraintLayout premiumProductBottomBar = (ConstraintLayout) rootView;

      return new AdStatisticsBottomBarBinding((ConstraintLayout) rootView, myAdDeleteIcon,
          myAdEditIcon, myAdHighlightButton, premiumProductBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
