/*
 * Binds the goodbye dialog layout, a ConstraintLayout holding three images and three text views,
 * one of which serves as the continue control. inflate creates the fragment_goodbye_dialog tree.
 * bind then resolves the six children by id in field order and stops at the first one that is
 * absent. Callers reach the views through the public fields and the root through getRoot.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentGoodbyeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so any click listener is set on a text view rather than on a
   * button class.
   */
  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatImageView logoI24;

  @NonNull
  public final AppCompatImageView logoSM;

  @NonNull
  public final AppCompatImageView storeIcon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView thankYouText;

  private FragmentGoodbyeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView continueBtn, @NonNull AppCompatImageView logoI24,
      @NonNull AppCompatImageView logoSM, @NonNull AppCompatImageView storeIcon,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView thankYouText) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.logoI24 = logoI24;
    this.logoSM = logoSM;
    this.storeIcon = storeIcon;
    this.subtitleText = subtitleText;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodbyeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodbyeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards, so bind sees the same kind of root
    // whichever way the caller chooses. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goodbye_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodbyeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. When several ids are missing, only the first is reported, for
    // example continueBtn before thankYouText.
    missingId: {
      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.logoI24;
      AppCompatImageView logoI24 = ViewBindings.findChildViewById(rootView, id);
      if (logoI24 == null) {
        break missingId;
      }

      id = R.id.logoSM;
      AppCompatImageView logoSM = ViewBindings.findChildViewById(rootView, id);
      if (logoSM == null) {
        break missingId;
      }

      id = R.id.storeIcon;
      AppCompatImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.thankYouText;
      AppCompatTextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentGoodbyeDialogBinding((ConstraintLayout) rootView, continueBtn, logoI24,
          logoSM, storeIcon, subtitleText, thankYouText);
    }
    // The resource name gives the full id. A missing storeIcon, for example, yields a message
    // ending in ":id/storeIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
