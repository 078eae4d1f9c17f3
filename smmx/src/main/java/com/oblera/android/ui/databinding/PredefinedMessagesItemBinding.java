/*
 * Wraps the predefined_messages_item layout, whose root is a CardView holding a Button with id
 * predefined_message_button. inflate creates the view tree and hands it to bind, which finds the
 * button, casts the root and stores both. bind can also be called on a view inflated elsewhere.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class PredefinedMessagesItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button predefinedMessageButton;

  private PredefinedMessagesItemBinding(@NonNull CardView rootView,
      @NonNull Button predefinedMessageButton) {
    this.rootView = rootView;
    this.predefinedMessageButton = predefinedMessageButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PredefinedMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PredefinedMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.predefined_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PredefinedMessagesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.predefined_message_button;
      Button predefinedMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (predefinedMessageButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a CardView, even
      // when the button was found.
      return new PredefinedMessagesItemBinding((CardView) rootView, predefinedMessageButton);
    }
    // Reached only through break, so id still holds the lookup that returned null; getResourceName
    // turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
