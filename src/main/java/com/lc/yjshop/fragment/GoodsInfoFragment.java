/*
 * Renders one good's detail page from a GoodDeatilsPost.Info: the header image, title, price and
 * stock, then the delivery, service and parameter rows. It also fills an HTML panel held in a
 * child fragment and a list of coupons and comments. setInfo may be called before the view exists;
 * it then only stores the info, and onActivityCreated replays it. The two tabs swap the HTML panel
 * between the description and an attribute table built here, and the top button scrolls the list
 * back to its first row.
 */
package com.lc.yjshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.GalleryActivity;
import com.lc.yjshop.activity.SelfLiftingActivity;
import com.lc.yjshop.conn.GoodDeatilsPost;
import com.lc.yjshop.dialog.DistributionDialog;
import com.lc.yjshop.dialog.ParameterDialog;
import com.lc.yjshop.dialog.ServiceTagDialog;
import com.lc.yjshop.entity.GoodAttributeEntity;
import com.lc.yjshop.entity.TagEntity;
import com.lc.yjshop.recycler.item.GoodParameterItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.lc.yjshop.view.SlideDetailsLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.deleadapter.GoodCouponView;
import com.lc.yjshop.deleadapter.GoodDeatilsComentView;
import android.support.v7.widget.RecyclerView;

public class GoodsInfoFragment extends AppV4Fragment {

