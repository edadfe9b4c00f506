/*
 * Runs one shared loading animation held in static fields: either a rotation of an ImageView or
 * its frame-animation background. dismiss stops both and clears the fields.
 */
package com.lc.yjshop.utils;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class LoadingUtils {

    private static ObjectAnimator rotationAnimator;
    private static AnimationDrawable animationDrawable;

    public static void showRotationLoading(ImageView imageView) {
        if (rotationAnimator == null) {
            // Turns 0 to 360 degrees over 500 ms and plays once, because the repeat count is left
            // at its default.
            rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotation", new float[]{0.0f, 360.0f});
            rotationAnimator.setDuration(500);
            rotationAnimator.start();
        } else {
            // Moves the cached animator onto the new view, restarting it only if the earlier run
            // has ended.
            rotationAnimator.setTarget(imageView);
            if (!rotationAnimator.isRunning()) {
                rotationAnimator.start();
            }
        }
    }

    public static void showAnimationDrawableLoading(ImageView imageView) {
        if (animationDrawable == null) {
            // The background must be an AnimationDrawable. Until dismiss runs, later calls reuse
            // this drawable and ignore the view passed in.
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        } else {
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }


    public static void dismiss() {
        if (rotationAnimator != null) {
            if (rotationAnimator.isRunning()) {
                rotationAnimator.cancel();
            }
            rotationAnimator=null;
        }

        if (animationDrawable != null) {
            if (animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
            animationDrawable = null;
        }

    }
}
