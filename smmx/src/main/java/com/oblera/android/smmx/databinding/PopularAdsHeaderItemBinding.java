/*
 * Holds typed references to the views of the popular_ads_header_item layout. Both inflate
 * overloads build the tree and pass its root to bind, which finds each child by ID and hands them
 * to the private constructor. Unlike the other fields, headerTextView is not looked up: it is the
 * root itself, so the binding keeps that object twice. Binding stops with a NullPointerException
 * naming the first ID that is not found.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class PopularAdsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callsTextView;

  @NonNull
  public final ConstraintLayout headerTextView;

  @NonNull
  public final AppCompatImageView mailsImageView;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatImageView phoneViewsImageView;

  @NonNull
  public final AppCompatImageView phoneViewsLeadsImageView;

  @NonNull
  public final AppCompatTextView popularAdsHeaderSubtitle;

  @NonNull
  public final AppCompatTextView popularAdsHeaderTitle;

  @NonNull
  public final AppCompatImageView viewsImageView;

  private PopularAdsHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callsTextView, @NonNull ConstraintLayout headerTextView,
      @NonNull AppCompatImageView mailsImageView, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatImageView phoneViewsImageView,
      @NonNull AppCompatImageView phoneViewsLeadsImageView,
      @NonNull AppCompatTextView popularAdsHeaderSubtitle,
      @NonNull AppCompatTextView popularAdsHeaderTitle,
      @NonNull AppCompatImageView viewsImageView) {
    this.rootView = rootView;
    this.callsTextView = callsTextView;
    this.headerTextView = headerTextView;
    this.mailsImageView = mailsImageView;
    this.nameTextView = nameTextView;
    this.phoneViewsImageView = phoneViewsImageView;
    this.phoneViewsLeadsImageView = phoneViewsLeadsImageView;
    this.popularAdsHeaderSubtitle = popularAdsHeaderSubtitle;
    this.popularAdsHeaderTitle = popularAdsHeaderTitle;
    this.viewsImageView = viewsImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularAdsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularAdsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent yet
    // returns the layout's own root; attachToParent true needs a non-null parent, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.popular_ads_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularAdsHeaderItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so after a break it names the first missing child.
    int id;
    missingId: {
      // Lookups run in the order listed; if calls_text_view is missing, id stays at
      // R.id.calls_text_view and none of the later lookups run.
      id = R.id.calls_text_view;
      AppCompatImageView callsTextView = ViewBindings.findChildViewById(rootView, id);
      if (callsTextView == null) {
        break missingId;
      }

      // The header is the root, so it is taken by cast instead of searched; findChildViewById
      // looks only below rootView and would not return the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, once calls_text_view has been found.
      ConstraintLayout headerTextView = (ConstraintLayout) rootView;

      id = R.id.mails_image_view;
      AppCompatImageView mailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (mailsImageView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.phone_views_image_view;
      AppCompatImageView phoneViewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsImageView == null) {
        break missingId;
      }

      id = R.id.phone_views_leads_image_view;
      AppCompatImageView phoneViewsLeadsImageView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsLeadsImageView == null) {
        break missingId;
      }

      id = R.id.popular_ads_header_subtitle;
      AppCompatTextView popularAdsHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (popularAdsHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.popular_ads_header_title;
      AppCompatTextView popularAdsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (popularAdsHeaderTitle == null) {
        break missingId;
      }

      id = R.id.views_image_view;
      AppCompatImageView viewsImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewsImageView == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside headerTextView, so both constructor arguments
      // refer to the same view.
      return new PopularAdsHeaderItemBinding((ConstraintLayout) rootView, callsTextView,
          headerTextView, mailsImageView, nameTextView, phoneViewsImageView,
          phoneViewsLeadsImageView, popularAdsHeaderSubtitle, popularAdsHeaderTitle,
          viewsImageView);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in, for example,
    // id/views_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
