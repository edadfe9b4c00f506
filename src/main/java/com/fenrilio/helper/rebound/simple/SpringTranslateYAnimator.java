/*
 * Slides a view vertically with a rebound spring, mapping spring values 0..1 linearly onto
 * translationY 0..offsetY.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SpringTranslateYAnimator extends SpringViewAnimator {

    /**
     * Public and read on every update, so changing it redirects the next frame.
     */
    public int offsetY;
    public SpringTranslateYAnimator(View view, Spring spring, int offsetY){
        super(view, spring);
        this.offsetY = offsetY;
    }

    @Override protected SimpleSpringListener createListener(){
        return new SimpleSpringListener(){

            @Override public void onSpringUpdate(Spring spring){
                // With offsetY 200, value 1 moves the view 200 px down and 0 returns it.
                view.setTranslationY((float)SpringUtil.mapValueFromRangeToRange(
                        (float)spring.getCurrentValue(), 0.0, 1.0, 0, offsetY));
            }
        };
    }
}
