// Stand-in for MPAndroidChart (not served by Maven Central): what both axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
}
