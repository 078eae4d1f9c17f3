/*
 * Binds the report_or_hide_ad layout to typed view fields. Either inflate overload builds the view
 * tree from that layout and passes its root to bind. bind looks up the hide_ad, report_ad and
 * report_ad_text_view views by id and stores them together with the root. Callers then reach those
 * views through the public final fields, and reach the ConstraintLayout root through getRoot.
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

public final class ReportOrHideAdBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hideAd;

  @NonNull
  public final ConstraintLayout reportAd;

  @NonNull
  public final AppCompatTextView reportAdTextView;

  private ReportOrHideAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hideAd, @NonNull ConstraintLayout reportAd,
      @NonNull AppCompatTextView reportAdTextView) {
    this.rootView = rootView;
    this.hideAd = hideAd;
    this.reportAd = reportAd;
    this.reportAdTextView = reportAdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportOrHideAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportOrHideAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, while false makes inflate return
    // the layout root itself; bind needs that root. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_or_hide_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportOrHideAdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id that failed, so the
    // exception names the first missing view in lookup order. For example, if hide_ad is found but
    // report_ad is not, the message ends with the resource name of report_ad.
    missingId: {
      id = R.id.hide_ad;
      ConstraintLayout hideAd = ViewBindings.findChildViewById(rootView, id);
      if (hideAd == null) {
        break missingId;
      }

      id = R.id.report_ad;
      ConstraintLayout reportAd = ViewBindings.findChildViewById(rootView, id);
      if (reportAd == null) {
        break missingId;
      }

      id = R.id.report_ad_text_view;
      AppCompatTextView reportAdTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportAdTextView == null) {
        break missingId;
      }

      return new ReportOrHideAdBinding((ConstraintLayout) rootView, hideAd, reportAd,
          reportAdTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
