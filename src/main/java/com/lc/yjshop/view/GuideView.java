/*
 * Onboarding pager that adds nothing to the Guide base class beyond passing the XML attributes.
 */
package com.lc.yjshop.view;

import android.content.Context;
import android.util.AttributeSet;

import com.fenrilio.helper.pager.Guide;

/**
 * 引导页
 */
public class GuideView extends Guide {

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
