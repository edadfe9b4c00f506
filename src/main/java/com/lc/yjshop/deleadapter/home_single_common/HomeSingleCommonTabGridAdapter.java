/*
 * Supplies vlayout with a linear section where each row holds a top and a bottom tile, pairing
 * entry i of the top list with entry i of the bottom list. The top list alone sets the row count,
 * and a missing bottom entry hides the lower tile. A tap on either tile passes
 * Utils.notFastClick() and then goes to onclick. That method opens a category search for type "2",
 * or otherwise routes by name to an activity, several behind a login check. The "distribution"
 * name instead runs the jump request, whose callback chooses the screen from the server reply.
 */
package com.lc.yjshop.deleadapter.home_single_common;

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

public class HomeSingleCommonTabGridAdapter extends DelegateAdapter.Adapter<HomeSingleCommonTabGridAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Created once per adapter and returned on every onCreateLayoutHelper call, so vlayout always
     * sees the same helper for this section.
     */
    private final LinearLayoutHelper helper;
    private List<NewHomeBannerBean> mList_top;
    private List<NewHomeBannerBean> mList_bottom;
    private String mInState;

    /**
     * Both lists are kept by reference, not copied; in_state is only forwarded to
     * ShopAdmissionActivity when a "merchant" tile is tapped.
     */
    public HomeSingleCommonTabGridAdapter(Context mContext, List<NewHomeBannerBean> mList_top, List<NewHomeBannerBean> mList_bottom, String in_state) {
        this.mContext = mContext;
        helper = new LinearLayoutHelper();
        this.mList_top = mList_top;
        this.mList_bottom = mList_bottom;
        mInState = in_state;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return helper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows of this section share one holder
        // pool.
        return 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the cast requires
        // the layout root to be a ViewGroup, which is then passed through ScaleScreenHelperFactory
        // before wrapping.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.item_home_single_common_tab_grid_layout, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position is always below mList_top.size() because getItemCount returns that size, so
        // this lookup stays in range.
        NewHomeBannerBean topBean = mList_top.get(position);
        GlideLoader.getInstance().get(mContext, topBean.img, holder.iv_top);
        holder.tv_top.setText(topBean.title);
        // The top listener is set again on every bind so a recycled holder never keeps a previous
        // row's bean.
        holder.ll_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.notFastClick()) {
                    onclick(topBean);
                }
            }
        });
        // Example: with 5 top and 3 bottom entries, rows 0 to 2 show both tiles and rows 3 and 4
        // hide the bottom one; bottom entries past the top list's size are never shown. Visibility
        // is set in both branches because holders are recycled, and a row hidden earlier would
        // otherwise stay hidden.
        if (mList_bottom.size() > position) {
            holder.ll_bottom.setVisibility(View.VISIBLE);
            try {
                NewHomeBannerBean bottomBean = mList_bottom.get(position);
                GlideLoader.getInstance().get(mContext, bottomBean.img, holder.iv_bottom);
                holder.tv_bottom.setText(bottomBean.title);
                holder.ll_bottom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.notFastClick()) {
                            onclick(bottomBean);
                        }
                    }
                });
            } catch (Exception e) {

            }

        } else {
            holder.ll_bottom.setVisibility(View.GONE);
        }
    }

    /**
     * data.type must not be null, since equals is called on it; type "2" treats data.name as a
     * goods category id and opens the search with status 0 and an empty goods name.
     */
    private void onclick(NewHomeBannerBean data) {
        if (data.type.equals("2")) {
            mContext.startActivity(new Intent(mContext, SearchResultActivity.class).putExtra("status", 0).putExtra("goods_classify_id", data.name).putExtra("goods_name", ""));
        } else {
            // A switch on a String throws if data.name is null; names not listed fall to default
            // and do nothing. form, UnderReview, invit, vip, merchant and speaker go through
            // LoginActivity.CheckLoginStartActivity with a callback and 200, so their screens open
            // only from that callback.
            switch (data.name) {
                case "form":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            mContext.startActivity(new Intent(mContext, EndorsementActivity.class));
                        }
                    }, 200);

                    break;
                case "UnderReview":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            mContext.startActivity(new Intent(mContext, ApplyEndorsementActivity.class));
                        }
                    }, 200);

                    break;
                case "sign_in":
                    mContext.startActivity(new Intent(mContext, IntegralActivity.class));
                    break;
                case "group":
                    // group and cut pass a boolean status extra, while coupon below passes the
                    // string "0"; each target reads its own extra type.
                    mContext.startActivity(new Intent(mContext, CollageActivity.class).putExtra("status", true));
                    break;
                case "cut":
                    mContext.startActivity(new Intent(mContext, CutPriceActivity.class).putExtra("status", true));
                    break;
                case "distribution":
                    // Nothing opens here; the request runs asynchronously, and any navigation
                    // happens in the onSuccess callback of jump.
                    jump.execute();
                    break;

                case "coupon":
                    mContext.startActivity(new Intent(mContext, GetCouponActivity.class).putExtra("status", "0"));
                    break;
                case "ranking":
                    mContext.startActivity(new Intent(mContext, RandkingListActivity.class));
                    break;
                case "invit":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class));
                        }
                    }, 200);
                    break;
                case "brand":
                    mContext.startActivity(new Intent(mContext, BrandSelectionActivity.class));
                    break;
                case "vip":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            mContext.startActivity(new Intent(mContext, MemberInfomationActivity.class));
                        }
                    }, 200);

                    break;
                case "recharge":
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class));
                    break;
                case "merchant":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            // The in_state value given to the constructor is forwarded unchanged.
                            mContext.startActivity(new Intent(mContext, ShopAdmissionActivity.class).putExtra("in_state", mInState));
                        }
                    }, 200);
                    break;
                case "speaker":
                    LoginActivity.CheckLoginStartActivity(mContext, new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String userID) {
                            mContext.startActivity(new Intent(mContext, EndorsementGoodActivity.class));
                        }
                    }, 200);
                    break;
                default:

                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The bottom list is ignored here, so an empty top list yields no rows even if bottom
        // entries exist.
        return mList_top.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor through the generated binding
     * class, which throws if any of the six ids is missing from itemView.
     */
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

    /**
     * Created with the adapter and reused for every "distribution" tap. The callback acts only
     * when is_open is "1", then maps app_click to one of four activities; any other value, or
     * is_open not "1", leaves the user on the current screen.
     */
    private DistributionShareJumpPost jump = new DistributionShareJumpPost(new AsyCallBack<Invoke>() {
        @Override
        public void onSuccess(String toast, int code, Invoke invoke) throws Exception {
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
}
