/*
 * Abstract callback whose four methods all have empty bodies, so a subclass overrides only the
 * events it needs and the rest are silently ignored.
 */
package com.lc.yjshop.listener;

/**
 * 购物车状态变化回调：删除模式、全选状态、合计金额、结算完成
 */
public abstract class ShopCarCallBack {

    public void onDeleteTypeChange(boolean deleteType) {
    }

    public void onSelectAllChange(boolean isSelectAll) {
    }

    public void onTotalChange(float totalPrice) {
    }

    public void onAccountingEnd() {
    }
}
