/*
 * A vertical strip of 27 index letters that reports the letter under the finger. onSizeChanged
 * splits the view height into equal cells, and onDraw centers one letter in each cell and paints
 * the touched one white. onTouchEvent maps the finger's y position to a cell and notifies the
 * listener when the finger enters a new cell that is in range. touchIndex is the state that
 * drawing and touch handling share.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class QuickIndexBar extends View {

    private String[] letterArr = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
            "X", "Y", "Z"};
    private Paint paint;
    float cellHeight;//每个字母格子的高度
    int touchIndex = -1;//当前手指按下的格子的下标，默认为-1

    public QuickIndexBar(Context context) {
        super(context);
        init();
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QuickIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化对象
    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Uses the stored main text color string when it is non-empty and falls back to the
        // main_color resource otherwise; onDraw repeats this choice on every draw, so a changed
        // preference shows on the next redraw.
        paint.setColor(TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));//画笔颜色
        int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(26);
        paint.setTextSize(size);//画笔字体大小
        paint.setTextAlign(Paint.Align.CENTER);//设置文字居中对齐
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //控件的高除以字母的个数
        cellHeight = getMeasuredHeight() * 1.0f / letterArr.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //循环绘制字母表
        for (int i = 0; i < letterArr.length; i++) {
            //确定字母的中心位置
            float centerX = getMeasuredWidth() / 2;
            // drawText takes a baseline, so half the glyph height is added to the cell center;
            // with a 540 px height each cell is 20 px, and "A" (i = 1) with a 14 px glyph gets its
            // baseline at 10 + 7 + 20 = 37.
            float centerY = cellHeight / 2 + getTextHeight(letterArr[i]) / 2 + i *
                    cellHeight;
            paint.setColor(i == touchIndex ? Color.WHITE : TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString()));
            canvas.drawText(letterArr[i], centerX, centerY, paint);
        }
    }

    //获取字母的高度
    private int getTextHeight(String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                //得到当前字母的下标
                int index = (int) (event.getY() / cellHeight);
                // The listener fires only when the finger crosses into another cell, not on every
                // move within one.
                if (index != touchIndex) {
                    if (index >= 0 && index < letterArr.length) {//防止越界情况
                        //将index下标的字母通知给监听器
                        if (listener != null) {
                            String letter = letterArr[index];
                            listener.onLetterChange(letter);
                        }
                    }
                    // Stored even when out of range, so leaving the strip and coming back fires
                    // the listener again; an out-of-range index highlights no letter.
                    touchIndex = index;
                }
                break;
            case MotionEvent.ACTION_UP:
                touchIndex = -1;
                break;
        }
        //重绘字母表，触发onDraw()
        invalidate();
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true;
    }

    public void setList(List<Item> list) {
    }

    private OnLetterChangeListener listener;

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }
}
