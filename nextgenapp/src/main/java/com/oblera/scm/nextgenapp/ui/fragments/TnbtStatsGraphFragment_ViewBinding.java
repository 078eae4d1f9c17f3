/*
 * Binds eight views from an inflated layout into a TnbtStatsGraphFragment's fields, and later
 * clears them. The constructor looks up each view by id in the given source view and assigns it
 * with the expected type. unbind then nulls each of those fields and forgets the fragment, so a
 * binding is built once and unbound at most once.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.GraphHeaderView;

public class TnbtStatsGraphFragment_ViewBinding implements Unbinder {
  private TnbtStatsGraphFragment target;

  @UiThread
  public TnbtStatsGraphFragment_ViewBinding(TnbtStatsGraphFragment target, View source) {
    this.target = target;

    // Each lookup is required. ButterKnife's Utils throws, citing the quoted field description, if
    // the id is absent from source or the view is not of the requested class. A layout change that
    // drops or retypes one of these ids therefore fails here, at bind time.
    target.itemHeaderView = Utils.findRequiredViewAsType(source, R.id.tnbt_graph_item_header, "field 'itemHeaderView'", GraphHeaderView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.buttonViewDataSet = Utils.findRequiredViewAsType(source, R.id.button_view_data_set, "field 'buttonViewDataSet'", ImageButton.class);
    target.buttonPhoneViewDataSet = Utils.findRequiredViewAsType(source, R.id.button_phone_view_data_set, "field 'buttonPhoneViewDataSet'", ImageButton.class);
    target.buttonMailDataSet = Utils.findRequiredViewAsType(source, R.id.button_mail_data_set, "field 'buttonMailDataSet'", ImageButton.class);
    target.relativeErrorMessage = Utils.findRequiredViewAsType(source, R.id.relative_error_message, "field 'relativeErrorMessage'", RelativeLayout.class);
    target.linearLegends = Utils.findRequiredViewAsType(source, R.id.linear_legends, "field 'linearLegends'", LinearLayout.class);
    target.buttonTryAgain = Utils.findRequiredViewAsType(source, R.id.button_try_again, "field 'buttonTryAgain'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TnbtStatsGraphFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of silently
    // repeating. Because of @CallSuper, a subclass that overrides unbind must call super.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeaderView = null;
    target.chart = null;
    target.buttonViewDataSet = null;
    target.buttonPhoneViewDataSet = null;
    target.buttonMailDataSet = null;
    target.relativeErrorMessage = null;
    target.linearLegends = null;
    target.buttonTryAgain = null;
  }
}
