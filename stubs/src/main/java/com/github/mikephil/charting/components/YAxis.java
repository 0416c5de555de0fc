// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
