/*
 * Abstract bottom sheet for picking a pay type per shop. The constructor lists the shops from a
 * ShopPayTypeItem with a divider item between each pair, and the adapter's OnChange callback
 * records the last chosen shop and type. Tapping complete writes that type into the chosen shop
 * and passes it to the subclass's onComplete. A tap on either the close view or complete then
 * dismisses the sheet.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yjshop.R;
import com.lc.yjshop.adapter.ShopPayTypeAdapter;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.item.ShopPayLineItem;
import com.lc.yjshop.recycler.item.ShopPayTypeItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public abstract class ShopPayTypeDialog extends BaseDialog implements View.OnClickListener {

    public List<Item> items = new ArrayList<>();

    public String Ptype;

    public TextView complete;

    public ImageView dis;

    public RecyclerView recyclerView;

    public ShopPayTypeAdapter shopPayTypeAdapter;

    public OrderShopItem shopPay;

    public ShopPayTypeDialog(Context context, ShopPayTypeItem item) {
        super(context);
        setContentView(R.layout.pay_type_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        recyclerView = findViewById(R.id.shop_type_rec);
        dis = findViewById(R.id.shop_type_dismiss);
        dis.setOnClickListener(this);
        complete = findViewById(R.id.shop_type_complete);
        complete.setOnClickListener(this);
        // A choice is kept only if the shop equals an entry of item.list; any other choice leaves
        // the last pick unchanged.
        recyclerView.setAdapter(shopPayTypeAdapter = new ShopPayTypeAdapter(context, new ShopPayTypeAdapter.OnChange() {
            @Override
            public void onType(OrderShopItem orderShopItem, String type) {
                if (orderShopItem != null) {
                    for (int i = 0; i < item.list.size(); i++) {
                        if (orderShopItem.equals(item.list.get(i))) {
                            shopPay = orderShopItem;
                            Ptype = type;
                        }
                    }
                }
            }
        }));
        recyclerView.setLayoutManager(shopPayTypeAdapter.verticalLayoutManager(context));

        ChangeUtils.setViewBackground(complete);

        // Every entry of item.list must be an OrderShopItem, or the cast throws. Three shops give
        // shop, line, shop, line, shop, line; the last line is removed below, leaving five rows.
        for (int i = 0; i < item.list.size(); i++) {
            items.add((OrderShopItem) item.list.get(i));
            items.add(new ShopPayLineItem());
        }
        // With an empty list there is nothing to remove; with one or more shops the trailing
        // divider goes.
        if (items.size() > 1)
            items.remove(items.size() - 1);
        shopPayTypeAdapter.setList(items);
    }

    public abstract void onComplete(OrderShopItem orderShopItem);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shop_type_complete) {
            if (shopPay != null)
                shopPay.payType = Ptype;
            // Receives null if no shop was chosen.
            onComplete(shopPay);
        }
        dismiss();
    }

    /**
     * Refreshes all rows after a caller changes items or the shops in it.
     */
    public void notifyList() {
        shopPayTypeAdapter.notifyDataSetChanged();
    }
}
