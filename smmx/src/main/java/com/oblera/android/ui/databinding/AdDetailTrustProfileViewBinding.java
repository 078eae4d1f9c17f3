/*
 * Binds the ad detail trust profile layout to typed view references. Callers normally use inflate,
 * which inflates the layout, optionally adds it to a parent and then passes the root to bind. bind
 * looks up fourteen child views by ID in a fixed order and hands them to the private constructor,
 * so every field is set once and never changes. A lookup that fails stops bind with a
 * NullPointerException that names the missing resource, so no partly filled binding is ever
 * returned.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlelia.trust.profile.communication.StatsProfileView;
import com.fenlelia.trust.profile.presence.PresenceProfileView;
import com.oblera.android.ui.R;

/**
 * Holds one non-null reference per required view of the trust profile layout, all resolved once in
 * bind; instances exist only through inflate or bind.
 */
public final class AdDetailTrustProfileViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its ConstraintLayout type comes from the cast in
   * bind, not from the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this ID here, unlike the other
   * fields, whose types are checked on assignment.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView trustGoProfileTextView;

  @NonNull
  public final LinearLayout trustIconsView;

  @NonNull
  public final AppCompatTextView trustLettersTextView;

  @NonNull
  public final AppCompatTextView trustLocationTextView;

  @NonNull
  public final AppCompatImageView trustNameCircle;

  @NonNull
  public final AppCompatTextView trustNameTextView;

  @NonNull
  public final AppCompatImageView trustOfflineIcon;

  @NonNull
  public final AppCompatImageView trustOnlineIcon;

  @NonNull
  public final AppCompatTextView trustOnlineTextView;

  /**
   * The presence and stats fields use custom view classes from another package; if the view with
   * the ID is of a different class, the generic lookup's implicit cast throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final PresenceProfileView trustPresenceProfileView;

  @NonNull
  public final StatsProfileView trustStatsProfileView;

  @NonNull
  public final LinearLayout trustStatusView;

  @NonNull
  public final AppCompatTextView trustUserSinceTextView;

  private AdDetailTrustProfileViewBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull AppCompatTextView trustGoProfileTextView, @NonNull LinearLayout trustIconsView,
      @NonNull AppCompatTextView trustLettersTextView,
      @NonNull AppCompatTextView trustLocationTextView,
      @NonNull AppCompatImageView trustNameCircle, @NonNull AppCompatTextView trustNameTextView,
      @NonNull AppCompatImageView trustOfflineIcon, @NonNull AppCompatImageView trustOnlineIcon,
      @NonNull AppCompatTextView trustOnlineTextView,
      @NonNull PresenceProfileView trustPresenceProfileView,
      @NonNull StatsProfileView trustStatsProfileView, @NonNull LinearLayout trustStatusView,
      @NonNull AppCompatTextView trustUserSinceTextView) {
    this.rootView = rootView;
    this.line = line;
    this.trustGoProfileTextView = trustGoProfileTextView;
    this.trustIconsView = trustIconsView;
    this.trustLettersTextView = trustLettersTextView;
    this.trustLocationTextView = trustLocationTextView;
    this.trustNameCircle = trustNameCircle;
    this.trustNameTextView = trustNameTextView;
    this.trustOfflineIcon = trustOfflineIcon;
    this.trustOnlineIcon = trustOnlineIcon;
    this.trustOnlineTextView = trustOnlineTextView;
    this.trustPresenceProfileView = trustPresenceProfileView;
    this.trustStatsProfileView = trustStatsProfileView;
    this.trustStatusView = trustStatusView;
    this.trustUserSinceTextView = trustUserSinceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so after inflate with attachToParent true it is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static AdDetailTrustProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout attributes are not resolved
    // against any parent's LayoutParams and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDetailTrustProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached (false) so bind sees a standalone root; attaching happens
    // separately below, and the returned root is never the parent.
    View root = inflater.inflate(R.layout.ad_detail_trust_profile_view, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      // Attaching after inflation, rather than through inflate's own flag, keeps the inflated view
      // as root, so bind always works on the layout's own top view.
      parent.addView(root);
    }
    // Any missing child view surfaces here as bind's exception, after the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static AdDetailTrustProfileViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still in scope after a break.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // so the code after it can report it.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported;
      // if both trust_icons_view and trust_status_view are absent, id still holds trust_icons_view
      // at the break and the message names that one.
      id = R.id.line;
      // findChildViewById searches the root's children and their descendants, so a view is found
      // only below rootView; an ID set on the root itself would not match.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.trust_go_profile_text_view;
      AppCompatTextView trustGoProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustGoProfileTextView == null) {
        break missingId;
      }

      id = R.id.trust_icons_view;
      LinearLayout trustIconsView = ViewBindings.findChildViewById(rootView, id);
      if (trustIconsView == null) {
        break missingId;
      }

      id = R.id.trust_letters_text_view;
      AppCompatTextView trustLettersTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustLettersTextView == null) {
        break missingId;
      }

      id = R.id.trust_location_text_view;
      AppCompatTextView trustLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustLocationTextView == null) {
        break missingId;
      }

      id = R.id.trust_name_circle;
      AppCompatImageView trustNameCircle = ViewBindings.findChildViewById(rootView, id);
      if (trustNameCircle == null) {
        break missingId;
      }

      id = R.id.trust_name_text_view;
      AppCompatTextView trustNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustNameTextView == null) {
        break missingId;
      }

      id = R.id.trust_offline_icon;
      AppCompatImageView trustOfflineIcon = ViewBindings.findChildViewById(rootView, id);
      if (trustOfflineIcon == null) {
        break missingId;
      }

      id = R.id.trust_online_icon;
      AppCompatImageView trustOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (trustOnlineIcon == null) {
        break missingId;
      }

      id = R.id.trust_online_text_view;
      AppCompatTextView trustOnlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustOnlineTextView == null) {
        break missingId;
      }

      id = R.id.trust_presence_profile_view;
      // The assignment target type drives the generic return type, so a wrong class for this ID
      // fails with ClassCastException, not the missing-view error.
      PresenceProfileView trustPresenceProfileView = ViewBindings.findChildViewById(rootView, id);
      if (trustPresenceProfileView == null) {
        break missingId;
      }

      id = R.id.trust_stats_profile_view;
      StatsProfileView trustStatsProfileView = ViewBindings.findChildViewById(rootView, id);
      if (trustStatsProfileView == null) {
        break missingId;
      }

      id = R.id.trust_status_view;
      LinearLayout trustStatusView = ViewBindings.findChildViewById(rootView, id);
      if (trustStatusView == null) {
        break missingId;
      }

      id = R.id.trust_user_since_text_view;
      AppCompatTextView trustUserSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (trustUserSinceTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than the missing-view error.
      return new AdDetailTrustProfileViewBinding((ConstraintLayout) rootView, line,
          trustGoProfileTextView, trustIconsView, trustLettersTextView, trustLocationTextView,
          trustNameCircle, trustNameTextView, trustOfflineIcon, trustOnlineIcon,
          trustOnlineTextView, trustPresenceProfileView, trustStatsProfileView, trustStatusView,
          trustUserSinceTextView);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException instead of returning null, so a caller never gets a binding
    // with absent views; nothing is caught here, so the exception goes straight to whoever called
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
