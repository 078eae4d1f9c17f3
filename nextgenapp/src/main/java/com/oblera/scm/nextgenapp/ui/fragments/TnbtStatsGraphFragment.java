/*
 * Shows one ad's daily statistics as a three-line chart inside a WebViewActivity. onCreate reads
 * the ad from the arguments and posts a statistics page event. onPrepareFragment fills the header
 * from argument strings and starts a GetGraphDataPresenter, which calls back onGraphDataRetrieved
 * or onErrorRetrieved. renderGraph builds views, phone views and mails series on a shared day
 * index, sets up the axes and wires one toggle button per series to the same LineData. The retry
 * button reruns startGraphPresenter, which replaces the presenter field, and a successful render
 * swaps the error view back for the chart.
 */
package com.oblera.scm.nextgenapp.ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.P;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.account.di.Injection;
import com.oblera.scm.nextgenapp.account.domain.model.GraphData;
import com.oblera.scm.nextgenapp.account.view.GetGraphDataPresenter;
import com.oblera.scm.nextgenapp.activities.WebViewActivity;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.common.BaseFragment;
import com.oblera.scm.nextgenapp.config.ApiConfig;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.views.GraphHeaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Shows daily views, phone views and messages for one ad as a line chart, with buttons that hide
 * or show each line.
 */
public class TnbtStatsGraphFragment extends BaseFragment implements GetGraphDataPresenter.View {

    public static final String STATS_LOCATION = "mi-cuenta/adstats/";

    /**
     * Stroke width applied to each of the three series in renderGraph.
     */
    public static final float LINE_WIDTH = 2f;
    /**
     * Upper bound for the left axis label count; smaller maxima use their own value as the count.
     */
    public static final int MAX_SECTIONS = 10;
    /**
     * Text size for the value labels drawn above each point, set once on the whole LineData.
     */
    public static final int TEXT_SIZE = 10;
    /**
     * Used for both the x and y animation in animateXY, so both axes animate over the same time.
     */
    public static final int ANIMATION_TIME = 2000;

    /**
     * Replaced by a new instance on every startGraphPresenter call, including each retry.
     */
    private GetGraphDataPresenter getGraphDataPresenter;
    /**
     * Read from the arguments in onCreate; used for the tracking event and the header image's
     * category code.
     */
    private Ad ad;

    @BindView(R.id.chart)
    LineChart chart;

    @BindView(R.id.tnbt_graph_item_header)
    GraphHeaderView itemHeaderView;

    @BindView(R.id.relative_error_message)
    RelativeLayout relativeErrorMessage;

    @BindView(R.id.linear_legends)
    LinearLayout linearLegends;

    @BindView(R.id.button_view_data_set)
    ImageButton buttonViewDataSet;

    @BindView(R.id.button_phone_view_data_set)
    ImageButton buttonPhoneViewDataSet;

    @BindView(R.id.button_mail_data_set)
    ImageButton buttonMailDataSet;

    @BindView(R.id.button_try_again)
    Button buttonTryAgain;


