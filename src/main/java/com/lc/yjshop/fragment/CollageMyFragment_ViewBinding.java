/*
 * Binds CollageMyFragment's views from the inflated layout and routes clicks on its four tab
 * layouts to the fragment's onClick. The constructor looks up each required view by id, casts it
 * to the field's type and stores it on the fragment. It also keeps the four tab views here, so
 * that unbind can detach their listeners. unbind clears every field it set and may be called only
 * once.
 */
package com.lc.yjshop.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollageMyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
     */
    private CollageMyFragment target;

    /**
     * These four fields hold the tab views that get click listeners, one per tab in the order all,
     * having, success and fail, so that unbind can remove the listeners.
     */
    private View view2131296770;
    private View view2131296773;
    private View view2131296776;
    private View view2131296772;

    @UiThread
    public CollageMyFragment_ViewBinding(final CollageMyFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view is not a MyRecyclerview,
        // and the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.collage_my_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
        view = Utils.findRequiredView(source, R.id.collage_my_all, "field 'mCollageMyAll' and method 'onClick'");
        target.mCollageMyAll = Utils.castView(view, R.id.collage_my_all, "field 'mCollageMyAll'", LinearLayout.class);
        view2131296770 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click has been
        // released on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_having, "field 'mCollageMyHaving' and method 'onClick'");
        target.mCollageMyHaving = Utils.castView(view, R.id.collage_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
        view2131296773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_success, "field 'mCollageMySuccess' and method 'onClick'");
        target.mCollageMySuccess = Utils.castView(view, R.id.collage_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
        view2131296776 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.collage_my_fail, "field 'mCollageMyFail' and method 'onClick'");
        target.mCollageMyFail = Utils.castView(view, R.id.collage_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
        view2131296772 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.collage_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollageMyFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mCollageMyAll = null;
        target.mCollageMyHaving = null;
        target.mCollageMySuccess = null;
        target.mCollageMyFail = null;
        target.smartRefreshLayout = null;

        // Removing the listeners stops the tab views from holding the fragment through the
        // anonymous listener classes.
        view2131296770.setOnClickListener(null);
        view2131296770 = null;
        view2131296773.setOnClickListener(null);
        view2131296773 = null;
        view2131296776.setOnClickListener(null);
        view2131296776 = null;
        view2131296772.setOnClickListener(null);
        view2131296772 = null;
    }
}
