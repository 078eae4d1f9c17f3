/*
 * Holds direct references to the views of the container_profile_information layout, so callers
 * read fields instead of searching the view tree. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up all eleven child views by ID and only then runs the private constructor. The resulting
 * object never changes: all twelve references, the root included, are final and set once.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.trust.profile.presence.PresenceProfileView;
import com.oblera.android.smmx.R;

public final class ContainerProfileInformationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout profileIconsView;

  @NonNull
  public final TextView profileLettersTextView;

  @NonNull
  public final AppCompatTextView profileLocationTextView;

  @NonNull
  public final ImageView profileNameCircle;

  @NonNull
  public final TextView profileNameTextView;

  @NonNull
  public final ImageView profileOfflineIcon;

  @NonNull
  public final ImageView profileOnlineIcon;

  @NonNull
  public final TextView profileOnlineTextView;

  /**
   * bind assigns the lookup result here without a check, so a view of any other type under this ID
   * makes that assignment throw ClassCastException.
   */
  @NonNull
  public final PresenceProfileView profilePresence;

  @NonNull
  public final AppCompatTextView profileUserSinceTextView;

  @NonNull
  public final AppCompatTextView profileUsuallyRespondsTextView;

  /**
   * Private so every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ContainerProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileIconsView, @NonNull TextView profileLettersTextView,
      @NonNull AppCompatTextView profileLocationTextView, @NonNull ImageView profileNameCircle,
      @NonNull TextView profileNameTextView, @NonNull ImageView profileOfflineIcon,
      @NonNull ImageView profileOnlineIcon, @NonNull TextView profileOnlineTextView,
      @NonNull PresenceProfileView profilePresence,
      @NonNull AppCompatTextView profileUserSinceTextView,
      @NonNull AppCompatTextView profileUsuallyRespondsTextView) {
    this.rootView = rootView;
    this.profileIconsView = profileIconsView;
    this.profileLettersTextView = profileLettersTextView;
    this.profileLocationTextView = profileLocationTextView;
    this.profileNameCircle = profileNameCircle;
    this.profileNameTextView = profileNameTextView;
    this.profileOfflineIcon = profileOfflineIcon;
    this.profileOnlineIcon = profileOnlineIcon;
    this.profileOnlineTextView = profileOnlineTextView;
    this.profilePresence = profilePresence;
    this.profileUserSinceTextView = profileUserSinceTextView;
    this.profileUsuallyRespondsTextView = profileUsuallyRespondsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attachment is always deferred here and done by the explicit addView below when requested.
    View root = inflater.inflate(R.layout.container_profile_information, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a lookup fails the root has already been added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ContainerProfileInformationBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break this variable names exactly the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, and reaching the
    // return means all eleven views were found. Lookups run in this fixed order, so only the first
    // missing ID is reported.
    missingId: {
      id = R.id.profile_icons_view;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when nothing matches. If an ID is duplicated, the first match in child order wins.
      LinearLayout profileIconsView = ViewBindings.findChildViewById(rootView, id);
      if (profileIconsView == null) {
        break missingId;
      }

      id = R.id.profile_letters_text_view;
      TextView profileLettersTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLettersTextView == null) {
        break missingId;
      }

      id = R.id.profile_location_text_view;
      AppCompatTextView profileLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileLocationTextView == null) {
        break missingId;
      }

      id = R.id.profile_name_circle;
      ImageView profileNameCircle = ViewBindings.findChildViewById(rootView, id);
      if (profileNameCircle == null) {
        break missingId;
      }

      id = R.id.profile_name_text_view;
      TextView profileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_offline_icon;
      ImageView profileOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOfflineIcon == null) {
        break missingId;
      }

      id = R.id.profile_online_icon;
      ImageView profileOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlineIcon == null) {
        break missingId;
      }

      id = R.id.profile_online_text_view;
      TextView profileOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileOnlineTextView == null) {
        break missingId;
      }

      id = R.id.profile_presence;
      PresenceProfileView profilePresence = ViewBindings.findChildViewById(rootView, id);
      if (profilePresence == null) {
        break missingId;
      }

      id = R.id.profile_user_since_text_view;
      AppCompatTextView profileUserSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileUserSinceTextView == null) {
        break missingId;
      }

      id = R.id.profile_usually_responds_text_view;
      AppCompatTextView profileUsuallyRespondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileUsuallyRespondsTextView == null) {
        break missingId;
      }

      // This cast requires the layout's top-level view to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, even after every child was found.
      return new ContainerProfileInformationBinding((ConstraintLayout) rootView, profileIconsView,
          profileLettersTextView, profileLocationTextView, profileNameCircle, profileNameTextView,
          profileOfflineIcon, profileOnlineIcon, profileOnlineTextView, profilePresence,
          profileUserSinceTextView, profileUsuallyRespondsTextView);
    }
    // Example: if every view up to profile_name_circle is found but profile_name_text_view is
    // absent, id holds R.id.profile_name_text_view and the message ends in
    // id/profile_name_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an exception and no partially filled binding when the layout lacks any
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
