/*
 * Base for spring-driven views: the constructor attaches the subclass listener once, animateTo
 * retargets the spring, and jumpTo sets its value without animating.
 */
package com.fenrilio.helper.rebound.simple;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public abstract class SpringViewAnimator {
	public View view;
	public Spring	spring;

	public SpringViewAnimator(View view, Spring spring){
		this.view=view;
		this.spring=spring;
		// createListener runs before subclass constructor bodies assign their fields.
		this.spring.addListener(createListener());
	}
	protected abstract SimpleSpringListener createListener();

	public void animateTo(double position){
		spring.setEndValue(position);
	}

	public void jumpTo(double position){
		spring.setCurrentValue(position);
	}
}
