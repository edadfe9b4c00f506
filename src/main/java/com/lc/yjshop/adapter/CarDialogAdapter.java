/*
 * Lists the goods in a store's cart inside NewShopCarDialog, with one CarDialogGoodView per
 * CarGoodItem. Tapping a check mark only changes the item locally and calls the adapter's
 * accounting(). The plus and minus buttons send an edit request with the new count, using the
 * guest request or the logged-in request depending on whether a token is stored. The item's count
 * changes only after the server replies with code 0; the adapter then recounts, redraws and posts
 * a ShopCarGood event.
 */
package com.lc.yjshop.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.EditCarNoLoginPost;
import com.lc.yjshop.conn.EditCarPost;
import com.lc.yjshop.deleadapter.BaseCarAdapter;
import com.lc.yjshop.dialog.NewShopCarDialog;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.ShopCarGood;
import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.adapter.ViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilFormat;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 店铺购物车弹窗的商品列表：勾选商品、加减数量（经购物车编辑请求保存）；l 即显示的列表
 */
public class CarDialogAdapter extends BaseCarAdapter {

    /**
     * The list getList() returned at construction time, which addList below fills.
     */
    public List<Item> l;
    public NewShopCarDialog dialog;

    /**
     * The item class is registered with its holder before the list is added, so every CarGoodItem
     * is bound by CarDialogGoodView.
     */
    public CarDialogAdapter(NewShopCarDialog dialog, List<CarGoodItem> list, Context context, VirtualLayoutManager layoutManager) {
        super(context);
        this.dialog = dialog;
        l = getList();
        addItemHolder(CarGoodItem.class, CarDialogGoodView.class);
        addList(list);
    }

    public static class CarDialogGoodView extends ViewHolder<CarGoodItem> {

        public CarDialogGoodView(AppRecyclerAdapter adapter, Context context, View itemView) {
            super(adapter, context, itemView);
        }

        @Override
        public int resourceId() {
            return R.layout.item_car_dialog_good;
        }

        @Override
        public void load(int position, final CarGoodItem item) {
            final ImageView check = itemView.findViewById(R.id.car_dialog_good_check);
            ImageView image = itemView.findViewById(R.id.car_dialog_good_image);
            ((TextView) itemView.findViewById(R.id.car_dialog_good_title)).setText(item.title);
            ((TextView) itemView.findViewById(R.id.car_dialog_good_attr)).setText(item.attr);
            ((TextView) itemView.findViewById(R.id.car_dialog_good_price)).setText("¥" + UtilFormat.getInstance().formatPrice(item.price));
            ((TextView) itemView.findViewById(R.id.car_dialog_good_number)).setText(item.number + "");
            GlideLoader.getInstance().get(context, item.thumb_img, image);
            // The icon reflects the item's current check state each time the row is bound.
            check.setImageResource(item.isCheck ? R.mipmap.choose_yes : R.mipmap.choose_no);
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only local state changes here; checking an item sends no request.
                    item.isCheck = !item.isCheck;
                    ((CarDialogAdapter) adapter).accounting();
                }
            });
            itemView.findViewById(R.id.car_dialog_good_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count is capped at the stock level: with number 3 and inventory 3, the
                    // tap does nothing.
                    if (item.number < item.inventory) {
                        edit(item, item.number + 1, "0");
                    }
                }
            });
            itemView.findViewById(R.id.car_dialog_good_min).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The count never drops below 1 from here: with number 1, the tap does
                    // nothing.
                    if (item.number > 1) {
                        edit(item, item.number - 1, "1");
                    }
                }
            });
        }

        /**
         * 保存新数量，成功后改条目并发出 ShopCarGood（"0" 加，"1" 减）
         */
        private void edit(final CarGoodItem item, final int number, final String type) {
            AsyCallBack<Info> callBack = new AsyCallBack<Info>() {
                @Override
                public void onSuccess(String toast, int what, Info info) throws Exception {
                    // The new count is written back only on code 0. On failure, the item and the
                    // screen keep the old value.
                    if (info.code == 0) {
                        item.number = number;
                        ((CarDialogAdapter) adapter).accounting();
                        ((CarDialogAdapter) adapter).notifyDataSetChanged();
                        EventBus.getDefault().post(new ShopCarGood(item, type));
                    }
                }
            };
            // No stored token means a guest cart. The request then carries login_cart_id instead
            // of cart_id and is filled and sent by fill().
            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                EditCarNoLoginPost post = new EditCarNoLoginPost(callBack);
                post.login_cart_id = item.cart_id;
                fill(post, item, number);
            } else {
                EditCarPost post = new EditCarPost(callBack);
                post.cart_id = item.cart_id;
                post.goods_id = item.goods_id;
                post.goods_name = item.title;
                post.file = item.file;
                // Price and count are sent as strings, and the count is the new target value
                // rather than the difference.
                post.price = "" + item.price;
                post.number = "" + number;
                post.inventory = item.inventory;
                post.products_id = item.products_id;
                post.attr = item.attr;
                post.goods_attr = item.goods_attr;
                post.execute();
            }
        }

        /**
         * Copies the same goods fields as the logged-in branch onto the guest request, then sends
         * it.
         */
        private void fill(EditCarNoLoginPost post, CarGoodItem item, int number) {
            post.goods_id = item.goods_id;
            post.goods_name = item.title;
            post.file = item.file;
            post.price = "" + item.price;
            post.number = "" + number;
            post.inventory = item.inventory;
            post.products_id = item.products_id;
            post.attr = item.attr;
            post.goods_attr = item.goods_attr;
            post.execute();
        }
    }
}
