/*
 * Fades a view with a rebound spring: the listener registered by the base constructor sets alpha
 * to 1 minus the spring value times scaleFactor.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SpringAlphaAnimator extends SpringViewAnimator {


    private float scaleFactor;

    public SpringAlphaAnimator(View view, Spring spring, float scaleFactor) {
        super(view, spring);
        this.scaleFactor = scaleFactor;
    }

    @Override protected SimpleSpringListener createListener() {
        return new SimpleSpringListener() {

            private float springValue;
            private float alpha;

            @Override public void onSpringUpdate(Spring spring) {
                springValue = (float) spring.getCurrentValue();
                // With scaleFactor 0.5, value 1 gives alpha 0.5 and value 0 gives 1; overshoot
                // past 0..1 is not clamped here.
                alpha = 1f - (springValue * scaleFactor);
                view.setAlpha(alpha);
            }
        };
    }
}
