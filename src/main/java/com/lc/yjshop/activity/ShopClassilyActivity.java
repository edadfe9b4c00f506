/*
 * Shows a store's goods categories in a pull-to-refresh list. onAsyLayoutInit binds the views,
 * prepares the recycler and turns off load-more. It then stores the "integral_order_id" extra as
 * shopClassfyPost.store_id and runs the request once. Each pull-to-refresh runs the same request
 * again with that stored id. The callback turns every entry of info.list into a row view chosen by
 * its item type. onEnd stops both the refresh and load-more indicators.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ShopClassfyPost;
import com.lc.yjshop.deleadapter.ShopAllGoodView;
import com.lc.yjshop.deleadapter.ShopClassfyOneView;
import com.lc.yjshop.deleadapter.ShopClassfySingleView;
import com.lc.yjshop.deleadapter.ShopClassfyTwoView;
import com.lc.yjshop.entity.ShopClassfyInfo;
import com.lc.yjshop.recycler.item.ShopAllGoodItem;
import com.lc.yjshop.recycler.item.ShopClassfyOneItem;
import com.lc.yjshop.recycler.item.ShopClassfySingleItem;
import com.lc.yjshop.recycler.item.ShopClassfyTwoItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {

    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.good_classfy));

        // The recycler must be set up before the first response adds rows to it.
        initRecyclerview(recyclerView);

        // With load-more off, onLoadMore below only stops the indicators and never requests data.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // store_id stays on the shared request object, so a refresh asks for the same
                // store as the first load.
                shopClassfyPost.execute();
            }
        });

        // The id has to be set before the first execute, or the first request goes out without it.
        shopClassfyPost.store_id = getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this,true);
    }



    public ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo info) throws Exception {
            if (info.code==0){
                // Entries are handled in list order. A ShopAllGoodItem goes through setList, and
                // the One and Two types go through addList. Any other entry is cast to
                // ShopClassfySingleItem, so it must be one or the cast throws ClassCastException.
                // For example, [ShopAllGoodItem, ShopClassfyOneItem, ShopClassfySingleItem] gives
                // one setList call and then two addList calls.
                for (int i=0;i<info.list.size();i++){

                    if (info.list.get(i) instanceof ShopAllGoodItem){
                        setList(new ShopAllGoodView(ShopClassilyActivity.this, (ShopAllGoodItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ShopClassfyOneItem ){
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this, (ShopClassfyOneItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof ShopClassfyTwoItem ){
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this, (ShopClassfyTwoItem) info.list.get(i)));
                    }else {
                        addList(new ShopClassfySingleView(ShopClassilyActivity.this, (ShopClassfySingleItem) info.list.get(i)));
                    }

                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // The indicators are stopped here and not in onSuccess, which leaves them running when
            // code is not 0.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
