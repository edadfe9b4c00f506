/*
 * Backs the shop's hot-category popup list. Each holder is built with a reference to this adapter,
 * and selectItem keeps at most one item marked before it tells the caller's callback which item
 * changed.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.fenrilio.helper.adapter.AppHolderAdapter;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.recycler.view.ShopHomeClassfyViewHolder;

/**
 * 店铺热门分类弹窗的列表，点一项选中并回调
 */
public class ShopHomeClassfyAdapter extends AppHolderAdapter<MultipleView> {
    private OnItemSeletcCallBack callBack;

    public interface OnItemSeletcCallBack {
        /**
         * isSeletc is the same flag that selectItem was given.
         */
        void onItemClick(MultipleView item, boolean isSeletc);
    }

    public ShopHomeClassfyAdapter(Context context, OnItemSeletcCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder<MultipleView> getHolder(int viewType) {
        return new ShopHomeClassfyViewHolder(this);
    }

    /**
     * Clears isSelect on every item in the adapter's list first, so after the call at most one
     * item is selected, and passing false leaves none. The list is redrawn before the callback
     * fires, so the callback sees the new flags.
     */
    public void selectItem(MultipleView item, boolean isSeletc) {
        for (MultipleView view : list) {
            view.isSelect = false;
        }
        item.isSelect = isSeletc;
        notifyDataSetChanged();
        callBack.onItemClick(item, isSeletc);
    }
}