    /**
     * Sets no arguments, so the caller must attach a Bundle with the ad, "AD_ID", "AD_TITLE",
     * "AD_PRICE" and "AD_IMAGE" before the fragment is created, or onCreate and onPrepareFragment
     * fail.
     */
    public static Fragment newInstance() {
        return new TnbtStatsGraphFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Casts the host to WebViewActivity, so this fragment can only live in that activity;
            // elevation requires Lollipop.
            final Toolbar toolbar = ((WebViewActivity) getActivity()).getToolbar();
            if (toolbar != null) {
                toolbar.setElevation(0f);
            }
        }
        // Arguments must contain the ad; a missing Bundle throws here and a missing ad breaks the
        // header's category code.
        ad = getArguments().getParcelable(P.Fragments.AD);
        // Runs on every onCreate, so a recreated fragment posts the page event again.
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.PAGE_MY_STATISTICS)
                .setAd(ad)
                .build());
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.tnbt_stats_graph;
    }

    @Override
    protected void onPrepareFragment(@NonNull final View view) {
        super.onPrepareFragment(view);
        buttonTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                startGraphPresenter();
            }
        });
        // With the description off and empty no-data text, the chart shows nothing until data is
        // set.
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        itemHeaderView.setTitle(getArguments().getString("AD_TITLE"));
        itemHeaderView.setPrice(getArguments().getString("AD_PRICE"));
        itemHeaderView.setImage(getArguments().getString("AD_IMAGE"), ad.category.code);
        // Also called from the retry button, which builds a fresh presenter each time.
        startGraphPresenter();
    }

    private void startGraphPresenter() {
        // Each setter runs before initialize, so the presenter already has its view, invoker,
        // account id and ad id when initialize is called.
        getGraphDataPresenter = new GetGraphDataPresenter(Injection.provideGetGraphDataUseCase(ApiConfig.getInstance().getApiConfig(true)));
        getGraphDataPresenter.setUseCaseHandlerInvoker(Injection.provideUseCaseHandler());
        getGraphDataPresenter.setView(this);
        // The account comes from the account manager, while the ad id is the "AD_ID" argument, not
        // the parcelled ad.
        getGraphDataPresenter.setAccountId(M.getAccountManager().getAccountId());
        getGraphDataPresenter.setAdId(getArguments().getString("AD_ID"));
        getGraphDataPresenter.initialize();
    }

    @Override
    public void onGraphDataRetrieved(final GraphData graphData) {
        // Success callback from the presenter; all chart building happens in renderGraph.
        renderGraph(graphData);
    }

    private void renderGraph(final GraphData graphData) {
        // Shows the chart and legend row and hides the error view, undoing onErrorRetrieved after
        // a successful retry.
        if (chart != null) {
            chart.setVisibility(View.VISIBLE);
        }
        if (linearLegends != null) {
            linearLegends.setVisibility(View.VISIBLE);
        }
        if (relativeErrorMessage != null) {
            relativeErrorMessage.setVisibility(View.GONE);
        }
        // Four parallel lists from the daily grouping; the dates give x labels and the three count
        // lists give y values.
        final ArrayList<String> dateDataSet = graphData.getGroupedByDay().getDates();
        final ArrayList<Integer> viewsDataSet = graphData.getGroupedByDay().getViews();
        final ArrayList<Integer> phoneViewsDataSet = graphData.getGroupedByDay().getPhone_views();
        final ArrayList<Integer> mailsDataSet = graphData.getGroupedByDay().getMails();

        final int size = dateDataSet.size();
        // Maps each x index to a day/month label for the x axis formatter.
        final HashMap<Integer, String> dateMap = new HashMap<>();
        int i;
        // Key i matches the x value of the i-th entry below, so the axis formatter can look up the
        // label for each plotted day.
        for (i = 0; i < size; i++) {
            dateMap.put(i, formatDate(dateDataSet.get(i)));
        }

        final List<Entry> viewsEntries = new ArrayList<>();
        final List<Entry> phoneViewsEntries = new ArrayList<>();
        final List<Entry> mailsEntries = new ArrayList<>();

        // All three series are indexed by position in the views list, so the phone and mail lists
        // must be at least as long.
        for (i = 0; i < viewsDataSet.size(); i++) {
            // The x value is the list position, not a parsed date; the y value is the day's count.
            viewsEntries.add(new Entry(i, viewsDataSet.get(i)));
            phoneViewsEntries.add(new Entry(i, phoneViewsDataSet.get(i)));
            mailsEntries.add(new Entry(i, mailsDataSet.get(i)));
        }

        // Labels come from string resources, but the chart legend is disabled below, so they only
        // name the sets.
        final LineDataSet dataViewsSet = new LineDataSet(viewsEntries, getString(R.string.tnbt_visits));
        final LineDataSet dataPhoneViewsSet = new LineDataSet(phoneViewsEntries, getString(R.string.tnbt_tel_views));
        final LineDataSet dataMailsSet = new LineDataSet(mailsEntries, getString(R.string.tnbt_messages));

        // Each series draws its line and point circles in one colour from resources.
        final int dataColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
        final int phoneViewColor = ContextCompat.getColor(getActivity(), R.color.tnbt_graph);
        final int dataMailColor = ContextCompat.getColor(getActivity(), R.color.colorAccent);

        dataViewsSet.setColor(dataColor);
        dataViewsSet.setCircleColor(dataColor);
        dataViewsSet.setDrawCircleHole(false);
        dataViewsSet.setLineWidth(LINE_WIDTH);

        dataPhoneViewsSet.setColor(phoneViewColor);
        dataPhoneViewsSet.setCircleColor(phoneViewColor);
        dataPhoneViewsSet.setDrawCircleHole(false);
        dataPhoneViewsSet.setLineWidth(LINE_WIDTH);

        dataMailsSet.setColor(dataMailColor);
        dataMailsSet.setCircleColor(dataMailColor);
        dataMailsSet.setDrawCircleHole(false);
        dataMailsSet.setLineWidth(LINE_WIDTH);

        // One formatter instance is shared by all three sets.
        final IValueFormatter valueFormatter = new IValueFormatter() {
            @Override
            public String getFormattedValue(final float value, final Entry entry, final int dataSetIndex, final ViewPortHandler viewPortHandler) {
                // Counts are whole numbers, so labels drop the decimal part.
                return String.valueOf((int) value);
            }
        };

        dataViewsSet.setValueFormatter(valueFormatter);
        dataPhoneViewsSet.setValueFormatter(valueFormatter);
        dataMailsSet.setValueFormatter(valueFormatter);

        // This single LineData holds all three sets; the toggle listeners add and remove sets on
        // this same object.
        final LineData data = new LineData(dataViewsSet, dataPhoneViewsSet, dataMailsSet);
        data.setValueTextSize(TEXT_SIZE);

        // Labels sit below the chart and vertical grid lines are hidden.
        final XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(final float value, final AxisBase axis) {
                // An index outside the dates gives a null label.
                return dateMap.get((int) value);
            }
        });
        xAxis.setDrawGridLines(false);

        final YAxis leftAxis = chart.getAxisLeft();
        // Clears limit lines left on the axis from any earlier render.
        leftAxis.removeAllLimitLines();
        // The axis top equals the largest count; with all zeros or empty data it is 1.
        final float maximumValue = Math.max(getMaximumValue(viewsDataSet, phoneViewsDataSet, mailsDataSet), 1f);
        leftAxis.setAxisMaximum(maximumValue);
        // Caps labels at 10. Example: max 37 gives 10 labels, max 4 gives 4 labels.
        leftAxis.setLabelCount(maximumValue > MAX_SECTIONS ? MAX_SECTIONS : (int) maximumValue);
        // The axis always starts at zero, so counts are measured from the bottom.
        leftAxis.setAxisMinimum(0f);

        final YAxis rightAxis = chart.getAxisRight();
        // Only the left axis shows values.
        rightAxis.setEnabled(false);

        // The chart's own legend is hidden; the legend row with the toggle buttons is shown
        // instead.
        chart.getLegend().setEnabled(false);

        // Data is set before the listeners are attached, so a toggle always acts on data already
        // in the chart.
        chart.setData(data);

        // Each button gets its own set but the shared LineData, so pressing one button affects
        // only that line.
        buttonViewDataSet.setOnClickListener(getListener(dataViewsSet, data));
        buttonPhoneViewDataSet.setOnClickListener(getListener(dataPhoneViewsSet, data));
        buttonMailDataSet.setOnClickListener(getListener(dataMailsSet, data));

        // invalidate follows the animation setup so the chart redraws with the new data.
        chart.animateXY(ANIMATION_TIME, ANIMATION_TIME);
        chart.invalidate();
    }

    @NonNull
    private View.OnClickListener getListener(final LineDataSet dataSet, final LineData data) {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Toggle: a present set is removed and its button marked selected; pressing again
                // restores it.
                if (data.contains(dataSet)) {
                    // A removed set is only detached from the LineData; the listener keeps it for
                    // re-adding.
                    data.removeDataSet(dataSet);
                    view.setSelected(true);
                }
                else {
                    // addDataSet appends, so a restored line is drawn after the lines still
                    // present.
                    data.addDataSet(dataSet);
                    view.setSelected(false);
                }
                // Redraws after each toggle so the chart matches the current set list.
                chart.invalidate();
            }
        };
    }

    /**
     * Turns "yyyy-mm-dd" into "dd/mm", e.g. "2020-05-09" becomes "09/05"; any other shape is
     * returned unchanged.
     */
    private String formatDate(String date) {
        // Splits on every "-", so the date must have exactly three parts to be reformatted.
        final String[] segments = date.split("-");
        final StringBuilder stringBuilder = new StringBuilder();
        if (segments.length == 3) {
            // Day first, then month, with the year dropped.
            stringBuilder.append(segments[2]);
            stringBuilder.append("/");
            stringBuilder.append(segments[1]);
            date = stringBuilder.toString();
        }
        return date;
    }

    /**
     * Sorts the given lists in place to read the last element as the maximum, so their order is
     * changed afterwards.
     */
    private float getMaximumValue(final ArrayList<Integer> viewsDataSet, final ArrayList<Integer> phoneViewsDataSet, final ArrayList<Integer> mailsDataSet) {
        // Stays 0 when any list is empty; renderGraph then raises the axis maximum to 1.
        int max = 0;
        if (isEmptyStats(viewsDataSet, phoneViewsDataSet, mailsDataSet)) {
            // renderGraph calls this after building the entries, so the in-place sort does not
            // reorder plotted points. Example: views [3, 7, 1], phone views [2] and mails [5, 0]
            // sort to [1, 3, 7], [2] and [0, 5], whose last elements 7, 2 and 5 give 7.
            Collections.sort(viewsDataSet);
            Collections.sort(phoneViewsDataSet);
            Collections.sort(mailsDataSet);
            final int maxViews = viewsDataSet.get(viewsDataSet.size() - 1);
            final int maxPhoneViews = phoneViewsDataSet.get(phoneViewsDataSet.size() - 1);
            final int maxMails = mailsDataSet.get(mailsDataSet.size() - 1);
            max = Math.max(Math.max(maxViews, maxPhoneViews), maxMails);
        }
        return max;
    }

    /**
     * True only when all three lists have data, which guards the get(size - 1) calls above.
     */
    private boolean isEmptyStats(final ArrayList<Integer> viewsDataSet, final ArrayList<Integer> phoneViewsDataSet, final ArrayList<Integer> mailsDataSet) {
        // A single empty list makes this false, even if the other two have data.
        return viewsDataSet.size() > 0 && phoneViewsDataSet.size() > 0 && mailsDataSet.size() > 0;
    }

    /**
     * Hides chart and legends and shows the error view with its retry button.
     */
    @Override
    public void onErrorRetrieved() {
        // Null checks match renderGraph, so the two callbacks switch the same three views.
        if (chart != null) {
            chart.setVisibility(View.GONE);
        }
        if (linearLegends != null) {
            linearLegends.setVisibility(View.GONE);
        }
        if (relativeErrorMessage != null) {
            relativeErrorMessage.setVisibility(View.VISIBLE);
        }
    }
}
