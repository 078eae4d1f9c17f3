/*
 * Binds RecoveryFragment's annotated fields to views found under a given root and wires the
 * recovery button to target.recovery(). Every lookup is required, so a layout without any of the
 * four ids fails here in the constructor. unbind reverses the work and may run only once.
 */
package com.oblera.scm.nextgenapp.login.recovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.TypeFaceEditText;

import mx.dorlenor.phoenix.view.phoenixprogress.PhoenixProgress;

public class RecoveryFragment_ViewBinding implements Unbinder {
  private RecoveryFragment target;

  private View buttonRecoveryView;

  @UiThread
  public RecoveryFragment_ViewBinding(final RecoveryFragment target, View source) {
    this.target = target;

    View view;
    target.textInputEmail = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'textInputEmail'", TextInputLayout.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", TypeFaceEditText.class);
    // The button is fetched as a plain View first, so the same reference can be kept for detaching
    // the listener in unbind.
    view = Utils.findRequiredView(source, R.id.button_recovery, "field 'buttonRecovery' and method 'recovery'");
    target.buttonRecovery = Utils.castView(view, R.id.button_recovery, "field 'buttonRecovery'", Button.class);
    // Kept apart from the target's field because unbind nulls that field before it removes the
    // listener.
    buttonRecoveryView = view;
    // The debouncing listener collapses rapid repeated taps, so recovery is not fired twice by one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recovery();
      }
    });
    target.phoenixProgress = Utils.findRequiredViewAsType(source, R.id.phoenix_progress, "field 'phoenixProgress'", PhoenixProgress.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryFragment target = this.target;
    // this.target is cleared right after this check, so a second unbind fails here instead of
    // touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputEmail = null;
    target.editEmail = null;
    target.buttonRecovery = null;
    target.phoenixProgress = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    buttonRecoveryView.setOnClickListener(null);
    buttonRecoveryView = null;
  }
}
