// Stand-in for MPAndroidChart (not served by Maven Central): the 3.0 form of a data value's label,
// which nextgenapp's statistics chart sets.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
