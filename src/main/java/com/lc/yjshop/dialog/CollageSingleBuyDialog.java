/*
 * A bottom sheet dialog for buying a group-buy product on its own. The caller passes in the
 * product header and its attribute groups through addData, then opens the dialog with show. A
 * change of attribute rebuilds the chosen-value strings and sends imagePost to fetch the price,
 * stock and image for that combination; the reply fills currentInfo and the header views. The
 * quantity stepper is held to the header's purchase limit through currentNum. Confirm checks the
 * selection and quantity against currentInfo, requires a login, then sends confirmOrderBuyNowPost;
 * its reply gets a goods row and totals written in before SingleOrderActivity opens and the dialog
 * closes.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.SingleOrderActivity;
import com.lc.yjshop.adapter.GoodAttributeAdapter;
import com.lc.yjshop.conn.ConfirmOrderBuyNowPost;
import com.lc.yjshop.conn.GetPriceAndImagePost;
import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.recycler.item.GoodTitleItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.view.GoodAttributeViewHolder;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.Utils;
import com.lc.yjshop.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼单单独购买
 */

public class CollageSingleBuyDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.collage_single_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_single_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_single_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_single_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_single_dmj)
    TextView dmj;
    @BindView(R.id.collage_single_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_single_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_single_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_single_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_single_confirm)
    TextView mGoodAttributeConfirm;

    /**
     * Lists the attribute groups; its onSelected hook starts a new price lookup after each
     * selection change.
     */
    public GoodAttributeAdapter goodAttributeAdapter;

    /**
     * URL of the image on show: the header image at first, then the image from each successful
     * price reply.
     */
    public String currentImage;

    public GoodTitleItem goodTitleItem;

    /**
     * Last successful price and stock reply for the chosen combination. It is null before any
     * reply and again while a request runs, and getAttr reads null as "no attribute chosen" when
     * the product has attributes.
     */
    private GetPriceAndImagePost.Info currentInfo;

    /**
     * "2" for a distributor item, "1" for a distribution item, else "0"; it is only passed on to
     * SingleOrderActivity.
     */
    private String goods_type = "0";

    /**
     * Units already used plus the units on the stepper, checked against limitup_number. Example:
     * used 1, limit 3, stepper at 1: 1 < 3, so the stepper goes to 2 and currentNum becomes 3; the
     * next add fails 3 < 3 and shows the limit toast, so at most limit minus used can be bought.
     */
    public int currentNum = 0;

    /**
     * Product variant id sent to SingleOrderActivity; it starts from the header and is replaced by
     * each successful price reply.
     */
    private String products_id = "";

    public OnEditCallBack onEditCallBack;

    /**
     * setContentView must run before ButterKnife.bind, because binding looks up views in the
     * window; the adapter and stepper set-up that follows needs the bound fields, which are null
     * until then.
     */
    public CollageSingleBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_single_buy);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        ButterKnife.bind(this);
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {

                // The handler is created and not stored; the list returned by doHandler is what
                // doComplete receives.
                new UtilAsyHandler<List<String>>() {
                    @Override
                    protected List<String> doHandler() {
                        // Three strings built side by side: t for display, a with the values
                        // joined by commas, g with name:value pairs. Example: Color with Red
                        // selected and Size with L selected give t = “Red”     “L”     , a =
                        // "Red,L," and g = "Color:Red,Size:L,".
                        List<String> list = new ArrayList<>();
                        String g = "";
                        String a = "";
                        String t = "";
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < entity.list.size(); j++) {
                                GoodAttributeEntity.Attribute attribute = entity.list.get(j);
                                if (attribute.isSelect) {
                                    t += "“" + attribute.attr_value + "”     ";
                                    a += attribute.attr_value + ",";
                                    g += entity.attr_name + ":" + attribute.attr_value + ",";
                                    // Only the first selected value in a group counts.
                                    break;
                                }
                            }
                        }
                        // The test passes as soon as one value is picked. One character is cut
                        // from each string: the trailing comma of a and g, but only one of t's
                        // trailing spaces. With nothing picked, all three stay empty.
                        if (t.length() > 1) {
                            t = t.substring(0, t.length() - 1);
                            a = a.substring(0, a.length() - 1);
                            g = g.substring(0, g.length() - 1);
                        }
                        list.add(t);
                        list.add(a);
                        list.add(g);
                        return list;
                    }

                    @Override
                    protected void doComplete(List<String> result) {
                        // The result indexes are fixed: 0 is the display text, 1 the value list, 2
                        // the name:value list.
                        mGoodAttributeAttribute.setText("已选:   " + result.get(0));
                        String attr = result.get(1);
                        attr1 = result.get(2);
                        // The request is blocked only when the value count differs from the group
                        // count and a comma is present. Example: 3 groups with "Red,L" split into
                        // 2, so a toast shows. One value, or an empty string, has no comma and is
                        // sent as it is.
                        if (attr.split(",").length != goodAttributeAdapter.getCount() && attr.contains(",")) {
                            ToastUtils.showShort("商品属性出错");
                        } else {
                            imagePost.goods_attr = attr;
                            if (goodTitleItem != null) {

                                // Order of the checks sets precedence: bargain gives "3", then
                                // limit "4", then group "2", otherwise "1".
                                if (goodTitleItem.is_bargain) {
                                    imagePost.type = "3";
                                } else if (goodTitleItem.is_limit) {
                                    imagePost.type = "4";
                                } else if (goodTitleItem.is_group) {
                                    imagePost.type = "2";
                                } else {
                                    imagePost.type = "1";
                                }
                            } else {
                                imagePost.type = "1";
                            }
                            imagePost.execute(context, true);
                        }
                    }
                };
            }
        });
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                // Reads goodTitleItem, so addData must have supplied a header before the stepper
                // is used; a limit of 0 means no cap.
                if (goodTitleItem.limitup_number == 0) {
                    mGoodAttributeCalculate.setNumber(number + 1 + "");
                } else {
                    if (currentNum < goodTitleItem.limitup_number) {
                        int target = number + 1;
                        currentNum = goodTitleItem.limit_purchase_used + target;
                        mGoodAttributeCalculate.setNumber(target + "");

                    } else {
                        ToastUtils.showShort("已达到购买上限");
                    }
                }
                // Enables the minus button again after any add, because delNum turns it off at 1.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                // The count never goes below 1: pressing minus at 1 turns the minus button off
                // instead of changing the count.
                if (number > 1) {
                    currentNum--;
                    mGoodAttributeCalculate.setNumber((number - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }

            }
        });
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setTextColor(dmj);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
    }

    /**
     * name:value pairs from the last onSelected pass, copied into the order row's attr. addData
     * does not set it, so it stays "" until the user changes a selection.
     */
    public String attr1 = "";

    /**
     * Price and image lookup for one combination: goods_id is set in addData, and goods_attr and
     * type are set before each execute.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {

        @Override
        public void onStart(int what) throws Exception {
            // Clearing here means a confirm tapped during a request reports "请选择属性" instead of
            // checking stock that may no longer apply.
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Only code 0 is used; any other code leaves currentInfo null, so confirm stays
            // blocked for products that have attributes.
            if (info.code == 0) {
                if (goodTitleItem != null) {
                    // Copied into the header because the confirm path reads
                    // goodTitleItem.products_id, not this dialog's field.
                    goodTitleItem.products_id = info.products_id;
                }
                currentInfo = info;
                products_id = info.products_id;
                currentImage = info.image;
                //收到信息
                GlideLoader.getInstance().get(getContext(), currentImage, mGoodAttributeImage);
                if (goodTitleItem != null) {
                    // This text later serves as the order price: confirm splits it on the yen sign
                    // (U+00A5), so the price display must keep exactly one ¥ ahead of the number.
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.80f));
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                }
            }
        }
    });

    /**
     * 直接购买用到的类
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {


        // Turns the buy-now reply into the list that SingleOrderActivity shows, then opens that
        // screen.
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {

            //格式化数据
            if (info.code == 0) {
                // An exact class match, so a subclass of OrderShopItem at index 2 skips all the
                // row edits and the screen opens with the list as received.
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem item1 = (OrderShopItem) info.list.get(2);
                    OrderGoodItem orderGoodItem = new OrderGoodItem(item1);
                    // Fixes the shop row to a plain order: type "1" and no bargain or group
                    // activity ids.
                    item1.products_id = goodTitleItem.products_id;
                    item1.order_type = "1";
                    item1.cut_activity_id = "";
                    item1.group_activity_id = "";
                    orderGoodItem.goods_id = goodTitleItem.good_id;
                    orderGoodItem.title = goodTitleItem.title;
                    orderGoodItem.thumb_img = goodTitleItem.image;
                    orderGoodItem.attr = attr1;
                    orderGoodItem.goods_attr = imagePost.goods_attr;
                    orderGoodItem.isCar = false;
                    // Example of the price read: display text "¥12.50" splits into "" and "12.50",
                    // and index 1 gives 12.5.
                    orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    orderGoodItem.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("\u00A5")[1]);
                    // Insert the goods row at index 3. The bottom and summary rows are found by
                    // counting back from the end, so this shift does not move them.
                    info.list.add(3, orderGoodItem);
                    //改价格

                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        // Total is quantity times display price, for example 3 × 12.5 = 37.5, with
                        // a count of 3.
                        OrderBottomItem bottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        bottomItem.total = orderGoodItem.number * orderGoodItem.price;
                        bottomItem.count = orderGoodItem.number;
                    }
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        // The last row gets the same total, the goods id as id_set and the shop
                        // row's order type.
                        OrderPublicItem order = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        order.total = orderGoodItem.number * orderGoodItem.price;
                        order.id_set = orderGoodItem.goods_id;
                        order.order_type = item1.order_type;
                    }
                }
                // Passes the request fields that were sent, plus goods_type and products_id, to
                // the order screen.
                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goods_type, products_id);

                dismiss();

            }
        }
    });

    /**
     * Takes arguments in any order: a GoodTitleItem header, a String that is only logged, or a
     * List of attribute groups. The List branch chooses the price-request type from goodTitleItem,
     * so the header must come first or the type falls back to "1".
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object object = objects[i];
            if (object instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) object;
                products_id = goodTitleItem.products_id;
                currentNum = goodTitleItem.limit_purchase_used;
                // Shows the header's normal price until a price reply replaces it.
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.normalPrice, 0.80f));
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                // distributor is checked before distribution, so an item flagged as both gets "2".
                goods_type = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
                imagePost.goods_id = goodTitleItem.good_id;
                currentImage = goodTitleItem.image;
                GlideLoader.getInstance().get(object, currentImage, mGoodAttributeImage);
                // Only group items have the purchase limit set on the stepper itself.
                if (goodTitleItem.is_group) {
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 2);
                }
            } else if (object instanceof String) {
                try {
                    Log.e("addData: ", "String");
                } catch (Exception e) {
                }
            } else if (object instanceof List) {
                // Reads the groups' preselected values the same way onSelected does and requests
                // the price of that default combination.
                List<String> mList = new ArrayList<>();
                List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) object;
                goodAttributeAdapter.setList(list);
                // With no groups, t stays empty so no request is sent and currentInfo stays null;
                // getAttr skips its checks because the adapter count is 0.
                if (list.size() == 0) {
                    mGoodAttributeAttribute.setVisibility(View.GONE);
                }
                String g = "";
                String a = "";
                String t = "";
                for (int j = 0; j < list.size(); j++) {
                    GoodAttributeEntity entity = list.get(j);
                    for (int k = 0; k < entity.list.size(); k++) {
                        GoodAttributeEntity.Attribute attribute = entity.list.get(k);
                        if (attribute.isSelect) {
                            t += "“" + attribute.attr_value + "”     ";
                            a += attribute.attr_value + ",";
                            g += entity.attr_name + ":" + attribute.attr_value + ",";
                            break;
                        }
                    }
                }
                // Unlike onSelected, a request goes out here only when at least one value is
                // preselected.
                if (t.length() > 1) {
                    t = t.substring(0, t.length() - 1);
                    a = a.substring(0, a.length() - 1);
                    g = g.substring(0, g.length() - 1);
                    mList.add(t);
                    mList.add(a);
                    mList.add(g);
                    mGoodAttributeAttribute.setText("已选:   " + mList.get(0));
                    String attr = mList.get(1);
                    Log.e("doComplete: ", mList.get(2));
                    // The inverse of onSelected's error test; a mismatch here skips the request
                    // without any toast.
                    if (attr.split(",").length == goodAttributeAdapter.getCount() || !attr.contains(",")) {
                        imagePost.goods_attr = attr;
                        if (goodTitleItem != null) {
                            if (goodTitleItem.is_bargain) {
                                imagePost.type = "3";
                            } else if (goodTitleItem.is_limit) {
                                imagePost.type = "4";
                            } else if (goodTitleItem.is_group) {
                                imagePost.type = "2";
                            } else {
                                imagePost.type = "1";
                            }
                        } else {
                            imagePost.type = "1";
                        }
                        imagePost.execute(getContext(), false);
                    }
                }
            }
        }
    }

    /**
     * Stores the callback and then shows the dialog.
     */
    public void show(OnEditCallBack callBack) {
        this.onEditCallBack = callBack;
        super.show();
    }

    @OnClick({R.id.collage_single_close, R.id.collage_single_calculate, R.id.collage_single_confirm})
    @Override
    public void onClick(View v) {
        // Only confirm is handled here; the close click reaches dismiss().
        switch (v.getId()) {
            case R.id.collage_single_confirm:
                // Taps that come too fast after the last one are dropped without any message.
                if (Utils.notFastClick()) {
                    getAttr(0);
                } else {
                    return;
                }
                return;
        }
        dismiss();
    }

    /**
     * Only from == 0 goes on to login and ordering; the checks run for any value.
     */
    private void getAttr(int from) {
        new UtilAsyHandler<String>() {
            @Override
            protected String doHandler() {
                // Checks run only when the product has attributes. Without them the result is null
                // at once, and only the zero-count check in doComplete applies.
                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    // Example: 5 requested with stock 3 gives "该商品数量不足"; doComplete then sets the
                    // stepper to 3.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    // Each group needs a selected value; the first group without one names the
                    // error.
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        GoodAttributeEntity goodAttributeEntity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        boolean tag = false;
                        for (int j = 0; j < goodAttributeEntity.list.size(); j++) {
                            GoodAttributeEntity.Attribute attribute = goodAttributeEntity.list.get(j);
                            if (attribute.isSelect) {
                                tag = attribute.isSelect;
                            }
                        }
                        if (!tag) {
                            return "请选择" + goodAttributeEntity.attr_name;
                        }
                    }
                    return null;
                }
                return null;
            }

            @Override
            protected void doComplete(String result) {
                if (result == null) {
                    // Checked again because products without attributes skip the checks in
                    // doHandler.
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {

                        if (from == 0) {

                            //登录
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {

                                @Override
                                public void login(String token) {
                                    // The token from login goes into the request first; the
                                    // remaining fields come from the header, the stepper and the
                                    // price display.
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    // Parses the price from the display text the same way the
                                    // reply handler does, so the two always match.
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("\u00A5")[1];
                                    confirmOrderBuyNowPost.order_type = "1";
                                    confirmOrderBuyNowPost.execute();
                                }
                            }, 200);
                        }

                    }
                } else {
                    if (result.equals("该商品数量不足")) {
                        // Sets the stepper to the stock reported by the last price reply.
                        mGoodAttributeCalculate.setNumber(currentInfo.goodsNumber + "");
                        ToastUtils.showShort(result);
                    } else {
                        ToastUtils.showShort(result);
                    }
                }
            }
        };
    }

    public interface OnEditCallBack {
        void onEdit();
    }

    /**
     * Adds nothing to the base dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();

    }
}
