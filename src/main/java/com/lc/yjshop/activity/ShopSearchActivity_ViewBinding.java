/*
 * Connects ShopSearchActivity's four @BindView fields to views in its layout, and disconnects them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * The two-argument constructor looks up each id under that root and casts the view to the field's
 * type. unbind clears the stored target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package com.lc.yjshop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.yjshop.R;
import com.lc.yjshop.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 商家商品搜索
 */
public class ShopSearchActivity_ViewBinding implements Unbinder {
    private ShopSearchActivity target;

    @UiThread
    public ShopSearchActivity_ViewBinding(ShopSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopSearchActivity_ViewBinding(ShopSearchActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if an id is absent or has another view
        // type, so the layout must contain all four views.
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.title_right_delete, "field 'ivDelete'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title_keyword, "field 'title'", EditText.class);
        target.mSearchHotList = Utils.findRequiredViewAsType(source,R.id.shopsearch_hot_list,"field 'mSearchHotList'", MyTagFlowLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source,R.id.shopsearch_hot_refreshLayout,"field 'smartRefreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ShopSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDelete = null;
        target.title = null;
        target.mSearchHotList = null;
        target.smartRefreshLayout = null;
    }
}
