/*
 * Binds the ad_layout_home_card_view layout, rooted in a CardView, to its image, title text and
 * see-more button. Callers either inflate through one of the two inflate methods or pass an
 * existing view to bind. bind resolves each child by id and fails fast with the name of the first
 * one it cannot find. It also requires the root to be a CardView, because the result exposes the
 * root with that type through getRoot.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdLayoutHomeCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView adHomeCardItemImage;

  @NonNull
  public final TextView adHomeCardTitle;

  @NonNull
  public final Button seeMoreButton;

  private AdLayoutHomeCardViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView adHomeCardItemImage, @NonNull TextView adHomeCardTitle,
      @NonNull Button seeMoreButton) {
    this.rootView = rootView;
    this.adHomeCardItemImage = adHomeCardItemImage;
    this.adHomeCardTitle = adHomeCardTitle;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdLayoutHomeCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdLayoutHomeCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_layout_home_card_view, parent, false);
    // Attaching only when asked leaves the caller in control. For example, an adapter passes its
    // parent with false, so the view gets sized but the adapter itself adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdLayoutHomeCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below
    // without repeating the throw for each view.
    missingId: {
      id = R.id.ad_home_card_item_image;
      AppCompatImageView adHomeCardItemImage = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCardItemImage == null) {
        break missingId;
      }

      id = R.id.ad_home_card_title;
      TextView adHomeCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (adHomeCardTitle == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      Button seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root that is not a CardView
      // fails here with ClassCastException rather than with the missing-id error.
      return new AdLayoutHomeCardViewBinding((CardView) rootView, adHomeCardItemImage,
          adHomeCardTitle, seeMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
