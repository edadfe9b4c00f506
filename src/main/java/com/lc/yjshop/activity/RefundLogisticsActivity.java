/*
 * Opens the return-shipping page for an after-sale order by turning this screen's extras into the
 * ones ReturnActivity reads.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.recycler.item.MyOrderGoodItem;

/**
 * 退款详情里的"寄回商品"：即退货寄回页，售后单号在 integral_order_id，门店在 store_id（送货到门店时选门店用）
 */
public class RefundLogisticsActivity extends ReturnActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyOrderGoodItem item = new MyOrderGoodItem();
        item.store_id = getIntent().getStringExtra("store_id");
        // Set before super.onCreate, so the parent already finds them on the intent; only store_id
        // is filled in.
        getIntent().putExtra("refundItem", item).putExtra("order_id", getIntent().getStringExtra("integral_order_id"));
        super.onCreate(savedInstanceState);
    }
}
