/*
 * Binds the payments bottom bar, a LinearLayout root containing a ProgressBarButton. bind looks up
 * the button under the root and throws, naming next_button, if it is absent. The root itself also
 * serves as the premiumProductBottomBar field, so that field needs no lookup.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;
import com.oblera.android.ui.widget.button.ProgressBarButton;

public final class PaymentsBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarButton nextButton;

  /**
   * The same object as rootView, cast in bind; no separate lookup is made for it.
   */
  @NonNull
  public final LinearLayout premiumProductBottomBar;

  private PaymentsBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBarButton nextButton, @NonNull LinearLayout premiumProductBottomBar) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.premiumProductBottomBar = premiumProductBottomBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentsBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentsBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the LinearLayout itself is returned and handed to bind;
    // adding it to parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.payments_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentsBottomBarBinding bind(@NonNull View rootView) {
    // With only one child to find, the id is used directly here instead of a labeled block.
    ProgressBarButton nextButton = ViewBindings.findChildViewById(rootView, R.id.next_button);
    if (nextButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.next_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout; the cast throws ClassCastException otherwise.
    LinearLayout premiumProductBottomBar = (LinearLayout) rootView;

    return new PaymentsBottomBarBinding((LinearLayout) rootView, nextButton,
        premiumProductBottomBar);
  }
}
