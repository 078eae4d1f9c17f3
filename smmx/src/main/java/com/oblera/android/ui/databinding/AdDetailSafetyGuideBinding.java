/*
 * Binds the ad_detail_safety_guide layout: the LinearLayout root, a nested safety guide container
 * and two text views, one for a link and one for a tip. inflate expands the layout and passes it
 * to bind, which finds each child by id and builds the holder, or throws naming the first child
 * that is absent.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDetailSafetyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView safetyGuideLinkTextView;

  /**
   * Shares the safety_guide_view id with the credimejora binding. Each binding searches only
   * beneath its own root, so the two lookups resolve separate views.
   */
  @NonNull
  public final LinearLayout safetyGuideView;

  @NonNull
  public final TextView securityTipTextView;

  private AdDetailSafetyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull TextView safetyGuideLinkTextView, @NonNull LinearLayout safetyGuideView,
      @NonNull TextView securityTipTextView) {
    this.rootView = rootView;
    this.safetyGuideLinkTextView = safetyGuideLinkTextView;
    this.safetyGuideView = safetyGuideView;
    this.securityTipTextView = securityTipTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailSafetyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailSafetyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_detail_safety_guide, parent, false);
    // addView runs after inflation; attachToParent set to true requires a non-null parent or this
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailSafetyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order. The first null leaves the block with id still set to that
    // child's id.
    missingId: {
      id = R.id.safety_guide_link_text_view;
      TextView safetyGuideLinkTextView = ViewBindings.findChildViewById(rootView, id);
      if (safetyGuideLinkTextView == null) {
        break missingId;
      }

      id = R.id.safety_guide_view;
      LinearLayout safetyGuideView = ViewBindings.findChildViewById(rootView, id);
      if (safetyGuideView == null) {
        break missingId;
      }

      id = R.id.security_tip_text_view;
      TextView securityTipTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityTipTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's own root and not a
      // parent that contains it.
      return new AdDetailSafetyGuideBinding((LinearLayout) rootView, safetyGuideLinkTextView,
          safetyGuideView, securityTipTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
