// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float lineWidth = 1f; // dp
    private Integer circleColor; // null: same as the line colour

    public LineDataSet(List<Entry> entries, String label) { super(entries, label); }

    public void setLineWidth(float width) { lineWidth = width; }
    @Override public float getLineWidth() { return lineWidth; }
    public void setCircleColor(int color) { circleColor = color; }
    @Override public int getCircleColor() { return circleColor != null ? circleColor : getColor(); }
}