    @BindView(R.id.ll_rl_bg)
    RelativeLayout bg;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.slide_scroll_view)
    SlideDetailsLayout mSlideScrollView;
    @BindView(R.id.good_details_rec)
    MyRecyclerview mRecyclerview;
    @BindView(R.id.good_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_goods_detail)
    LinearLayout mLlGoodsDetail;
    @BindView(R.id.ll_goods_config)
    LinearLayout mLlGoodsConfig;
    @BindView(R.id.wv_detail_go_top)
    ImageView goTop;

    /**
     * Latest info given to setInfo, kept for onActivityCreated and the tab clicks; null until the
     * first call.
     */
    private GoodDeatilsPost.Info info;

    @Override
    protected int layoutId() {
        return R.layout.fragment_goods_info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (info != null) {
            setInfo(info);
        }
    }

    /** 显示商品的标题、价格、库存、配送、服务、参数、图文详情和评价 */
    public void setInfo(GoodDeatilsPost.Info info) {
        this.info = info;
        // Without a view only the info is stored; onActivityCreated calls setInfo again with it.
        if (getView() == null) {
            return;
        }
        final ImageView image = getView().findViewById(R.id.good_details_image);
        GlideLoader.getInstance().get(this, info.titleItem.image, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads this.info at click time and wraps the one image in an ArrayList, which
                // goes into the Intent as a Serializable extra.
                startActivity(new Intent(getContext(), GalleryActivity.class)
                        .putExtra("images", new ArrayList<>(Collections.singletonList(GoodsInfoFragment.this.info.titleItem.image))));
            }
        });
        ((TextView) getView().findViewById(R.id.good_details_title)).setText(info.titleItem.title);
        ((TextView) getView().findViewById(R.id.good_details_price)).setText("¥" + info.titleItem.shop_price);
        ((TextView) getView().findViewById(R.id.good_details_stock)).setText("库存" + info.titleItem.goods_number);
        showRows(info);
        // The description tab is shown each time setInfo runs.
        showWeb(new NewGoodsInfoWebFragment(), info.content);
        // A new layout manager and delegate adapter are built on each call, so a repeated setInfo
        // replaces the list instead of adding to it.
        VirtualLayoutManager manager = new VirtualLayoutManager(getContext());
        mRecyclerview.setLayoutManager(manager);
        DelegateAdapter comments = new DelegateAdapter(manager);
        // The coupon block is added only when its list has items; the comments block is always
        // added after it.
        if (info.couponItem.list.size() > 0) {
            comments.addAdapter(new GoodCouponView(getActivity(), info.couponItem));
        }
        comments.addAdapter(new GoodDeatilsComentView(getActivity(), info.comments, new RecyclerView.RecycledViewPool()));
        mRecyclerview.setAdapter(comments);
    }

    /** 配送、服务标签、参数三行: 有数据才显示, 点开各自的弹窗 */
    private void showRows(final GoodDeatilsPost.Info info) {
        // Example: is_city and is_express true and is_shop false give "同城配送 快递"; all false gives
        // an empty string, which hides the row.
        String ways = (info.titleItem.is_city ? "同城配送 " : "") + (info.titleItem.is_shop ? "门店自提 " : "") + (info.titleItem.is_express ? "快递" : "");
        showRow(R.id.good_details_distribution, R.id.good_details_distribution_text, ways.trim(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DistributionDialog(getActivity(), info.distribution, info.titleItem) {
                    @Override
                    public void onAllMail() {
                    }

                    @Override
                    public void onSelfLifting() {
                        startActivity(new Intent(getContext(), SelfLiftingActivity.class).putExtra("info", info.distribution));
                    }

                    @Override
                    public void onComplete() {
                    }
                }.show();
            }
        });
        StringBuilder tags = new StringBuilder();
        for (TagEntity tag : info.tags) {
            // Names are joined with two spaces and the trailing pair is trimmed; no tags give an
            // empty string and a hidden row.
            tags.append(tag.name).append("  ");
        }
        showRow(R.id.good_details_service, R.id.good_details_service_text, tags.toString().trim(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ServiceTagDialog(getActivity(), info.tags).show();
            }
        });
        StringBuilder parameters = new StringBuilder();
        for (GoodParameterItem.Parameter parameter : info.parameters) {
            parameters.append(parameter.name).append("  ");
        }
        showRow(R.id.good_details_parameter, R.id.good_details_parameter_text, parameters.toString().trim(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ParameterDialog(getActivity(), info.parameters) {
                    @Override
                    public void onComplete() {
                    }
                }.show();
            }
        });
    }

    /**
     * An empty text hides the row, but its text and click listener are still set.
     */
    private void showRow(int rowId, int textId, String text, View.OnClickListener open) {
        // Reached only from setInfo after its null-view check, so getView() is non-null here.
        View row = getView().findViewById(rowId);
        row.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) getView().findViewById(textId)).setText(text);
        row.setOnClickListener(open);
    }

    private void showWeb(Fragment fragment, String html) {
        Bundle bundle = new Bundle();
        // The HTML goes in unescaped after a data: URL prefix and is passed under the key "str".
        bundle.putString("str", "data:text/html;charset=utf-8," + html);
        fragment.setArguments(bundle);
        // replace drops any panel already in fl_content; commitAllowingStateLoss lets this run
        // after state is saved, but the change is then lost if that state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    @OnClick({R.id.ll_goods_detail, R.id.ll_goods_config, R.id.wv_detail_go_top})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_goods_detail:
                // Tab clicks before any info has arrived do nothing.
                if (info == null) {
                    break;
                }
                showWeb(new NewGoodsInfoWebFragment(), info.content);
                break;
            case R.id.ll_goods_config:
                if (info == null) {
                    break;
                }
                // Example: attribute 颜色 with values 红 and 蓝 becomes <p>颜色: 红 蓝</p>; with no
                // attributes the page is empty.
                StringBuilder config = new StringBuilder();
                for (GoodAttributeEntity entity : info.attributes) {
                    config.append("<p>").append(entity.attr_name).append(":");
                    for (GoodAttributeEntity.Attribute value : entity.list) {
                        config.append(" ").append(value.attr_value);
                    }
                    config.append("</p>");
                }
                showWeb(new NewGoodsConfigFragment(), config.toString());
                break;
            case R.id.wv_detail_go_top:
                // Scrolls the coupon and comments list, not the HTML panel.
                mRecyclerview.scrollToPosition(0);
                break;
        }
    }

}

