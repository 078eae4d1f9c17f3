/*
 * Binds the container_tokens_applied layout. Two inflate overloads create the view tree and hand
 * it to bind, which looks up six child views by ID. It packages them with the ConstraintLayout
 * root into a holder of final fields, which callers read instead of calling findViewById. Lookups
 * run in a fixed order and stop at the first view not found, which is reported by its resource
 * name.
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

public final class ContainerTokensAppliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView adImageView;

  @NonNull
  public final AppCompatTextView adTextView;

  /**
   * Refers to the same ConstraintLayout as the root view.
   */
  @NonNull
  public final ConstraintLayout containerTokensApplied;

  @NonNull
  public final AppCompatImageView tokenImageView;

  @NonNull
  public final AppCompatTextView tokenTitleTextView;

  @NonNull
  public final AppCompatTextView tokensAvailableTextView;

  @NonNull
  public final AppCompatTextView tokensSupportTextView;

  private ContainerTokensAppliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView adImageView, @NonNull AppCompatTextView adTextView,
      @NonNull ConstraintLayout containerTokensApplied, @NonNull AppCompatImageView tokenImageView,
      @NonNull AppCompatTextView tokenTitleTextView,
      @NonNull AppCompatTextView tokensAvailableTextView,
      @NonNull AppCompatTextView tokensSupportTextView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.adTextView = adTextView;
    this.containerTokensApplied = containerTokensApplied;
    this.tokenImageView = tokenImageView;
    this.tokenTitleTextView = tokenTitleTextView;
    this.tokensAvailableTextView = tokensAvailableTextView;
    this.tokensSupportTextView = tokensSupportTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTokensAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTokensAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation build layout params from the parent without
    // adding the view. The addView below attaches it only on request, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.container_tokens_applied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTokensAppliedBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that just failed, so the code after the block can
    // name it. If ad_text_view is absent, id still equals R.id.ad_text_view when the exception is
    // built.
    missingId: {
      id = R.id.ad_image_view;
      // findChildViewById searches below the root's children and returns null when rootView is not
      // a ViewGroup. A plain view therefore fails on the first lookup.
      AppCompatImageView adImageView = ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.ad_text_view;
      AppCompatTextView adTextView = ViewBindings.findChildViewById(rootView, id);
      if (adTextView == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root cannot be found by its own ID; it is
      // taken by a direct cast instead.
      ConstraintLayout containerTokensApplied = (ConstraintLayout) rootView;

      id = R.id.token_image_view;
      AppCompatImageView tokenImageView = ViewBindings.findChildViewById(rootView, id);
      if (tokenImageView == null) {
        break missingId;
      }

      id = R.id.token_title_text_view;
      AppCompatTextView tokenTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokenTitleTextView == null) {
        break missingId;
      }

      id = R.id.tokens_available_text_view;
      AppCompatTextView tokensAvailableTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokensAvailableTextView == null) {
        break missingId;
      }

      id = R.id.tokens_support_text_view;
      AppCompatTextView tokensSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokensSupportTextView == null) {
        break missingId;
      }

      return new ContainerTokensAppliedBinding((ConstraintLayout) rootView, adImageView, adTextView,
          containerTokensApplied, tokenImageView, tokenTitleTextView, tokensAvailableTextView,
          tokensSupportTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
