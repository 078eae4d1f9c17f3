/*
 * Gives typed access to the toolbar and the WebView in the activity_deep_link layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind. bind looks up each child by ID and builds
 * the holder only when every lookup succeeds; otherwise it throws with the name of the first ID it
 * could not find.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class ActivityDeepLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbarDeepLink;

  @NonNull
  public final WebView webViewDeepLink;

  private ActivityDeepLinkBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbarDeepLink, @NonNull WebView webViewDeepLink) {
    this.rootView = rootView;
    this.toolbarDeepLink = toolbarDeepLink;
    this.webViewDeepLink = webViewDeepLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_deep_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // The code after the block therefore reports the first missing view; if both views are absent,
    // it names toolbar_deep_link.
    missingId: {
      id = R.id.toolbar_deep_link;
      Toolbar toolbarDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDeepLink == null) {
        break missingId;
      }

      id = R.id.web_view_deep_link;
      WebView webViewDeepLink = ViewBindings.findChildViewById(rootView, id);
      if (webViewDeepLink == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, which is a
      // different failure from the missing-ID message.
      return new ActivityDeepLinkBinding((LinearLayout) rootView, toolbarDeepLink,
          webViewDeepLink);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
