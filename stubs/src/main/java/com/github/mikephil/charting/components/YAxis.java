// Stand-in for MPAndroidChart (not served by Maven Central): a y axis's range and label count.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /**
     * Fixed at 0 to 1 unless set, where MPAndroidChart computes the range from the data.
     */
    private float axisMinimum = 0f;
    private float axisMaximum = 1f;
    private int labelCount = 6;
    private final java.util.List<Float> limitLines = new java.util.ArrayList<>();

    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { this.labelCount = count; }
    public void removeAllLimitLines() { limitLines.clear(); }
}
