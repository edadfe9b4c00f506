/*
 * Renders the home navigation entries as columns of two tiles. The column at position i shows
 * mTops[i] on top and mBottoms[i] below it, and mTops alone sets how many columns exist. A tap on
 * either tile goes through onTabClick. Type 2 opens a search, and any other entry is matched by
 * name to a screen. Two names go through a login check first. "distribution" sends a request, and
 * its reply, handled in jump, picks which endorsement screen to open.
 */
package com.lc.yjshop.deleadapter.home_multiple_new;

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
import com.lc.yjshop.entity.HomeDataBean;
import com.lc.yjshop.entity.Invoke;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class HomeTabHorizontalAdapter extends DelegateAdapter.Adapter<HomeTabHorizontalAdapter.ViewHolder> {

    private Context mContext;
    private final LinearLayoutHelper layoutHelper;

    /**
     * The top row. Its size is the item count, and every position must index into it.
     */
    private List<HomeDataBean.DataBean.NavBean> mTops;
    /**
     * The bottom row, which may be shorter than mTops. Columns past its end hide the bottom tile.
     */
    private List<HomeDataBean.DataBean.NavBean> mBottoms;

    /**
     * One request object shared by all clicks. The reply opens a screen only when is_open is "1",
     * and then app_click chooses the screen. Any other app_click value opens nothing. The
     * constant-first equals calls simply don't match when these fields are null.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int what, Invoke invoke) throws Exception {

            if ("1".equals(invoke.data.is_open)) {
                if ("form".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                } else if ("speaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                } else if ("UnderReview".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                } else if ("appointSpeaker".equals(invoke.data.app_click)) {
                    mContext.startActivity(new Intent(mContext, EndorsenmentGoodNewActivity.class));
                }
            }
        }
    });

    /**
     * Both lists are kept as passed in, so later changes to them show up at the next bind.
     */
    public HomeTabHorizontalAdapter(Context context, List<HomeDataBean.DataBean.NavBean> tops, List<HomeDataBean.DataBean.NavBean> bottoms) {
        mContext = context;
        layoutHelper = new LinearLayoutHelper();
        mTops = tops;
        mBottoms = bottoms;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.home_tab_vertical_item_layout, parent, false);
        // The item view given to the holder is whatever loadViewGroup returns for the inflated
        // layout. The cast requires the layout root to be a ViewGroup.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception is ignored, so on failure the top views keep whatever they showed before,
        // possibly the content of a previously bound row.
        try {
            GlideLoader.getInstance().get(mTops.get(position).getImg(), holder.ivTop);
            holder.tvTop.setText(mTops.get(position).getTitle());
        } catch (Exception e) {

        }

        try {
            // Visibility is set before the list is read. For example, with 5 tops and 3 bottoms,
            // positions 3 and 4 are set to INVISIBLE first, then get() throws and the remaining
            // lines are skipped. INVISIBLE keeps the tile's space, so the columns stay aligned.
            holder.llBottom.setVisibility(position < mBottoms.size() ? View.VISIBLE : View.INVISIBLE);
            GlideLoader.getInstance().get(mBottoms.get(position).getImg(), holder.ivBottom);
            holder.tvBottom.setText(mBottoms.get(position).getTitle());
        } catch (Exception e) {

        }

        // A new listener is attached on every bind and reads the position captured at bind time.
        holder.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClick(mTops.get(position));
            }
        });

        holder.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same bound as the visibility rule, so a tap on a column without a
                // bottom entry cannot read past the end of mBottoms.
                if (position < mBottoms.size()) {
                    onTabClick(mBottoms.get(position));
                }
            }
        });


    }

    /**
     * Entries of type 2 open a search. All other entries are routed by name, and a name with no
     * matching case does nothing. A null name throws in the String switch.
     */
    private void onTabClick(HomeDataBean.DataBean.NavBean homeDataBean) {
        int type = homeDataBean.getType();
        if (type == 2) {//type为2搜索list
            // The entry's name is passed as goods_classify_id, with status 0 and an empty
            // goods_name.
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class)
                    .putExtra("status", 0)
                    .putExtra("goods_classify_id", homeDataBean.getName())
                    .putExtra("goods_name", ""));
        } else { //其他单独处理
            switch (homeDataBean.getName()) {

                case "invit"://招募人才邀请墙Activity 登陆判断
                    // The target screen opens only from the login callback, after LoginActivity's
                    // check has run.
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String json) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case "group":
                    //拼团Activity
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    //砍价 CutPriceActivity
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "coupon":
                    //优惠券
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "distribution":
                    //分销商得展示
                    jump.execute(true);
                    break;
                case "vip":
                    //VIP
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String json) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);
                    break;
                case "ranking":
                    //口碑榜
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "sign_in":
                    //签到  IntegralActivity
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "brand":
                    //品牌精选Activity    BrandSelectionActivity
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "recharge"://充值中心
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "merchant"://商家入驻
                    mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class));
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The column count comes from mTops only. With 4 tops and 6 bottoms, bottoms 4 and 5 are
        // never shown.
        return mTops.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every column uses view type 2. The rush grid adapter in this document uses 3.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.tv_top)
        TextView tvTop;
        @BindView(R.id.ll_top)
        LinearLayout llTop;

        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.tv_bottom)
        TextView tvBottom;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;


        public ViewHolder(View itemView) {
            super(itemView);
            // Views are bound once when the holder is built and reused on every later bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
