/*
 * Binds CollageDetailsActivity's recycler view and two RelativeLayouts from a root view, and sends
 * clicks on both layouts to the activity's onClick through ButterKnife's
 * DebouncingOnClickListener. The constructor fills the target's fields and keeps each clickable
 * view in a field of its own so that unbind can detach its listener later. unbind then nulls the
 * target's fields and can succeed only once.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;

public class CollageDetailsActivity_ViewBinding implements Unbinder {
    private CollageDetailsActivity target;

    private View view7f090910;
    private View view7f09090f;

    @UiThread
    public CollageDetailsActivity_ViewBinding(CollageDetailsActivity target) {
        // The one-argument form searches from the window's decor view, so every bound id must
        // already be in the activity's content. A required lookup throws an exception naming the
        // field if the id is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageDetailsActivity_ViewBinding(final CollageDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.collage_details_rec, "field 'xRecyclerView'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.pgxq_rl_share, "field 'mPgxqRlShare' and method 'onClick'");
        target.mPgxqRlShare = Utils.castView(view, R.id.pgxq_rl_share, "field 'mPgxqRlShare'", RelativeLayout.class);
        // Kept here because unbind must remove this listener; the activity's own field is nulled
        // separately.
        view7f090910 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pgxq_rl_more, "field 'mPgxqRlMore' and method 'onClick'");
        target.mPgxqRlMore = Utils.castView(view, R.id.pgxq_rl_more, "field 'mPgxqRlMore'", RelativeLayout.class);
        view7f09090f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageDetailsActivity target = this.target;
        // Clearing target on the first call makes any second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xRecyclerView = null;
        target.mPgxqRlShare = null;
        target.mPgxqRlMore = null;

        view7f090910.setOnClickListener(null);
        view7f090910 = null;
        view7f09090f.setOnClickListener(null);
        view7f09090f = null;
    }
}
