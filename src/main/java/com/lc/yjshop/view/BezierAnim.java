/*
 * Overlay FrameLayout for an add-to-cart animation. A half-size copy of the product image is added
 * as a child and moved along a quadratic Bézier curve from the start view to the cart icon. The
 * copy is then removed, and afterwards the car view scales up from 0.6. Window positions are made
 * relative to this layout, so the copy only lines up when this layout covers both views.
 */
package com.lc.yjshop.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 加入购物车动画层：商品图沿贝塞尔曲线飞到购物车图标，购物车随后弹一下
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param start  动画起点
     * @param end    购物车图标（终点）
     * @param image  要飞的商品图
     * @param number 购物车数量
     * @param car    购物车整体，结束时缩放
     * @param form   列表样式 "0" 列表 "1" 网格
     */
    public void startCartAnim(View start, ImageView end, ImageView image, TextView number, View car, String form) {
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        int[] myLoc = new int[2];
        start.getLocationInWindow(startLoc);
        end.getLocationInWindow(endLoc);
        getLocationInWindow(myLoc);
        PointF startF = new PointF(startLoc[0] - myLoc[0], startLoc[1] - myLoc[1]);
        PointF endF = new PointF(endLoc[0] - myLoc[0], endLoc[1] - myLoc[1]);
        // The control point takes the end's x and the start's y. Start (100, 400) and end (600,
        // 50) give control (600, 400), so the path leaves horizontally and arrives vertically.
        PointF controlF = new PointF(endF.x, startF.y);

        final ImageView flying = new ImageView(getContext());
        flying.setImageDrawable(image.getDrawable());
        // Half the source size, but at least 1 px, so an image that has not been laid out yet
        // still gets valid layout params.
        addView(flying, new LayoutParams(Math.max(image.getWidth() / 2, 1), Math.max(image.getHeight() / 2, 1)));
        flying.setX(startF.x);
        flying.setY(startF.y);

        ValueAnimator move = ValueAnimator.ofObject(new BezierTypeEvaluator(controlF), startF, endF);
        move.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                flying.setX(pointF.x);
                flying.setY(pointF.y);
            }
        });
        move.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(flying);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(car, "scaleX", 0.6f, 1.0f))
                .with(ObjectAnimator.ofFloat(car, "scaleY", 0.6f, 1.0f)).after(move);
        // The set's 800 ms applies to the move and to each scale animator.
        set.setDuration(800);
        set.start();
    }
}
