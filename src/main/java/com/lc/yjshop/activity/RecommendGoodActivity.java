/*
 * Recommended-goods screen with a category tab bar, a refreshable goods list and an add-to-cart
 * animation. onAsyLayoutInit sets up the list, the refresh listener and the event bus, then
 * requests the top-level categories. Tapping a tab loads the featured list through
 * goodChoicenessPost (tab id "-1") or a paged category list through commentListTPost. goodListType
 * records which source is shown, so pull-to-refresh reloads the same one, and currentInfo holds
 * the last category page so load-more can ask for the next. Cart events from EventBus animate into
 * the cart icon while this activity is on top.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.CommentListTPost;
import com.lc.yjshop.conn.GoodChoicenessPost;
import com.lc.yjshop.conn.GoodsTypeTop1ListGet;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.RecommendView;
import com.lc.yjshop.deleadapter.TwoListGoodsView;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.recycler.item.ClassilyItem;
import com.lc.yjshop.recycler.item.ClassilyTabItem;
import com.lc.yjshop.recycler.item.RecommendItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.ClassilyTabView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*推荐好物*/
public class RecommendGoodActivity extends BaseActivity {
    @BindView(R.id.recommend_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.recommend_b)
    BezierAnim bezierAnim;//购物车动画
    @BindView(R.id.recommend_addcar)
    RelativeLayout add;//购物车图标
    @BindView(R.id.recommend_addcarimagview)
    ImageView addcar;//购物车接受的图像
    @BindView(R.id.recommend_carnumber)
    TextView carnumber; //购物车的数量
    @BindView(R.id.recommend_gotop)
    ImageView gotop;
    @BindView(R.id.good_recommend_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.recommend_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_recommend_good);
    }

    public LinearLayoutManager layoutManager;
    /**
     * 0 while the featured list is shown, 1 for a category; onRefresh reads it to choose which
     * request to send.
     */
    public int goodListType = 0;

    public TwoListGoodsView twoListGoodsView;
    public RecommendView recommendView;
    /**
     * Last category page received; its total, current_page and per_page decide whether more pages
     * exist.
     */
    public GoodListInfo currentInfo;


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.hwtj));
        // Registered here and unregistered in onDestroy, so addCar receives AddCarAnim events only
        // while the activity is alive.
        EventBus.getDefault().register(this);//添加，购物车
        setCarNumber(carnumber, add);//添加，购物车
        ChangeUtils.setViewColor(carnumber);//添加，购物车
        initRecyclerview(recyclerView);//添加，购物车

        setRecyclerView(recyclerView, add);
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist when total exceeds the items loaded so far. E.g. total 45, page
                // 2, per_page 20 gives 45 > 40, so page 3 is requested with type 1 (append). At
                // page 3, 45 > 60 fails and the spinners just stop.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    commentListTPost.page = currentInfo.current_page + 1;
                    commentListTPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (goodListType == 0) {//精选
                    // The featured list is reloaded whole; a category restarts at page 1 with type
                    // 0 so the list is replaced.
                    goodChoicenessPost.execute(context, false);
                } else {
                    commentListTPost.page = 1;
                    commentListTPost.execute(context, false, 0);
                }
            }
        });
        // The tab bar is filled from this request's callback, which also wires up the tab click
        // handling.
        goodsTypeTop1ListGet.type = 0;
        goodsTypeTop1ListGet.execute(this);
    }

    private GoodsTypeTop1ListGet goodsTypeTop1ListGet = new GoodsTypeTop1ListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int what) throws Exception {
            super.onStart(what);
        }

        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem classilyTabItem) throws Exception {
            // "-1" is passed as the id here, the same id the click handler treats as the featured
            // tab.
            classilyTabView.load(classilyTabItem, "-1");
            classilyTabItem.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyableItem) {
                    if (classilyableItem.id.equals("-1")) {//精选
                        goodListType = 0;
                        goodChoicenessPost.execute(RecommendGoodActivity.this.context, true);
                    } else {
                        // Switching category sets the new goods_classify_id and resets paging to
                        // page 1.
                        commentListTPost.goods_classify_id = classilyableItem.id;
                        commentListTPost.page = 1;
                        goodListType = 1;
                        commentListTPost.execute(RecommendGoodActivity.this.context, true);
                    }
                }
            };
        }
    }); //请求获取一级分类列表

    /*精选好物*/
    private GoodChoicenessPost goodChoicenessPost = new GoodChoicenessPost(new AsyCallBack<List<RecommendItem>>() {

        @Override
        public void onSuccess(String toast, int type, List<RecommendItem> info) throws Exception {

            // The featured list has no pages, so load-more is turned off.
            smartRefreshLayout.setEnableLoadMore(false);
            // An empty result shows an EmptyView with the no-goods image and text in place of a
            // list.
            if (info.size() == 0) {
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.order_no);
                asyList.list.add(R.string.no_good);
                setList(new EmptyView(RecommendGoodActivity.this.context, asyList));
            } else {
                setList(recommendView = new RecommendView(RecommendGoodActivity.this.context, info, getViewPool()));
            }
            // Runs after setList in both branches.
            notifyDate();

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners, whichever action started the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    }); //精选好物请求

    private CommentListTPost commentListTPost = new CommentListTPost(new AsyCallBack<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int type, GoodListInfo goodListInfo) throws Exception {
            // Saved for the page check in onLoadMore.
            currentInfo = goodListInfo;
            // Uses the same more-pages test as onLoadMore, so load-more is offered only when
            // another page exists.
            smartRefreshLayout.setEnableLoadMore(goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page);
            // type 0 replaces the list (first page or refresh); any other type appends to the
            // existing TwoListGoodsView.
            if (type == 0) {
                smartRefreshLayout.setEnableRefresh(true);
                if (goodListInfo.list.size() == 0) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "1";
                    asyList.list.add(R.mipmap.order_no);
                    asyList.list.add(R.string.no_good);
                    setList(new EmptyView(RecommendGoodActivity.this.context, asyList));
                } else {
                    setList(twoListGoodsView = new TwoListGoodsView(RecommendGoodActivity.this.context, goodListInfo.list));
                }
            } else {
                // Appending uses the twoListGoodsView built by an earlier type 0 response.
                twoListGoodsView.goodsItem.addAll(goodListInfo.list);
                twoListGoodsView.notifyDataSetChanged();
            }
            notifyDate();

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    //添加，购物车
    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {
        // The animation runs only when this activity is on top of ActivityStack, so cart taps on
        // other screens don't animate here.
        if (ActivityStack.getTopActivity().equals(this)) {
            bezierAnim.startCartAnim(addCarAnim.view, this.addcar, (ImageView) addCarAnim.view, this.carnumber, add, "0");
        }
    }

    //添加，购物车
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit, so the bus stops delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
