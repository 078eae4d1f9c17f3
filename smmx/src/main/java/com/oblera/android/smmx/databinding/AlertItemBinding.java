/*
 * Binds an alert list card with a creation date, a title, an open-search text and a delete icon.
 * inflate inflates R.layout.alert_item and delegates to bind. bind resolves the four child views
 * in order and wraps them with the CardView root. A missing child ends bind with a
 * NullPointerException naming that child's id.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class AlertItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertCreationDateTextView;

  @NonNull
  public final ImageView alertDeleteIcon;

  @NonNull
  public final TextView alertTitleTextView;

  @NonNull
  public final TextView openSearchTextView;

  private AlertItemBinding(@NonNull CardView rootView,
      @NonNull TextView alertCreationDateTextView, @NonNull ImageView alertDeleteIcon,
      @NonNull TextView alertTitleTextView, @NonNull TextView openSearchTextView) {
    this.rootView = rootView;
    this.alertCreationDateTextView = alertCreationDateTextView;
    this.alertDeleteIcon = alertDeleteIcon;
    this.alertTitleTextView = alertTitleTextView;
    this.openSearchTextView = openSearchTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the card and not parent. Parent still
    // shapes the card's layout parameters, and attaching happens manually when asked.
    View root = inflater.inflate(R.layout.alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and the first null breaks to the throw. For
    // example, a layout lacking alert_delete_icon passes the date lookup and fails at the icon,
    // with id set to R.id.alert_delete_icon.
    missingId: {
      id = R.id.alert_creation_date_text_view;
      TextView alertCreationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertCreationDateTextView == null) {
        break missingId;
      }

      id = R.id.alert_delete_icon;
      ImageView alertDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertDeleteIcon == null) {
        break missingId;
      }

      id = R.id.alert_title_text_view;
      TextView alertTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTitleTextView == null) {
        break missingId;
      }

      id = R.id.open_search_text_view;
      TextView openSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (openSearchTextView == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a root of any other type throws ClassCastException
      // even when all children exist.
      return new AlertItemBinding((CardView) rootView, alertCreationDateTextView, alertDeleteIcon,
          alertTitleTextView, openSearchTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
