// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private boolean enabled = true;
    private boolean customMin, customMax;
    private float axisMinimum, axisMaximum;
    private int labelCount = 6;
    private float granularity = 1f;
    private int textColor = Color.BLACK;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f; // dp
    private boolean drawAxisLine = true, drawLabels = true, drawGridLines = true;
    private boolean centerAxisLabels;
    private IAxisValueFormatter valueFormatter;

    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabled() { return enabled; }
    /**
     * In MPAndroidChart, getAxisMinimum and getAxisMaximum report the range worked out from the
     * data. Here they return only what was set through these setters.
     */
    public void setAxisMinimum(float min) { axisMinimum = min; customMin = true; }
    public void setAxisMaximum(float max) { axisMaximum = max; customMax = true; }
    /** The value given to setAxisMinimum (0 when none was given). */
    public float getAxisMinimum() { return axisMinimum; }
    /** The value given to setAxisMaximum (0 when none was given). */
    public float getAxisMaximum() { return axisMaximum; }
    public boolean isAxisMinCustom() { return customMin; }
    public boolean isAxisMaxCustom() { return customMax; }
    public void setLabelCount(int count) { labelCount = count; }
    public int getLabelCount() { return labelCount; }
    public void setGranularity(float granularity) { this.granularity = granularity; }
    public float getGranularity() { return granularity; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public float getAxisLineWidth() { return axisLineWidth; }
    public void setDrawAxisLine(boolean draw) { drawAxisLine = draw; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawLabels(boolean draw) { drawLabels = draw; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawGridLines(boolean draw) { drawGridLines = draw; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setCenterAxisLabels(boolean center) { centerAxisLabels = center; }
    public boolean isCenterAxisLabelsEnabled() { return centerAxisLabels; }
    /**
     * getValueFormatter returns null until a formatter is set, while MPAndroidChart returns a
     * default formatter instead.
     */
    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
}
