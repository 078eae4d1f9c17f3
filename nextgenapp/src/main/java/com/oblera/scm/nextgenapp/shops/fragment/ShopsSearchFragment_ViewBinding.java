/*
 * Connects ShopsSearchFragment to its inflated layout. The constructor looks up the filter
 * container and both filter buttons by id and stores them in the fragment's fields. It also routes
 * clicks on four views to the fragment's click handlers through debouncing listeners. The four
 * View fields keep those views so unbind can detach their listeners. unbind may run only once, and
 * afterwards the fragment's bound fields are null.
 */
package com.oblera.scm.nextgenapp.shops.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.ui.views.FilterButton;

public class ShopsSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ShopsSearchFragment target;

  private View view2131296592;
  private View view2131296586;
  private View view2131296394;
  private View view2131297300;

  @UiThread public ShopsSearchFragment_ViewBinding(final ShopsSearchFragment target, View source) {
    this.target = target;

    View view;
    // The required-view lookups fail when a view is absent from the layout. The description
    // strings name the field or method for the error message.
    target.linearFilter = Utils.findRequiredViewAsType(source, R.id.linear_filter, "field 'linearFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filter_regions, "field 'filterButtonRegion' and method 'filterRegionsClicked'");
    target.filterButtonRegion = Utils.castView(view, R.id.filter_regions, "field 'filterButtonRegion'", FilterButton.class);
    view2131296592 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filterRegionsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_categories, "field 'filterButtonCategory' and method 'filterCategoriesClicked'");
    target.filterButtonCategory = Utils.castView(view, R.id.filter_categories, "field 'filterButtonCategory'", FilterButton.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filterCategoriesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_filter, "method 'filtersClicked'");
    view2131296394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.filtersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reset, "method 'resetClicked'");
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.resetClicked();
      }
    });
  }

  @Override @CallSuper public void unbind() {
    ShopsSearchFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearFilter = null;
    target.filterButtonRegion = null;
    target.filterButtonCategory = null;

    // The listeners are removed so these views no longer hold the fragment through the anonymous
    // classes.
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
  }
}
