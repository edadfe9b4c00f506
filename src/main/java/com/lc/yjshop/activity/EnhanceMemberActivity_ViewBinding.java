/*
 * Binds the views of an EnhanceMemberActivity layout to the activity's fields and sends clicks on
 * fifteen of them to the activity's single onClick method. The constructor looks up each required
 * view under a root view, casts it to the declared widget type and stores it on the target. For
 * each clickable view it also keeps the raw view in one of the view7f… fields and attaches a
 * debouncing click listener. unbind undoes this in order: it clears the target reference, nulls
 * every bound field on the activity, then detaches and drops each stored listener view. The
 * constructor must run first, and unbind may run only once, because a second call throws.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 加强会员
 * */
public class EnhanceMemberActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the activity's fields. It is null after unbind, and
     * unbind checks that null to detect a repeated call.
     */
    private EnhanceMemberActivity target;

    /**
     * Each of these fields keeps one view that received a click listener, so that unbind can
     * remove that listener later. The fields are set in the constructor and cleared in unbind, one
     * pair per clickable view.
     */
    private View view7f090167;
    private View view7f090156;
    private View view7f0900ad;
    private View view7f0900bc;
    private View view7f0900e7;
    private View view7f0900e6;
    private View view7f090160;
    private View view7f090159;
    private View view7f090109;
    private View view7f090126;
    private View view7f090170;
    private View view7f090142;
    private View view7f09018a;
    private View view7f09018d;
    private View view7f0903b4;

    @UiThread
    public EnhanceMemberActivity_ViewBinding(EnhanceMemberActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be attached to its window before this runs. Otherwise the required lookups below find
        // nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread, like all view access. The final target parameter is captured by
     * every anonymous listener below.
     */
    @UiThread
    public EnhanceMemberActivity_ViewBinding(final EnhanceMemberActivity target, View source) {
        this.target = target;
        // A scratch variable reused for each clickable view, between its lookup, its cast, its
        // storage in a view7f… field and its listener setup.
        View view;
        // findRequiredViewAsType throws if the id is not under source or the view is not a
        // TextView. The quoted field name appears in that error message, so the message points to
        // the activity field involved.
        target.value = Utils.findRequiredViewAsType(source, R.id.enhance_complete_value, "field 'value'", TextView.class);
        target.starttime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_starttime, "field 'starttime'", TextView.class);
        target.endtime = Utils.findRequiredViewAsType(source, R.id.enhance_complete_endtime, "field 'endtime'", TextView.class);
        // For clickable views the lookup and the cast are split. findRequiredView returns the
        // plain View, castView then checks its type, and the plain view is kept for the listener.
        view = Utils.findRequiredView(source, R.id.enhance_complete_account, "field 'mTaskCompleteAccount' and method 'onClick'");
        target.mTaskCompleteAccount = Utils.castView(view, R.id.enhance_complete_account, "field 'mTaskCompleteAccount'", RelativeLayout.class);
        view7f090167 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards to the same target.onClick with the clicked view.
                // onClick therefore has to tell sources apart by the view it receives, for example
                // by its id.
                target.onClick(p0);
            }
        });
        // The task rows below follow one pattern: a …Jf text view, a …Complete text view, then the
        // RelativeLayout row whose clicks go to onClick.
        target.mTaskWsgrxxJf = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_jf, "field 'mTaskWsgrxxJf'", TextView.class);
        target.mTaskWsgrxxComplete = Utils.findRequiredViewAsType(source, R.id.enhance_wsgrxx_complete, "field 'mTaskWsgrxxComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx' and method 'onClick'");
        target.mTaskWsgrxx = Utils.castView(view, R.id.enhance_wsgrxx, "field 'mTaskWsgrxx'", RelativeLayout.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBdsjhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_jf, "field 'mTaskBdsjhJf'", TextView.class);
        target.mTaskBdsjhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bdsjh_complete, "field 'mTaskBdsjhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_bdsjh, "field 'mTaskBdsjh' and method 'onClick'");
        target.mTaskBdsjh = Utils.castView(view, R.id.enhance_bdsjh, "field 'mTaskBdsjh'", RelativeLayout.class);
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskBddsfzhJf = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_jf, "field 'mTaskBddsfzhJf'", TextView.class);
        target.mTaskBddsfzhComplete = Utils.findRequiredViewAsType(source, R.id.enhance_bddsfzh_complete, "field 'mTaskBddsfzhComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh' and method 'onClick'");
        target.mTaskBddsfzh = Utils.castView(view, R.id.enhance_bddsfzh, "field 'mTaskBddsfzh'", RelativeLayout.class);
        view7f0900bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mTaskConsumption is bound with no …Jf or …Complete text views, unlike the rows around
        // it.
        view = Utils.findRequiredView(source, R.id.enhance_consumption, "field 'mTaskConsumption' and method 'onClick'");
        target.mTaskConsumption = Utils.castView(view, R.id.enhance_consumption, "field 'mTaskConsumption'", RelativeLayout.class);
        view7f0900e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskShoppingJf = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_jf, "field 'mTaskShoppingJf'", TextView.class);
        target.mTaskShoppingComplete = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_complete, "field 'mTaskShoppingComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_shopping, "field 'mTaskShopping' and method 'onClick'");
        target.mTaskShopping = Utils.castView(view, R.id.enhance_shopping, "field 'mTaskShopping'", RelativeLayout.class);
        view7f0900e6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enhance_more, "field 'mTaskMore' and method 'onClick'");
        target.mTaskMore = Utils.castView(view, R.id.enhance_more, "field 'mTaskMore'", RelativeLayout.class);
        view7f090160 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskSignJf = Utils.findRequiredViewAsType(source, R.id.enhance_sign_jf, "field 'mTaskSignJf'", TextView.class);
        target.mTaskSignComplete = Utils.findRequiredViewAsType(source, R.id.enhance_sign_complete, "field 'mTaskSignComplete'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_sign, "field 'mTaskSign' and method 'onClick'");
        target.mTaskSign = Utils.castView(view, R.id.enhance_sign, "field 'mTaskSign'", RelativeLayout.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskCommentJf = Utils.findRequiredViewAsType(source, R.id.enhance_comment_jf, "field 'mTaskCommentJf'", TextView.class);
        // Here the …Complete text view is itself clickable and is cast to TextView. Both it and
        // the mTaskComment row route to onClick.
        view = Utils.findRequiredView(source, R.id.enhance_comment_complete, "field 'mTaskCommentComplete' and method 'onClick'");
        target.mTaskCommentComplete = Utils.castView(view, R.id.enhance_comment_complete, "field 'mTaskCommentComplete'", TextView.class);
        view7f090109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enhance_comment, "field 'mTaskComment' and method 'onClick'");
        target.mTaskComment = Utils.castView(view, R.id.enhance_comment, "field 'mTaskComment'", RelativeLayout.class);
        view7f090126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTaskShareJf = Utils.findRequiredViewAsType(source, R.id.enhance_share_jf, "field 'mTaskShareJf'", TextView.class);
        target.mTaskBrowseJf = Utils.findRequiredViewAsType(source, R.id.enhance_browse_jf, "field 'mTaskBrowseJf'", TextView.class);
        // mTaskShareComplete and mTaskBrowseComplete are clickable TextViews. The mTaskShare row
        // bound further down gets no listener.
        view = Utils.findRequiredView(source, R.id.enhance_share_complete, "field 'mTaskShareComplete' and method 'onClick'");
        target.mTaskShareComplete = Utils.castView(view, R.id.enhance_share_complete, "field 'mTaskShareComplete'", TextView.class);
        view7f090170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete' and method 'onClick'");
        target.mTaskBrowseComplete = Utils.castView(view, R.id.enhance_browse_complete, "field 'mTaskBrowseComplete'", TextView.class);
        view7f090142 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound without a listener, so a click on this row does not reach target.onClick through
        // this class.
        target.mTaskShare = Utils.findRequiredViewAsType(source, R.id.enhance_share, "field 'mTaskShare'", RelativeLayout.class);
        // Typed as the refresh layout from the SmartRefreshLayout library, so the layout must
        // declare that widget for this id or the lookup throws.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.enhance_member_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // The three LinearLayout groups are bound only for the activity's own use and have no
        // click handling here.
        target.mTask1 = Utils.findRequiredViewAsType(source, R.id.enhance_1, "field 'mTask1'", LinearLayout.class);
        target.mTask2 = Utils.findRequiredViewAsType(source, R.id.enhance_2, "field 'mTask2'", LinearLayout.class);
        target.mTask3 = Utils.findRequiredViewAsType(source, R.id.enhance_3, "field 'mTask3'", LinearLayout.class);
        target.month = Utils.findRequiredViewAsType(source, R.id.enhance_shopping_month, "field 'month'", TextView.class);
        // The month, year and balance entries each pair a display TextView with a clickable
        // …Complete TextView that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.enhance_month_complete, "field 'monthComplete' and method 'onClick'");
        target.monthComplete = Utils.castView(view, R.id.enhance_month_complete, "field 'monthComplete'", TextView.class);
        view7f09018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.year = Utils.findRequiredViewAsType(source, R.id.enhance_year_month, "field 'year'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_year_complete, "field 'yearComplete' and method 'onClick'");
        target.yearComplete = Utils.castView(view, R.id.enhance_year_complete, "field 'yearComplete'", TextView.class);
        view7f09018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.balance = Utils.findRequiredViewAsType(source, R.id.enhance_browse_balance, "field 'balance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enhance_balance_complete, "field 'balanceComplete' and method 'onClick'");
        target.balanceComplete = Utils.castView(view, R.id.enhance_balance_complete, "field 'balanceComplete'", TextView.class);
        view7f0903b4 = view;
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
        // Copied into a local variable so that the field can be cleared at once while the local is
        // still used for the nulling below.
        EnhanceMemberActivity target = this.target;
        // A second unbind fails here with a clear message instead of a NullPointerException on an
        // already-cleared view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, which marks this binder as used even if a later step
        // throws.
        this.target = null;

        // After these lines the activity's view fields are null. Activity code that may run after
        // unbind, such as late callbacks, must check them before use.
        target.value = null;
        target.starttime = null;
        target.endtime = null;
        target.mTaskCompleteAccount = null;
        target.mTaskWsgrxxJf = null;
        target.mTaskWsgrxxComplete = null;
        target.mTaskWsgrxx = null;
        target.mTaskBdsjhJf = null;
        target.mTaskBdsjhComplete = null;
        target.mTaskBdsjh = null;
        target.mTaskBddsfzhJf = null;
        target.mTaskBddsfzhComplete = null;
        target.mTaskBddsfzh = null;
        target.mTaskConsumption = null;
        target.mTaskShoppingJf = null;
        target.mTaskShoppingComplete = null;
        target.mTaskShopping = null;
        target.mTaskMore = null;
        target.mTaskSignJf = null;
        target.mTaskSignComplete = null;
        target.mTaskSign = null;
        target.mTaskCommentJf = null;
        target.mTaskCommentComplete = null;
        target.mTaskComment = null;
        target.mTaskShareJf = null;
        target.mTaskBrowseJf = null;
        target.mTaskShareComplete = null;
        target.mTaskBrowseComplete = null;
        target.mTaskShare = null;
        target.smartRefreshLayout = null;
        target.mTask1 = null;
        target.mTask2 = null;
        target.mTask3 = null;
        target.month = null;
        target.monthComplete = null;
        target.year = null;
        target.yearComplete = null;
        target.balance = null;
        target.balanceComplete = null;

        // Each listener holds the activity through the captured target, so removing it breaks the
        // link from the view back to the activity. The field is then dropped as well.
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
        view7f0900bc.setOnClickListener(null);
        view7f0900bc = null;
        view7f0900e7.setOnClickListener(null);
        view7f0900e7 = null;
        view7f0900e6.setOnClickListener(null);
        view7f0900e6 = null;
        view7f090160.setOnClickListener(null);
        view7f090160 = null;
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f090109.setOnClickListener(null);
        view7f090109 = null;
        view7f090126.setOnClickListener(null);
        view7f090126 = null;
        view7f090170.setOnClickListener(null);
        view7f090170 = null;
        view7f090142.setOnClickListener(null);
        view7f090142 = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        // This is the last of fifteen pairs that match the fifteen setOnClickListener calls in the
        // constructor. A new clickable binding needs its own field, its assignment there and its
        // own pair here.
        view7f0903b4.setOnClickListener(null);
        view7f0903b4 = null;
    }
}
