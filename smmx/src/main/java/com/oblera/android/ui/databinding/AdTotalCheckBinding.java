/*
 * Binds the ad_total_check layout, a ConstraintLayout holding four image and text pairs (damage,
 * debts, legal status, verified by), four further text views and two Guideline objects. inflate
 * builds the tree from the resource and passes its root to bind. bind resolves all fourteen
 * children by id, in alphabetical order of their field names, and hands them with the root to the
 * private constructor. Every field is final and set only there, so a returned binding always has
 * all fourteen references non-null. A layout missing any of them yields no binding at all but a
 * NullPointerException.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdTotalCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView damageImageView;

  @NonNull
  public final AppCompatTextView damageTextView;

  @NonNull
  public final AppCompatImageView debtsImageView;

  @NonNull
  public final AppCompatTextView debtsTextView;

  /**
   * The two Guideline fields are bound like the other views, so the layout must declare both ids
   * even though guidelines are layout helpers that are not drawn. A missing guideline fails bind
   * just as a missing text view would.
   */
  @NonNull
  public final Guideline firstGuideline;

  @NonNull
  public final AppCompatTextView informationFromTextView;

  @NonNull
  public final AppCompatTextView knowHowWorkTextView;

  @NonNull
  public final AppCompatImageView legalStatusImageView;

  @NonNull
  public final AppCompatTextView legalStatusTextView;

  @NonNull
  public final AppCompatTextView recordReportTextView;

  @NonNull
  public final Guideline secondGuideline;

  @NonNull
  public final AppCompatTextView vehicleReportTextView;

  @NonNull
  public final AppCompatImageView verifiedByImageView;

  @NonNull
  public final AppCompatTextView verifiedByTextView;

  private AdTotalCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView damageImageView, @NonNull AppCompatTextView damageTextView,
      @NonNull AppCompatImageView debtsImageView, @NonNull AppCompatTextView debtsTextView,
      @NonNull Guideline firstGuideline, @NonNull AppCompatTextView informationFromTextView,
      @NonNull AppCompatTextView knowHowWorkTextView,
      @NonNull AppCompatImageView legalStatusImageView,
      @NonNull AppCompatTextView legalStatusTextView,
      @NonNull AppCompatTextView recordReportTextView, @NonNull Guideline secondGuideline,
      @NonNull AppCompatTextView vehicleReportTextView,
      @NonNull AppCompatImageView verifiedByImageView,
      @NonNull AppCompatTextView verifiedByTextView) {
    this.rootView = rootView;
    this.damageImageView = damageImageView;
    this.damageTextView = damageTextView;
    this.debtsImageView = debtsImageView;
    this.debtsTextView = debtsTextView;
    this.firstGuideline = firstGuideline;
    this.informationFromTextView = informationFromTextView;
    this.knowHowWorkTextView = knowHowWorkTextView;
    this.legalStatusImageView = legalStatusImageView;
    this.legalStatusTextView = legalStatusTextView;
    this.recordReportTextView = recordReportTextView;
    this.secondGuideline = secondGuideline;
    this.vehicleReportTextView = vehicleReportTextView;
    this.verifiedByImageView = verifiedByImageView;
    this.verifiedByTextView = verifiedByTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTotalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTotalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the inflated ConstraintLayout as the return value,
    // because with true LayoutInflater returns the parent. The manual addView then performs the
    // attach and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ad_total_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTotalCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps stores its resource id in id before searching, so a break from
    // any step leaves id naming the view that was absent. For example, if damage_image_view and
    // damage_text_view are found but debts_image_view is not, control jumps past the constructor
    // call with id equal to R.id.debts_image_view, and the remaining eleven ids are never
    // searched.
    missingId: {
      id = R.id.damage_image_view;
      AppCompatImageView damageImageView = ViewBindings.findChildViewById(rootView, id);
      if (damageImageView == null) {
        break missingId;
      }

      id = R.id.damage_text_view;
      AppCompatTextView damageTextView = ViewBindings.findChildViewById(rootView, id);
      if (damageTextView == null) {
        break missingId;
      }

      id = R.id.debts_image_view;
      AppCompatImageView debtsImageView = ViewBindings.findChildViewById(rootView, id);
      if (debtsImageView == null) {
        break missingId;
      }

      id = R.id.debts_text_view;
      AppCompatTextView debtsTextView = ViewBindings.findChildViewById(rootView, id);
      if (debtsTextView == null) {
        break missingId;
      }

      id = R.id.first_guideline;
      Guideline firstGuideline = ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.information_from_text_view;
      AppCompatTextView informationFromTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationFromTextView == null) {
        break missingId;
      }

      id = R.id.know_how_work_text_view;
      AppCompatTextView knowHowWorkTextView = ViewBindings.findChildViewById(rootView, id);
      if (knowHowWorkTextView == null) {
        break missingId;
      }

      id = R.id.legal_status_image_view;
      AppCompatImageView legalStatusImageView = ViewBindings.findChildViewById(rootView, id);
      if (legalStatusImageView == null) {
        break missingId;
      }

      id = R.id.legal_status_text_view;
      AppCompatTextView legalStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (legalStatusTextView == null) {
        break missingId;
      }

      id = R.id.record_report_text_view;
      AppCompatTextView recordReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (recordReportTextView == null) {
        break missingId;
      }

      id = R.id.second_guideline;
      Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      id = R.id.vehicle_report_text_view;
      AppCompatTextView vehicleReportTextView = ViewBindings.findChildViewById(rootView, id);
      if (vehicleReportTextView == null) {
        break missingId;
      }

      id = R.id.verified_by_image_view;
      AppCompatImageView verifiedByImageView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByImageView == null) {
        break missingId;
      }

      id = R.id.verified_by_text_view;
      AppCompatTextView verifiedByTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifiedByTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The cast assumes the layout's
      // root element is a ConstraintLayout and throws ClassCastException otherwise.
      return new AdTotalCheckBinding((ConstraintLayout) rootView, damageImageView, damageTextView,
          debtsImageView, debtsTextView, firstGuideline, informationFromTextView,
          knowHowWorkTextView, legalStatusImageView, legalStatusTextView, recordReportTextView,
          secondGuideline, vehicleReportTextView, verifiedByImageView, verifiedByTextView);
    }
    // The label and this local share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces. getResourceName turns the numeric id into the
    // package:type/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
