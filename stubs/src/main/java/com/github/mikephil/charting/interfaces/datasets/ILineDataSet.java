// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {
    int getEntryCount();
    Entry getEntryForIndex(int index);
    int getColor();
    int getCircleColor();
    float getLineWidth();
    boolean isDrawValuesEnabled();
    int getValueTextColor();
    float getValueTextSize();
}
