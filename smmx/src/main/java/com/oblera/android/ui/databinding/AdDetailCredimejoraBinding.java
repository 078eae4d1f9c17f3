/*
 * Binds the ad_detail_credimejora layout to typed view references. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up the text view and the safety guide
 * container beneath the LinearLayout root and stores them in final fields. Callers read the public
 * fields after either entry point and use getRoot to place the tree.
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

public final class AdDetailCredimejoraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView credimejoraTextView;

  @NonNull
  public final LinearLayout safetyGuideView;

  private AdDetailCredimejoraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView credimejoraTextView, @NonNull LinearLayout safetyGuideView) {
    this.rootView = rootView;
    this.credimejoraTextView = credimejoraTextView;
    this.safetyGuideView = safetyGuideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailCredimejoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailCredimejoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout parameters,
    // and the view is added by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ad_detail_credimejora, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailCredimejoraBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so when the labeled block is left early, id
    // still names the view that was not found.
    missingId: {
      id = R.id.credimejora_text_view;
      TextView credimejoraTextView = ViewBindings.findChildViewById(rootView, id);
      if (credimejoraTextView == null) {
        break missingId;
      }

      id = R.id.safety_guide_view;
      LinearLayout safetyGuideView = ViewBindings.findChildViewById(rootView, id);
      if (safetyGuideView == null) {
        break missingId;
      }

      return new AdDetailCredimejoraBinding((LinearLayout) rootView, credimejoraTextView,
          safetyGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
