/*
 * Wraps the premium_products_bar layout, a FrameLayout root containing an AppCompatButton with id
 * products_button. inflate builds the tree and passes it to bind, which finds the button, casts
 * the root and returns a binding holding both.
 */
package com.oblera.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.ui.R;

public final class PremiumProductsBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton productsButton;

  private PremiumProductsBarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton productsButton) {
    this.rootView = rootView;
    this.productsButton = productsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumProductsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumProductsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.premium_products_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumProductsBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.products_button;
      // findChildViewById returns null when no descendant has the id, which sends control to the
      // throw below; a view with that id but of another type fails with ClassCastException on this
      // assignment instead.
      AppCompatButton productsButton = ViewBindings.findChildViewById(rootView, id);
      if (productsButton == null) {
        break missingId;
      }

      return new PremiumProductsBarBinding((FrameLayout) rootView, productsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
