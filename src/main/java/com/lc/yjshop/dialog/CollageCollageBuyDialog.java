/*
 * Bottom sheet for a group-buy purchase. addData supplies the product and its attribute groups,
 * and each attribute change rebuilds the selection and asks imagePost for the matching variant's
 * image, stock and product id. Confirm checks the selection and the stock, requires login, then
 * sends confirmOrderBuyNowPost at the group price. Its callback splices a goods row and totals
 * into the returned order list and opens SingleOrderActivity. goodTitleItem, attr, price,
 * currentInfo and group_activity_id carry state between these steps.
 */
package com.lc.yjshop.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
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
import com.fenrilio.helper.view.AppAdaptList;

import java.util.List;

/**
 * 拼单：发起或参与拼团，选属性和数量后按拼团价下单
 */
public class CollageCollageBuyDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.collage_collage_close)
    ImageView mGoodAttributeClose;
    @BindView(R.id.collage_collage_image)
    ImageView mGoodAttributeImage;
    @BindView(R.id.collage_collage_price)
    TextView mGoodAttributePrice;
    @BindView(R.id.collage_collage_attribute)
    TextView mGoodAttributeAttribute;
    @BindView(R.id.collage_collage_kucun)
    TextView mGoodAttributeKucun;
    @BindView(R.id.collage_collage_list_view)
    AppAdaptList mGoodAttributeListView;
    @BindView(R.id.collage_collage_calculate)
    CalculateView mGoodAttributeCalculate;
    @BindView(R.id.collage_collage_calculate_layout)
    LinearLayout mGoodAttributeCalculateLayout;
    @BindView(R.id.collage_collage_ren)
    LinearLayout ren;
    @BindView(R.id.collage_collage_confirm)
    TextView mGoodAttributeConfirm;

    public GoodAttributeAdapter goodAttributeAdapter;
    public GoodTitleItem goodTitleItem;
    /** 参与的拼团，发起新团时为空 */
    public String group_activity_id = "";
    /**
     * Set only when a price/image request succeeds with code 0; while it stays null and attribute
     * groups exist, confirm refuses to go on.
     */
    private GetPriceAndImagePost.Info currentInfo;
    /**
     * Holds the chosen attributes as name:value pairs joined by commas; selectAttr rebuilds it and
     * the order callback copies it into the goods row.
     */
    private String attr = "";
    /**
     * Holds the group price string from the product, used both for display and as the order price.
     */
    private String price = "";

    public CollageCollageBuyDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_collage_buy);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.BOTTOM);
        // Must follow setContentView so every @BindView field is found; the listener setup below
        // uses them.
        ButterKnife.bind(this);
        mGoodAttributeListView.setAdapter(goodAttributeAdapter = new GoodAttributeAdapter<GoodAttributeEntity, GoodAttributeViewHolder>(getContext()) {
            @Override
            public void onSelected() {
                selectAttr();
            }
        });
        // The add step has no upper bound here; the stock limit is checked only on confirm.
        mGoodAttributeCalculate.setOnCalculateCallBack(new CalculateView.OnCalculateCallBack() {
            @Override
            public void addNum(int number) {
                mGoodAttributeCalculate.setNumber(number + 1 + "");
                mGoodAttributeCalculate.setOnDelClickListener();
            }

            @Override
            public void delNum(int number) {
                // The count never drops below 1: at 1 the number stays and setOnDelClickNull is
                // called instead, and addNum re-arms the minus button with setOnDelClickListener.
                if (number > 1) {
                    mGoodAttributeCalculate.setNumber((number - 1) + "");
                } else {
                    mGoodAttributeCalculate.setOnDelClickNull();
                }
            }
        });
        ChangeUtils.setTextColor(mGoodAttributePrice);
        ChangeUtils.setViewBackground(mGoodAttributeConfirm);
    }

    /**
     * Declared after the constructor, but as a field initialiser it is built before the
     * constructor body runs. Its goods_id comes from addData, and goods_attr and type come from
     * selectAttr.
     */
    public GetPriceAndImagePost imagePost = new GetPriceAndImagePost(new AsyCallBack<GetPriceAndImagePost.Info>() {
        @Override
        public void onSuccess(String toast, int what, GetPriceAndImagePost.Info info) throws Exception {
            // Non-zero codes are ignored, so the previous image, stock and currentInfo stay in
            // place.
            if (info.code == 0) {
                currentInfo = info;
                // Writing the variant's product id back onto goodTitleItem makes the later order
                // request and the order screen use the chosen variant.
                goodTitleItem.products_id = info.products_id;
                GlideLoader.getInstance().get(getContext(), info.image, mGoodAttributeImage);
                mGoodAttributeKucun.setText("(库存" + info.goodsNumber + ")");
            }
        }
    });

    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int what, OrderInfo info) throws Exception {
            // On a non-zero code nothing happens and the dialog stays open.
            if (info.code != 0) return;
            // The goods row is built only when the third entry is the shop row; it is then
            // inserted right after that row, at index 3.
            if (info.list.get(2) instanceof OrderShopItem) {
                OrderShopItem shopItem = (OrderShopItem) info.list.get(2);
                shopItem.products_id = goodTitleItem.products_id;
                shopItem.order_type = "2";
                shopItem.cut_activity_id = "";
                shopItem.group_activity_id = group_activity_id;
                OrderGoodItem orderGoodItem = new OrderGoodItem(shopItem);
                orderGoodItem.goods_id = goodTitleItem.good_id;
                orderGoodItem.title = goodTitleItem.title;
                orderGoodItem.thumb_img = goodTitleItem.image;
                orderGoodItem.attr = attr;
                orderGoodItem.goods_attr = imagePost.goods_attr;
                orderGoodItem.isCar = false;
                orderGoodItem.number = Integer.parseInt(mGoodAttributeCalculate.getNubmer());
                // Parsed from the same group price string that was sent with the request.
                orderGoodItem.price = Float.valueOf(confirmOrderBuyNowPost.price);
                info.list.add(3, orderGoodItem);
                // Read after the insert, so size - 2 is the entry before the last. For example, 3
                // items at 19.9 set its total to about 59.7 and its count to 3.
                Object bottom = info.list.get(info.list.size() - 2);
                if (bottom instanceof OrderBottomItem) {
                    ((OrderBottomItem) bottom).total = orderGoodItem.number * orderGoodItem.price;
                    ((OrderBottomItem) bottom).count = orderGoodItem.number;
                }
                // The last entry gets the order-wide total, the goods id as id_set and order type
                // "2".
                Object order = info.list.get(info.list.size() - 1);
                if (order instanceof OrderPublicItem) {
                    ((OrderPublicItem) order).total = orderGoodItem.number * orderGoodItem.price;
                    ((OrderPublicItem) order).id_set = orderGoodItem.goods_id;
                    ((OrderPublicItem) order).order_type = "2";
                }
            }
            // Maps the product flags to a goods type: is_distributor "1" gives "2", otherwise
            // is_distribution "1" gives "1", otherwise "0". The distributor flag wins when both
            // are set.
            String goodsType = goodTitleItem.is_distributor.equals("1") ? "2" : goodTitleItem.is_distribution.equals("1") ? "1" : "0";
            // Runs whether or not the shop row was found; when it was not, the order screen opens
            // with the list as returned.
            SingleOrderActivity.startActivity(getContext(), info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number, confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, goodsType, goodTitleItem.products_id);
            dismiss();
        }
    });

    /**
     * Accepts the product and its attribute groups in any mix. Pass the GoodTitleItem first,
     * because the list branch calls selectAttr, which sends imagePost using the goods_id set in
     * the first branch.
     */
    public void addData(Object... objects) {
        for (Object object : objects) {
            if (object instanceof GoodTitleItem) {
                goodTitleItem = (GoodTitleItem) object;
                price = goodTitleItem.group_price;
                mGoodAttributePrice.setText(MoneyUtils.setMoneyAndSymbol2("¥" + price, 0.80f));
                mGoodAttributeKucun.setText("(库存" + goodTitleItem.goods_number + ")");
                imagePost.goods_id = goodTitleItem.good_id;
                GlideLoader.getInstance().get(getContext(), goodTitleItem.image, mGoodAttributeImage);
            } else if (object instanceof List) {
                goodAttributeAdapter.setList((List<GoodAttributeEntity>) object);
                // With no attribute groups the selected-attributes line is hidden, yet selectAttr
                // still runs and sends a request with an empty goods_attr.
                if (((List) object).size() == 0) {
                    mGoodAttributeAttribute.setVisibility(View.GONE);
                }
                selectAttr();
            }
        }
    }

    /** 按选中的属性取拼团价和图片 */
    private void selectAttr() {
        String shown = "";
        String values = "";
        attr = "";
        // Only the first selected value in each group counts, because of the break. For example,
        // Color=Red and Size=L give shown “Red”  “L”, values Red,L and attr Color:Red,Size:L.
        for (int i = 0; i < goodAttributeAdapter.getCount(); i++) {
            GoodAttributeEntity entity = (GoodAttributeEntity) goodAttributeAdapter.getItem(i);
            for (GoodAttributeEntity.Attribute attribute : entity.list) {
                if (attribute.isSelect) {
                    shown += "“" + attribute.attr_value + "”  ";
                    values += (values.isEmpty() ? "" : ",") + attribute.attr_value;
                    attr += (attr.isEmpty() ? "" : ",") + entity.attr_name + ":" + attribute.attr_value;
                    break;
                }
            }
        }
        // Stops only when groups exist and none of them has a selection; if some groups are
        // selected and others are not, the request goes out with the partial values.
        if (values.isEmpty() && goodAttributeAdapter.getCount() > 0) return;
        mGoodAttributeAttribute.setText("已选:   " + shown.trim());
        imagePost.goods_attr = values;
        // Type "2" is sent with every request from this dialog.
        imagePost.type = "2";
        imagePost.execute(getContext(), false);
    }

    @OnClick({R.id.collage_collage_close, R.id.collage_collage_calculate, R.id.collage_collage_confirm})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Taps on the quantity control return early so they do not fall through to dismiss.
            case R.id.collage_collage_calculate:
                return;
            case R.id.collage_collage_confirm:
                // Taps that come too soon after the last one, as judged by Utils.notFastClick, are
                // dropped.
                if (!Utils.notFastClick()) return;
                // When attribute groups exist, a successful price lookup is required before
                // ordering.
                if (goodAttributeAdapter.getCount() > 0 && currentInfo == null) {
                    ToastUtils.showShort("请选择属性");
                    return;
                }
                // For example, quantity 5 with stock 3 is refused. If currentInfo is null because
                // there are no attribute groups, no stock check is made.
                if (currentInfo != null && Integer.parseInt(mGoodAttributeCalculate.getNubmer()) > currentInfo.goodsNumber) {
                    ToastUtils.showShort("该商品数量不足");
                    return;
                }
                // The order is sent only from the login callback, with the token refreshed into
                // the request first; the dialog stays open until the order callback dismisses it.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String token) {
                        confirmOrderBuyNowPost.refreshToken(token);
                        confirmOrderBuyNowPost.store_id = goodTitleItem.store_id;
                        confirmOrderBuyNowPost.goods_id = goodTitleItem.good_id;
                        confirmOrderBuyNowPost.products_id = goodTitleItem.products_id;
                        confirmOrderBuyNowPost.number = mGoodAttributeCalculate.getNubmer();
                        confirmOrderBuyNowPost.price = price;
                        confirmOrderBuyNowPost.order_type = "2";
                        confirmOrderBuyNowPost.execute();
                    }
                }, 200);
                return;
        }
        // Only the close button reaches this line, since the other two cases return.
        dismiss();
    }
}
