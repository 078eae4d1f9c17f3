/*
 * Wraps one inflated statistics layout in an object whose fields point straight at its chart, row
 * containers, text views and check boxes. Both inflate overloads build the view tree from
 * R.layout.container_ad_statistics, optionally add it to a parent, and pass it to bind, the only
 * path that creates instances. Bind looks up each required id in a fixed order and either hands
 * every reference to the private constructor or throws naming the first id it could not find. The
 * object keeps no other state, and its fields never change after construction.
 */
package com.oblera.android.smmx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.oblera.android.smmx.R;

/**
 * Holds typed references to every view of the container_ad_statistics layout, all looked up once
 * in bind so callers never search the tree again.
 */
public final class ContainerAdStatisticsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the very view object bind received, cast to LinearLayout,
   * not a lookup result.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding stays tied to
   * one view tree; showing another inflated tree needs a new binding from bind.
   */
  @NonNull
  public final LineChart adStatisticsChart;

  /**
   * Found among the root's descendants, so this card sits inside the LinearLayout root rather than
   * being the root itself.
   */
  @NonNull
  public final CardView containerAdStatistics;

  /**
   * The four RelativeLayout fields are held as plain views; the binding sets nothing on them, so
   * visibility or click handling is left to the caller.
   */
  @NonNull
  public final RelativeLayout containerPhoneViewLeads;

  @NonNull
  public final RelativeLayout containerStatsMessages;

  @NonNull
  public final RelativeLayout containerStatsPhoneViews;

  @NonNull
  public final RelativeLayout containerStatsViews;

  @NonNull
  public final AppCompatTextView msgLabelTextView;

  @NonNull
  public final AppCompatTextView msgTextView;

  @NonNull
  public final AppCompatTextView phoneViewLeadsLabelTextView;

  @NonNull
  public final AppCompatTextView phoneViewLeadsTextView;

  @NonNull
  public final AppCompatTextView phoneViewsLabelTextView;

  @NonNull
  public final AppCompatTextView phoneViewsTextView;

  @NonNull
  public final AppCompatTextView scopeTextView;

  @NonNull
  public final AppCompatTextView shareTextView;

  /**
   * None of the four check boxes gets a listener or an initial state here; whatever isChecked
   * reports comes from the layout file or from caller code.
   */
  @NonNull
  public final CheckBox statisticsPhoneViewLeadsCheckBox;

  @NonNull
  public final CheckBox statisticsPhoneViewsCheckBox;

  @NonNull
  public final CheckBox statisticsSentMessagesCheckBox;

  @NonNull
  public final CheckBox statisticsViewsCheckBox;

  @NonNull
  public final AppCompatTextView viewsLabelTextView;

  @NonNull
  public final AppCompatTextView viewsTextView;

  @NonNull
  public final AppCompatTextView weeklyStatsTextView;

  /**
   * Private, so the only way to obtain an instance is bind, which has already found every
   * argument; the constructor itself checks nothing and only stores.
   */
  private ContainerAdStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart adStatisticsChart, @NonNull CardView containerAdStatistics,
      @NonNull RelativeLayout containerPhoneViewLeads,
      @NonNull RelativeLayout containerStatsMessages,
      @NonNull RelativeLayout containerStatsPhoneViews,
      @NonNull RelativeLayout containerStatsViews, @NonNull AppCompatTextView msgLabelTextView,
      @NonNull AppCompatTextView msgTextView,
      @NonNull AppCompatTextView phoneViewLeadsLabelTextView,
      @NonNull AppCompatTextView phoneViewLeadsTextView,
      @NonNull AppCompatTextView phoneViewsLabelTextView,
      @NonNull AppCompatTextView phoneViewsTextView, @NonNull AppCompatTextView scopeTextView,
      @NonNull AppCompatTextView shareTextView,
      @NonNull CheckBox statisticsPhoneViewLeadsCheckBox,
      @NonNull CheckBox statisticsPhoneViewsCheckBox,
      @NonNull CheckBox statisticsSentMessagesCheckBox, @NonNull CheckBox statisticsViewsCheckBox,
      @NonNull AppCompatTextView viewsLabelTextView, @NonNull AppCompatTextView viewsTextView,
      @NonNull AppCompatTextView weeklyStatsTextView) {
    this.rootView = rootView;
    this.adStatisticsChart = adStatisticsChart;
    this.containerAdStatistics = containerAdStatistics;
    this.containerPhoneViewLeads = containerPhoneViewLeads;
    this.containerStatsMessages = containerStatsMessages;
    this.containerStatsPhoneViews = containerStatsPhoneViews;
    this.containerStatsViews = containerStatsViews;
    this.msgLabelTextView = msgLabelTextView;
    this.msgTextView = msgTextView;
    this.phoneViewLeadsLabelTextView = phoneViewLeadsLabelTextView;
    this.phoneViewLeadsTextView = phoneViewLeadsTextView;
    this.phoneViewsLabelTextView = phoneViewsLabelTextView;
    this.phoneViewsTextView = phoneViewsTextView;
    this.scopeTextView = scopeTextView;
    this.shareTextView = shareTextView;
    this.statisticsPhoneViewLeadsCheckBox = statisticsPhoneViewLeadsCheckBox;
    this.statisticsPhoneViewsCheckBox = statisticsPhoneViewsCheckBox;
    this.statisticsSentMessagesCheckBox = statisticsSentMessagesCheckBox;
    this.statisticsViewsCheckBox = statisticsViewsCheckBox;
    this.viewsLabelTextView = viewsLabelTextView;
    this.viewsTextView = viewsTextView;
    this.weeklyStatsTextView = weeklyStatsTextView;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, letting callers use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot build layout params, so layout attributes set on the
   * layout's root element are dropped, and the returned view is attached to nothing.
   */
  @NonNull
  public static ContainerAdStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a parent is known: passing it even without attaching lets the root's layout
   * attributes become params of the parent's type.
   */
  @NonNull
  public static ContainerAdStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only lends layout params; attaching is done
    // by hand below, which keeps root as the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.container_ad_statistics, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null, since only the inflater call
      // tolerates a null parent.
      parent.addView(root);
    }
    // An inflated layout that lacks any required id fails here with the exception from bind, not
    // later at first use.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and requires it to be the root of this layout, since
   * the ids are searched only among its descendants.
   */
  @NonNull
  public static ContainerAdStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id names exactly the view that
    // was missing, not the last one found.
    missingId: {
      id = R.id.ad_statistics_chart;
      // Lookups run in the field order; with two ids missing, only the earlier one, chart before
      // container, is reported.
      LineChart adStatisticsChart = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById also yields null when rootView is not a ViewGroup, so passing a leaf
      // view ends at this first check and reports ad_statistics_chart as missing rather than
      // failing on the cast.
      if (adStatisticsChart == null) {
        break missingId;
      }

      id = R.id.container_ad_statistics;
      // The lookup is generic and its result is cast on assignment; a view with this id but of a
      // class other than CardView throws ClassCastException here instead of being reported as
      // missing.
      CardView containerAdStatistics = ViewBindings.findChildViewById(rootView, id);
      if (containerAdStatistics == null) {
        break missingId;
      }

      id = R.id.container_phone_view_leads;
      RelativeLayout containerPhoneViewLeads = ViewBindings.findChildViewById(rootView, id);
      if (containerPhoneViewLeads == null) {
        break missingId;
      }

      id = R.id.container_stats_messages;
      RelativeLayout containerStatsMessages = ViewBindings.findChildViewById(rootView, id);
      if (containerStatsMessages == null) {
        break missingId;
      }

      id = R.id.container_stats_phone_views;
      RelativeLayout containerStatsPhoneViews = ViewBindings.findChildViewById(rootView, id);
      if (containerStatsPhoneViews == null) {
        break missingId;
      }

      // Each lookup searches the root's children in order and takes the first match, so if an id
      // appears twice in the tree, the copy under the earlier child is the one bound.
      id = R.id.container_stats_views;
      RelativeLayout containerStatsViews = ViewBindings.findChildViewById(rootView, id);
      if (containerStatsViews == null) {
        break missingId;
      }

      id = R.id.msg_label_text_view;
      AppCompatTextView msgLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgLabelTextView == null) {
        break missingId;
      }

      id = R.id.msg_text_view;
      AppCompatTextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.phone_view_leads_label_text_view;
      AppCompatTextView phoneViewLeadsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewLeadsLabelTextView == null) {
        break missingId;
      }

      id = R.id.phone_view_leads_text_view;
      AppCompatTextView phoneViewLeadsTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewLeadsTextView == null) {
        break missingId;
      }

      id = R.id.phone_views_label_text_view;
      AppCompatTextView phoneViewsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsLabelTextView == null) {
        break missingId;
      }

      id = R.id.phone_views_text_view;
      AppCompatTextView phoneViewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewsTextView == null) {
        break missingId;
      }

      id = R.id.scope_text_view;
      AppCompatTextView scopeTextView = ViewBindings.findChildViewById(rootView, id);
      if (scopeTextView == null) {
        break missingId;
      }

      id = R.id.share_text_view;
      AppCompatTextView shareTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      // The check boxes are looked up after share_text_view, so a layout missing both
      // share_text_view and a check box reports share_text_view.
      id = R.id.statistics_phone_view_leads_check_box;
      CheckBox statisticsPhoneViewLeadsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPhoneViewLeadsCheckBox == null) {
        break missingId;
      }

      id = R.id.statistics_phone_views_check_box;
      CheckBox statisticsPhoneViewsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPhoneViewsCheckBox == null) {
        break missingId;
      }

      id = R.id.statistics_sent_messages_check_box;
      CheckBox statisticsSentMessagesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statisticsSentMessagesCheckBox == null) {
        break missingId;
      }

      id = R.id.statistics_views_check_box;
      CheckBox statisticsViewsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statisticsViewsCheckBox == null) {
        break missingId;
      }

      id = R.id.views_label_text_view;
      AppCompatTextView viewsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsLabelTextView == null) {
        break missingId;
      }

      id = R.id.views_text_view;
      AppCompatTextView viewsTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewsTextView == null) {
        break missingId;
      }

      // Last of the 21 lookups; passing it means no break ran, so control reaches the constructor
      // call rather than the throw after the block.
      id = R.id.weekly_stats_text_view;
      AppCompatTextView weeklyStatsTextView = ViewBindings.findChildViewById(rootView, id);
      if (weeklyStatsTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ContainerAdStatisticsBinding((LinearLayout) rootView, adStatisticsChart,
          containerAdStatistics, containerPhoneViewLeads, containerStatsMessages,
          containerStatsPhoneViews, containerStatsViews, msgLabelTextView, msgTextView,
          phoneViewLeadsLabelTextView, phoneViewLeadsTextView, phoneViewsLabelTextView,
          phoneViewsTextView, scopeTextView, shareTextView, statisticsPhoneViewLeadsCheckBox,
          statisticsPhoneViewsCheckBox, statisticsSentMessagesCheckBox, statisticsViewsCheckBox,
          viewsLabelTextView, viewsTextView, weeklyStatsTextView);
    }
    // Only reached through a break; the resource name turns the numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers catching other exception types
    // will not see this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
