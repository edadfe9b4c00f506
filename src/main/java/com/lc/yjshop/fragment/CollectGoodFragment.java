/*
 * Shows a paged list of favourite goods, and is also the base of the followed-shops list through
 * the overridable hooks addHolder, load and cancel. Each page response updates currentPage, keeps
 * load-more on while items remain and passes the items to showList, which replaces or appends
 * them. In edit mode the bottom bar sends one cancel request for each checked row, and each
 * success reloads page 1. When hosted by MyCollectActivity and not hidden, showList also toggles
 * the activity's right button and posts the adapter on the default EventBus.
 */
package com.lc.yjshop.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.activity.MyCollectActivity;
import com.lc.yjshop.conn.CancelCollectGoodPost;
import com.lc.yjshop.conn.CollectGoodListPost;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.listener.ShopCarCallBack;
import com.lc.yjshop.recycler.item.CollectGoodItem;
import com.lc.yjshop.view.CheckView;
import com.lc.yjshop.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏的商品：分页列表，点商品看详情；“编辑”后勾选商品再删除，即取消收藏
 */
public class CollectGoodFragment extends AppV4Fragment {

    protected SmartRefreshLayout refreshLayout;
    protected BaseCarAdapter adapter;
    private CollectionBarBottomView bottomView;
    private View empty;
    /**
     * Last page number the server confirmed; load(1) asks for the page after it. Subclasses update
     * it from their own responses.
     */
    protected int currentPage = 1;

    private CollectGoodListPost listPost = new CollectGoodListPost(new AsyCallBack<CollectGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CollectGoodListPost.Info info) throws Exception {
            currentPage = info.current_page;
            // Example: total 25, current_page 2 and per_page 10 give 25 > 20, so load-more stays
            // on; with current_page 3, 25 > 30 is false and it turns off.
            refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // The type passed to execute in load() comes back here: 0 for a refresh and 1 for the
            // next page, and it tells showList whether to replace or append.
            showList(type, info.list);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both are finished because either gesture may have started this request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_good;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        // Views are found by id instead of through bound fields, so a subclass layout must use the
        // same ids.
        refreshLayout = view.findViewById(R.id.collect_refresh);
        bottomView = view.findViewById(R.id.collect_bottom);
        empty = view.findViewById(R.id.collect_empty);
        RecyclerView recyclerView = view.findViewById(R.id.collect_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseCarAdapter(getContext());
        // The holder registration is a hook; a subclass maps its own item type instead.
        addHolder(adapter);
        recyclerView.setAdapter(adapter);
        adapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean deleteType) {
                // The delete bar is shown only in edit mode.
                bottomView.setVisibility(deleteType ? View.VISIBLE : View.GONE);
            }
        });
        bottomView.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onDelete() {
                // Checked rows are collected first and each then gets its own cancel request;
                // every success reloads page 1, so n checked rows lead to n reloads.
                List<Item> selected = new ArrayList<>();
                for (Item item : adapter.getList()) {
                    // Rows are cast to the helper library's CarItem to read isCheck, which bind
                    // keeps in step with each row's check box.
                    if (((com.fenrilio.helper.adapter.CarItem) item).isCheck) {
                        selected.add(item);
                    }
                }
                for (Item item : selected) {
                    cancel(item);
                }
            }

            @Override
            public void onCheckChange(boolean check) {
                // The rows are redrawn so their check boxes pick up the new isCheck values.
                adapter.selectAll(check);
                adapter.notifyDataSetChanged();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(0);
            }
        });
        load(0);
    }

    protected void addHolder(BaseCarAdapter adapter) {
        adapter.addItemHolder(CollectGoodItem.class, GoodHolder.class);
    }

    /** type 0 第一页，1 下一页 */
    protected void load(int type) {
        // Example: after page 2 has loaded, load(1) asks for page 3 and load(0) asks for page 1.
        listPost.page = type == 0 ? 1 : currentPage + 1;
        // The type doubles as the request's type code, which comes back to the callback to choose
        // between replacing and appending.
        listPost.execute(type);
    }

    protected void cancel(Item item) {
        // Each item gets a new request with a fresh Refresh, so several cancels can be in flight
        // at once.
        CancelCollectGoodPost post = new CancelCollectGoodPost(new Refresh());
        post.goods_id = ((CollectGoodItem) item).goods_id;
        post.execute(getContext());
    }

    protected void showList(int type, List<? extends Item> list) {
        if (type == 0) {
            adapter.setList(list);
        } else {
            adapter.addList(list);
        }
        // Emptiness is judged on the adapter's whole list after the change, not on the page just
        // received.
        empty.setVisibility(adapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
        // Runs only when the fragment is not hidden, so a hidden fragment does not change the
        // activity's right button.
        if (getActivity() instanceof MyCollectActivity && !isHidden()) {
            ((MyCollectActivity) getActivity()).showRight(!adapter.getList().isEmpty());
            // An empty list leaves edit mode, since showRight was just given false.
            if (adapter.getList().isEmpty() && adapter.isDeleteType()) {
                adapter.deleteType(false);
            }
            // The adapter instance itself is posted as the event, so subscribers get this same
            // object.
            EventBus.getDefault().post(adapter);
        }
    }

    /** 取消收藏后重新加载 */
    protected class Refresh extends AsyCallBack<Info> {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Only code 0 reloads; this callback shows no message.
            if (info.code == 0) {
                load(0);
            }
        }
    }

    /** 列表行：编辑时显示勾选框 */
    static void bind(ViewHolder<?> holder, final AppRecyclerAdapter adapter, final com.fenrilio.helper.adapter.CarItem item,
                     String image, String name, String info) {
        View view = holder.itemView;
        CheckView check = view.findViewById(R.id.collect_item_check);
        // Visibility follows the adapter's edit flag at bind time, so a change of edit mode needs
        // a rebind to show or hide the boxes.
        check.setVisibility(((BaseCarAdapter) adapter).isDeleteType() ? View.VISIBLE : View.GONE);
        // The checked state lives on the item, not on the view: the box is restored from
        // item.isCheck and each change is written back, which keeps rows right when views are
        // recycled.
        check.setCheck(item.isCheck, false);
        check.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                item.isCheck = isCheck;
            }
        });
        GlideLoader.getInstance().get(adapter.context, image, (ImageView) view.findViewById(R.id.collect_item_image));
        ((TextView) view.findViewById(R.id.collect_item_name)).setText(name);
        ((TextView) view.findViewById(R.id.collect_item_info)).setText(info);
    }

    public static class GoodHolder extends ViewHolder<CollectGoodItem> {

        public GoodHolder(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_collect_list;
        }

        @Override
        public void load(int position, final CollectGoodItem item) {
            // The price is shown as ¥ followed by shop_price as given; for example, shop_price
            // "9.90" shows as ¥9.90.
            bind(this, adapter, item, item.file, item.goods_name, "¥" + item.shop_price);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GoodDeatilsActivity.StartActivity(context, item.goods_id);
                }
            });
        }
    }
}
