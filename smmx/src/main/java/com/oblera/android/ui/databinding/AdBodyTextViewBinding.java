/*
 * Binds the ad_body_text_view layout as content added directly into a caller's container. inflate
 * adds the layout into parent and then binds parent itself, so getRoot returns the caller's own
 * view group. bind requires the collapse and content text views under that root.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdBodyTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView collapseTextView;

  @NonNull
  public final TextView contentTextView;

  private AdBodyTextViewBinding(@NonNull View rootView, @NonNull TextView collapseTextView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.collapseTextView = collapseTextView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The inflater attaches the layout to it and returns it, and bind runs on
   * parent rather than on a new root, so a null parent throws "parent" before anything is
   * inflated.
   */
  @NonNull
  public static AdBodyTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_body_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AdBodyTextViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      TextView collapseTextView = ViewBindings.findChildViewById(rootView, R.id.collapse_text_view);
      if (collapseTextView == null) {
        // Here id is assigned only on the failure path, just before the break. That still
        // guarantees the throw below sees a set value.
        id = R.id.collapse_text_view;
        break missingId;
      }
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.content_text_view);
      if (contentTextView == null) {
        id = R.id.content_text_view;
        break missingId;
      }
      return new AdBodyTextViewBinding(rootView, collapseTextView, contentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
