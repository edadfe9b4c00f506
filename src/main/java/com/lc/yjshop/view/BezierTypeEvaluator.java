/*
 * Quadratic Bézier evaluator: a fixed control point plus the animator's start and end.
 */
package com.lc.yjshop.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 二阶贝塞尔曲线：起点、控制点、终点
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF control;

    public BezierTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1 - t;
        PointF point = new PointF();
        // At t = 0.5 with x values 0, 100 and 100, the terms give 0 + 50 + 25 = 75.
        point.x = u * u * start.x + 2 * t * u * control.x + t * t * end.x;
        point.y = u * u * start.y + 2 * t * u * control.y + t * t * end.y;
        return point;
    }
}
