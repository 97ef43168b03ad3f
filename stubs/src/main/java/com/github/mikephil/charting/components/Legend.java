// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves:
// the chart's legend (only whether it is shown).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
