// Stand-in for MPAndroidChart (not served by Maven Central): the chart's drawing area, handed to
// value formatters.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
