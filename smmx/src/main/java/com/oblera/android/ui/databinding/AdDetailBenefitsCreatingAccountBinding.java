/*
 * Binds the ad_detail_benefits_creating_account layout, a ConstraintLayout holding three required
 * text views. inflate creates the view tree and passes its root to bind. bind looks up each text
 * view by ID in declaration order and then either constructs the binding or throws, naming the
 * first absent ID, so a returned binding never holds a null field. The root is kept as its
 * ConstraintLayout type for getRoot.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDetailBenefitsCreatingAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView benefitsCreatingAccountCreateAlertsTextView;

  @NonNull
  public final AppCompatTextView benefitsCreatingAccountManageAllYourMessagesTextView;

  @NonNull
  public final AppCompatTextView benefitsCreatingAccountSaveAdsTextView;

  /**
   * Private, so the only way to build a binding is through bind, after all three lookups have
   * succeeded.
   */
  private AdDetailBenefitsCreatingAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView benefitsCreatingAccountCreateAlertsTextView,
      @NonNull AppCompatTextView benefitsCreatingAccountManageAllYourMessagesTextView,
      @NonNull AppCompatTextView benefitsCreatingAccountSaveAdsTextView) {
    this.rootView = rootView;
    this.benefitsCreatingAccountCreateAlertsTextView = benefitsCreatingAccountCreateAlertsTextView;
    this.benefitsCreatingAccountManageAllYourMessagesTextView = benefitsCreatingAccountManageAllYourMessagesTextView;
    this.benefitsCreatingAccountSaveAdsTextView = benefitsCreatingAccountSaveAdsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailBenefitsCreatingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters at inflation time, and attachment happens afterwards
   * through addView. The returned binding therefore always wraps the inflated root, whether or not
   * it was attached.
   */
  @NonNull
  public static AdDetailBenefitsCreatingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_detail_benefits_creating_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView and not rootView itself. rootView must also be a
   * ConstraintLayout, or the cast in the return statement throws ClassCastException once all three
   * text views are found.
   */
  @NonNull
  public static AdDetailBenefitsCreatingAccountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.benefits_creating_account_create_alerts_text_view;
      AppCompatTextView benefitsCreatingAccountCreateAlertsTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCreatingAccountCreateAlertsTextView == null) {
        break missingId;
      }

      id = R.id.benefits_creating_account_manage_all_your_messages_text_view;
      AppCompatTextView benefitsCreatingAccountManageAllYourMessagesTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCreatingAccountManageAllYourMessagesTextView == null) {
        break missingId;
      }

      id = R.id.benefits_creating_account_save_ads_text_view;
      AppCompatTextView benefitsCreatingAccountSaveAdsTextView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsCreatingAccountSaveAdsTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null. The argument order must match the
      // constructor's parameter order, because the three text views share a type.
      return new AdDetailBenefitsCreatingAccountBinding((ConstraintLayout) rootView,
          benefitsCreatingAccountCreateAlertsTextView,
          benefitsCreatingAccountManageAllYourMessagesTextView, benefitsCreatingAccountSaveAdsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
