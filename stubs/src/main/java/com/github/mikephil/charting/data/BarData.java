// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BarData {
    private final List<BarDataSet> sets;
    private float barWidth = 0.85f; // in x units

    public BarData(BarDataSet... sets) {
        this.sets = sets == null ? new ArrayList<BarDataSet>() : new ArrayList<>(Arrays.asList(sets));
    }

    public void setBarWidth(float width) { barWidth = width; }
    public float getBarWidth() { return barWidth; }
    public int getDataSetCount() { return sets.size(); }
    public BarDataSet getDataSetByIndex(int index) { return sets.get(index); }

    public void setValueTextColor(int color) {
        for (BarDataSet s : sets) s.setValueTextColor(color);
    }

    public void setValueTextSize(float size) {
        for (BarDataSet s : sets) s.setValueTextSize(size);
    }
}
