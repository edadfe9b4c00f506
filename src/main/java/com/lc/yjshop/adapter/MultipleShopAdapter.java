/*
 * Holds a list of shops in which at most one is selected. Each row holder gets this adapter and
 * calls selectItem, which resets the flags, redraws the list and then reports the choice through
 * the callback given at construction.
 */
package com.lc.yjshop.adapter;

import android.content.Context;

import com.lc.yjshop.entity.MultipleShopView;
import com.lc.yjshop.recycler.view.MultipleShopViewHolder;
import com.fenrilio.helper.adapter.AppHolderAdapter;

/**
 * 商家收藏的店铺列表，点一项选中并回调
 */
public class MultipleShopAdapter extends AppHolderAdapter<MultipleShopView> {
    private OnItemSeletcCallBack callBack;

    public interface OnItemSeletcCallBack {
        void onItemClick(MultipleShopView item, boolean isSeletc);
    }

    public MultipleShopAdapter(Context context, OnItemSeletcCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected ViewHolder<MultipleShopView> getHolder(int viewType) {
        return new MultipleShopViewHolder(this);
    }

    /**
     * Every flag is cleared first, so choosing one shop drops any earlier choice, and passing
     * false leaves no shop selected. The list is redrawn before the callback runs, so the callback
     * sees the new state.
     */
    public void selectItem(MultipleShopView item, boolean isSeletc) {
        for (MultipleShopView view : list) {
            view.isSelect = false;
        }
        item.isSelect = isSeletc;
        notifyDataSetChanged();
        callBack.onItemClick(item, isSeletc);
    }
}
