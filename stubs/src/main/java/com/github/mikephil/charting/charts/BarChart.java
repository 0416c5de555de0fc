// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /**
     * Puts entry k of every set side by side in group k. A group is
     * sets * (barWidth + barSpace) + groupSpace wide; each entry's x becomes the centre of its bar.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        BarData d = getData();
        // Without data this stub just returns, and it never checks that at least two sets exist;
        // MPAndroidChart throws in both cases. The library also calls notifyDataSetChanged
        // afterwards, where this stub only invalidates.
        if (d == null) return;
        float slot = d.getBarWidth() + barSpace;
        float groupWidth = d.getDataSetCount() * slot + groupSpace;
        for (int j = 0; j < d.getDataSetCount(); j++) {
            BarDataSet set = d.getDataSetByIndex(j);
            for (int k = 0; k < set.getEntryCount(); k++) {
                set.getEntryForIndex(k).setX(fromX + k * groupWidth + groupSpace / 2 + j * slot + slot / 2);
            }
        }
        invalidate();
    }

    @Override
    protected boolean isEmpty() {
        BarData d = getData();
        for (int j = 0; j < d.getDataSetCount(); j++) {
            if (d.getDataSetByIndex(j).getEntryCount() > 0) return false;
        }
        return true;
    }

    @Override
    protected float[] dataRange() {
        BarData d = getData();
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE, top = 0f;
        for (int j = 0; j < d.getDataSetCount(); j++) {
            BarDataSet set = d.getDataSetByIndex(j);
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                lo = Math.min(lo, e.getX());
                hi = Math.max(hi, e.getX());
                top = Math.max(top, e.getY());
            }
        }
        float half = d.getBarWidth() / 2;
        return new float[] {lo - half, hi + half, top};
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData d = getData();
        float half = d.getBarWidth() / 2;
        float base = py(Math.max(minY, Math.min(0f, maxY)));
        for (int j = 0; j < d.getDataSetCount(); j++) {
            BarDataSet set = d.getDataSetByIndex(j);
            for (int k = 0; k < set.getEntryCount(); k++) {
                BarEntry e = set.getEntryForIndex(k);
                float l = px(e.getX() - half), r = px(e.getX() + half), t = py(e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                canvas.drawRect(l, Math.min(t, base), r, Math.max(t, base), paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), (l + r) / 2, Math.min(t, base), set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }
}
