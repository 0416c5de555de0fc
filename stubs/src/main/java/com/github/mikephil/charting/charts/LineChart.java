// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends Chart<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected boolean isEmpty() {
        LineData d = getData();
        for (int j = 0; j < d.getDataSetCount(); j++) {
            if (d.getDataSetByIndex(j).getEntryCount() > 0) return false;
        }
        return true;
    }

    @Override
    protected float[] dataRange() {
        LineData d = getData();
        float lo = Float.MAX_VALUE, hi = -Float.MAX_VALUE, top = 0f;
        for (int j = 0; j < d.getDataSetCount(); j++) {
            ILineDataSet set = d.getDataSetByIndex(j);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                lo = Math.min(lo, e.getX());
                hi = Math.max(hi, e.getX());
                top = Math.max(top, e.getY());
            }
        }
        return new float[] {lo, hi, top};
    }

    @Override
    protected void drawData(Canvas canvas) {
        LineData d = getData();
        for (int j = 0; j < d.getDataSetCount(); j++) {
            ILineDataSet set = d.getDataSetByIndex(j);
            if (set.getEntryCount() == 0) continue;
            Path path = new Path();
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                if (k == 0) path.moveTo(px(e.getX()), py(e.getY()));
                else path.lineTo(px(e.getX()), py(e.getY()));
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, paint);
            for (int k = 0; k < set.getEntryCount(); k++) {
                Entry e = set.getEntryForIndex(k);
                float x = px(e.getX()), y = py(e.getY());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor());
                // Circles have a fixed 3 dp radius and no hole, while MPAndroidChart sizes them
                // from the set's circle radius and draws a hole by default.
                canvas.drawCircle(x, y, dp(3), paint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e.getY(), x, y - dp(2), set.getValueTextColor(), set.getValueTextSize());
                }
            }
        }
    }
}
