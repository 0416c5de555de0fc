// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<ILineDataSet> sets;

    public LineData(List<ILineDataSet> sets) {
        this.sets = sets == null ? new ArrayList<ILineDataSet>() : new ArrayList<>(sets);
    }

    public int getDataSetCount() { return sets.size(); }
    public ILineDataSet getDataSetByIndex(int index) { return sets.get(index); }
}
