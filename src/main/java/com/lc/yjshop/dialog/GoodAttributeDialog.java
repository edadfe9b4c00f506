/*
 * A bottom-anchored dialog where the user picks a product's attribute values and quantity, then
 * adds it to the cart, edits an existing cart line, buys now, rush-buys a limited item or starts a
 * bargain. addData fills the views from whichever item object is passed and copies its ids, names
 * and files into the request objects held as fields. Each attribute choice writes the joined
 * selection into all those requests and runs imagePost, whose response sets currentInfo with the
 * combination's price, image, stock and products_id. The button handlers check currentInfo and the
 * counter before firing a request, and their success handlers call the callback given to
 * show(...).
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.CutDetailsActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.SingleOrderActivity;
import com.lc.yjshop.adapter.CarGoodItem;
import com.lc.yjshop.adapter.GoodAttributeAdapter;
import com.lc.yjshop.conn.AddCarNoLoginPost;
import com.lc.yjshop.conn.AddCarPost;
import com.lc.yjshop.conn.BaseAsyPostForm;
import com.lc.yjshop.conn.ConfirmOrderBuyNowPost;
import com.lc.yjshop.conn.CutNowPost;
import com.lc.yjshop.conn.EditCarNoLoginPost;
import com.lc.yjshop.conn.EditCarPost;
import com.lc.yjshop.conn.GetPriceAndImagePost;
import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.eventbus.CarRefresh;
import com.lc.yjshop.recycler.item.CollectGoodItem;
import com.lc.yjshop.recycler.item.CutOrderItem;
import com.lc.yjshop.recycler.item.GoodTitleItem;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.recycler.view.GoodAttributeViewHolder;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.utils.Utils;
import com.lc.yjshop.view.CalculateView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilAsyHandler;
import com.fenrilio.helper.util.UtilFormat;
import com.fenrilio.helper.view.AppAdaptList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one request object per server action as a field, so the values addData and the attribute
 * lookup write into them stay in place until a button finally executes one.
 */
