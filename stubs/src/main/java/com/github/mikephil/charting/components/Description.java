// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Text drawn right-aligned at the given position (pixels), or at the bottom-right corner. */
public class Description {
    private String text = "";
    private int textColor = Color.BLACK;
    private float textSize = 8f; // dp
    private boolean positionSet;
    private float x, y;

    public void setText(String text) { this.text = text == null ? "" : text; }
    public String getText() { return text; }
    public void setTextColor(int color) { textColor = color; }
    public int getTextColor() { return textColor; }
    public void setTextSize(float size) { textSize = size; }
    public float getTextSize() { return textSize; }
    public void setPosition(float x, float y) { this.x = x; this.y = y; positionSet = true; }
    public boolean isPositionSet() { return positionSet; }
    public float getPositionX() { return x; }
    public float getPositionY() { return y; }
}
