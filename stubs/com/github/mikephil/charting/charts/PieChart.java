/*
 * Stand-in for MPAndroidChart's PieChart (not served by any registry): a View that draws the slices
 * of its PieData in their colours, one arc per entry clockwise from the top, with the hole, each
 * slice's label and formatted value, and the description in the bottom right corner.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;

import java.util.List;

/**
 * Draws the pie, hole, per-slice label and value, and description on every onDraw from whatever
 * was last set. Unlike MPAndroidChart's PieChart, it draws no legend and has no touch rotation,
 * slice highlighting or animation.
 */
public class PieChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private String description = "";
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Values are shown as their share of the whole, in percent.
     */
    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    /**
     * In percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /**
     * In percent of the pie's radius.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
        invalidate();
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - 4 * density;
        // With no data, this stub draws only the description, while the library's chart writes its
        // no-data text instead.
        if (data != null && radius > 0) {
            List<Entry> entries = data.getDataSet().getEntries();
            int[] colors = data.getDataSet().getColors();
            float total = 0;
            for (Entry entry : entries) {
                total += entry.getVal();
            }
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setStyle(Paint.Style.FILL);
            float start = -90f;
            for (int i = 0; i < entries.size() && total > 0; i++) {
                float sweep = entries.get(i).getVal() / total * 360f;
                paint.setColor(colors[i % colors.length]);
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
            float inner = 0;
            if (drawHole) {
                paint.setColor(0x64FFFFFF);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
                inner = radius * Math.max(holeRadius, transparentCircleRadius) / 100f;
            }
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(data.getValueTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float labelRadius = (inner + radius) / 2f;
            start = -90f;
            for (int i = 0; i < entries.size() && total > 0; i++) {
                Entry entry = entries.get(i);
                float sweep = entry.getVal() / total * 360f;
                double middle = Math.toRadians(start + sweep / 2f);
                float x = cx + (float) (labelRadius * Math.cos(middle));
                float y = cy + (float) (labelRadius * Math.sin(middle));
                float shown = usePercentValues ? entry.getVal() / total * 100f : entry.getVal();
                String value = data.getValueFormatter() != null
                        ? data.getValueFormatter().getFormattedValue(shown)
                        : String.valueOf(shown);
                List<String> labels = data.getXVals();
                if (labels != null && entry.getXIndex() < labels.size()) {
                    canvas.drawText(String.valueOf(labels.get(entry.getXIndex())), x, y - paint.getTextSize() / 2f, paint);
                    y += paint.getTextSize();
                }
                canvas.drawText(value, x, y, paint);
                start += sweep;
            }
        }
        if (description != null && !description.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(9 * density);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - 4 * density, getHeight() - 4 * density, paint);
        }
    }
}
