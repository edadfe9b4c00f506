/*
 * Loads one bargain activity by the id passed in the order_id extra and renders it. The screen
 * shows the nickname, goods image and title, original, floor and current price, the amount cut and
 * still missing, a progress bar, the helpers list and a countdown. currentInfo holds the last
 * successful response; the share and pay buttons do nothing until it arrives. Paying runs
 * ConfirmOrderBuyNowPost at the current price, splices a goods row into the returned order layout
 * and opens SingleOrderActivity.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.service.CountDownService;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ConfirmOrderBuyNowPost;
import com.lc.yjshop.conn.CutDetailsGet;
import com.lc.yjshop.dialog.CutMoneyDialog;
import com.lc.yjshop.dialog.CutRuleDialog;
import com.lc.yjshop.dialog.ShareDialog;
import com.lc.yjshop.recycler.item.OrderBottomItem;
import com.lc.yjshop.recycler.item.OrderGoodItem;
import com.lc.yjshop.recycler.item.OrderInfo;
import com.lc.yjshop.recycler.item.OrderPublicItem;
import com.lc.yjshop.recycler.item.OrderShopItem;
import com.lc.yjshop.view.CircleImageView;
import com.lc.yjshop.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 砍价详情：商品、原价/底价/现价、已砍与还差金额、帮砍的人、倒计时；分享好友帮砍，按现价下单
 */
