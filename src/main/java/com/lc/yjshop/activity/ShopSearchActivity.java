/*
 * Shows a store's goods search screen: a keyword box in the title bar and a pull-to-refresh cloud
 * of hot-search tags loaded from the server. onCreate only sets the layout asynchronously.
 * onAsyLayoutInit then binds the views, installs a tag adapter over the shared list and fires the
 * first HotSearchPost. Each successful response refills that list in place and notifies the
 * adapter. Tapping a tag, or the right title button, opens ShopGoodActivity with the store_id
 * passed to this screen and the tapped or typed text as goods_name.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.HotSearchPost;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.flowlayout.MyFlowLayout;
import com.lc.yjshop.view.flowlayout.MyTagAdapter;
import com.lc.yjshop.view.flowlayout.MyTagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家商品搜索
 */
public class ShopSearchActivity extends BaseActivity {
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText title;

    @BindView(R.id.shopsearch_hot_list)
    MyTagFlowLayout mSearchHotList;
    /**
     * Shared by the tag adapter and the hot-search callback. The callback clears and refills this
     * same object instead of reassigning it, so the reference handed to MyTagAdapter at setup is
     * the one that changes.
     */
    public List<String> list = new ArrayList<>();
    /**
     * This is built when the activity is constructed, before any views are bound. Its callbacks
     * touch mSearchHotList and smartRefreshLayout, which works only because execute is first
     * called in onAsyLayoutInit, after ButterKnife.bind.
     */
    private HotSearchPost hotSearchPost = new HotSearchPost(new AsyCallBack<HotSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, HotSearchPost.Info info) throws Exception {
            // A nonzero code leaves the previous tags on screen and skips the adapter refresh.
            if (info.code == 0) {
                list.clear();
                list.addAll(info.list);
                mSearchHotList.getAdapter().notifyDataChanged();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs at the end of each request and closes both indicators, so a pull-down refresh
            // stops spinning whether or not the tags changed.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @BindView(R.id.shopsearch_hot_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_search);
    }

    @Override
    public void onSearchDelete(View view) {
        // Clears only the typed keyword; the hot tags stay as they are.
        title.setText("");
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must happen first, because every following line uses the bound fields.
        ButterKnife.bind(this);
        setRightName("搜索");
        title.setHint(R.string.search_good);
        ivDelete.setVisibility(View.VISIBLE);
        mSearchHotList.setAdapter(new MyTagAdapter<String>(list) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int selectPosition) {
                TextView tv = new TextView(context);
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(18),
                        ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled value from getSize(24) is
                // applied as raw pixels. The padding is likewise scaled, 18 on the left and right
                // and 9 on the top and bottom.
                tv.setTextSize(0, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s);
                return tv;
            }
        });
        mSearchHotList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // store_id is forwarded from the Intent that opened this screen, goods_name is the
                // tapped tag's text and classify_id is empty. These are the same extras that
                // onRightClick sends.
                startActivity(new Intent(ShopSearchActivity.this, ShopGoodActivity.class)
                        .putExtra("store_id", getIntent().getStringExtra("store_id"))
                        .putExtra("goods_name", list.get(position))
                        .putExtra("classify_id", ""));
                // Returning true reports the tap as handled.
                return true;
            }
        });

        // Only pull-down refresh is used. Load-more is disabled, and onLoadMore below just closes
        // both indicators if it ever fires.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Re-requests the tags with false as the second argument, where the first load
                // below passes true.
                hotSearchPost.execute(context, false);
            }
        });

        // type is set once, before the first execute, so every later refresh reuses "1".
        hotSearchPost.type = "1";
        hotSearchPost.execute(context, true);
    }

    /**
     * 设置阴影
     */
    private void setTab(ViewGroup tabFater, boolean checked) {
        // Expects child 0 to be the TextView label and child 1 the shadow view. When checked, both
        // get theme colours through ChangeUtils; otherwise the label gets blacke6 text and the
        // shadow an opaque white background. Any exception, such as a ClassCastException from an
        // unexpected child, is ignored.
        try {
            TextView name = (TextView) tabFater.getChildAt(0);
            View shadow = tabFater.getChildAt(1);
            if (checked) {
                ChangeUtils.setTextColor(name);
                ChangeUtils.setViewBackground(shadow);
            } else {
                name.setTextColor(getResources().getColor(R.color.blacke6));
                shadow.setBackgroundColor(0xffffffff);
            }
        } catch (Exception e) {
        }
    }

    private void sethistory() {

    }

    /**
     * 门店搜索
     */
    @Override
    public void onRightClick(View view) {
        // Searches with the trimmed keyword. An empty box still opens ShopGoodActivity, with an
        // empty goods_name.
        startActivity(new Intent(this, ShopGoodActivity.class)
                .putExtra("store_id", getIntent().getStringExtra("store_id"))
                .putExtra("goods_name", title.getText().toString().trim())
                .putExtra("classify_id", ""));
    }
}
