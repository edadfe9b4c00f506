// Stand-in for MPAndroidChart's YAxis: a vertical axis; its minimum sets the chart's lowest value.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
