/*
 * Shows home-page rows of two shortcut tiles each, one row per NewHomeSmallBean in the list given
 * at construction. Binding takes entries 0 and 1 of that row's inner list, and any tile whose
 * entry cannot be loaded is hidden. A click on a visible tile passes a fast-click check. onclick
 * then maps the entry's name to an activity, and setActivity starts it either at once or through a
 * login check, depending on the entry's is_lgn flag.
 */
package com.lc.yjshop.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.yjshop.activity.GetCouponActivity;
import com.lc.yjshop.activity.IntegralActivity;
import com.lc.yjshop.activity.InvitationActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MemberInfomationActivity;
import com.lc.yjshop.activity.RandkingListActivity;
import com.lc.yjshop.activity.RechargeActivity;
import com.lc.yjshop.activity.ShopAdmissionActivity;
import com.lc.yjshop.recycler.item.NewHomeBannerBean;
import com.lc.yjshop.recycler.item.NewHomeSmallBean;
import com.lc.yjshop.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeSmallAdapter extends DelegateAdapter.Adapter<HomeSmallAdapter.ViewHolder> {

    /**
     * Each element is one row. The item count equals the size of this list, so it must not be
     * null.
     */
    private List<NewHomeSmallBean> rushItem;
    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Used only as the "info.in_state" extra when the merchant tile is opened.
     */
    private String inState;

    public HomeSmallAdapter(Activity context, List<NewHomeSmallBean> rushItem, String inState) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;
        this.inState = inState;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, then scales the view group to the screen before ButterKnife
        // binds the fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_home_small_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        // Any exception in this block, such as an empty or null inner list, hides the first tile
        // instead of failing the whole bind.
        try {
            final NewHomeBannerBean newHomeBannerBean1 = rushItem.get(pos).list.get(0);
            GlideLoader.getInstance().get(context, newHomeBannerBean1.img, holder.pic1);
            holder.name1.setText(newHomeBannerBean1.title);
            // Set visible on purpose, because a recycled holder may carry a tile hidden by an
            // earlier bind.
            holder.rl1.setVisibility(View.VISIBLE);
            holder.rl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click acts only when Utils.notFastClick returns true.
                    if (Utils.notFastClick()) {
                        onclick(newHomeBannerBean1);
                    }
                }
            });

        } catch (Exception e) {
            holder.rl1.setVisibility(View.GONE);
        }
        // The second tile is handled on its own. For example, a row whose inner list has one entry
        // shows tile one and hides tile two through the catch below.
        try {
            final NewHomeBannerBean newHomeBannerBean2 = rushItem.get(pos).list.get(1);
            GlideLoader.getInstance().get(context, newHomeBannerBean2.img, holder.pic2);
            holder.name2.setText(newHomeBannerBean2.title);
            holder.rl2.setVisibility(View.VISIBLE);
            holder.rl2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.notFastClick()) {
                        onclick(newHomeBannerBean2);
                    }
                }
            });

        } catch (Exception e) {
            holder.rl2.setVisibility(View.GONE);
        }
    }

    private void onclick(NewHomeBannerBean bannerBean) {
        // A String switch compares by equals. A name that matches none of the cases starts
        // nothing.
        switch (bannerBean.name) {
            case "speaker"://代言
                setActivity(bannerBean.is_lgn, new Intent(context, EndorsementGoodActivity.class));
                break;
            case "form"://申请代言
                setActivity(bannerBean.is_lgn, new Intent(context, EndorsementActivity.class));
                break;
            case "UnderReview"://申请代言进度
                setActivity(bannerBean.is_lgn, new Intent(context, ApplyEndorsementActivity.class));
                break;
            case "sign_in"://签到
                setActivity(bannerBean.is_lgn, new Intent(context, IntegralActivity.class));
                break;
            case "group"://拼团
                // The group and cut tiles put a boolean true under "status", while the coupon tile
                // below puts the string "0" under the same key.
                setActivity(bannerBean.is_lgn, new Intent(context, CollageActivity.class).putExtra("status", true));
                break;
            case "cut"://砍价
                setActivity(bannerBean.is_lgn, new Intent(context, CutPriceActivity.class).putExtra("status", true));
                break;
            case "coupon"://领取优惠券
                setActivity(bannerBean.is_lgn, new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case "ranking"://返利排行榜
                setActivity(bannerBean.is_lgn, new Intent(context, RandkingListActivity.class));
                break;
            case "invit"://邀请有奖
                setActivity(bannerBean.is_lgn, new Intent(context, InvitationActivity.class));
                break;
            case "brand"://品牌精选
                setActivity(bannerBean.is_lgn, new Intent(context, BrandSelectionActivity.class));
                break;
            case "vip"://会员特权
                setActivity(bannerBean.is_lgn, new Intent(context, MemberInfomationActivity.class));
                break;
            case "recharge"://充值中心
                setActivity(bannerBean.is_lgn, new Intent(context, RechargeActivity.class));
                break;
            case "merchant"://开通商家
                setActivity(bannerBean.is_lgn, new Intent(context, ShopAdmissionActivity.class).putExtra("info.in_state", inState));
                break;
        }
    }

    /**
     * When loginStatus is true, the start goes through LoginActivity.CheckLoginStartActivity, and
     * the intent is launched in its login callback. The value 200 is passed as given. When it is
     * false, the intent starts immediately.
     */
    private void setActivity(boolean loginStatus, Intent intent) {
        if (loginStatus) {
            LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                @Override
                public void login(String result) {
                    context.startActivity(intent);
                }
            }, 200);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list element.
        return rushItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports type 7, so these holders are recycled only among type-7 views.
        return 7;
    }

    /**
     * Holds the two tiles' containers, images and names, bound by ButterKnife in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_smallbanner_rl1)
        LinearLayout rl1;
        @BindView(R.id.home_smallbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_smallbanner_tv_name1)
        TextView name1;
        @BindView(R.id.home_smallbanner_rl2)
        LinearLayout rl2;
        @BindView(R.id.home_smallbanner_iv_pic2)
        ImageView pic2;
        @BindView(R.id.home_smallbanner_tv_name2)
        TextView name2;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
