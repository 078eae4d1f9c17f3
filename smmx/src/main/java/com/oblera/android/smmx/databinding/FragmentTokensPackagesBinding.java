/*
 * Builds an object whose typed, non-null fields point at the views of the tokens-packages fragment
 * layout. Both inflate overloads end in bind, and callers who already hold the root view can call
 * bind directly. bind finds each required child by ID in a fixed order. It returns a fully
 * populated binding, or throws naming the first ID it could not find, so a caller never holds a
 * half-filled binding. The benefits container is exposed through its own nested binding class
 * rather than as a raw view.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;
import com.oblera.android.ui.widget.error.ErrorView;

public final class FragmentTokensPackagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTokens;

  /**
   * Holds a binding for the included benefits layout, not a view; its root is the child found
   * under container_tokens_benefits_container.
   */
  @NonNull
  public final ContainerTokensBenefitsBinding containerTokensBenefitsContainer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final RecyclerView tokensPackagesRecycler;

  @NonNull
  public final ProgressBar tokensProgressBar;

  @NonNull
  public final AppCompatTextView tokensSubtitleTextView;

  @NonNull
  public final AppCompatTextView tokensTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument
   * after all lookups have succeeded.
   */
  private FragmentTokensPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTokens,
      @NonNull ContainerTokensBenefitsBinding containerTokensBenefitsContainer,
      @NonNull ErrorView errorView, @NonNull RecyclerView tokensPackagesRecycler,
      @NonNull ProgressBar tokensProgressBar, @NonNull AppCompatTextView tokensSubtitleTextView,
      @NonNull AppCompatTextView tokensTitleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerTokens = containerTokens;
    this.containerTokensBenefitsContainer = containerTokensBenefitsContainer;
    this.errorView = errorView;
    this.tokensPackagesRecycler = tokensPackagesRecycler;
    this.tokensProgressBar = tokensProgressBar;
    this.tokensSubtitleTextView = tokensSubtitleTextView;
    this.tokensTitleTextView = tokensTitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokensPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokensPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout params, and attaching happens below
    // through addView, so the returned root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_tokens_packages, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokensPackagesBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below; id still holds
    // the last ID tried, so the exception names the first missing view in this lookup order.
    missingId: {
      id = R.id.container_tokens;
      ConstraintLayout containerTokens = ViewBindings.findChildViewById(rootView, id);
      if (containerTokens == null) {
        break missingId;
      }

      id = R.id.container_tokens_benefits_container;
      View containerTokensBenefitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (containerTokensBenefitsContainer == null) {
        break missingId;
      }
      // The included view is wrapped by the nested binding's own bind, so its children are
      // resolved there, and only after this container lookup has succeeded.
      ContainerTokensBenefitsBinding binding_containerTokensBenefitsContainer = ContainerTokensBenefitsBinding.bind(containerTokensBenefitsContainer);

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tokens_packages_recycler;
      RecyclerView tokensPackagesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokensPackagesRecycler == null) {
        break missingId;
      }

      id = R.id.tokens_progress_bar;
      ProgressBar tokensProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tokensProgressBar == null) {
        break missingId;
      }

      id = R.id.tokens_subtitle_text_view;
      AppCompatTextView tokensSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokensSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.tokens_title_text_view;
      AppCompatTextView tokensTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tokensTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; with any other root type it
      // throws ClassCastException even when every child was found.
      return new FragmentTokensPackagesBinding((ConstraintLayout) rootView, containerTokens,
          binding_containerTokensBenefitsContainer, errorView, tokensPackagesRecycler,
          tokensProgressBar, tokensSubtitleTextView, tokensTitleTextView, toolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing toolbar
    // gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
