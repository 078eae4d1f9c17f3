// Stand-in for MPAndroidChart (not served by Maven Central): the x axis, its labels and grid.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean drawGridLines = true;
    private ValueFormatter valueFormatter;
    private IAxisValueFormatter axisValueFormatter;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    /**
     * Kept apart from the other form, so getValueFormatter never returns a formatter set here.
     */
    public void setValueFormatter(IAxisValueFormatter formatter) { this.axisValueFormatter = formatter; }
}
