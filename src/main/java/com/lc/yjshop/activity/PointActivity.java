/*
 * Shows the points page: a header with the member's sign-in state, an optional banner and a
 * horizontal category row, above a two-column grid of point goods. Loading is a chain started in
 * onCreate. The category request fills classifyList and builds the header, then runs either the
 * home request (when a token is stored) or the goods request directly. The home request fills the
 * header and then starts the goods request, which refills mList and attaches the header. Tapping a
 * category, signing in or logging in re-runs parts of this chain, and the callbacks share the
 * header views and the list fields.
 */
package com.lc.yjshop.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.adapter.basequick.GoodPointAdapter;
import com.lc.yjshop.adapter.basequick.PointClassifyAdapter;
import com.lc.yjshop.conn.IntegralHomePost;
import com.lc.yjshop.conn.PointClassfyPost;
import com.lc.yjshop.conn.PointGoodListPost;
import com.lc.yjshop.conn.SignInPost;
import com.lc.yjshop.entity.Info;
import com.lc.yjshop.entity.IntegralHomeInfo;
import com.lc.yjshop.entity.PointClassfyModel;
import com.lc.yjshop.entity.PointGoodListModel;
import com.lc.yjshop.view.CircleImageView;
import com.lc.yjshop.view.PointTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

public class PointActivity extends BaseActivity {

    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;

    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.integral_rec)
    RecyclerView rv;
    /**
     * The header widgets below are assigned only in initHeaderView, so they stay null until the
     * first successful category response.
     */
    private CircleImageView civ;
    private TextView tv_point_num;
    private TextView tv_sign;
    private View headerView;
    private RelativeLayout rlLogin;
    private RelativeLayout rlNoSign;
    private RelativeLayout rlSign;
    private TextView tv_points;
    private TextView tv_tomorrow;
    private TextView tv_has_sign;
    private RecyclerView rv_classify;
    private ImageView iv_adv;
    /**
     * After each successful category response, index 0 holds the synthetic entry added in that
     * callback, followed by the server's categories.
     */
    private List<PointClassfyModel.ResultBean> classifyList = new ArrayList<>();
    private GoodPointAdapter adapter;
    /**
     * Backing list of the goods adapter; the goods callback clears and refills it in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<PointGoodListModel.ResultBean.DataBean> mList = new ArrayList<>();

    private PointClassfyPost pointClassfyPost = new PointClassfyPost(new AsyCallBack<PointClassfyModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointClassfyModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            // A non-zero code leaves the old categories and header untouched and starts no further
            // request.
            if (model.getCode() == 0) {
                classifyList.clear();
                List<PointClassfyModel.ResultBean> result = model.getResult();
                // The synthetic first entry is pre-selected and has an empty id, so tapping it
                // sends "" as the filter, while the automatic loads send "0".
                PointClassfyModel.ResultBean bean = new PointClassfyModel.ResultBean();
                bean.setSelect(true);
                bean.setIntegral_classify_id("");
                bean.setTitle("全部");
                classifyList.add(bean);
                classifyList.addAll(result);
                // This inflates a fresh header every time; the goods callback later notices it has
                // no parent and swaps it in for the old one.
                initHeaderView();
                // With a stored token, the home request runs first and itself starts the goods
                // load. Without one, the goods load directly with id "0" and the header stays in
                // its logged-out layout.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())){
                    integralHomePost.execute(false);
                }else {
                    pointGoodListPost.integral_classify_id = "0";
                    pointGoodListPost.execute(false);
                }
            }
        }
    });
    //积分首页
    private IntegralHomePost integralHomePost = new IntegralHomePost(new AsyCallBack<IntegralHomeInfo>() {
        @Override
        public void onSuccess(String s, int i, IntegralHomeInfo integralHomeInfo) throws Exception {
            if (integralHomeInfo.code == 0) {
                // The banner is only made visible when a file path is present; nothing here hides
                // it again.
                if (integralHomeInfo.adv.file != null && !TextUtils.isEmpty(integralHomeInfo.adv.file)) {
                    iv_adv.setVisibility(View.VISIBLE);
                    GlideLoader.getInstance().get(integralHomeInfo.adv.file, iv_adv);
                }
                // A sign_state of "0" shows the not-signed panel with avatar, points and a sign
                // button. Any other value shows the signed panel; for example, a pay_points of
                // "120" displays as "120>".
                if (integralHomeInfo.memberInfo.sign_state.equals("0")) {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.VISIBLE);
                    rlSign.setVisibility(View.GONE);
                    GlideLoader.getInstance().get(integralHomeInfo.memberInfo.avatar, civ, R.mipmap.my_default_big);
                    tv_point_num.setText(integralHomeInfo.memberInfo.integral);
                    // Each home refresh replaces the previous listener, so one tap issues one
                    // sign-in request.
                    tv_sign.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signInPost.execute(false);
                        }
                    });
                } else {
                    rlLogin.setVisibility(View.GONE);
                    rlNoSign.setVisibility(View.GONE);
                    rlSign.setVisibility(View.VISIBLE);
                    tv_points.setText(integralHomeInfo.memberInfo.pay_points + ">");
                    tv_has_sign.setText("已经连续签到" + integralHomeInfo.memberInfo.continuous_days + "天");
                    tv_tomorrow.setText("明天+" + integralHomeInfo.memberInfo.integral);
                }
                // Every home refresh reloads the goods with id "0", whichever category row entry
                // is currently marked selected.
                pointGoodListPost.integral_classify_id = "0";
                pointGoodListPost.execute(false);
            }
        }

        @Override
        public void onEnd(String s, int i) throws Exception {
        }
    });
    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Info info) throws Exception {
            // The server message is shown whether or not the sign-in succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // A successful sign-in reruns the home request to switch the header to the signed
                // panel, and that in turn reloads the goods.
                integralHomePost.execute(context, false);
            }
        }
    });
    private PointGoodListPost pointGoodListPost = new PointGoodListPost(new AsyCallBack<PointGoodListModel>() {
        @Override
        public void onSuccess(String toast, int type, Object o, PointGoodListModel model) throws Exception {
            super.onSuccess(toast, type, o, model);
            if (model.getCode() == 0) {
                List<PointGoodListModel.ResultBean.DataBean> data = model.getResult().getData();
                mList.clear();
                mList.addAll(data);
                // The header is attached only when it has no parent, that is, the first time and
                // after initHeaderView has inflated a new one. Removing all headers first drops
                // the stale one.
                if (headerView.getParent() == null) {
                    adapter.removeAllHeaderView();
                    adapter.addHeaderView(headerView);
                }
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.integral));
        mTitleRightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startActivitys(context, "积分说明", "https://shop.example/v2.0/html/article_view?article_id=27");
            }
        });
        // Pull-to-refresh is disabled for this page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
            }
        });
        // The adapter is created over the still-empty mList; no header is added here because
        // headerView does not exist until the category response arrives.
        adapter = new GoodPointAdapter(mList);
        rv.setLayoutManager(new GridLayoutManager(PointActivity.this, 2, GridLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // Starts the load chain described in the category callback.
        pointClassfyPost.execute();
    }

    /**
     * Inflates the header with no parent and looks up its widgets, then puts it in the logged-out
     * layout. It must run before the home and goods callbacks, which dereference these fields; the
     * home callback later switches panels.
     */
    private void initHeaderView() {
        headerView = LayoutInflater.from(PointActivity.this).inflate(R.layout.point_recycler_head_layout, null);
        civ = headerView.findViewById(R.id.civ);
        tv_point_num = headerView.findViewById(R.id.tv_point_num);
        tv_sign = headerView.findViewById(R.id.tv_sign);
        rlLogin = headerView.findViewById(R.id.rl_login);
        rlNoSign = headerView.findViewById(R.id.rl_no_sign);
        rlSign = headerView.findViewById(R.id.rl_sign);
        tv_points = headerView.findViewById(R.id.tv_points);
        tv_tomorrow = headerView.findViewById(R.id.tv_tomorrow);
        tv_has_sign = headerView.findViewById(R.id.tv_has_sign);
        rv_classify = headerView.findViewById(R.id.rv_classify);
        iv_adv = headerView.findViewById(R.id.iv_adv);
        PointTabView tab_View = headerView.findViewById(R.id.tab_view);
        tab_View.setListener(new PointTabView.OnTabSelectListener() {
            @Override
            public void select(int index) {
            }
        });
        tv_points.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, IntegralDetailsActivity.class));
            }
        });
        rlLogin.setVisibility(View.VISIBLE);
        rlNoSign.setVisibility(View.GONE);
        rlSign.setVisibility(View.GONE);
        rv_classify.setLayoutManager(new LinearLayoutManager(PointActivity.this, LinearLayoutManager.HORIZONTAL, false));
        // This local adapter serves the category row, while the adapter field still serves the
        // goods grid.
        PointClassifyAdapter adapter = new PointClassifyAdapter(R.layout.item_classify_tab_layout, classifyList);
        rv_classify.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped entry as selected by reference comparison, then refreshes
                // the row and reloads the goods with that entry's id.
                for (PointClassfyModel.ResultBean bean : classifyList) {
                    bean.setSelect(bean == classifyList.get(position));
                }
                adapter.notifyDataSetChanged();
                pointGoodListPost.integral_classify_id = classifyList.get(position).getIntegral_classify_id();
                pointGoodListPost.execute(false);
            }
        });
        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a login, the whole chain restarts from the category request, which
                // rebuilds the header; 200 is passed through as the last argument.
                LoginActivity.CheckLoginStartActivity(PointActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        pointClassfyPost.execute();
                    }
                }, 200);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
