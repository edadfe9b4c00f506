/*
 * Shows paged goods search results and lets the user sort, filter and switch between one- and
 * two-column layouts. Every tab, the filter drawer, the keyword box and pull-to-refresh write
 * their choices into the shared goodSearchListPost request and then execute it; its callback is
 * the only path that fills the list. A request type of 0 rebuilds the list adapter and 1 appends a
 * page to the current one, and currentInfo keeps the last page so load-more can work out the next
 * page number. Views must be bound and initRight must run before the first query, and the EventBus
 * registration made at layout init is undone in onDestroy.
 */
package com.lc.yjshop.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.GoodSearchListPost;
import com.lc.yjshop.deleadapter.GoodView;
import com.lc.yjshop.deleadapter.ScreenItemAdapter;
import com.lc.yjshop.deleadapter.ScreenPriceAdapter;
import com.lc.yjshop.deleadapter.ScreenTextAdapter;
import com.lc.yjshop.deleadapter.TwoListGoodsView;
import com.lc.yjshop.entity.GoodListInfo;
import com.lc.yjshop.entity.MultipleView;
import com.lc.yjshop.entity.ScreenTitleItem;
import com.lc.yjshop.eventbus.AddCarAnim;
import com.lc.yjshop.popup.ClassilyTabPopup;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.TextUtil;
import com.lc.yjshop.view.AsyActivityView;
import com.lc.yjshop.view.BezierAnim;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;

    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;

    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;

    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;

    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;


    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;

    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;

    @BindView(R.id.search_resault_right_reset)
    TextView reset;

    @BindView(R.id.search_resault_right)
    LinearLayout rightView;

    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;

    private ActionBarDrawerToggle drawerbar;

    /**
     * Sort option currently picked in the popup; it starts as the first of the three entries built
     * in onAsyLayoutInit.
     */
    public MultipleView classilyItem;

    /**
     * multipleViews holds the three sort options handed to the popup each time it opens;
     * multipleViewShopType holds the drawer's filter toggles, read by index when the filter is
     * confirmed.
     */
    public List<MultipleView> multipleViews = new ArrayList<>();
    public List<MultipleView> multipleViewShopType = new ArrayList<>();

    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;

    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;

    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;

    private VirtualLayoutManager virtualLayoutManager;

    private ClassilyTabPopup classilyTabPopup;

    private TwoListGoodsView twoListGoodsView;

    private GoodView goodView;

    /**
     * Last successful page of results; load-more reads total, current_page and per_page from it to
     * decide whether another page exists and which one to ask for.
     */
    public GoodListInfo currentInfo;


    /**
     * Price sort cycle state: "-1" means price sort is off, "0" means ascending is shown, "1"
     * means descending is shown.
     */
    public String priceType = "-1";


    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    @BindView(R.id.search_resault_gotop)
    ImageView gotop;

    public ScreenPriceAdapter screenPriceAdapter;


    /**
     * Raw text of the drawer's price boxes, updated as ScreenPriceAdapter reports changes; it is
     * only checked and copied into the request when the filter is confirmed.
     */
    public String minPrice = "";
    public String maxPrice = "";

    public DelegateAdapter adapter;

    public GridLayoutHelper gridLayoutHelper;

    @BindView(R.id.search_resault_vg)
    BezierAnim vg;

    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;


    /**
     * Single request object whose fields carry every current filter and sort choice, so any
     * execute sends the whole combined state, not just the control that was last touched.
     */
    private GoodSearchListPost goodSearchListPost = new GoodSearchListPost(new AsyCallBack<GoodListInfo>() {


        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Any non-zero code is ignored here, so the list keeps its previous contents; onEnd
            // still stops the spinners.
            if (info.code == 0) {

                currentInfo = info;

                // Closes the filter drawer once a confirmed filter or reset has returned results.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }

                // More pages exist only while the rows fetched so far fall short of total, e.g.
                // total 45 and per_page 20: page 2 covers 40 so load-more stays on, page 3 covers
                // 60 so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is turned off when the search matched nothing.
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                // Type 0 comes from a fresh query or refresh and replaces the adapter; type 1
                // comes from load-more and appends to the adapter already in place.
                if (type == 0) {
                    setdate(info, 0);
                    // isForm picks the single-column GoodView fed from singlelist, otherwise the
                    // two-column TwoListGoodsView fed from list.
                    if (goodSearchListPost.isForm) {
                        setList(goodView = new GoodView(context, info.singlelist));
                    } else {
                        setList(twoListGoodsView = new TwoListGoodsView(context, info.list));
                    }
                    // The empty state is decided from singlelist in both layouts and shows a
                    // placeholder image with two text resources in place of the list.
                    if (info.singlelist.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.no_search);
                        asyList.list.add(R.string.no_search_good);
                        asyList.list.add(R.string.hgcyss);
                        AsyActivityView.nothing(context, GoodSearchListPost.class, asyList);
                    }
                } else {
                    setdate(info, 1);
                    if (goodSearchListPost.isForm) {
                        // Appending relies on goodView or twoListGoodsView having been created by
                        // an earlier type 0 response in the same layout mode.
                        goodView.goodItems.addAll(info.singlelist);
                        goodView.notifyDataSetChanged();
                    } else {
                        twoListGoodsView.goodsItem.addAll(info.list);
                        twoListGoodsView.notifyDataSetChanged();
                    }
                }
                notifyDate();
            }
        }


        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so both spinners stop even when nothing was loaded.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setRightImage(R.mipmap.list_two_rows);

        // Binding must come before anything below touches the annotated views, or they are still
        // null.
        ButterKnife.bind(this);

        // Needed so addCar receives AddCarAnim events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // Ids 0, 1 and 2 are what the popup callback maps to the default, create_time and
        // comments_number sort parameters.
        multipleViews.add(classilyItem = new MultipleView(0, "综合排序", true));
        multipleViews.add(new MultipleView(1, "新品优先", false));
        multipleViews.add(new MultipleView(2, "评论数从高到低", false));


        // Builds the filter drawer and multipleViewShopType before any confirm click can read
        // them.
        initRight();


        setCarNumber(carNumber, addcar);

        ChangeUtils.setViewColor(carNumber);

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard search action triggers a query; the keyword is replaced and
                // paging restarts at 1 while the other filters and sort stay as they are.
                if (i == EditorInfo.IME_ACTION_SEARCH) {

                    goodSearchListPost.keyword = getKeyword();
                    goodSearchListPost.page = 1;

                    goodSearchListPost.execute();
                }
                // Returning false leaves the event unconsumed, so the editor still does its
                // default handling.
                return false;
            }
        });

        // The default sort tab starts highlighted while both price arrows start grey.
        ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));


        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

        initRecyclerview(recyclerView);

        setRecyclerView(recyclerView, addcar);

        setLinearLayoutManager(getVirtualLayoutManager(), gotop);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same page test as in onSuccess; when no page is left the load-more spinner is
                // stopped right away instead of waiting for a request.
                if (currentInfo != null && currentInfo.total > currentInfo.current_page * currentInfo.per_page) {
                    goodSearchListPost.page = currentInfo.current_page + 1;
                    // The third argument is the type passed back to onSuccess, so 1 makes it
                    // append.
                    goodSearchListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goodSearchListPost.page = 1;
                // Type 0 makes onSuccess rebuild the list from page 1 with the current filters.
                goodSearchListPost.execute(context, false, 0);
            }

        });


        ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));

        try{

            // With type 0 the goods_classify_id extra is a category id; with any other type the
            // same extra is sent as brand_id and the category is cleared.
            if (getIntent().getIntExtra("type",0)==0){

                goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
            }else{

                goodSearchListPost.goods_classify_id = "";

                goodSearchListPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        }catch (Exception e){
            // Any failure reading the extras leaves the query without a category.
            goodSearchListPost.goods_classify_id = "";

        }
        try {

            // Pre-fills the box with the incoming goods_name and puts the cursor at its end.
            goodSearchListPost.keyword = getIntent().getStringExtra("goods_name");
            mTitleKeyword.setText(goodSearchListPost.keyword);

            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            goodSearchListPost.keyword = "";

        }


        // A status of 0 runs the first query; any other status clears the list and waits for user
        // input.
        if (getIntent().getIntExtra("status", 0) == 0) {
            goodSearchListPost.page = 1;
            if(getIntent().getBooleanExtra("fromNew",false)){

                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(1).name);
                // Opening from the new-goods entry selects sort option 1 in both the tab label and
                // the flags the popup later shows.
                goodSearchListPost.parameter = "create_time";

                for (MultipleView multiples : multipleViews) {
                    multiples.isSelect = false;
                }
                multipleViews.get(1).isSelect = true;
            }else if(getIntent().getBooleanExtra("fromComment",false)){
                ((TextView) multiple.getChildAt(0)).setText(multipleViews.get(2).name);
                // Opening from the comment entry selects sort option 2 the same way.
                goodSearchListPost.parameter = "comments_number";

                for (MultipleView multiples : multipleViews) {
                    multiples.isSelect = false;
                }
                multipleViews.get(2).isSelect = true;
            }else{
                goodSearchListPost.parameter = "";

            }


            if(getIntent().getBooleanExtra("yes",false)){

                // With the yes flag the extra is also sent as the category, so a brand search from
                // type 1 then carries both brand_id and goods_classify_id.
                goodSearchListPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
                Log.e("----xxx",getIntent().getStringExtra("goods_classify_id")+"///"+goodSearchListPost.goods_classify_id);
            }
            // Initial query defaults: distributor goods excluded and results ordered descending.
            goodSearchListPost.is_distributor = "0";
            goodSearchListPost.rank = "desc";

            goodSearchListPost.execute(context, true);
        } else {
            clearAdapter();
        }

        mTitleKeyword.setHint(R.string.ssxhdsp);
    }

    /**
     * Builds the right-hand filter drawer: a title, a three-column grid of shop-type toggles, a
     * price title and the price inputs, stacked in that order in one DelegateAdapter.
     */
    private void initRight() {


        ChangeUtils.setViewBackground(confirm);

        // Locked closed so swiping cannot open the drawer; openRightLayout opens it
        // programmatically from the filter tab.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        virtualLayoutManager = new VirtualLayoutManager(this);

        rightRecyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));

        multipleViewShopType.clear();

        // Index order matters: the confirm handler reads indexes 0 to 5 to set freight_status,
        // shop and goods_number.
        multipleViewShopType.add(new MultipleView(0, "同城配送", false));
        multipleViewShopType.add(new MultipleView(1, "门店自提", false));

        if ("2".equals("2")) {
            multipleViewShopType.add(new MultipleView(2, "平台自营", false));
            multipleViewShopType.add(new MultipleView(3, "个人店铺", false));
            multipleViewShopType.add(new MultipleView(4, "企业店铺", false));
        }
        multipleViewShopType.add(new MultipleView(5, "仅显示有货", false));


        gridLayoutHelper = new GridLayoutHelper(3);
        // Left padding is a width of 20 scaled to the current screen.
        gridLayoutHelper.setPadding(ScaleScreenHelperFactory.getInstance().getWidthHeight(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);

        adapter.addAdapter(new ScreenItemAdapter(context, multipleViewShopType, gridLayoutHelper, new ScreenItemAdapter.OnScreenClick() {
            @Override
            public void OnItemCLick(List<MultipleView> multipleViewItems) {
                // Replaces the field with the list the adapter reports, so confirm reads the
                // latest toggle flags.
                multipleViewShopType = multipleViewItems;
                adapter.notifyDataSetChanged();
            }
        }));

        adapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));

        // Price text is only stored here as typed; validation happens on confirm.
        adapter.addAdapter(screenPriceAdapter = new ScreenPriceAdapter(this, new ScreenPriceAdapter.OnPrice() {
            @Override
            public void minPrice(String minimumPriceText) {
                minPrice = minimumPriceText;
            }

            @Override
            public void maxPrice(String topPriceText) {
                maxPrice = topPriceText;
            }
        }));

        rightRecyclerView.setAdapter(adapter);


    }


    @OnClick({R.id.search_resault_right_confirm, R.id.search_resault_right_reset, R.id.search_resault_tab_multiple, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_screen, R.id.search_resault_tab_volume})
    public void onClick(View v) {
        switch (v.getId()) {

            // Rebuilds every drawer filter field from scratch so that clearing a toggle removes it
            // from the request.
            case R.id.search_resault_right_confirm://完成
                goodSearchListPost.freight_status = "";
                goodSearchListPost.shop = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";
                goodSearchListPost.minimum_price = "";
                goodSearchListPost.top_price = "";

                if ("2".equals("2")) {
                    // Selected options are joined with trailing commas, e.g. both delivery toggles
                    // give "3,2," and the step below trims it to "3,2".
                    if (multipleViewShopType.get(0).isSelect)
                        goodSearchListPost.freight_status += "3,";//同城

                    if (multipleViewShopType.get(1).isSelect)
                        goodSearchListPost.freight_status += "2,";//到店


                    // Shop types map indexes 2, 3 and 4 to codes 0, 1 and 2, e.g. self-run and
                    // company selected give "0,2".
                    if (multipleViewShopType.get(2).isSelect)
                        goodSearchListPost.shop += "0,";//自营
                    if (multipleViewShopType.get(3).isSelect)
                        goodSearchListPost.shop += "1,";//个人
                    if (multipleViewShopType.get(4).isSelect)
                        goodSearchListPost.shop += "2,";//企业

                    // The in-stock toggle sends goods_number "0"; unselected sends an empty value.
                    if (multipleViewShopType.get(5).isSelect)
                        goodSearchListPost.goods_number = "0";
                    else {
                        goodSearchListPost.goods_number = "";
                    }
                } else {
                    if (multipleViewShopType.get(0).isSelect)
                        goodSearchListPost.freight_status += "3,";//同城

                    if (multipleViewShopType.get(1).isSelect)
                        goodSearchListPost.freight_status += "2,";//到店

                    if (multipleViewShopType.get(2).isSelect)
                        goodSearchListPost.goods_number = "0";
                }
                // Removes the single trailing comma left by the joins above.
                if (!TextUtil.isNull(goodSearchListPost.freight_status) && goodSearchListPost.freight_status.endsWith(",")) {
                    goodSearchListPost.freight_status = goodSearchListPost.freight_status.substring(0, goodSearchListPost.freight_status.length() - 1);
                }
                if (!TextUtil.isNull(goodSearchListPost.shop) && goodSearchListPost.shop.endsWith(",")) {
                    goodSearchListPost.shop = goodSearchListPost.shop.substring(0, goodSearchListPost.shop.length() - 1);
                }

                // When both prices are given they must parse and max must not be below min, e.g.
                // 50 and 10 fail; a failure shows a toast and returns without querying, leaving
                // the drawer open.
                if (!TextUtil.isNull(maxPrice) && !TextUtil.isNull(minPrice)) {
                    float max, min;
                    try {
                        max = Float.parseFloat(maxPrice);
                        min = Float.parseFloat(minPrice);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    }
                    if (max < min) {
                        ToastUtils.showShort("价格输入有误");
                        return;
                    }
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                } else {
                    goodSearchListPost.minimum_price = minPrice;
                    goodSearchListPost.top_price = maxPrice;
                }

                // Filtering restarts at page 1; the drawer closes in onSuccess once results
                // arrive.
                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);

                break;
            case R.id.search_resault_right_reset://重置


                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);

                // Clears the toggle flags in place, then clears the matching request fields and
                // the price text before re-querying page 1.
                for (int i = 0; i < multipleViewShopType.size(); i++) {
                    multipleViewShopType.get(i).isSelect = false;
                }


                goodSearchListPost.shop = "";
                goodSearchListPost.freight_status = "";
                goodSearchListPost.is_freight = "";
                goodSearchListPost.goods_number = "";

                goodSearchListPost.minimum_price = "";
                minPrice = "";

                goodSearchListPost.top_price = "";
                maxPrice = "";

                // Clears the price inputs shown in the drawer so they match the emptied minPrice
                // and maxPrice.
                screenPriceAdapter.resetPrice();


                adapter.notifyDataSetChanged();

                goodSearchListPost.page = 1;
                goodSearchListPost.execute(context, true);
                break;
            case R.id.search_resault_tab_multiple://综合


                // Leaving price sort: both arrows go grey and the sort fields are cleared, though
                // no query runs until an option is picked in the popup.
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";


                // The popup and its listeners are created once on first tap and reused afterwards.
                if (classilyTabPopup == null) {
                    classilyTabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnItemClickCallBack() {
                        @Override
                        public void onItemClick(MultipleView multipleView) {
                            classilyItem = multipleView;


                            ((TextView) multiple.getChildAt(0)).setText(classilyItem.id == 0 ? "综合" : classilyItem.name);

                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);

                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));

                            // Each pick restarts paging; id 0 keeps rank empty as cleared on the
                            // tab tap, while ids 1 and 2 sort descending by creation time or
                            // comment count.
                            goodSearchListPost.page = 1;

                            if (multipleView.id == 0) {
                                goodSearchListPost.parameter = "";
                            } else if (multipleView.id == 1) {
                                goodSearchListPost.parameter = "create_time";
                                goodSearchListPost.rank = "desc";

                            } else if (multipleView.id == 2) {
                                //评论数
                                goodSearchListPost.parameter = "comments_number";
                                goodSearchListPost.rank = "desc";

                            }

                            goodSearchListPost.execute(context, true);
                        }
                    });

                    // Resets the arrow to pointing down however the popup closes.
                    classilyTabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                            ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));
                        }
                    });
                }

                // Reloaded on every tap so the popup shows the current selection flags.
                classilyTabPopup.load(multipleViews);

                // Tapping the tab while the popup is open closes it; otherwise it opens under the
                // tab and the arrow flips up.
                if (classilyTabPopup.isShowing()) {
                    classilyTabPopup.dismiss();
                } else {
                    classilyTabPopup.showAsDropDown(multiple);

                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);

                    ChangeUtils.setImageColor((ImageView) multiple.getChildAt(1));

                }

                ChangeUtils.setTextColor((TextView) multiple.getChildAt(0));

                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));


                // Resets the price cycle so the next price tap starts at ascending.
                priceType = "-1";


                break;
            case R.id.search_resault_tab_price_layout://价格

                // Price sort works on shop_price; the default sort tab and sales tab are greyed
                // out as price becomes active.
                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "";
                goodSearchListPost.page = 1;


                goodSearchListPost.parameter = "shop_price";

                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);

                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                ChangeUtils.setTextColor((TextView) price.getChildAt(0));


                // Each tap steps the cycle: from off ("-1") to ascending ("0"), from ascending to
                // descending ("1"), from descending back to ascending, so a fresh run goes asc,
                // desc, asc and so on; child 0 lights for ascending, child 1 for descending.
                if (priceType.equals("-1")) {
                    //默认
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                    priceType = "0";

                    goodSearchListPost.rank = "asc";

                } else if (priceType.equals("0")) {
                    //降序
                    goodSearchListPost.rank = "desc";
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(1));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));

                    priceType = "1";
                } else {
                    //升序
                    ChangeUtils.setImageColor((ImageView) priceImage.getChildAt(0));
                    ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                    goodSearchListPost.rank = "asc";
                    priceType = "0";
                }
                // Each tap re-queries from page 1 with the new rank.
                goodSearchListPost.execute(context, true);

                break;
            case R.id.search_resault_tab_screen://筛选
                openRightLayout();


                break;

            case R.id.search_resault_tab_volume://销量


                // Sales sort orders sales_volume descending and greys out the price arrows and
                // default sort tab.
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ChangeUtils.setImageColorGray((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

                goodSearchListPost.parameter = "";
                goodSearchListPost.rank = "desc";

                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);

                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));

                ChangeUtils.setTextColor((TextView) volume.getChildAt(0));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                ChangeUtils.setImageColorGray((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));

                // Clears the price cycle so a later price tap starts again at ascending.
                priceType = "-1";

                goodSearchListPost.parameter = "sales_volume";

                goodSearchListPost.page = 1;


                goodSearchListPost.execute(context, true);


                break;
        }
    }


    /**
     * Toggles the filter drawer; swipe gestures cannot open it because initRight locks it closed.
     */
    public void openRightLayout() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }


    @Override
    public void onRightItemClick(View v) {

        ((ImageView) v).setImageResource((goodSearchListPost.isForm = !goodSearchListPost.isForm) ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);

        // Flips isForm, swaps the toolbar icon, and builds a new adapter for the chosen layout
        // from the list and lists fields instead of refetching.
        if (goodSearchListPost.isForm) {
            setList(goodView = new GoodView(context, list));
        } else {
            setList(twoListGoodsView = new TwoListGoodsView(context, lists));
        }

        notifyDate();
    }

    @Override
    public void onSearchDelete(View v) {
        // Only empties the keyword box; no new query is sent until the user searches again.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(AddCarAnim anim) {

        // Runs on the main thread; the cart animation plays only when this activity is on top of
        // ActivityStack, and the last argument passes "1" for the single-column layout and "0" for
        // two columns.
        if (ActivityStack.getTopActivity().equals(this))
            vg.startCartAnim(anim.view, addcarImage, (ImageView) anim.view, carNumber, addcar, goodSearchListPost.isForm ? "1" : "0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onAsyLayoutInit so the bus no longer delivers AddCarAnim events
        // to this activity.
        EventBus.getDefault().unregister(this);
    }
}
