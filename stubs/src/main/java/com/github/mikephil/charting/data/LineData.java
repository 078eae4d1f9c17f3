// Stand-in for MPAndroidChart (not served by Maven Central): the series a chart shows.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() { return dataSets; }

    /**
     * Skips a set already held; MPAndroidChart's ChartData adds it again.
     */
    public void addDataSet(LineDataSet dataSet) {
        if (!dataSets.contains(dataSet)) dataSets.add(dataSet);
    }

    public boolean contains(LineDataSet dataSet) { return dataSets.contains(dataSet); }

    public boolean removeDataSet(LineDataSet dataSet) { return dataSets.remove(dataSet); }

    public void setValueTextSize(float size) {
        for (LineDataSet set : dataSets) set.setValueTextSize(size);
    }
}
