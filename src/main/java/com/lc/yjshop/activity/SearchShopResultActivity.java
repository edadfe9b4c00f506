/*
 * Shows shop search results for a keyword passed in the launching intent's "goods_name" extra,
 * with sort tabs, a right-hand filter drawer and pull-to-refresh paging. A single
 * ShopSearchListPost instance holds the whole current query (keyword, page, sales_volume,
 * distance, shop, is_city, is_shop). Each tab, drawer button, keyboard search and the title's
 * right button changes some of those fields and then executes the request again. Its callback
 * stores the response in currentInfo and either replaces the list adapter (type 0) or appends to
 * the existing one; currentInfo's paging numbers decide whether load-more sends another request.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ShopSearchListPost;
import com.lc.yjshop.deleadapter.EmptyView;
import com.lc.yjshop.deleadapter.ScreenItemAdapter;
import com.lc.yjshop.deleadapter.ScreenTextAdapter;
import com.lc.yjshop.deleadapter.ShopListView;
import com.lc.yjshop.entity.BrankListBean;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.entity.ScreenTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果页--店铺搜索列表
 */
public class SearchShopResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;//搜索关键字
    @BindView(R.id.search_shop_recyclerview)
    MyRecyclerview recyclerView;//店铺列表
    @BindView(R.id.search_shop_right_rl)
    RecyclerView rightRecyclerView;//右侧滑筛选布局里面的店铺类型和特色服务列表
    @BindView(R.id.search_shop_right)
    LinearLayout rightView;//右侧滑布局（含店铺类型和特色服务筛选）
    @BindView(R.id.search_shop_right_reset)
    TextView reset;//重置
    @BindView(R.id.search_shop_right_confirm)
    TextView confirm;//确定
    @BindView(R.id.search_shop_tab_multiple)
    LinearLayout multiple;//综合
    @BindView(R.id.search_shop_tab_volume)
    LinearLayout volume;//销量
    @BindView(R.id.search_shop_distance)
    LinearLayout distance;//距离
    @BindView(R.id.search_shop_tab_screen)
    LinearLayout screen;//筛选
    @BindView(R.id.search_shop_gotop)
    ImageView gotop;//返回顶部
    @BindView(R.id.search_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;//刷新加载样式
    @BindView(R.id.search_shop_drawer_layout)
    DrawerLayout drawerLayout;//侧滑样式
    @BindView(R.id.search_shop_vg)
    BezierAnim vg;

    /**
     * Replaced by each non-empty type 0 response and appended to by later pages, so it always
     * reflects the list on screen.
     */
    public ShopListView goodListAdapter;//店铺列表
    /**
     * Drives the drawer's filter RecyclerView, not the main result list.
     */
    private VirtualLayoutManager virtualLayoutManager;//滚动辅助类，用于和每一个adapter进行联动
    public LinearLayoutManager layoutManager;
    public DelegateAdapter adapter;//分类adapter，以适配器模式为基础，每一个类型都具体指向一个LayoutHelper和它所适配器的离线缓存池
    public GridLayoutHelper gridLayoutHelper;//网格布局排列方式
    private ActionBarDrawerToggle drawerbar;
    /**
     * Stays null until the first response with code 0; until then load-more only stops the
     * spinner.
     */
    public BrankListBean currentInfo;//当前页面请求数据集合

    //侧滑店铺类型集合
    public List<MultipleView> multipleViewShopType1 = new ArrayList<>();
    //侧滑特色服务集合
    public List<MultipleView> multipleViewShopType2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used in onAsyLayoutInit, not here, so no view field should be
        // touched before that callback.
        setContentViewAsy(R.layout.activity_search_result_shop);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightName("搜索");
        // Binding must come before any use of the bound fields below; the request callback also
        // depends on drawerLayout and smartRefreshLayout being set.
        ButterKnife.bind(this);
        initRecyclerview(recyclerView);
        setRecyclerView(recyclerView, null);
        setViewGroup(vg);

        initRight();

        //键盘搜索按钮监听
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty keyword only shows a toast; the title's right button skips this
                    // check and searches with whatever text is present.
                    if (getKeyword().length() <= 0) {
                        ToastUtils.showShort("请输入搜索关键字");
                    } else {
                        onRightClick(v);
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling for the search key still runs.
                    return false;
                }
                return false;
            }
        });

        //列表相关布局设置
        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        //上拉刷新和加载更多监听
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // Requests the next page only while items remain. Example: total 25, current_page
                // 2, per_page 10 gives 25 > 20, so page 3 is requested; after page 3, 25 > 30 is
                // false and the loader just finishes.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    shopSearchListPost.page = currentInfo.result.current_page + 1;
                    // Type 1 tells the callback to append rather than replace.
                    shopSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with type 0, keeping the current keyword, sort and
                // filters.
                shopSearchListPost.page = 1;
                shopSearchListPost.execute(context, false, 0);
            }

        });

        //默认进来之后不是字体颜色都为灰色而是要突出综合的颜色
        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));
        // The same extra is used as the search keyword below; with no extra, both receive null.
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        //设置mTitleKeyword光标
        mTitleKeyword.setSelection(mTitleKeyword.getText().length());

        shopSearchListPost.keyword = getIntent().getStringExtra("goods_name");
        // The initial search runs with no sort flag set, matching the highlighted 综合 tab.
        shopSearchListPost.execute(context, true);//默认获取
    }


    /**
     * Created as a field initializer, before onCreate, but its callback only touches views after a
     * response, which follows the execute call in onAsyLayoutInit.
     */
    private ShopSearchListPost shopSearchListPost = new ShopSearchListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String s, int type, BrankListBean info) throws Exception {
            // Responses with any other code leave the list and currentInfo unchanged; onEnd still
            // stops the refresh and load spinners.
            if (info.code == 0) {
                currentInfo = info;

                // A confirm or reset from the drawer closes it once results arrive.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    //关闭侧滑
                    drawerLayout.closeDrawer(rightView);
                }

                // Uses the same remaining-items test as onLoadMore. Refresh is turned off when
                // there are no results at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(!(info.result.total == 0));

                // Type 0 builds a new adapter, showing the no-results view when the page is empty.
                // Any other type appends to goodListAdapter, which must already exist from an
                // earlier non-empty type 0 response.
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_shop);
                        setList(new EmptyView(context, asyList));
                    } else {
                        setList(goodListAdapter = new ShopListView(context, info.result.data));
                    }
                } else {
                    goodListAdapter.wntjItem.addAll(info.result.data);
                    goodListAdapter.notifyDataSetChanged();
                }

                notifyDate();
            }
        }

        @Override
        public void onEnd(String s, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * Builds the filter drawer from a fixed set of options. The confirm handler reads the options
     * by position, so their order here matters.
     */
    private void initRight() {
        //确定按钮背景颜色
        ChangeUtils.setViewBackground(confirm);
        //设置右侧滑不可拖出
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        //初始化侧滑
        virtualLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);

        //店铺类型
        multipleViewShopType1.clear();
        // Clearing first keeps exactly three shop types (indexes 0–2) and two services (indexes
        // 0–1), whatever state was there before.
        multipleViewShopType2.clear();

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("店铺类型")));
        multipleViewShopType1.add(new MultipleView(0, "平台自营", false));
        multipleViewShopType1.add(new MultipleView(1, "个人店铺", false));
        multipleViewShopType1.add(new MultipleView(2, "企业店铺", false));
        // Each grid gets its own helper: three columns, a scaled left padding, and no auto-expand
        // so a short row such as the two services does not stretch. The field ends up holding the
        // second helper.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        ScreenItemAdapter screenItemAdapter1 = new ScreenItemAdapter(context, multipleViewShopType1, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> information) {
                // The adapter passes back the selection list, which replaces this field so confirm
                // reads the latest isSelect values; the whole drawer is then redrawn.
                multipleViewShopType1 = information;
                adapter.notifyDataSetChanged();
            }
        });
        adapter.addAdapter(screenItemAdapter1);


        //特色服务
        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("特色服务")));
        multipleViewShopType2.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType2.add(new MultipleView(1, "门店自提", false));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        ScreenItemAdapter screenItemAdapter2 = new ScreenItemAdapter(context, multipleViewShopType2, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> information) {
                multipleViewShopType2 = information;
                adapter.notifyDataSetChanged();
            }
        });

        adapter.addAdapter(screenItemAdapter2);

        rightRecyclerView.setAdapter(adapter);
    }

    /**
     * All seven bound buttons share this handler, which branches on the view id.
     */
    @OnClick({R.id.search_shop_tab_multiple, R.id.search_shop_tab_volume, R.id.search_shop_distance, R.id.search_shop_tab_screen, R.id.search_shop_gotop, R.id.search_shop_right_reset, R.id.search_shop_right_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_shop_tab_multiple://综合
                // Each sort tab first calls resetDate, which greys every tab and clears both sort
                // flags and the page. At most one of sales_volume and distance is then set, and
                // the drawer filters carry over.
                resetDate();
                ((TextView) multiple.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.main_color));

                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));

                // 综合 sends the request with neither sort flag set.
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_volume://销量

                resetDate();
                ((TextView) volume.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                shopSearchListPost.sales_volume = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_distance://距离
                resetDate();
                ((TextView) distance.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.main_color));
                ChangeUtils.setTextColor((TextView) distance.getChildAt(0));
                shopSearchListPost.distance = "1";
                shopSearchListPost.execute(context, true);
                break;
            case R.id.search_shop_tab_screen://筛选
                openRightLayout();
                break;
            case R.id.search_shop_gotop://返回顶部
                recyclerView.scrollToPosition(0);
                break;
            case R.id.search_shop_right_confirm://确定
                // Rebuilds the filter fields from the drawer's current selections, starting again
                // from page 1.
                shopSearchListPost.page = 1;
                shopSearchListPost.shop = "";//店铺标示
                shopSearchListPost.is_shop = "";// 是否是门店自提
                shopSearchListPost.is_city = "";// 是否同城配送

                // Service index 0 (同城配送) maps to is_city and index 1 (门店自提) to is_shop; an
                // unselected option sends an empty string.
                shopSearchListPost.is_city = multipleViewShopType2.get(0).isSelect ? "1" : "";
                shopSearchListPost.is_shop = multipleViewShopType2.get(1).isSelect ? "1" : "";


                // Builds a comma-separated list of selected shop type indexes. Example: with 0 and
                // 2 selected, shop goes "0," then "0,2,", and the trim below leaves "0,2". With
                // nothing selected it stays "", so the trailing-comma trim is skipped.
                if (multipleViewShopType1.get(0).isSelect) {
                    shopSearchListPost.shop = "0" + ",";
                }
                if (multipleViewShopType1.get(1).isSelect) {
                    shopSearchListPost.shop = shopSearchListPost.shop + "1" + ",";
                }
                if (multipleViewShopType1.get(2).isSelect) {
                    shopSearchListPost.shop = shopSearchListPost.shop + "2" + ",";
                }

                if (!TextUtil.isNull(shopSearchListPost.shop)) {
                    if (shopSearchListPost.shop.endsWith(",")) {
                        shopSearchListPost.shop = shopSearchListPost.shop.substring(0, shopSearchListPost.shop.length() - 1);
                    }
                }


                shopSearchListPost.execute(this, true);
                break;
            // Clears the filter fields and every drawer selection, then searches again. Keyword
            // and sort flags are kept.
            case R.id.search_shop_right_reset://重置
                shopSearchListPost.page = 1;
                shopSearchListPost.shop = "";//店铺标示
                shopSearchListPost.is_shop = "";// 是否是门店自提
                shopSearchListPost.is_city = "";// 是否同城配送

                for (int i = 0; i < multipleViewShopType1.size(); i++) {
                    multipleViewShopType1.get(i).isSelect = false;
                }

                for (int i = 0; i < multipleViewShopType2.size(); i++) {
                    multipleViewShopType2.get(i).isSelect = false;
                }
                adapter.notifyDataSetChanged();

                shopSearchListPost.execute(this, true);
                break;
            default:
                break;
        }
    }

    /**
     * Greys all four tab labels and restores the filter tab's icon. It resets only sort flags and
     * page, not keyword or drawer filters.
     */
    private void resetDate() {
        ((TextView) multiple.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
        ((TextView) volume.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
        ((TextView) distance.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
        ((TextView) screen.getChildAt(0)).setTextColor(this.getResources().getColor(R.color.s20));
        ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);

        shopSearchListPost.sales_volume = "";
        shopSearchListPost.distance = "";
        shopSearchListPost.page = 1;
    }


    /**
     * 打开/关闭侧滑页面
     */
    public void openRightLayout() {
        // Toggles the drawer, which works even while it is locked closed.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    /**
     * 标题栏右侧点击事件（搜索按钮）
     */
    @Override
    public void onRightClick(View view) {
        // Trims the typed keyword and restarts at page 1 while keeping the active sort and
        // filters.
        shopSearchListPost.keyword = mTitleKeyword.getText().toString().trim();
        shopSearchListPost.page = 1;
        shopSearchListPost.execute(this, true);
    }


    @Override
    public void onSearchDelete(View view) {
        // Only clears the field; no new search is sent until the user searches again.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }
}
