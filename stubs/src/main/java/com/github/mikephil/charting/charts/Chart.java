// Stand-in for MPAndroidChart (written for this app from its own calls; not the library's code).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** Shared base: holds data, axes and description; draws the axes and lets subclasses draw data. */
public abstract class Chart<T> extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;
    private Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis is kept only so that calls on it work. Nothing reads it, so it is never
     * drawn, while MPAndroidChart draws a right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean touchEnabled = true, scaleEnabled = true;
    /** Plot area in pixels and the value ranges, worked out at the start of each onDraw. */
    protected float left, top, right, bottom, minX, maxX, minY, maxY;

    public Chart(Context context) { super(context); }
    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(T data) { this.data = data; invalidate(); }
    public T getData() { return data; }
    public void setDescription(Description d) { description = d != null ? d : new Description(); invalidate(); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    /**
     * Both flags are stored and never read, so this stub has no touch, drag or pinch handling. In
     * MPAndroidChart these flags switch its gestures.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }

    /** True when there is nothing to draw (data is known to be non-null). */
    protected abstract boolean isEmpty();
    /** {min x, max x, max y} of the data. */
    protected abstract float[] dataRange();
    protected abstract void drawData(Canvas canvas);

    protected float dp(float v) { return v * getResources().getDisplayMetrics().density; }
    protected float px(float x) { return left + (x - minX) / (maxX - minX) * (right - left); }
    protected float py(float y) { return bottom - (y - minY) / (maxY - minY) * (bottom - top); }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The no-data text here is "No chart data", where MPAndroidChart's default is "No chart
        // data available."
        if (data == null || isEmpty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] r = dataRange();
        minX = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : r[0];
        maxX = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : r[1];
        minY = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : 0f;
        maxY = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : r[2];
        if (!(maxX - minX > 1e-6f)) maxX = minX + 1f;
        if (!(maxY - minY > 1e-6f)) maxY = minY + 1f;
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        left = getPaddingLeft() + dp(yLabels ? 32 : 8);
        right = getWidth() - getPaddingRight() - dp(8);
        top = getPaddingTop() + dp(12);
        bottom = getHeight() - getPaddingBottom() - dp(20);
        if (right <= left || bottom <= top) return;
        drawYAxis(canvas);
        drawData(canvas);
        drawXAxis(canvas);
        drawDescription(canvas);
    }

    private void drawYAxis(Canvas canvas) {
        YAxis a = axisLeft;
        if (!a.isEnabled()) return;
        int n = Math.max(2, a.getLabelCount());
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < n; i++) {
            float v = minY + i * (maxY - minY) / (n - 1);
            float y = py(v);
            if (a.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(left, y, right, y, paint);
            }
            if (a.isDrawLabelsEnabled()) {
                IAxisValueFormatter f = a.getValueFormatter();
                paint.setColor(a.getTextColor());
                canvas.drawText(f != null ? f.getFormattedValue(v, a) : number(v), left - dp(4), y + dp(3), paint);
            }
        }
        if (a.isDrawAxisLineEnabled()) {
            paint.setColor(a.getAxisLineColor());
            paint.setStrokeWidth(dp(a.getAxisLineWidth()));
            canvas.drawLine(left, top, left, bottom, paint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        XAxis a = xAxis;
        if (!a.isEnabled()) return;
        IAxisValueFormatter f = a.getValueFormatter();
        float step = Math.max(a.getGranularity(), 1e-3f);
        while ((maxX - minX) / step > 100) step *= 2;
        float start = (float) Math.ceil(minX / step - 1e-4) * step;
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; ; i++) {
            float v = start + i * step;
            float at = a.isCenterAxisLabelsEnabled() ? v + step / 2 : v;
            if (at > maxX + 1e-4f) break;
            if (a.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                paint.setStrokeWidth(dp(0.5f));
                canvas.drawLine(px(v), top, px(v), bottom, paint);
            }
            // X labels are drawn only when a formatter was set; MPAndroidChart falls back to a
            // default number formatter.
            if (a.isDrawLabelsEnabled() && f != null) {
                paint.setColor(a.getTextColor());
                canvas.drawText(f.getFormattedValue(v, a), px(at), bottom + dp(14), paint);
            }
        }
        if (a.isDrawAxisLineEnabled()) {
            paint.setColor(a.getAxisLineColor());
            paint.setStrokeWidth(dp(a.getAxisLineWidth()));
            canvas.drawLine(left, bottom, right, bottom, paint);
        }
    }

    private void drawDescription(Canvas canvas) {
        Description d = description;
        if (d.getText().isEmpty()) return;
        paint.setColor(d.getTextColor());
        paint.setTextSize(dp(d.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        float x = d.isPositionSet() ? d.getPositionX() : getWidth() - getPaddingRight() - dp(4);
        float y = d.isPositionSet() ? d.getPositionY() : getHeight() - getPaddingBottom() - dp(4);
        canvas.drawText(d.getText(), x, y, paint);
    }

    /** Draws a data value centred just above the point (x, y) given in pixels. */
    protected void drawValue(Canvas canvas, float value, float x, float y, int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextSize(dp(sizeDp));
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(number(value), x, y - dp(4), paint);
    }

    protected static String number(float v) {
        return v == Math.round(v) ? String.valueOf(Math.round(v)) : String.format("%.1f", v);
    }
}
