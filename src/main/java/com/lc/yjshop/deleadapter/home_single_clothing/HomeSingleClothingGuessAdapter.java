/*
 * Feeds a two-column staggered grid of product cards into a vlayout DelegateAdapter page, one card
 * per GoodItem in the caller's list. Each bind loads the thumbnail and title, rebuilds the tag
 * chips within a width budget, then picks the price and action icon by testing is_limit,
 * is_bargain and is_group in that order; only plain-price items get an add-to-cart click. Adding
 * to cart fills two shared request objects and sends the no-login one when no token is stored;
 * both report success through EventBus events. Tapping a tag chip sends one shared tag request,
 * and tapping the card opens the product detail screen.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GoodDeatilsActivity;
import com.lc.yjshop.conn.AddCarNoLoginPost;
import com.lc.yjshop.conn.AddCarPost;
import com.lc.yjshop.conn.TagClickPost;
import com.lc.yjshop.dialog.GoodAttributeDialog;
import com.lc.yjshop.entity.BaseModle;
import com.lc.yjshop.entity.GoodItem;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.TagEntity;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.eventbus.CarRefresh;
import com.lc.yjshop.eventbus.ShopCarGood;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSingleClothingGuessAdapter extends DelegateAdapter.Adapter<HomeSingleClothingGuessAdapter.ViewHolder> {

    private Context mContext;
    private final StaggeredGridLayoutHelper helper;
    /**
     * Kept by reference, so binds and getItemCount read the caller's list as it is at that moment.
     */
    private List<GoodItem> mList;
    // 商品属性弹窗
    public GoodAttributeDialog goodAttributeDialog;

    //加入购物车
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        // The toast shows for every reply; the three events fire only when code is 0, and the
        // extra object is cast to ImageView, matching the holder.iv passed to execute below.
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0,null));
            }
        }

    });

    //无登录加入购物车
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        // Same handling as the logged-in request, except that the animation event is posted before
        // the refresh events.
        @Override
        public void onSuccess(String toast, int what, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0,null));
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new ShopCarGood(null,"0"));


            }
        }
    });



    /**
     * Builds the layout helper once with two columns and a 10dp gap, a white background, 12dp side
     * padding and 10dp bottom padding, each converted to pixels for this context.
     */
    public HomeSingleClothingGuessAdapter(Context context, List<GoodItem> data) {
        mContext = context;
        mList = data;
        helper = new StaggeredGridLayoutHelper(2,Utils.dp2px(mContext,10));
        helper.setBgColor(Color.WHITE);
        helper.setPadding(Utils.dp2px(mContext,12),0,Utils.dp2px(mContext,12),Utils.dp2px(mContext,10));
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_single_clothing_guess_adapter_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final GoodItem item = mList.get(position);
        GlideLoader.getInstance().get(mList.get(position).thumb_img,holder.iv);

        holder.tvName.setText(mList.get(position).title);
        // Clears and refills the tag container, because recycled holders still hold chips from
        // their previous item.
        addTag(item.tagList,holder.llTagContainer);

        // Cleared first because holders are recycled: without this, a limit, bargain or group card
        // could keep the cart listener of a plain-price item bound earlier.
        holder.ivAction.setOnClickListener(null);
        holder.ivAction.setClickable(false);
        // 限时购商品
        if (mList.get(position).is_limit.equals("1")){
            holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).limit_price, (float) 0.8));
            holder.ivAction.setImageResource(R.drawable.limit_to_buy_icon);
        }else {
            // 砍价商品
            if (mList.get(position).is_bargain.equals("1")){
                holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).cut_price, (float) 0.8));
                holder.ivAction.setImageResource(R.drawable.cut_price_icon);
            }else {
                // 拼团商品
                if (mList.get(position).is_group.equals("1")){
                    holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).group_price, (float) 0.8));
                    holder.ivAction.setImageResource(R.drawable.group_icon);
                }else {
                    // 正价商品
                    holder.tvPrice.setText(MoneyUtils.setSalemoney("¥" + mList.get(position).shop_price, (float) 0.8));
                    holder.ivAction.setImageResource(R.drawable.add_car_icon);
                    holder.ivAction.setOnClickListener(v->{
                        // 加入购物车操作
                        if (Utils.notFastClick()){
                            // The chained assignments write the same product values into both
                            // shared request objects, so whichever request is sent next carries
                            // this card's data; each tap overwrites them.
                            addCarNoLoginPost.store_id = addCarPost.store_id = item.store_id;
                            addCarNoLoginPost.goods_id = addCarPost.goods_id = item.id;
                            addCarNoLoginPost.goods_name = addCarPost.goods_name = item.title;
                            addCarNoLoginPost.file = addCarPost.file = item.cart_file;

                            // Items without attributes go straight to the cart with quantity 1 and
                            // empty product and attribute fields; items with attributes open the
                            // attribute dialog instead.
                            if (item.attrList.isEmpty()) {
                                addCarNoLoginPost.number = addCarPost.number = "1";
                                addCarNoLoginPost.products_id = addCarPost.products_id = "";
                                addCarNoLoginPost.attr = addCarPost.attr = "";
                                addCarNoLoginPost.goods_attr = addCarPost.goods_attr = "";
                                // discount and is_vip are set only on the logged-in request.
                                addCarPost.discount = item.discount+"";
                                addCarPost.is_vip = item.is_vip;

                                // An empty or missing token selects the no-login request.
                                if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
                                    addCarNoLoginPost.execute(holder.iv);
                                } else {
                                    addCarPost.execute(holder.iv);
                                }
                            } else {
                                // A new dialog is created on each tap and kept in the public
                                // field; its callback only posts the animation event with this
                                // card's image and position, and no cart request is sent from
                                // here.
                                goodAttributeDialog = new GoodAttributeDialog(mContext);
                                goodAttributeDialog.addData(item,item.attrList,item.cart_file);
                                goodAttributeDialog.show(new GoodAttributeDialog.OnAddCar() {
                                    @Override
                                    public void onAdd() {
                                        EventBus.getDefault().post(new AddCarAnim(holder.iv,position,null));
                                    }
                                });
                            }



                        }
                    });
                }
            }
        }


        // 改变价格颜色以及动作图标按钮颜色
        ChangeUtils.setTextColor(holder.tvPrice);
        ChangeUtils.setImageColor(holder.ivAction);

        // Uses the position captured at bind time, so the tap opens whichever item sits at that
        // index when it happens.
        holder.itemView.setOnClickListener(v-> GoodDeatilsActivity.StartActivity(mContext,mList.get(position).id));
    }

    /**
     * Appends chips one at a time and keeps a running total of each chip's measured width plus
     * 5dp; the chip that pushes the total past 140dp is measured but not added. For example, chips
     * of 60dp and 50dp give totals of 65 and 120 and are both added, while a third chip of 30dp
     * brings the total to 155 and stops the loop.
     */
    public void addTag(List<TagEntity> data, LinearLayout layout) {
        layout.removeAllViews();

        // 不限制宽高的测量规格
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);

        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int width = 0;
        for (int i = 0; i < data.size(); i++) {
            final TextView textView = new TextView(mContext);
            textView.setText(data.get(i).name);
            textView.setTextSize(11);
            ChangeUtils.setTextColor(textView);
            textView.setBackgroundResource(R.drawable.shape_white_red_stroke_corners_7dp);
            ChangeUtils.setstroke(textView,1);
            // -2 is wrap_content for both width and height; the 5dp right margin matches the 5dp
            // added to the running width for each chip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
            layoutParams.setMargins(0, 0, ConvertUtils.dp2px(5), 0);
            textView.setPadding(ConvertUtils.dp2px(5), 0, ConvertUtils.dp2px(5), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(layoutParams);

            // 测量
            textView.measure(measuredWidth, measuredHeight);

            // finali freezes the index for the lambda; each click writes that tag's
            // tag_bind_goods_id into the one shared post object and sends it with false.
            final int finali = i;
            textView.setOnClickListener(v -> {
                post.tag_bind_goods_id = data.get(finali).tag_bind_goods_id;
                post.execute(false);
            });


            // getMeasuredWidth is meaningful here only because of the measure call above, since
            // the chip is not attached yet.
            width += textView.getMeasuredWidth();
            width += ConvertUtils.dp2px(5);

            // 如果大于140则跳出  最多显示N个标签
            if (width > ConvertUtils.dp2px(140)) {
                break;
            }

            layout.addView(textView);
            layout.setGravity(Gravity.CENTER_VERTICAL);
        }

    }

    @Override
    public int getItemCount() {
        // One card per list entry, so an empty list shows no cards.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every card uses type 13, which differs from the 14 and 5 used by the title and limit
        // adapters, so RecyclerView never hands one adapter's holder to another.
        return 13;
    }

    /**
     * The annotated fields are filled by ButterKnife.bind through the matching ViewBinding class
     * when the holder is constructed.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        RoundedImageView iv;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_action)
        ImageView ivAction;
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }


    //标签
    public TagClickPost post = new TagClickPost(new AsyCallBack<BaseModle>() {
        // Success only passes through to the base callback, so a tag click has no visible effect
        // in this adapter.
        @Override
        public void onSuccess(String toast, int what, BaseModle baseModle) throws Exception {
            super.onSuccess(toast, what, baseModle);
        }
    });
}
