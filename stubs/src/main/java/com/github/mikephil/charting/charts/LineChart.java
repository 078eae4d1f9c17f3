// Stand-in for MPAndroidChart's LineChart (not served by Maven Central): a plain view that keeps the
// chart's settings and draws each series as a polyline within the left axis' range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private boolean logEnabled;

    public LineChart(Context context) { this(context, null); }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public LineData getData() { return data; }
    public void setData(LineData data) { this.data = data; }
    public void setNoDataText(String text) { this.noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public void setLogEnabled(boolean enabled) { this.logEnabled = enabled; }
    public boolean isLogEnabled() { return logEnabled; }

    public void clear() {
        data = null;
        invalidate();
    }

    /** No animation here: the chart is drawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, not even the no-data text that MPAndroidChart shows in
        // its place.
        if (data == null) return;
        // The y range comes only from the left axis' set bounds (0 to 1 unless set), not from the
        // data as MPAndroidChart does; with 0 and 100, an entry at y 25 is drawn a quarter of the
        // height up.
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        if (range <= 0f) return;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            if (entries.size() < 2) continue;
            float lastX = entries.get(entries.size() - 1).getX();
            if (lastX <= 0f) continue;
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            for (int i = 1; i < entries.size(); i++) {
                Entry a = entries.get(i - 1), b = entries.get(i);
                canvas.drawLine(x(a, lastX), y(a, range), x(b, lastX), y(b, range), paint);
            }
        }
    }

    private float x(Entry e, float lastX) { return e.getX() / lastX * getWidth(); }

    private float y(Entry e, float range) {
        return getHeight() - (e.getY() - axisLeft.getAxisMinimum()) / range * getHeight();
    }
}
