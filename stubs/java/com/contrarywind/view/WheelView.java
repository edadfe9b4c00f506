// Stand-in for WheelView (com.contrarywind.view), the column of the options picker: draws its
// items with the chosen one in the middle between two divider lines; dragging or tapping moves
// the choice. Own code; the options picker stand-in is its only user besides the app's casts.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final List<Object> items = new ArrayList<>();
    private int textColorCenter = 0xff2a2a2a;
    private int textColorOut = 0xffa8a8a8;
    private float lineSpacingMultiplier = 1.6f;
    private int currentItem;
    private OnItemSelectedListener listener;
    private float downY;
    private float dragOffset;
    private boolean dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xffd5d5d5);
        setTextSize(18);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        currentItem = Math.max(0, Math.min(currentItem, items.size() - 1));
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    private float itemHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float center = getHeight() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, dividerPaint);
        float baseline = center - (textPaint.descent() + textPaint.ascent()) / 2 + dragOffset;
        for (int i = 0; i < items.size(); i++) {
            float y = baseline + (i - currentItem) * itemHeight;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            textPaint.setColor(i == currentItem ? textColorCenter : textColorOut);
            canvas.drawText(String.valueOf(items.get(i)), getWidth() / 2f, y, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                dragged = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                dragged |= Math.abs(dragOffset) > itemHeight / 4;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Release jumps straight to the item under the finger or the drag distance, with
                // no fling or scrolling animation, whereas the library's WheelView keeps scrolling
                // after a fling and settles on an item.
                int target = dragged
                        ? currentItem - Math.round(dragOffset / itemHeight)
                        : currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                dragOffset = 0;
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void select(int index) {
        int old = currentItem;
        setCurrentItem(index);
        if (currentItem != old && listener != null) {
            listener.onItemSelected(currentItem);
        }
    }
}
