/*
 * Binds the fragment_ad_insert_thank_you_page layout to typed references: five views plus the
 * bindings of two included layouts. inflate inflates the layout and passes its root to bind. bind
 * finds each child by id in a fixed order and wraps the two includes with their own binding
 * classes. If a lookup returns null, bind throws a NullPointerException naming that id instead of
 * returning a binding with null fields.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentAdInsertThankYouPageBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind casts the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of an included layout rather than a view. Its children are reached through this
   * object's fields.
   */
  @NonNull
  public final CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageIncl;

  /**
   * Also a nested binding, built in bind from the view under container_tokens_applied_incl.
   */
  @NonNull
  public final ContainerTokensAppliedBinding containerTokensAppliedIncl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView upsellLabelNavigation;

  @NonNull
  public final ProgressBar upsellProgressBar;

  @NonNull
  public final RecyclerView upsellRecycler;

  @NonNull
  public final AppCompatTextView upsellTitleTextView;

  /**
   * Private, so bind is the only source of instances, and it calls this only once all seven
   * lookups have succeeded.
   */
  private FragmentAdInsertThankYouPageBinding(@NonNull LinearLayout rootView,
      @NonNull CoinsAdInsertThankYouPageBinding coinsAdInsertThankYouPageIncl,
      @NonNull ContainerTokensAppliedBinding containerTokensAppliedIncl, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView upsellLabelNavigation, @NonNull ProgressBar upsellProgressBar,
      @NonNull RecyclerView upsellRecycler, @NonNull AppCompatTextView upsellTitleTextView) {
    this.rootView = rootView;
    this.coinsAdInsertThankYouPageIncl = coinsAdInsertThankYouPageIncl;
    this.containerTokensAppliedIncl = containerTokensAppliedIncl;
    this.toolbar = toolbar;
    this.upsellLabelNavigation = upsellLabelNavigation;
    this.upsellProgressBar = upsellProgressBar;
    this.upsellRecycler = upsellRecycler;
    this.upsellTitleTextView = upsellTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater cannot apply the root's layout_ attributes until the view is
   * later added to a parent.
   */
  @NonNull
  public static FragmentAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdInsertThankYouPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the returned view is the layout root for bind. The
    // parent, when given, is used only for layout params. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_ad_insert_thank_you_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view. Every id below must be present under rootView with the
   * declared type, or this method throws.
   */
  @NonNull
  public static FragmentAdInsertThankYouPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the lookup that failed.
    missingId: {
      id = R.id.coins_ad_insert_thank_you_page_incl;
      // The include is looked up as a plain View because its root's class is not known here. Only
      // the binding made from it is kept.
      View coinsAdInsertThankYouPageIncl = ViewBindings.findChildViewById(rootView, id);
      if (coinsAdInsertThankYouPageIncl == null) {
        break missingId;
      }
      CoinsAdInsertThankYouPageBinding binding_coinsAdInsertThankYouPageIncl = CoinsAdInsertThankYouPageBinding.bind(coinsAdInsertThankYouPageIncl);

      id = R.id.container_tokens_applied_incl;
      View containerTokensAppliedIncl = ViewBindings.findChildViewById(rootView, id);
      if (containerTokensAppliedIncl == null) {
        break missingId;
      }
      ContainerTokensAppliedBinding binding_containerTokensAppliedIncl = ContainerTokensAppliedBinding.bind(containerTokensAppliedIncl);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upsell_label_navigation;
      AppCompatTextView upsellLabelNavigation = ViewBindings.findChildViewById(rootView, id);
      if (upsellLabelNavigation == null) {
        break missingId;
      }

      id = R.id.upsell_progress_bar;
      ProgressBar upsellProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upsellProgressBar == null) {
        break missingId;
      }

      id = R.id.upsell_recycler;
      RecyclerView upsellRecycler = ViewBindings.findChildViewById(rootView, id);
      if (upsellRecycler == null) {
        break missingId;
      }

      id = R.id.upsell_title_text_view;
      AppCompatTextView upsellTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (upsellTitleTextView == null) {
        break missingId;
      }

      // Reached only if no lookup broke out, so none of the arguments is null.
      return new FragmentAdInsertThankYouPageBinding((LinearLayout) rootView,
          binding_coinsAdInsertThankYouPageIncl, binding_containerTokensAppliedIncl, toolbar,
          upsellLabelNavigation, upsellProgressBar, upsellRecycler, upsellTitleTextView);
    }
    // Reached only through a break. getResourceName converts the numeric id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
