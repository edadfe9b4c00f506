/*
 * Connects ShouYinActivity's four bound views and routes taps on the bottom price button to its
 * onClick. The one-argument constructor searches from the window's decor view. The button is kept
 * in a field so that unbind can remove its listener. unbind clears the target before anything
 * else, so calling it twice throws IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

/**
 * 收银台
 */
public class ShouYinActivity_ViewBinding implements Unbinder {
    private ShouYinActivity target;

    private View view2131299251;

    @UiThread
    public ShouYinActivity_ViewBinding(ShouYinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShouYinActivity_ViewBinding(ShouYinActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mSytTvPrice = Utils.findRequiredViewAsType(source, R.id.syt_tv_price, "field 'mSytTvPrice'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.syt_tv_rec, "field 'recyclerView'", MyRecyclerview.class);
        // The bottom button is looked up once as a plain View. It then serves both as the
        // mSytBottomPrice field, after castView checks that it is a TextView, and as the click
        // source.
        View view = Utils.findRequiredView(source, R.id.syt_bottom_price, "field 'mSytBottomPrice' and method 'onClick'");
        target.mSytBottomPrice = Utils.castView(view, R.id.syt_bottom_price, "field 'mSytBottomPrice'", TextView.class);
        view2131299251 = view;
        // DebouncingOnClickListener drops a tap that follows another too closely before it reaches
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShouYinActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mSytTvPrice = null;
        target.recyclerView = null;
        target.mSytBottomPrice = null;

        // The listener is removed before the reference is dropped, so the button no longer calls
        // into the unbound activity.
        view2131299251.setOnClickListener(null);
        view2131299251 = null;
    }
}
