/*
 * Binds the ad_detail_seller_information layout, which contains two container views that are
 * themselves bound by other binding classes. bind finds each container by id, then calls the
 * matching binding's bind on it. The result therefore exposes nested binding objects instead of
 * raw views. Lookup goes profile container first, then trust profile container.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class AdDetailSellerInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdDetailProfileViewBinding containerAdDetailProfile;

  @NonNull
  public final AdDetailTrustProfileViewBinding containerAdDetailTrustProfile;

  private AdDetailSellerInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdDetailProfileViewBinding containerAdDetailProfile,
      @NonNull AdDetailTrustProfileViewBinding containerAdDetailTrustProfile) {
    this.rootView = rootView;
    this.containerAdDetailProfile = containerAdDetailProfile;
    this.containerAdDetailTrustProfile = containerAdDetailTrustProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDetailSellerInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailSellerInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_detail_seller_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDetailSellerInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_ad_detail_profile;
      // Found as a plain View because only its id is checked here; the typed lookup of its
      // children is left to the nested bind.
      View containerAdDetailProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerAdDetailProfile == null) {
        break missingId;
      }
      // If a child is missing inside this container, AdDetailProfileViewBinding.bind throws with
      // that inner id before the trust profile container is looked up.
      AdDetailProfileViewBinding binding_containerAdDetailProfile = AdDetailProfileViewBinding.bind(containerAdDetailProfile);

      id = R.id.container_ad_detail_trust_profile;
      View containerAdDetailTrustProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerAdDetailTrustProfile == null) {
        break missingId;
      }
      AdDetailTrustProfileViewBinding binding_containerAdDetailTrustProfile = AdDetailTrustProfileViewBinding.bind(containerAdDetailTrustProfile);

      // Reached only after both containers exist and both nested bind calls have returned.
      return new AdDetailSellerInformationBinding((ConstraintLayout) rootView,
          binding_containerAdDetailProfile, binding_containerAdDetailTrustProfile);
    }
    // Here id is one of the two container ids; a failure inside AdDetailProfileViewBinding.bind
    // throws there and never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