public class GoodAttributeDialog extends BaseDialog
        implements View.OnClickListener {

    @BindView(R.id.good_attribute_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.good_attribute_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.good_attribute_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.good_attribute_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.good_attribute_listaddcar)
    TextView listaddcar;
    @BindView(R.id.good_attribute_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.good_attribute_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.good_attribute_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.good_attribute_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.good_attribute_add_car)
    TextView mGoodAttributeAddCar;
    @BindView(R.id.good_attribute_buy)
    TextView mGoodAttributeBuy;

    /**
     * Set by addData from a GoodTitleItem: is_distributor equal to "1" wins over is_distribution.
     * The value is passed on to SingleOrderActivity when a buy-now order opens.
     */
    public String goods_type = "0";//0是原本的  1是分销  2是区域分销

    public GoodAttributeAdapter goodAttributeAdapter;

    @BindView(R.id.good_attribute_confirm)
    TextView mGoodAttributeConfirm;
    @BindView(R.id.good_attribute_rush)
    TextView mGoodAttributeRush;
    @BindView(R.id.good_attribute_cutconfirm)
    TextView cutconfirm;

    /**
     * Null until imagePost succeeds, and set back to null whenever a lookup starts. A non-null
     * value means the current attribute combination is resolved, and the button handlers treat it
     * as the source of stock for their checks.
     */
    private GetPriceAndImagePost.Info currentInfo;
    /**
     * Cleared at the start of every imagePost success and refilled only when the response code is
     * 0. It is handed to the order line and to SingleOrderActivity after a buy-now.
     */
    private String products_id = "";
    /**
     * Stock count. addData seeds it from the item passed in, and a successful lookup overwrites
     * it. The limited-purchase branch of addNum uses it as a cap.
     */
    private int goods_number;

    /**
     * Set only by the cart branch of addData. Its presence makes the List branch preselect the
     * cart line's current values and selects the cart-pricing path in imagePost.
     */
    public CarGoodItem carGoodItem;
    /**
     * Set only by the detail-page branch of addData. It drives the price type of the lookup, the
     * limited-purchase counter rules and every buy-now field.
     */
    public GoodTitleItem goodTitleItem;

    /**
     * Last image shown: the item's image first, then the one for the resolved combination. The
     * order line built after buy-now uses it as its thumbnail.
     */
    public String currentImage;

    /**
     * Binds the layout with ButterKnife, then wires the attribute list and the quantity counter.
     * Items must be supplied afterwards through addData.
     */
    public GoodAttributeDialog(Context dialogContext) {
        super(dialogContext);
        setContentView(R.layout.dialog_good_attribute);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Anchors the window to the bottom edge so the dialog opens as a sheet under the product.
        window.setGravity(Gravity.BOTTOM);
        // The adapter calls onSelected after the user taps an attribute value. The dialog then
        // rebuilds the selection from the adapter's isSelect flags instead of tracking the tapped
        // value itself.
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                // doHandler builds the three selection strings and doComplete applies them. The
                // list it returns always holds exactly three entries.
                new UtilAsyHandler<List<String>>() {

                    @Override
                    protected List<String> doHandler() {

                        List<String> data = new ArrayList<>();
                        String attr_name = "";
                        String attr_value = "";
                        String attribute = "";
                        // In each attribute group the first selected value is taken. For example,
                        // Color with Red selected and Size with L selected give “Red”,“L” for
                        // display, "Red,L" for goods_attr and "Color:Red,Size:L" for attr.
                        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                            GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                            for (int j = 0; j < entity.list.size(); j++) {
                                GoodAttributeEntity.Attribute bean = entity.list.get(j);
                                if (bean.isSelect) {
                                    attr_value += "“" + bean.attr_value + "”,";
                                    attribute += bean.attr_value + ",";
                                    attr_name += entity.attr_name + ":" + bean.attr_value + ",";
                                    break;
                                }
                            }
                        }
                        // Strips the trailing comma from all three strings. With nothing selected
                        // they stay empty, which is why the length check guards the substring
                        // calls.
                        if (attr_value.length() > 1) {
                            attr_value = attr_value.substring(0, attr_value.length() - 1);
                            attribute = attribute.substring(0, attribute.length() - 1);
                            attr_name = attr_name.substring(0, attr_name.length() - 1);
                        }
                        data.add(attr_value);
                        data.add(attribute);
                        data.add(attr_name);
                        return data;
                    }

                    @Override
                    protected void doComplete(List<String> data) {
                        mGoodAttributeAttribute.setText(data.get(0) + "");
                        String goods_attr = data.get(1);
                        String attr = data.get(2);
                        Log.e("doComplete: ", attr);
                        // The lookup runs when the comma count matches the number of groups. A
                        // value without commas also passes, so a single selected value, or an
                        // empty string, triggers it too.
                        if (goods_attr.split(",").length == goodAttributeAdapter.getCount() || !goods_attr.contains(",")) {

                            // The same selection goes into every request, so whichever action
                            // button is pressed later sends matching attributes.
                            cutNowPost.goods_attr = addCarPost.goods_attr = addCarNoLoginPost.goods_attr = editCarNoLoginPost.goods_attr = editCarPost.goods_attr = imagePost.goods_attr = goods_attr;
                            cutNowPost.attr = addCarPost.attr = addCarNoLoginPost.attr = editCarNoLoginPost.attr = editCarPost.attr = attr;
                            // Picks the price type for the lookup. Bargain gives 3, limited gives
                            // 4, group gives 2 and anything else gives 1, checked in that order,
                            // so an item flagged both bargain and limited is priced as bargain.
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
                            imagePost.execute(context, true);
                        }
                    }
                };
            }
        });
        // The counter reports its current number and leaves the caller to set the new one. Any
        // rule below that skips setNumber therefore leaves the count unchanged.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {

                // Only limited-purchase detail items are capped. Cart, favourite and list items
                // simply increment.
                if (goodTitleItem != null) {
                    if (goodTitleItem.is_limit) {
                        // In this branch the remaining allowance is limit_number minus
                        // limit_purchase_used. If stock is below that allowance, stock is the cap.
                        // For example, limit 5 with 1 used leaves 4, so stock 3 stops the counter
                        // at 3 with the limit toast.
                        if (goodTitleItem.limit_purchase == 0) {
                            if (goods_number < goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                if (number == goods_number) {
                                    mGoodAttributeCalculate.setNumber("" + goods_number);
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                }
                            } else {
                                // When stock covers the allowance, reaching the remaining
                                // allowance shows the limit toast instead of incrementing.
                                if (number == goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                    mGoodAttributeCalculate.setNumber("" + goodTitleItem.limit_number);
                                    ToastUtils.showShort("已达到购买上限");
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                }
                            }
                        } else {
                            // In this branch limit_purchase_used is compared with limitup_number
                            // and then overwritten with the new counter value. From the first tap
                            // on, it holds the selected quantity.
                            if (goodTitleItem.limit_purchase_used < goodTitleItem.limitup_number) {
                                if (number == goodTitleItem.limit_number - goodTitleItem.limit_purchase_used) {
                                    ToastUtils.showShort("已达到购买上限");
                                    return;
                                } else {
                                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                                    goodTitleItem.limit_purchase_used = number + 1;
                                }
                            } else {
                                ToastUtils.showShort("已达到购买上限");
                            }
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number + 1));
                    }
                } else {
                    mGoodAttributeCalculate.setNumber("" + (number + 1));
                }
                // Pairs with setOnDelClickNull in delNum. An increment calls this, while a
                // decrement at number 1 or below calls the other instead of changing the number.
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                // Decrements only above 1, so the minus control never brings the count below 1.
                if (number > 1) {
                    if (goodTitleItem != null) {
                        if (goodTitleItem.is_limit) {
                            mGoodAttributeCalculate.setNumber("" + (number - 1));
                            // Keeps limit_purchase_used equal to the counter on the way down,
                            // matching what addNum writes on the way up.
                            goodTitleItem.limit_purchase_used = number - 1;
                        } else {
                            mGoodAttributeCalculate.setNumber("" + (number - 1));
                        }
                    } else {
                        mGoodAttributeCalculate.setNumber("" + (number - 1));
                    }
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }

            }

        });
        // Applies ChangeUtils styling to the price text and to each action button.
        ChangeUtils.setViewBackgroundS(mGoodAttributeAddCar);
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
        ChangeUtils.setViewBackground(mGoodAttributeBuy);
        ChangeUtils.setViewBackground(cutconfirm);
        ChangeUtils.setViewBackground(mGoodAttributeRush);
        ChangeUtils.setViewBackground(listaddcar);
    }


    /**
     * Each argument is handled by its runtime type, in order. Later items overwrite fields an
     * earlier one set, and the List branch reads carGoodItem and goodTitleItem, so those must
     * arrive earlier in the same call or in a previous one.
     */
    public void addData(Object... objects) {
        for (int i = 0; i < objects.length; i++) {
            Object item = objects[i];
            // Product detail page. This branch fills the add-cart, lookup and bargain requests and
            // decides which action buttons appear.
            if (item instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) item;
                products_id = goodTitleItem.products_id;
                // Integer.valueOf throws NumberFormatException if goods_number is not numeric.
                goods_number = Integer.valueOf(goodTitleItem.goods_number);
                Log.e("库存", goods_number + "====");
                addCarPost.is_vip = goodTitleItem.is_vip;
                // Defaults to "0". A distributor flag of "1" yields "2" before the distribution
                // flag is checked.
                String a = "0";
                if (goodTitleItem.is_distributor.equals("1")) {
                    a = "2";
                }else if (goodTitleItem.is_distribution.equals("1")){
                    a = "1";
                }

                goods_type = a;
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = cutNowPost.goods_id = goodTitleItem.good_id;
                addCarNoLoginPost.store_id = addCarPost.store_id = goodTitleItem.store_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodTitleItem.title;
                addCarPost.discount = goodTitleItem.discount;
                currentImage = goodTitleItem.image;
                GlideLoader.getInstance().get(item, currentImage, mGoodAttributeImage);
                // Limited items show the rush button and start the counter at 1 with
                // limitup_number as its maximum. Bargain items hide the counter and show the
                // bargain button. All other items show add-to-cart and buy.
                if (goodTitleItem.is_limit) {//限时抢购商品
                    mGoodAttributeRush.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculate.setNumber("1");
                    mGoodAttributeCalculate.setMaxNumber(goodTitleItem.limitup_number, 1);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.time_limit_price, 0.8f));
                } else if (goodTitleItem.is_bargain) {//砍价的商品  判断是不是砍价的商品
                    Log.e("addData: ", "这是砍价商品");
                    cutconfirm.setVisibility(View.VISIBLE);
                    mGoodAttributeCalculateLayout.setVisibility(View.GONE);
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.cut_price, 0.8f));
                } else {
                    mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodTitleItem.shop_price, 0.8f));
                    mGoodAttributeAddCar.setVisibility(View.VISIBLE);
                    mGoodAttributeBuy.setVisibility(View.VISIBLE);
                }
            } else if (item instanceof CarGoodItem) {//购物车走的是这里
                carGoodItem = (CarGoodItem) item;
                products_id = carGoodItem.products_id;
                editCarNoLoginPost.goods_id = imagePost.goods_id = editCarPost.goods_id = carGoodItem.goods_id;
                goods_number = ((CarGoodItem) item).inventory;
                editCarNoLoginPost.goods_name = editCarPost.goods_name = carGoodItem.title;
                editCarPost.file = editCarNoLoginPost.file = carGoodItem.file;
                editCarPost.price = editCarNoLoginPost.price = "" + ((CarGoodItem) item).price;
                editCarPost.cart_id = editCarNoLoginPost.login_cart_id = carGoodItem.cart_id;
                currentImage = carGoodItem.thumb_img;
                GlideLoader.getInstance().get(item, currentImage, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + ((CarGoodItem) item).price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + ((CarGoodItem) item).inventory + ")");
                mGoodAttributeCalculate.setNumber("" + ((CarGoodItem) item).number);
                editCarPost.attr = editCarNoLoginPost.attr = ((CarGoodItem) item).attr;
                editCarPost.goods_attr = editCarNoLoginPost.goods_attr = carGoodItem.goods_attr;
                // Quotes each comma-separated value for display. For example, "Red,L" becomes
                // “Red”,“L”. A value without commas is quoted whole, so an empty goods_attr shows
                // an empty pair of quotes.
                if (((CarGoodItem) item).goods_attr.contains(",")) {
                    String[] vs = ((CarGoodItem) item).goods_attr.split(",");
                    String value = "";
                    for (int j = 0; j < vs.length; j++) {
                        value += "“" + vs[j] + "”,";
                    }
                    if (value.length() > 1) {
                        value = value.substring(0, value.length() - 1);
                    }
                    mGoodAttributeCalculate.setNumber("" + ((CarGoodItem) item).number);
                    mGoodAttributeAttribute.setText(value + "");
                } else {
                    mGoodAttributeAttribute.setText("“" + ((CarGoodItem) item).goods_attr + "”");
                }
                mGoodAttributeConfirm.setVisibility(View.VISIBLE);
            } else if (item instanceof CollectGoodItem) {
                CollectGoodItem collectGoodItem = (CollectGoodItem) item;
                addCarNoLoginPost.store_id = collectGoodItem.store_id;
                addCarPost.store_id = collectGoodItem.store_id;
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = collectGoodItem.goods_id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = collectGoodItem.goods_name;
                addCarNoLoginPost.file = addCarPost.file = collectGoodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                currentImage = collectGoodItem.file;
                GlideLoader.getInstance().get(item, currentImage, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + collectGoodItem.goods_number + ")");
                goods_number = Integer.valueOf(collectGoodItem.goods_number);
            } else if (item instanceof String) {
                try {
                    Log.e("addData: ", "String");
                    addCarNoLoginPost.file = addCarPost.file = (String) item;
                } catch (Exception e) {

                }

            } else if (item instanceof GoodItem) {
                GoodItem goodItem = (GoodItem) item;
                addCarNoLoginPost.store_id = goodItem.store_id;
                addCarPost.store_id = goodItem.store_id;
                addCarNoLoginPost.goods_id = addCarPost.goods_id = imagePost.goods_id = goodItem.id;
                addCarNoLoginPost.goods_name = addCarPost.goods_name = goodItem.title;
                addCarNoLoginPost.file = addCarPost.file = goodItem.cart_file;
                listaddcar.setVisibility(View.VISIBLE);
                currentImage = goodItem.thumb_img;
                GlideLoader.getInstance().get(item, currentImage, mGoodAttributeImage);
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + goodItem.shop_price, 0.8f));
                mGoodAttributeKucun.setText("(库存" + goodItem.goods_number + ")");
                Log.e("addData: ", "goodItem.attr" + goodItem.attr);
                goods_number = Integer.valueOf(goodItem.goods_number);
                if (goodItem.attr != null) {
                    if (goodItem.attr.contains(",")) {
                        String[] vs = goodItem.attr.split(",");
                        String value = "";
                        for (int j = 0; j < vs.length; j++) {
                            value += "“" + vs[j] + "”,";
                        }
                        if (value.length() > 1) {
                            value = value.substring(0, value.length() - 1);
                        }
                        mGoodAttributeAttribute.setText(value + "");
                    } else {
                        mGoodAttributeAttribute.setText(goodItem.attr + "");
                    }
                }
            } else if (item instanceof List) {
                final List<String> data = new ArrayList<>();
                final String[] attr_name = {""};
                String attr_value = "";
                String attribute = "";
                List<GoodAttributeEntity> list = (List<GoodAttributeEntity>) item;
                mGoodAttributeAttribute.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                if (carGoodItem != null) {
                    // Matching is by value alone across all groups, so a value that appears in two
                    // groups is marked selected in both.
                    if (carGoodItem.goods_attr.contains(",")) {
                        String[] vs = carGoodItem.goods_attr.split(",");
                        for (int j = 0; j < list.size(); j++) {
                            GoodAttributeEntity entity = list.get(j);
                            for (int k = 0; k < entity.list.size(); k++) {
                                GoodAttributeEntity.Attribute attribute1 = entity.list.get(k);
                                for (int l = 0; l < vs.length; l++) {
                                    if (vs[l].equals(attribute1.attr_value)) {
                                        attribute1.isSelect = true;
                                    }
                                }
                            }
                        }
                    } else {
                        // An empty cart goods_attr preselects nothing.
                        if (!TextUtils.isEmpty(carGoodItem.goods_attr)) {
                            for (int j = 0; j < list.size(); j++) {
                                GoodAttributeEntity entity = list.get(j);
                                for (int k = 0; k < entity.list.size(); k++) {
                                    GoodAttributeEntity.Attribute attribute1 = entity.list.get(k);
                                    if (carGoodItem.goods_attr.equals(attribute1.attr_value)) {
                                        attribute1.isSelect = true;
                                    }
                                }
                            }
                        }
                    }
                }
                // Set after preselection so the adapter shows the isSelect flags written above.
                goodAttributeAdapter.setList(list);
                for (int j = 0; j < list.size(); j++) {
                    GoodAttributeEntity entity = list.get(j);
                    for (int k = 0; k < entity.list.size(); k++) {
                        GoodAttributeEntity.Attribute bean = entity.list.get(k);
                        if (bean.isSelect) {
                            attr_value += "“" + bean.attr_value + "”,";
                            attribute += bean.attr_value + ",";
                            attr_name[0] += entity.attr_name + ":" + bean.attr_value + ",";
                            break;
                        }
                    }
                }
                // Unlike onSelected, the lookup here runs only when at least one value is
                // preselected. A fresh detail page therefore waits for the user's first choice.
                if (attr_value.length() > 1) {
                    attr_value = attr_value.substring(0, attr_value.length() - 1);
                    attribute = attribute.substring(0, attribute.length() - 1);
                    attr_name[0] = attr_name[0].substring(0, attr_name[0].length() - 1);
                    data.add(attr_value);
                    data.add(attribute);
                    data.add(attr_name[0]);
                    mGoodAttributeAttribute.setText(data.get(0) + "");
                    final String goods_attr = data.get(1);
                    final String attr = data.get(2);
                    Log.e("doComplete: ", attr + "");
                    if (goods_attr.split(",").length == goodAttributeAdapter.getCount() || !goods_attr.contains(",")) {

                        cutNowPost.goods_attr = addCarPost.goods_attr = addCarNoLoginPost.goods_attr = editCarNoLoginPost.goods_attr = editCarPost.goods_attr = imagePost.goods_attr = goods_attr;
                        cutNowPost.attr = addCarPost.attr = addCarNoLoginPost.attr = editCarNoLoginPost.attr = editCarPost.attr = attr;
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


    ///////////////////////////////////////入口/////////////////////////////////////////

    public void show(OnEditCallBack onEditCallBack) {
        this.onEditCallBack = onEditCallBack;
        super.show();
    }

    /**
     * Stores the callback that both add-cart success handlers call. Add-cart flows must open the
     * dialog through this overload.
     */
    public void show(OnAddCar onAddCar) {
        this.onAddCar = onAddCar;
        super.show();
    }


    /**
     * ButterKnife routes clicks on the listed views here, and the switch dispatches on the view
     * id.
     */
    @OnClick({2131297435, 2131297433, 2131297429, 2131297436, 2131297443, 2131297432, 2131297437, 2131297441})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_attribute_close:
                dismiss();
                break;
            case R.id.good_attribute_add_car:
                // Each action button first asks Utils.notFastClick and returns without acting when
                // it reports false.
                if (!Utils.notFastClick()) return;
                // getAttr type codes: 0 adds to the cart, 1 buys now and 2 rush-buys.
                getAttr(0);
                break;
            case R.id.good_attribute_buy:
                if (!Utils.notFastClick()) return;
                getAttr(1);
                break;
            case R.id.good_attribute_rush:
                if (!Utils.notFastClick()) return;
                getAttr(2);
                break;
            case R.id.good_attribute_confirm:
                if (!Utils.notFastClick()) return;
                // Only meaningful when editing a cart line. The number is copied into both edit
                // requests before validation, and an empty stored token selects the no-login
                // variant.
                if (carGoodItem != null) {
                    editCarPost.number = editCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) != 0) {
                        // With no resolved combination, for example when the user never changed
                        // the attributes, the edit is sent without a stock check. Otherwise the
                        // count must not exceed the resolved stock.
                        if (currentInfo == null) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                                editCarNoLoginPost.execute();
                            else editCarPost.execute();
                        } else {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                ToastUtils.showShort("该属性商品数量不足");
                            } else {
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                                    editCarNoLoginPost.execute();
                                else editCarPost.execute();
                            }
                        }
                    } else {
                        ToastUtils.showShort("请选择商品数量");
                    }
                }
                break;
            case R.id.good_attribute_cutconfirm:
                if (!Utils.notFastClick()) return;
                // A resolved combination must have at least one unit in stock. With no attribute
                // groups at all, the bargain starts without a lookup, and with groups but no
                // resolution the user is asked to choose.
                if (currentInfo != null) {
                    if (1 <= currentInfo.goodsNumber && currentInfo.goodsNumber != 0) {
                        LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                            @Override
                            public void login(String token) {
                                //发起砍价
                                cutNowPost.refreshToken(token);
                                // Takes the price from the displayed text after the ¥ sign. For
                                // example, "¥12.50" splits into "" and "12.50", so the text must
                                // contain ¥ or indexing [1] throws.
                                cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                cutNowPost.execute();
                            }
                        }, 200);
                    } else {
                        ToastUtils.showShort("该商品数量不足");
                    }
                } else {
                    if (currentInfo == null && goodAttributeAdapter.getCount() > 0)
                        ToastUtils.showShort("请选择属性");
                    else {
                        if (currentInfo == null && goodAttributeAdapter.getCount() == 0) {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    //发起砍价
                                    cutNowPost.refreshToken(token);
                                    cutNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    cutNowPost.execute();
                                }
                            }, 200);
                        }
                    }
                }
                break;
            // List add-to-cart. It applies the same checks as getAttr and then always adds to the
            // cart.
            case R.id.good_attribute_listaddcar:
                if (!Utils.notFastClick()) return;
                new UtilAsyHandler<String>() {

                    @Override
                    protected String doHandler() {

                        // Checks run in order: a resolved combination, quantity not above its
                        // stock, a nonzero quantity, then every group selected. The message names
                        // the first group missing a value, and null means every check passed or
                        // there are no groups.
                        if (goodAttributeAdapter.getCount() > 0) {
                            if (currentInfo == null) {
                                return "请选择属性";
                            }
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                                return "该商品数量不足";
                            } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                return "请选择商品数量";
                            }
                            for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                                GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                                boolean isSelect = false;
                                for (int j = 0; j < entity.list.size(); j++) {
                                    GoodAttributeEntity.Attribute bean = entity.list.get(j);
                                    if (bean.isSelect) {
                                        isSelect = bean.isSelect;
                                    }
                                }
                                if (!isSelect) {
                                    return "请选择" + entity.attr_name;
                                }
                            }
                        }


                        return null;
                    }

                    @Override
                    protected void doComplete(String message) {
                        if (message == null) {
                            if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                                ToastUtils.showShort("请选择商品数量");
                            } else {
                                addCarPost.number = addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()))
                                    addCarNoLoginPost.execute();
                                else addCarPost.execute();
                            }
                        } else {
                            // On a stock shortage the counter is clamped down to the resolved
                            // stock before the toast.
                            if (message.equals("该商品数量不足")) {
                                mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                                ToastUtils.showShort(message);
                            } else {
                                ToastUtils.showShort(message);
                            }
                        }
                    }
                };
                break;
        }
    }

    /**
     * Shared by add-to-cart, buy and rush-buy. The checks in doHandler return a toast message, or
     * null when they all pass. doComplete then either adds to the cart directly or, for types 1
     * and 2, goes through the login check and sends a buy-now request.
     */
    private void getAttr(final int type) {
        new UtilAsyHandler<String>() {

            @Override
            protected String doHandler() {

                if (goodAttributeAdapter.getCount() > 0) {
                    if (currentInfo == null) {
                        return "请选择属性";
                    }
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                        return "该商品数量不足";
                    } else if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        return "请选择商品数量";
                    }
                    for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
                        GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
                        boolean isSelect = false;
                        for (int j = 0; j < entity.list.size(); j++) {
                            GoodAttributeEntity.Attribute bean = entity.list.get(j);
                            if (bean.isSelect) {
                                isSelect = bean.isSelect;
                            }
                        }
                        if (!isSelect) {
                            return "请选择" + entity.attr_name;
                        }
                    }
                }


                return null;
            }

            @Override
            protected void doComplete(String message) {
                if (message == null) {
                    if (Integer.parseInt(mGoodAttributeCalculate.getNubmer()) == 0) {
                        ToastUtils.showShort("请选择商品数量");
                    } else {
                        if (type == 0) {
                            if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                addCarNoLoginPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarNoLoginPost.execute();
                            } else {
                                addCarPost.number = mGoodAttributeCalculate.getNubmer();
                                addCarPost.execute();
                            }
                        } else {
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    confirmOrderBuyNowPost.refreshToken(token);
                                    // Reads goodTitleItem, which only the detail-page branch of
                                    // addData sets, so buy and rush-buy require that entry.
                                    confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                                    confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                                    confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                                    confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                                    // Type 1 sends order_type "1" and type 2 sends "4". The type
                                    // is also handed to execute, and onSuccess branches on its own
                                    // type argument the same way.
                                    if (type == 1) {
                                        confirmOrderBuyNowPost.order_type = "1";
                                    } else if (type == 2) {
                                        confirmOrderBuyNowPost.order_type = "4";
                                    }
                                    confirmOrderBuyNowPost.price = mGoodAttributePrice.getText().toString().trim().split("¥")[1];
                                    confirmOrderBuyNowPost.execute(getContext(), type);
                                }
                            }, 200);

                        }
                    }
                } else {
                    if (message.equals("该商品数量不足")) {
                        mGoodAttributeCalculate.setNumber("" + currentInfo.goodsNumber);
                        ToastUtils.showShort(message);
                    } else {
                        ToastUtils.showShort(message);
                    }
                }
            }
        };
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public OnEditCallBack onEditCallBack;
    public OnAddCar onAddCar;

    /**
     * Receives the edit request that succeeded, so the caller can read the new number, attributes
     * and price from it.
     */
    public interface OnEditCallBack {
        void onEdit(BaseAsyPostForm postForm);
    }

    public interface OnAddCar {
        void onAdd();
    }


    /**
     * The server message is always toasted. On code 0 it posts CarRefresh(0) on EventBus, calls
     * onAddCar and closes the dialog.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });

    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                onAddCar.onAdd();
                dismiss();
            }
        }
    });

    /**
     * Resolves the chosen combination. Clearing currentInfo at start makes every button check fail
     * until a fresh response arrives, and a nonzero code leaves it null with products_id empty.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onStart(int what) throws Exception {
            currentInfo = null;
        }

        @Override
        public void onSuccess(String toast, int type, GetPriceAndImagePost.Info info) throws Exception {
            products_id = "";
            if (info.code == 0) {
                products_id = cutNowPost.products_id = info.products_id;
                currentInfo = info;
                currentImage = info.image;
                GlideLoader.getInstance().get(getContext(), currentImage, mGoodAttributeImage);
                editCarNoLoginPost.inventory = editCarPost.inventory = info.goodsNumber;
                addCarNoLoginPost.file = addCarPost.file = editCarNoLoginPost.file = editCarPost.file = info.attrFile;
                goods_number = info.goodsNumber;
                // Three cases. Without a detail item, the cart case also updates the edit price,
                // while the favourite and list case updates only the add-cart requests. With a
                // detail item, PostData runs and the price shown depends on the item's type.
                if (goodTitleItem == null) {
                    if (carGoodItem != null) {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip))
                            addCarPost.is_vip = info.is_vip;
                        // shopPrice is parsed with Float.valueOf and formatted before display, so
                        // a non-numeric value throws here.
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                        editCarPost.price = editCarNoLoginPost.price = "" + info.shopPrice;
                    } else {
                        addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
                        if (!TextUtil.isNull(info.is_vip))
                            addCarPost.is_vip = info.is_vip;
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                        mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
                    }
                } else {
                    PostData(info);
//根据商品类型设置显示价格
                    if (goodTitleItem.is_bargain) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.cutPrice, 0.8f));
                    } else if (goodTitleItem.is_limit) {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + info.limitPrice, 0.8f));
                    } else {
                        mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + UtilFormat.getInstance().formatPrice(Float.valueOf(info.shopPrice)), 0.8f));
                    }
                    mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");

                }
            }
        }

        // Writes the resolved products_id back into goodTitleItem, which getAttr later sends with
        // a buy-now, and into all add and edit requests.
        private void PostData(GetPriceAndImagePost.Info info) {
            addCarPost.file = addCarNoLoginPost.file = info.attrFile;
            goodTitleItem.products_id = info.products_id;
            editCarNoLoginPost.products_id = editCarPost.products_id = addCarNoLoginPost.products_id = addCarPost.products_id = info.products_id;
            if (!TextUtil.isNull(info.is_vip))
                addCarPost.is_vip = info.is_vip;
        }
    });


    /**
     * On code 0 it toasts success, passes this request to onEditCallBack and closes the dialog.
     * Otherwise the server message is toasted.
     */
    public EditCarNoLoginPost editCarNoLoginPost = new EditCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarNoLoginPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });


    public EditCarPost editCarPost = new EditCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                ToastUtils.showShort("修改成功");
                onEditCallBack.onEdit(editCarPost);
                dismiss();
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });


    /**
     * CutOrderItem is posted on EventBus whatever the code. On code 0 it opens CutDetailsActivity,
     * passing cut_activity_id as "order_id" with status true.
     */
    private CutNowPost cutNowPost = new CutNowPost(new AsyCallBack<CutNowPost.Info>() {
        @Override
        public void onSuccess(String s, int i, CutNowPost.Info info) throws Exception {
            //跳转砍价页面
            EventBus.getDefault().post(new CutOrderItem());
            if (info.code == 0) {
                dismiss();
                getContext().startActivity(new Intent(getContext(), CutDetailsActivity.class).putExtra("order_id", info.cut_activity_id).putExtra("status",true));
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });


    /**
     * Builds the order screen from the response list. When index 2 holds an OrderShopItem, a
     * product line is inserted at index 3, and the second-last and last items receive the totals.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                if (info.list.get(2).getClass().equals(OrderShopItem.class)) {
                    OrderShopItem shopItem = (OrderShopItem) info.list.get(2);
                    OrderGoodItem item = new OrderGoodItem(shopItem);
                    shopItem.products_id = products_id;
                    // Both branches mark the line as not from the cart. Only type 1 keeps
                    // order_type "1", and any other type gets "4".
                    if (type == 1) {
                        item.isCar = false;
                        shopItem.order_type = "1";
                    } else {
                        item.isCar = false;
                        shopItem.order_type = "4";
                    }
                    shopItem.cut_activity_id = "";
                    shopItem.group_activity_id = "";
                    item.goods_id = goodTitleItem.good_id;
                    item.title = goodTitleItem.title;
                    item.thumb_img = currentImage;
                    // Attributes are read from cutNowPost because the selection is written into
                    // every request at once, so it holds the same values as the other requests.
                    item.attr = cutNowPost.attr;
                    item.goods_attr = cutNowPost.goods_attr;
                    item.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                    // Price comes from the text after ¥ in the displayed price, the same value
                    // sent with the request.
                    item.price = Float.valueOf(mGoodAttributePrice.getText().toString().trim().split("¥")[1]);
                    info.list.add(3, item);
                    if (info.list.get(info.list.size() - 2).getClass().equals(OrderBottomItem.class)) {
                        OrderBottomItem bottomItem = (OrderBottomItem) info.list.get(info.list.size() - 2);
                        // Totals are quantity times unit price. For example, 3 units at 12.5 give
                        // 37.5 for both the bottom and public items.
                        bottomItem.total = item.number * item.price;
                        bottomItem.count = item.number;
                    }
                    if (info.list.get(info.list.size() - 1).getClass().equals(OrderPublicItem.class)) {
                        OrderPublicItem publicItem = (OrderPublicItem) info.list.get(info.list.size() - 1);
                        publicItem.total = item.number * item.price;
                        publicItem.id_set = item.goods_id;

                        publicItem.order_type = shopItem.order_type;
                    }
                }


                dismiss();
                // Closes the dialog before opening SingleOrderActivity with the request's fields,
                // goods_type and the resolved products_id.
                SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type,goods_type,products_id);
            }
        }
    });


}
