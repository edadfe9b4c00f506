/*
 * Binds a horizontal strip of columns. Each column has a top cell from one list and, when present,
 * a bottom cell from a second list at the same index, and a tap on either cell opens a screen. A
 * tap passes Utils.notFastClick, then onclick either opens a category search for type "2" or maps
 * the entry's name to a code and starts the matching activity, some of them only after a login
 * check. The distribution code fires a shared request instead, and its callback picks an
 * endorsement screen from the reply. The number of columns follows the top list only.
 */
package com.lc.yjshop.deleadapter.home_single_clothing;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.ApplyEndorsementActivity;
import com.lc.yjshop.activity.BrandSelectionActivity;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.activity.CutPriceActivity;
import com.lc.yjshop.activity.EndorsementActivity;
import com.lc.yjshop.activity.EndorsementGoodActivity;
import com.lc.yjshop.activity.EndorsenmentGoodNewActivity;
import com.lc.yjshop.activity.GetCouponActivity;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MemberInfomationActivity;
import com.lc.yjshop.activity.RandkingListActivity;
import com.lc.yjshop.activity.RechargeActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.activity.ShopAdmissionActivity;
import com.lc.yjshop.conn.DistributionShareJumpPost;
import com.lc.yjshop.entity.Invoke;
import com.lc.yjshop.recycler.item.NewHomeBannerBean;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSingleClothingTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleClothingTabGridAdapter.ViewHolder> {
    private final LinearLayoutHelper helper;
    private Context mContext;
    /**
     * Admission state given to the merchant-admission screen as its in_state extra.
     */
    private String mInState;

    //跳转接口
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        // Callback of the request fired for the distribution entry. One request object serves
        // every such tap, and a screen opens only from this success callback.
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            // Nothing starts unless is_open is "1". Then app_click picks one of four endorsement
            // screens, and any other value starts nothing.
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {//普通代言
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {//明星代言
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {//申请代言
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {//指定代言
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });
    /**
     * Top and bottom entries are paired by index, and the bottom list may be shorter than the top
     * one.
     */
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;

    public HomeSingleClothingTabGridAdapter(Context mContext, List<NewHomeBannerBean> list_top, List<NewHomeBannerBean> list_bottom,String in_state) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        mList_top = list_top;
        mList_bottom = list_bottom;
        mInState = in_state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching to it, then resized by the scale helper;
        // the cast needs a ViewGroup root.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_clothing_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position always lies inside the top list, because getItemCount returns that list's size.
        final NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);//加载图片
        holder.tv_top.setText(topBean.title);
        // Each bind sets a new listener that holds this position's bean, so a recycled holder
        // never opens the entry it showed before.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final  NewHomeBannerBean data = topBean;
                if (Utils.notFastClick()) {

                    onclick(data);
                }
            }
        });
        // A missing bottom entry makes List.get throw, and the catch hides the bottom cell. For
        // example, with 5 top and 3 bottom entries, columns 3 and 4 get no bottom cell.
        try {
            final NewHomeBannerBean bottomBean = mList_bottom.get(position);
            // Set back to VISIBLE because a recycled holder may still be INVISIBLE from a column
            // that had no bottom cell.
            holder.ll_bottom.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);//加载图片
            holder.tv_bottom.setText(bottomBean.title);
            holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final NewHomeBannerBean data = bottomBean;
                    if (Utils.notFastClick()) {

                        onclick(data);
                    }
                }
            });
        } catch (Exception e) {
            // INVISIBLE, not GONE, keeps the bottom cell's space, so short columns keep the same
            // height as full ones.
            holder.ll_bottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Entries of type "2" open search results with name as the category id and an empty goods
     * name. Every other entry maps its name to a code in the first switch, and the second switch
     * acts on that code.
     */
    private void onclick(NewHomeBannerBean data) {
        // type must be non-null, since equals is called on it directly.
        if (data.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.name).putExtra("goods_name", ""));
        }else {
            // t stays -1 for any name not listed, which matches no case below, so the tap does
            // nothing. A null name would throw, because switching on a null String raises
            // NullPointerException.
            int t = -1;
            switch (data.name) {
                //代言逻辑
                case "speaker":// 明星代言
                    t = 0;
                    break;
                case "form":// 普通代言
                    t = 1;
                    break;
                case "UnderReview":// 申请代言
                    t = 2;
                    break;
                case "distribution":// 分销
                    t = 3;
                    break;
                case "sign_in":// 积分签到
                    t = 4;
                    break;
                case "group":// 拼团
                    t = 5;
                    break;
                case "cut":// 砍价
                    t = 6;
                    break;
                case "coupon":// 优惠券
                    t = 7;
                    break;
                case "ranking":// 排行榜
                    t = 8;
                    break;
                case "invit":// 助力/邀请
                    t = 9;
                    break;
                case "brand":// 品牌
                    t = 10;
                    break;
                case "vip":// VIP
                    t = 11;
                    break;
                case "recharge": // 充值
                    t = 12;
                    break;
                case "merchant": // 商家入住
                    t = 13;
                    break;
            }

            // Codes 0, 1, 2, 9, 11 and 13 go through LoginActivity.CheckLoginStartActivity with
            // 200 and start their screen from the login callback. Code 3 fires the distribution
            // request. The other codes start their screen at once.
            switch (t) {
                case 0:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);

                    break;
                case 1:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);

                    break;
                case 2:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case 3:
                    // The screen for this entry is chosen later, in the request callback, from the
                    // app_click value in the reply.
                    jump.execute();
                    break;
                case 4:
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case 5:
                    // Collage and cut-price get status as the boolean true, while the coupon
                    // screen below gets status as the string "0".
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case 6:
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case 7:
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case 8:
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case 9:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);

                    break;
                case 10:
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));

                    break;
                case 11:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);

                    break;
                case 12:
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));

                    break;
                case 13:
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            // mInState is read when the login callback runs, so it carries the
                            // value this adapter was built with.
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state",mInState));
                        }
                    }, 200);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Column count comes from the top list alone, so bottom entries past its size are never
        // shown.
        return mList_top.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The one view type of this adapter, distinct from the 2 and 8 used by the other adapters
        // here.
        return 3;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView iv_top;
        @BindView(R.id.tv_top)
        TextView tv_top;
        @BindView(R.id.iv_bottom)
        ImageView iv_bottom;
        @BindView(R.id.tv_bottom)
        TextView tv_bottom;
        @BindView(R.id.ll_top)
        LinearLayout ll_top;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
