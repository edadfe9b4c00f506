/*
 * Builds on AppCarAdapter for cart-like lists, adding an edit (delete) mode, select-all and
 * collection of the checked goods. Changes are reported to an optional ShopCarCallBack: each
 * switch of the mode, each select-all toggle and each recomputed total. selectAll marks every
 * CarItem and then calls the base class's accounting(). The onAccounting override reports the
 * total and whether every CarItem is now checked.
 */
package com.lc.yjshop.deleadapter;

import android.content.Context;

import com.fenrilio.helper.adapter.AppCarAdapter;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.lc.yjshop.listener.ShopCarCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车类列表（购物车、店铺购物车、收藏）的共同部分：编辑（删除）模式、全选、取已选商品，
 * 状态变化经 ShopCarCallBack 告诉页面
 */
public class BaseCarAdapter extends AppCarAdapter {
    /**
     * Starts false and changes only through deleteType(boolean).
     */
    private boolean deleteType;
    /**
     * May stay null; every use below is guarded.
     */
    protected ShopCarCallBack shopCarCallBack;

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> list, int number);
    }

    public BaseCarAdapter(Context context) {
        super(context);
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public boolean isDeleteType() {
        return deleteType;
    }

    public void deleteType(boolean deleteType) {
        this.deleteType = deleteType;
        // Rebinds every row so rows can reflect the new mode, and only then tells the callback.
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(deleteType);
        }
    }

    /**
     * 全部选中或全部取消，再重新合计
     */
    public void selectAll(boolean check) {
        for (Item item : getList()) {
            // Only CarItem rows carry a check flag; other Item types in the list are left alone.
            if (item instanceof CarItem) {
                ((CarItem) item).isCheck = check;
            }
        }
        // Totals are recomputed after all flags have changed, so the sum matches the new
        // selection.
        accounting();
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(check);
        }
    }

    /**
     * 交回已选中的商品和它们的件数之和
     */
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> selected = new ArrayList<>();
        int number = 0;
        for (Item item : getList()) {
            // Only checked GoodItem rows are collected; two checked goods with number 2 and 3 give
            // a list of two items and number 5.
            if (item instanceof GoodItem && ((GoodItem) item).isCheck) {
                selected.add((GoodItem) item);
                number += ((GoodItem) item).number;
            }
        }
        // Called synchronously; with nothing checked the callback gets an empty list and 0.
        callBack.onSelected(selected, number);
    }

    /** 合计后报告金额，以及是否每一行都已选中（全选勾跟随单行的勾） */
    @Override
    protected void onAccounting(float total) {
        if (shopCarCallBack != null) {
            shopCarCallBack.onTotalChange(total);
            boolean all = true;
            for (Item item : getList()) {
                // A row passes if it is not a CarItem or is checked, so one unchecked CarItem
                // makes all false, and a list with no CarItem reports true.
                all &= !(item instanceof CarItem) || ((CarItem) item).isCheck;
            }
            shopCarCallBack.onSelectAllChange(all);
        }
    }
}
