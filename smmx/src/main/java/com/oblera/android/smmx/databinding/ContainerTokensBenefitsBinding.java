/*
 * Gives typed access to the container_tokens_benefits layout, a CardView root holding three step
 * text views, a title text view and an image. bind resolves these five children by ID in
 * declaration order and throws on the first absent one. The inflate overloads only create the tree
 * and delegate to bind.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ContainerTokensBenefitsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView step1TextView;

  @NonNull
  public final AppCompatTextView step2TextView;

  @NonNull
  public final AppCompatTextView step3TextView;

  @NonNull
  public final AppCompatTextView titleBenefitsTextView;

  @NonNull
  public final AppCompatImageView tokensBenefitsImg;

  private ContainerTokensBenefitsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView step1TextView, @NonNull AppCompatTextView step2TextView,
      @NonNull AppCompatTextView step3TextView, @NonNull AppCompatTextView titleBenefitsTextView,
      @NonNull AppCompatImageView tokensBenefitsImg) {
    this.rootView = rootView;
    this.step1TextView = step1TextView;
    this.step2TextView = step2TextView;
    this.step3TextView = step3TextView;
    this.titleBenefitsTextView = titleBenefitsTextView;
    this.tokensBenefitsImg = tokensBenefitsImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTokensBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTokensBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container_tokens_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTokensBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for per-view error handling. Every lookup that returns null breaks
    // out to the single throw below, and only a full set of five views reaches the constructor.
    missingId: {
      id = R.id.step_1_text_view;
      AppCompatTextView step1TextView = ViewBindings.findChildViewById(rootView, id);
      if (step1TextView == null) {
        break missingId;
      }

      id = R.id.step_2_text_view;
      AppCompatTextView step2TextView = ViewBindings.findChildViewById(rootView, id);
      if (step2TextView == null) {
        break missingId;
      }

      id = R.id.step_3_text_view;
      AppCompatTextView step3TextView = ViewBindings.findChildViewById(rootView, id);
      if (step3TextView == null) {
        break missingId;
      }

      id = R.id.title_benefits_text_view;
      AppCompatTextView titleBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.tokens_benefits_img;
      AppCompatImageView tokensBenefitsImg = ViewBindings.findChildViewById(rootView, id);
      if (tokensBenefitsImg == null) {
        break missingId;
      }

      // The CardView cast happens only after all lookups succeed. A root of another ViewGroup type
      // passes the lookups and then fails here with ClassCastException.
      return new ContainerTokensBenefitsBinding((CardView) rootView, step1TextView, step2TextView,
          step3TextView, titleBenefitsTextView, tokensBenefitsImg);
    }
    // For example, if step_3_text_view is absent, id still holds that ID and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
