/*
 * Binds a tooltip card that holds a text view and a button. bind looks up the button first, then
 * the text, and returns a binding only when both exist under the CardView root; otherwise it
 * throws, naming the first missing id. The inflate overloads supply bind with a freshly inflated
 * tree.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class LayoutPhoneLeadTooltipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton tooltipButton;

  @NonNull
  public final AppCompatTextView tooltipText;

  private LayoutPhoneLeadTooltipBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton tooltipButton, @NonNull AppCompatTextView tooltipText) {
    this.rootView = rootView;
    this.tooltipButton = tooltipButton;
    this.tooltipText = tooltipText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneLeadTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneLeadTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card itself; the card is added to
    // parent below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_phone_lead_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneLeadTooltipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tooltip_button;
      AppCompatButton tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltip_text;
      AppCompatTextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new LayoutPhoneLeadTooltipBinding((CardView) rootView, tooltipButton, tooltipText);
    }
    // If both views are missing, only tooltip_button is reported, since its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