public class CutDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cut_details_tznickname)
    TextView mCutDetailsTznickname;
    @BindView(R.id.cut_details_pic)
    RoundedImageView mCutDetailsPic;
    @BindView(R.id.cut_details_title)
    TextView mCutDetailsTitle;
    @BindView(R.id.cut_details_djprice)
    TextView mCutDetailsDjprice;
    @BindView(R.id.cut_details_yjprice)
    TextView mCutDetailsYjprice;
    @BindView(R.id.cut_details_xjprice)
    TextView mCutDetailsXjprice;
    @BindView(R.id.cut_details_ren)
    TextView mCutDetailsRen;
    @BindView(R.id.cut_details_ykmoney)
    TextView mCutDetailsYkmoney;
    @BindView(R.id.cut_details_hcmoney)
    TextView mCutDetailsHcmoney;
    @BindView(R.id.cut_details_pb)
    ZzHorizontalProgressBar mCutDetailsPb;
    @BindView(R.id.cut_details_yjgray2)
    TextView mCutDetailsYjgray2;
    @BindView(R.id.cut_details_djgray2)
    TextView mCutDetailsDjgray2;
    @BindView(R.id.cut_details_fxhy)
    TextView mCutDetailsFxhy;
    @BindView(R.id.cut_details_cutview)
    CutDetailTimerView mCutDetailsCutview;
    @BindView(R.id.cut_details_avatar)
    CircleImageView mCutDetailsAvatar;
    @BindView(R.id.cut_details_kjb)
    TextView mCutDetailsKjb;
    @BindView(R.id.cut_details_kjbiv)
    ImageView mCutDetailsKjbIv;
    @BindView(R.id.cut_details_rec)
    RecyclerView recyclerView;
    @BindView(R.id.cut_details_rl)
    RelativeLayout bg;
    @BindView(R.id.cut_details_greenbg)
    RelativeLayout greenbg;
    @BindView(R.id.cut_details_haspay)
    TextView haspay;
    @BindView(R.id.cut_details_cuttime)
    LinearLayout cuttime;
    @BindView(R.id.ll_cut_money_msg)
    LinearLayout ll_cut_money_msg;
    @BindView(R.id.rl_cut_success_msg)
    RelativeLayout rl_cut_success_msg;
    @BindView(R.id.tv_cut_fail_message)
    TextView tv_cut_fail_message;
    @BindView(R.id.cut_details_gz)
    TextView mCutDetailsGz;
    @BindView(R.id.cut_details_pay)
    TextView mCutDetailsPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName("砍价详情");
        recyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(context));
        mCutDetailsFxhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the details load there is nothing to share, so the tap is ignored.
                if (currentInfo == null) {
                    return;
                }
                // The shared link is built from the cut activity id, while the image, name and
                // current price come from the loaded details.
                new ShareDialog(context, "https://shop.example/CutDetail?id=" + cutDetailsGet.cut_activity_id, currentInfo.file, currentInfo.goods_name,
                        currentInfo.now_price, currentInfo.goods_id, "3", currentInfo.sales_volume, true, new String[0], "").show();
            }
        });
        // The id is kept on the request object, and the share, countdown and order steps later
        // read it back from there.
        cutDetailsGet.cut_activity_id = getIntent().getStringExtra("order_id");
        cutDetailsGet.execute(context);
    }

    /**
     * Last successful details response; null until one arrives.
     */
    public CutDetailsGet.Info currentInfo;

    public CutDetailsGet cutDetailsGet = new CutDetailsGet(new AsyCallBack<CutDetailsGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, final CutDetailsGet.Info info) throws Exception {
            // On a non-zero code the screen stays as it was, and currentInfo keeps its previous
            // value.
            if (info.code != 0) {
                return;
            }
            currentInfo = info;
            mCutDetailsTznickname.setText(info.nickname);
            GlideLoader.getInstance().get(context, info.file, mCutDetailsPic);
            mCutDetailsTitle.setText(info.goods_name);
            mCutDetailsYjprice.setText("原价¥" + info.price);
            mCutDetailsDjprice.setText("底价¥" + info.cut_price);
            mCutDetailsXjprice.setText("现价¥" + info.now_price);
            // The helper count is simply the size of the returned list.
            mCutDetailsRen.setText("已有" + info.list.size() + "位好友帮砍");
            // Prices arrive as strings and are parsed as floats here; a non-numeric value throws
            // out of onSuccess.
            float price = Float.parseFloat(info.price), floor = Float.parseFloat(info.cut_price), now = Float.parseFloat(info.now_price);
            // Example: price 100, floor 60, now 80 shows 20.00 cut and 20.00 still missing.
            mCutDetailsYkmoney.setText("已砍¥" + String.format("%.2f", price - now));
            mCutDetailsHcmoney.setText("还差¥" + String.format("%.2f", now - floor));
            mCutDetailsPb.setMax(100);
            // Progress is the part of the possible cut already done: with those numbers, (100 -
            // 80) * 100 / (100 - 60) = 50. If the original price is not above the floor, the bar
            // is set full, which also avoids a zero or negative divisor.
            mCutDetailsPb.setProgress(price > floor ? (int) ((price - now) * 100 / (price - floor)) : 100);
            // Status 2 shows the already-paid label and status 1 the pay button; any other status
            // hides both.
            haspay.setVisibility("2".equals(info.status) ? View.VISIBLE : View.GONE);
            mCutDetailsPay.setVisibility("1".equals(info.status) ? View.VISIBLE : View.GONE);
            // The countdown is registered in the shared CountDownService under a key built from
            // the activity id. The timer view follows that same key, so both tags must match.
            CountDownService.getInstance().countDown("cut" + cutDetailsGet.cut_activity_id, info.end_time);
            mCutDetailsCutview.setTimerTag("cut" + cutDetailsGet.cut_activity_id);
            // A new adapter is created for each response and reads the final info captured here,
            // so the rows reflect the latest reply.
            recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cut_member, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    GlideLoader.getInstance().get(context, info.list.get(position).avatar, (ImageView) holder.itemView.findViewById(R.id.cut_member_avatar));
                    ((TextView) holder.itemView.findViewById(R.id.cut_member_price)).setText("砍掉¥" + info.list.get(position).cut_price);
                }

                @Override
                public int getItemCount() {
                    return info.list.size();
                }
            });
            // The dialog appears only when the launching intent set status to true, at least one
            // helper exists and the request ran as type 0. It shows the first helper entry.
            if (getIntent().getBooleanExtra("status", false) && info.list.size() > 0 && type == 0) {
                new CutMoneyDialog(context, info.list.get(0)).show();
            }
        }
    });

    /**
     * Turns the buy-now reply into a single-item order for this bargain before opening the order
     * screen.
     */
    public ConfirmOrderBuyNowPost confirmOrderBuyNowPost = new ConfirmOrderBuyNowPost(new AsyCallBack<OrderInfo>() {
        @Override
        public void onSuccess(String toast, int type, OrderInfo info) throws Exception {
            if (info.code == 0) {
                // The reply list must hold the shop row at index 2; the goods row built from
                // currentInfo is inserted right after it, at index 3.
                OrderShopItem shopItem = (OrderShopItem) info.list.get(2);
                shopItem.cut_activity_id = cutDetailsGet.cut_activity_id;
                shopItem.order_type = "3";
                shopItem.products_id = currentInfo.products_id;
                OrderGoodItem goodItem = new OrderGoodItem(shopItem);
                goodItem.goods_id = currentInfo.goods_id;
                goodItem.title = currentInfo.goods_name;
                goodItem.thumb_img = currentInfo.file;
                goodItem.isCar = false;
                goodItem.number = 1;
                goodItem.price = Float.valueOf(currentInfo.now_price);
                // After the insert, the second-to-last entry is the bottom row and the last the
                // summary row. Both totals are set to the single unit price, with count 1 and
                // order type 3.
                info.list.add(3, goodItem);
                ((OrderBottomItem) info.list.get(info.list.size() - 2)).total = goodItem.price;
                ((OrderBottomItem) info.list.get(info.list.size() - 2)).count = 1;
                ((OrderPublicItem) info.list.get(info.list.size() - 1)).total = goodItem.price;
                ((OrderPublicItem) info.list.get(info.list.size() - 1)).id_set = goodItem.goods_id;
                ((OrderPublicItem) info.list.get(info.list.size() - 1)).order_type = "3";
                // The values sent with the buy-now request are read back from the request object
                // and passed on to the order screen.
                SingleOrderActivity.startActivity(context, info, confirmOrderBuyNowPost.goods_id, confirmOrderBuyNowPost.price, confirmOrderBuyNowPost.number,
                        confirmOrderBuyNowPost.store_id, confirmOrderBuyNowPost.order_type, "0", confirmOrderBuyNowPost.products_id);
            }
        }
    });

    @OnClick({R.id.cut_details_gz, R.id.cut_details_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                new CutRuleDialog(context).show();
                break;
            case R.id.cut_details_pay:
                // Pay does nothing until the details have loaded, since every order field comes
                // from currentInfo.
                if (currentInfo == null) {
                    break;
                }
                confirmOrderBuyNowPost.goods_id = currentInfo.goods_id;
                confirmOrderBuyNowPost.products_id = currentInfo.products_id;
                confirmOrderBuyNowPost.store_id = currentInfo.store_id;
                // The order is placed at the current bargained price, for exactly one unit, as
                // order type 3.
                confirmOrderBuyNowPost.price = currentInfo.now_price;
                confirmOrderBuyNowPost.number = "1";
                confirmOrderBuyNowPost.order_type = "3";
                confirmOrderBuyNowPost.execute(context);
                break;
        }
    }

}

