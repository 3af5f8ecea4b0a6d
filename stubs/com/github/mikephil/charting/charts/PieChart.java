// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting), which no registry we use serves:
// a view that holds its PieData and options and draws the slices as plain arcs around a hole; no
// animation, labels, highlighting or touch rotation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private PieData data;
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private boolean rotationEnabled = true;
    private float holeRadius = 50f;
    private int transparentCircleAlpha = 100;
    private boolean drawEntryLabels = true;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public PieChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public PieData getData() { return data; }

    public void setData(PieData data) { this.data = data; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public boolean isRotationEnabled() { return rotationEnabled; }

    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }

    public float getHoleRadius() { return holeRadius; }

    /** Radius of the centre hole in percent of the pie's radius. */
    public void setHoleRadius(float percent) { this.holeRadius = percent; }

    /**
     * The transparent circle alpha, the entry label flag, the rotation flag, the legend and the
     * description are stored but have no effect on drawing here, unlike in the library chart.
     */
    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }

    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        float sum = set.getYValueSum();
        if (sum <= 0f) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0f) return;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float start = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntries().get(i).getValue() / sum;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (holeRadius > 0f) {
            paint.setColor(Color.WHITE);
            // The hole is always white in this stub. The library chart lets callers set the hole
            // colour and also draws the transparent ring around the hole.
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }
}
