/*
 * Slides a view sideways with a rebound spring, mapping spring values 0..1 linearly onto
 * translationX 0..offsetX.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SpringTranslateXAnimator extends SpringViewAnimator {


	private int offsetX;

	public SpringTranslateXAnimator(View view, Spring spring, int offsetX) {
		super(view, spring);
		this.offsetX = offsetX;
	}

	@Override protected SimpleSpringListener createListener() {
		return new SimpleSpringListener() {
			@Override public void onSpringUpdate(Spring spring) {
				// With offsetX 300, value 1 puts the view 300 px right, 0.5 gives 150, and 0
				// returns it home.
				view.setTranslationX((float) SpringUtil.mapValueFromRangeToRange(
						(float) spring.getCurrentValue(), 0.0, 1.0, 0, offsetX));
			}
		};
	}
}
