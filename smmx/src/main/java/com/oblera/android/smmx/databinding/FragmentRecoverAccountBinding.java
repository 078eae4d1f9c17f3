/*
 * Inflates the fragment_recover_account layout and keeps its ConstraintLayout root, a toolbar and
 * two included containers, each held through its own binding rather than as a raw view. Both
 * inflate overloads lead to bind. bind looks up the two containers before the toolbar, wraps each
 * found container with its binding's bind, and constructs the object only when all three are
 * present. A missing id ends the sequence with an exception naming it.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentRecoverAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two container fields are separate included layouts under the same root, and their children
   * are reached through these bindings.
   */
  @NonNull
  public final ContainerRecoverAccountBinding containerRecoverAccount;

  @NonNull
  public final ContainerRecoverAccountConfirmationBinding containerRecoverAccountConfirmation;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRecoverAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerRecoverAccountBinding containerRecoverAccount,
      @NonNull ContainerRecoverAccountConfirmationBinding containerRecoverAccountConfirmation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerRecoverAccount = containerRecoverAccount;
    this.containerRecoverAccountConfirmation = containerRecoverAccountConfirmation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself while parent still supplies its layout
    // params; attaching is done below when asked.
    View root = inflater.inflate(R.layout.fragment_recover_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id still set to the missing view; later
    // lookups are skipped.
    missingId: {
      id = R.id.container_recover_account;
      View containerRecoverAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerRecoverAccount == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup. If the
      // confirmation container turns out to be missing, this first wrap has already run.
      ContainerRecoverAccountBinding binding_containerRecoverAccount = ContainerRecoverAccountBinding.bind(containerRecoverAccount);

      id = R.id.container_recover_account_confirmation;
      View containerRecoverAccountConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerRecoverAccountConfirmation == null) {
        break missingId;
      }
      ContainerRecoverAccountConfirmationBinding binding_containerRecoverAccountConfirmation = ContainerRecoverAccountConfirmationBinding.bind(containerRecoverAccountConfirmation);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after every lookup passes; a root of another class throws
      // ClassCastException.
      return new FragmentRecoverAccountBinding((ConstraintLayout) rootView,
          binding_containerRecoverAccount, binding_containerRecoverAccountConfirmation, toolbar);
    }
    // Example: if container_recover_account is found but container_recover_account_confirmation is
    // not, id holds the confirmation id, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
