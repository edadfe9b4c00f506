/*
 * Finds ShopAdmissionActivity's two view fields in a source view and sends taps on join_home_now
 * to target.onClick through a debouncing listener. unbind reverses this and may be called only
 * once.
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

public class ShopAdmissionActivity_ViewBinding implements Unbinder {
    private ShopAdmissionActivity target;

    private View view7f0904b0;

    @UiThread
    public ShopAdmissionActivity_ViewBinding(ShopAdmissionActivity target) {
        // The one-argument form searches the activity's window decor view, so every id below must
        // be somewhere in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAdmissionActivity_ViewBinding(final ShopAdmissionActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        // The same View is stored in the field and in view7f0904b0, so unbind can later remove the
        // listener set on it.
        view = Utils.findRequiredView(source, R.id.join_home_now, "field 'mJoinHomeNow' and method 'onClick'");
        target.mJoinHomeNow = Utils.castView(view, R.id.join_home_now, "field 'mJoinHomeNow'", TextView.class);
        view7f0904b0 = view;
        // The anonymous listener holds the final target, so it keeps the activity reachable until
        // unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopAdmissionActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.mJoinHomeNow = null;

        view7f0904b0.setOnClickListener(null);
        view7f0904b0 = null;
    }
}
