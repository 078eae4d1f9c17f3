/*
 * Binds fragment_payment_methods, rooted in a LinearLayout, to an object holding a nested binding
 * for an included container, a ProgressBar, a RecyclerView and an appcompat Toolbar. inflate
 * builds the tree and hands its root to bind; bind resolves the four IDs in order, stops with an
 * exception at the first absent one, and otherwise constructs the instance.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblera.android.smmx.R;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the include found under container_payment_info; the field follows the ID while its
   * type is ContainerPaymentProductInfoBinding, built by that class's own bind.
   */
  @NonNull
  public final ContainerPaymentProductInfoBinding containerPaymentInfo;

  @NonNull
  public final ProgressBar paymentMethodsProgressBar;

  @NonNull
  public final RecyclerView paymentMethodsRecycler;

  /**
   * Declared as the appcompat Toolbar; a platform android.widget.Toolbar with this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ContainerPaymentProductInfoBinding containerPaymentInfo,
      @NonNull ProgressBar paymentMethodsProgressBar, @NonNull RecyclerView paymentMethodsRecycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerPaymentInfo = containerPaymentInfo;
    this.paymentMethodsProgressBar = paymentMethodsProgressBar;
    this.paymentMethodsRecycler = paymentMethodsRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach flag is false here; the root is added to parent afterwards only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is stored before searching, so a break leaves the missing one in id
    // for the message below.
    missingId: {
      id = R.id.container_payment_info;
      View containerPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerPaymentInfo == null) {
        break missingId;
      }
      ContainerPaymentProductInfoBinding binding_containerPaymentInfo = ContainerPaymentProductInfoBinding.bind(containerPaymentInfo);

      id = R.id.payment_methods_progress_bar;
      ProgressBar paymentMethodsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsProgressBar == null) {
        break missingId;
      }

      id = R.id.payment_methods_recycler;
      RecyclerView paymentMethodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // ClassCastException unless the root is a LinearLayout.
      return new FragmentPaymentMethodsBinding((LinearLayout) rootView,
          binding_containerPaymentInfo, paymentMethodsProgressBar, paymentMethodsRecycler, toolbar);
    }
    // Example: with no toolbar child, id is R.id.toolbar and the message ends in its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
