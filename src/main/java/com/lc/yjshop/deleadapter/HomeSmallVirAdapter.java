/*
 * Shows home-screen shortcut entries as a vertical list inside a vlayout DelegateAdapter. Each row
 * binds one NewHomeBannerBean's image and title, and a tap picks a destination from the bean's
 * type and name. Rows with type "2" open a product search for the category held in name. Other
 * rows switch on name: some open a screen at once, some only after a login check, and
 * "distribution" sends a request whose reply picks the screen. setSmallVirList can swap the list
 * at any time and redraws every row.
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

public class HomeSmallVirAdapter extends DelegateAdapter.Adapter<HomeSmallVirAdapter.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity context;
    /**
     * Entries to show, one row per element, indexed directly by adapter position.
     */
    private List<NewHomeBannerBean> rushItem;
    /**
     * Passed unchanged as the "in_state" extra when the "merchant" entry opens
     * ShopAdmissionActivity.
     */
    private String inState;
    /**
     * One request object is reused for every "distribution" tap. Its callback opens a screen only
     * when the reply's is_open is "1", choosing EndorsementActivity, EndorsementGoodActivity,
     * ApplyEndorsementActivity or EndorsenmentGoodNewActivity by app_click; any other app_click
     * opens nothing.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int type, Invoke invoke) throws Exception {
            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                }else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    context.startActivity(new Intent(context, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    public HomeSmallVirAdapter(Activity activity, List<NewHomeBannerBean> RushItem, String InState) {
        this.context = activity;
        // Plain linear helper, so rows stack one per line in list order.
        layoutHelper = new LinearLayoutHelper();
        rushItem = RushItem;
        inState = InState;
    }

    /**
     * Only the reference is replaced, so later edits to the passed list appear at the next
     * refresh; notifyDataSetChanged rebinds every row rather than diffing.
     */
    public void setSmallVirList(List<NewHomeBannerBean> list) {
        rushItem = list;
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it to parent, then passes the view group through the
        // scale-screen helper before the holder binds its fields.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_new_home_vir_banner, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while reading the bean or filling the views hides the row container
        // instead of crashing the list; a position past the end of the list, for example, lands in
        // the catch.
        try {
            NewHomeBannerBean newHomeBannerBean = rushItem.get(position);
            GlideLoader.getInstance().get(context, newHomeBannerBean.img, holder.pic1);
            holder.name1.setText(newHomeBannerBean.title);
            // Visibility is set back explicitly because a recycled holder may have been hidden by
            // the catch branch for an earlier position.
            holder.rl1.setVisibility(View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.notFastClick()) {
                        onclick(newHomeBannerBean);
                    }
                }
            });
        } catch (Exception e) {
            holder.rl1.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the destination for one tapped entry. For example, type "2" with name "15" opens
     * SearchResultActivity with status 0, goods_classify_id "15" and an empty goods_name, while
     * another type with name "coupon" opens GetCouponActivity with status "0". A name that matches
     * no case falls through the switch, and nothing happens.
     */
    private void onclick(NewHomeBannerBean newHomeBannerBean) {
        boolean isClassify = newHomeBannerBean.type.equals("2");
        if (isClassify) {
            //商品分类跳转
            context.startActivity(new Intent(context, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", newHomeBannerBean.name).putExtra("goods_name", ""));
        } else {
            //分类跳转
            switch (newHomeBannerBean.name) {
                case "speaker"://扫码加言
                    // Login-gated entries hand the start to LoginActivity.CheckLoginStartActivity;
                    // the callback opens the target screen and ignores its is_agent argument.
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                case "UnderReview"://申请加言
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, ApplyEndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "form"://加言榜单
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, EndorsementActivity.class));
                        }
                    }, 200);
                    break;
                case "distribution"://分销商城
                    // No screen opens here; the reply arrives in the jump field's callback, which
                    // decides the destination.
                    jump.execute();
                    break;
                case "sign_in"://签到积分
                    context.startActivity(new Intent(context, IntegralActivity.class));
                    break;
                case "group"://拼团
                    // The status extra is a boolean here and for cut, an int for the category
                    // search and a String for coupon, so each target must read it with the
                    // matching type.
                    context.startActivity(new Intent(context, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut"://砍价
                    context.startActivity(new Intent(context, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon"://领劵中心
                    context.startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking"://会员榜单
                    context.startActivity(new Intent(context, RandkingListActivity.class));
                    break;
                case "invit"://邀请拉新
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case "brand"://品牌汇集
                    context.startActivity(new Intent(context, BrandSelectionActivity.class));
                    break;
                case "vip"://我的会员
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case "recharge"://充值中心
                    context.startActivity(new Intent(context, RechargeActivity.class));
                    break;
                case "merchant"://商家入驻
                    LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String is_agent) {
                            context.startActivity(new Intent(context, ShopAdmissionActivity.class).putExtra("in_state", inState));
                        }
                    }, 200);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads rushItem directly, so the constructor and setSmallVirList need a non-null list; an
        // empty list shows no rows.
        return rushItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so all rows share one holder layout; the constant
        // differs from the values the other delegate adapters here return.
        return 11;
    }

    /**
     * ButterKnife.bind in the constructor fills the three fields from the annotated ids, and the
     * binding class throws if any of them is missing from the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_virbanner_iv_pic1)
        ImageView pic1;
        @BindView(R.id.home_virbanner_tv_name1)
        TextView name1;
        @BindView(R.id.home_virbanner_rl1)
        LinearLayout rl1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
