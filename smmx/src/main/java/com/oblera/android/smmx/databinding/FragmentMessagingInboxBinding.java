/*
 * Binds the messaging inbox layout, whose ConstraintLayout root holds a FrameLayout container.
 * Only that container is looked up. messagesInboxParentLayout is the root itself, so it and
 * getRoot() return the same object. inflate builds the fragment_messaging_inbox tree, and bind
 * throws with the container's resource name if the container is missing.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentMessagingInboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout inboxFragmentContainer;

  @NonNull
  public final ConstraintLayout messagesInboxParentLayout;

  private FragmentMessagingInboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout inboxFragmentContainer,
      @NonNull ConstraintLayout messagesInboxParentLayout) {
    this.rootView = rootView;
    this.inboxFragmentContainer = inboxFragmentContainer;
    this.messagesInboxParentLayout = messagesInboxParentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_messaging_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingInboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the only lookup, so it is the only id the error below can name.
      id = R.id.inboxFragmentContainer;
      FrameLayout inboxFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxFragmentContainer == null) {
        break missingId;
      }

      // The root layout itself is the parent layout
      ConstraintLayout messagesInboxParentLayout = (ConstraintLayout) rootView;

      // rootView has already been cast above, so a root that is not a ConstraintLayout throws
      // ClassCastException there rather than the missing-view NullPointerException.
      return new FragmentMessagingInboxBinding((ConstraintLayout) rootView,
          inboxFragmentContainer, messagesInboxParentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
