// Stand-in for MPAndroidChart's LineDataSet: one line's points and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    /**
     * Only two modes here; MPAndroidChart also offers STEPPED and CUBIC_BEZIER.
     */
    public enum Mode { LINEAR, HORIZONTAL_BEZIER }

    private final List<Entry> entries;
    private IValueFormatter valueFormatter;
    private int color = 0xff8cebff;
    private int circleColor = 0xff8cebff;
    private float lineWidth = 1f;
    private int valueTextColor = 0xff000000;
    private float valueTextSize = 9f;
    private Mode mode = Mode.LINEAR;
    private boolean drawFilled;
    private int fillColor = 0xff8cebff;
    private Drawable fillDrawable;

    /**
     * The label is dropped here, unlike MPAndroidChart, which keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : entries;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /**
     * Null when none was set in this stub; MPAndroidChart then gives its default formatter.
     */
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Value text size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }
}
