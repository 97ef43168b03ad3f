// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// one of the chart's y axes.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
