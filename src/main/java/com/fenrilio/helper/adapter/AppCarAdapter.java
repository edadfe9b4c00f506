/*
 * Cart adapter whose accounting() recomputes the total for each shop, writes it into the shop's
 * bottom item, refreshes the list and reports the grand total to onAccounting.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;

/**
 * 购物车/确认订单适配器：accounting() 按店铺汇总商品数量、金额与积分到店铺合计条目
 */
public class AppCarAdapter extends AppRecyclerAdapter {

    public AppCarAdapter(Context context) {
        super(context);
    }

    /** 汇总每个店铺的合计；不在所列店铺下的商品行（购物车）按勾选计入；返回总金额 */
    public float accounting() {
        float all = 0;
        for (Item item : list) {
            if (item instanceof ShopItem) {
                ShopItem shopItem = (ShopItem) item;
                float total = 0;
                float integral = 0;
                int count = 0;
                // Each good adds price×number and integral×number. For example, goods at 3.5×2 and
                // 1×4 give a total of 11 and a count of 6.
                for (GoodItem goodItem : shopItem.goods) {
                    total += goodItem.price * goodItem.number;
                    integral += goodItem.integral * goodItem.number;
                    count += goodItem.number;
                }
                if (shopItem.bottomItem != null) {
                    shopItem.bottomItem.total = total;
                    shopItem.bottomItem.integral_total = integral;
                    shopItem.bottomItem.count = count;
                }
                all += total;
            } else if (item instanceof GoodItem && ((GoodItem) item).isCheck && !list.contains(((GoodItem) item).shopItem)) {
                all += ((GoodItem) item).price * ((GoodItem) item).number;
            }
        }
        notifyDataSetChanged();
        onAccounting(all);
        return all;
    }

    /** 汇总完成 */
    protected void onAccounting(float total) {
    }
}
