package com.base.common.interpolator;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Quadratic Bezier evaluator: start and end come from the animator, the single control point is
 * fixed at construction.
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    public PointF controlPoint;
    public PointF tempPoint = new PointF();

    public PointFTypeEvaluator(PointF control) {
        this.controlPoint = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue,
                           PointF endValue) {
        return getBezierPoint(startValue, endValue, controlPoint, fraction);
    }

    /**
     * Get the appropriate coordinate value for the given partition ratio according to the quadratic Bezier curve formula
     *
     * @param p0         起点坐标
     * @param p1         终点坐标
     * @param p2         控制点坐标
     * @param proportion 当前动画执行的百分比
     * @return 当前百分比下对应的坐标
     */
    private PointF getBezierPoint(PointF p0, PointF p1, PointF p2, float proportion) {

        // Returns the shared tempPoint, so each call overwrites the previous result; copy it if it
        // must be kept.
        PointF point = tempPoint;
        // B(t) = (1-t)²·p0 + 2t(1-t)·p2 + t²·p1; at t = 0.5 the weights are 0.25, 0.5, 0.25.
        point.x = (1 - proportion) * (1 - proportion) * p0.x
                + 2 * proportion * (1 - proportion) * p2.x
                + proportion * proportion * p1.x;

        point.y = (1 - proportion) * (1 - proportion) * p0.y
                + 2 * proportion * (1 - proportion) * p2.y
                + proportion * proportion * p1.y;
        return point;
    }

}
