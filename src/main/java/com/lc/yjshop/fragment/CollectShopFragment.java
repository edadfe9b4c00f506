/*
 * Reuses the favourite-goods screen for followed shops by overriding its hooks: its own layout, a
 * shop row holder, a shop list request and a cancel-follow request. The base class's views, paging
 * fields, showList and Refresh callback are used unchanged, so this layout needs the same view
 * ids.
 */
package com.lc.yjshop.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.NewShopActivity;
import com.lc.yjshop.conn.CancelCollectShopPost;
import com.lc.yjshop.conn.CollectShopListPost;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.entity.CollectShopBean;
import com.lc.yjshop.recycler.item.CollectShopItem;

/**
 * 关注的店铺：分页列表，点店铺进店；“编辑”后勾选店铺再删除，即取消关注
 */
public class CollectShopFragment extends CollectGoodFragment {

    /**
     * Kept apart from the base class's private listPost, which the overridden load never sends.
     */
    private CollectShopListPost listPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            // currentPage is taken from the page that was requested, not from the response.
            currentPage = listPost.page;
            // Same rule as the base class: load-more stays on while total exceeds current_page ×
            // per_page, read here from bean.result.
            refreshLayout.setEnableLoadMore(bean.result.total > bean.result.current_page * bean.result.per_page);
            showList(type, bean.result.data);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_shop;
    }

    @Override
    protected void addHolder(BaseCarAdapter adapter) {
        adapter.addItemHolder(CollectShopItem.class, ShopHolder.class);
    }

    @Override
    protected void load(int type) {
        listPost.page = type == 0 ? 1 : currentPage + 1;
        listPost.execute(type);
    }

    @Override
    protected void cancel(Item item) {
        CancelCollectShopPost post = new CancelCollectShopPost(new Refresh());
        // Shops are cancelled by store_id; the shared Refresh reloads page 1 on success.
        post.store_id = ((CollectShopItem) item).store_id;
        post.execute(getContext());
    }

    public static class ShopHolder extends ViewHolder<CollectShopItem> {

        public ShopHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_collect_list;
        }

        @Override
        public void load(int position, final CollectShopItem item) {
            // Uses the goods row layout; the third line shows the follower count, so collect 12
            // gives "12人关注".
            bind(this, adapter, item, item.logo, item.store_name, item.collect + "人关注");
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The shop is opened with store_id passed under the extra key
                    // integral_order_id.
                    context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
                }
            });
        }
    }
}
