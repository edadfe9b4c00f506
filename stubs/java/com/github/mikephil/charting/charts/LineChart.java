// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): a plain view that
// keeps its line data and draws each line (straight or smoothed), its fill, points, values and
// x-axis labels. No touch gestures or animation: the chart is drawn whole at once. Own code,
// written from the app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private LineData data;
    private boolean drawBorders;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Neither y axis is drawn here, and only axisLeft's minimum is used to place points, whereas
     * MPAndroidChart draws labels for both y axes by default.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * The legend is kept so the app can configure it, but it is never drawn here, whereas
     * MPAndroidChart draws it by default.
     */
    public Legend getLegend() {
        return legend;
    }

    /** The stand-in chart draws no caption; the description is accepted. */
    public void setDescription(Description description) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /** No dragging in this stand-in; the setting is accepted. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No scaling in this stand-in; the setting is accepted. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Draws the chart at once (no animation in this stand-in). */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Draws the chart at once (no animation in this stand-in). */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = 12 * density;
        boolean labels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        float labelHeight = labels ? xAxis.getTextSize() * density * 1.6f : 0;
        boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        RectF area = viewPortHandler.getContentRect();
        area.set(pad, pad + (top ? labelHeight : 0), getWidth() - pad, getHeight() - pad - (top ? 0 : labelHeight));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        if (drawBorders) {
            paint.setColor(0xffbfbfbf);
            canvas.drawRect(area, paint);
        }
        if (data == null || area.width() <= 0 || area.height() <= 0) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        xMin = xAxis.getAxisMinimum(xMin);
        yMin = axisLeft.getAxisMinimum(yMin);
        float xSpan = xMax > xMin ? xMax - xMin : 1;
        float ySpan = yMax > yMin ? yMax - yMin : 1;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        if (labels) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize() * density);
            float y = top ? area.top - labelHeight / 3 : area.bottom + labelHeight * 0.8f;
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += xAxis.getLabelStep()) {
                float px = area.left + (x - xMin) / xSpan * area.width();
                canvas.drawText(xAxis.getFormattedLabel(x), px, y, paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(px, area.top, px, area.bottom, paint);
                }
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getTextColor());
            float y = top ? area.top : area.bottom;
            canvas.drawLine(area.left, y, area.right, y, paint);
        }
        int index = 0;
        for (LineDataSet set : data.getDataSets()) {
            List<Entry> entries = set.getEntries();
            Path line = new Path();
            float lastX = 0, lastY = 0;
            for (int i = 0; i < entries.size(); i++) {
                float px = area.left + (entries.get(i).getX() - xMin) / xSpan * area.width();
                float py = area.bottom - (entries.get(i).getY() - yMin) / ySpan * area.height();
                if (i == 0) {
                    line.moveTo(px, py);
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = (lastX + px) / 2;
                    line.cubicTo(midX, lastY, midX, py, px, py);
                } else {
                    line.lineTo(px, py);
                }
                lastX = px;
                lastY = py;
            }
            if (set.isDrawFilledEnabled() && !entries.isEmpty()) {
                Path fill = new Path(line);
                fill.lineTo(lastX, area.bottom);
                fill.lineTo(area.left + (entries.get(0).getX() - xMin) / xSpan * area.width(), area.bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) area.left, (int) area.top, (int) area.right, (int) area.bottom);
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor((set.getFillColor() & 0x00ffffff) | 0x55000000);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(set.getValueTextSize() * density);
            for (Entry e : entries) {
                float px = area.left + (e.getX() - xMin) / xSpan * area.width();
                float py = area.bottom - (e.getY() - yMin) / ySpan * area.height();
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, 3 * density, paint);
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, index, viewPortHandler)
                        : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, px, py - 6 * density, paint);
            }
            index++;
        }
    }
}
