/*
 * Runs a product-category screen that loads its category tree from the network and shows it in one
 * of two ways. onActivityCreated sets up the lists, subscribes to EventBus and starts the
 * left-category request. That reply either fills a two-column grid or shows a left list, and each
 * selection in that list sends a second request whose reply rebuilds the right-hand sectioned
 * list. A message-count request sets the unread badge; it runs when a token is stored and again
 * after a login event, and the badge is hidden on logout or when there is no token.
 */
package com.lc.yjshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MessageActivity;
import com.lc.yjshop.activity.ScanQRCodeActivity;
import com.lc.yjshop.activity.SearchResultActivity;
import com.lc.yjshop.conn.GoodsTypeLeftListGet;
import com.lc.yjshop.conn.GoodsTypeTwoThreeListGet;
import com.lc.yjshop.conn.MessageTypeNumberPost;
import com.lc.yjshop.deleadapter.CLasfyTwoTitleView;
import com.lc.yjshop.deleadapter.ClasifyHotAdapter;
import com.lc.yjshop.deleadapter.ClassilyLeftAdapter;
import com.lc.yjshop.deleadapter.ClssfyHotGlideView;
import com.lc.yjshop.deleadapter.ClssfyImageView;
import com.lc.yjshop.deleadapter.ClssfyThreeItemView;
import com.lc.yjshop.deleadapter.ClssfyThreeTitleView;
import com.lc.yjshop.entity.ClassfyFragmentInfo;
import com.lc.yjshop.entity.ClassfyOneItem;
import com.lc.yjshop.entity.ClassfyRightInfo;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.recycler.item.ClssfyHotBrandItemItem;
import com.lc.yjshop.recycler.item.ClssfyImageItem;
import com.lc.yjshop.recycler.item.ClssfyThreeItemItem;
import com.lc.yjshop.recycler.item.ClssfyThreeTitleItem;
import com.lc.yjshop.utils.ChangeUtils;
import com.lc.yjshop.utils.ConverUtils;
import com.lc.yjshop.utils.MoneyUtils;
import com.lc.yjshop.utils.PropertyUtils;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassfyFragment extends AppV4Fragment {

    @BindView(R.id.classfy_qr)
    RelativeLayout mClassfyQr;
    @BindView(R.id.classfy_search)
    LinearLayout mClassfySearch;
    @BindView(R.id.classfy_item2)
    LinearLayout mClassfyItem2;
    @BindView(R.id.classfy_message)
    RelativeLayout mClassfyMessage;
    @BindView(R.id.classfy_item1)
    RecyclerView mRecyclerviewItem1;
    @BindView(R.id.classfy_right_recycler)
    RecyclerView mRecyclerviewRight;
    @BindView(R.id.classfy_left_lstview)
    RecyclerView mListView;
    @BindView(R.id.classfy_message_number)
    TextView messageNumber;
    @BindView(R.id.classfy_item_sc)
    ScrollView scrollView;
    @BindView(R.id.title_bar_high9)
    View titleBarHigh9;
    public List<ClassfyOneItem> list = new ArrayList<>();
    public List<ClassfyFragmentInfo> info = new ArrayList<>();
    /**
     * Shared by the right RecyclerView and the DelegateAdapter. The adapter lays out its
     * sub-adapters through this manager, so both must use the same instance.
     */
    public VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter adapter;
    public ClassilyLeftAdapter classilyLeftAdapter;
    /**
     * Last successful left-category reply; its level is read as the type of every right-side
     * request.
     */
    public ClassfyFragmentInfo currentInfo;
    public ClasifyHotAdapter cLassfyOneItemAdapter;


    @Override
    protected int layoutId() {
        return R.layout.fragment_classfy;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent receives UserInfo posts only
        // in that span.
        EventBus.getDefault().register(this);
        ConverUtils.setStatusBarHeight(titleBarHigh9, PropertyUtils.getNoticeHeight(getContext()));
        // Two-column grid used when the reply's level is "0".
        mRecyclerviewItem1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The left list gets its own VirtualLayoutManager, separate from the one the right list's
        // DelegateAdapter is built on.
        mListView.setLayoutManager(new VirtualLayoutManager(getContext()));
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        adapter = new DelegateAdapter(virtualLayoutManager);
        mRecyclerviewRight.setLayoutManager(virtualLayoutManager);
        mRecyclerviewRight.setAdapter(adapter);
        // The request runs asynchronously, and its reply comes back through goodsTypeLeftListGet's
        // callback below.
        goodsTypeLeftListGet.execute(getContext(), true);
        // With no stored token, no count request is made and the badge is hidden at once.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(getContext(), false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        // The badge colour is set whether or not the badge is shown.
        ChangeUtils.setViewColor(messageNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onActivityCreated. Without it, the default EventBus would
        // keep this fragment reachable after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 分类左侧请求网络
     */
    private GoodsTypeLeftListGet goodsTypeLeftListGet = new GoodsTypeLeftListGet(new AsyCallBack<ClassfyFragmentInfo>() {
        @Override
        public void onSuccess(String toast, int what, ClassfyFragmentInfo classfyFragmentInfo) throws Exception {
            // A reply with a non-zero code is ignored, and currentInfo and the lists keep their
            // earlier state.
            if (classfyFragmentInfo.code == 0) {
                currentInfo = classfyFragmentInfo;
                // Level "0" shows scrollView with the grid adapter and hides mClassfyItem2. Any
                // other level hides scrollView and shows mClassfyItem2 with the left list.
                if (classfyFragmentInfo.level.equals("0")) {
                    scrollView.setVisibility(View.VISIBLE);
                    mClassfyItem2.setVisibility(View.GONE);
                    cLassfyOneItemAdapter = new ClasifyHotAdapter(getActivity(), classfyFragmentInfo.classFyOneItems);
                    mRecyclerviewItem1.setAdapter(cLassfyOneItemAdapter);
                } else {
                    scrollView.setVisibility(View.GONE);
                    mClassfyItem2.setVisibility(View.VISIBLE);
                    // On each selection the left adapter reports, the clicked item's adv_id and
                    // goods_classify_id become the right request's parameters. The item itself is
                    // passed to execute so the reply can add it as a section title; isClickSame is
                    // not read, so choosing the same item requests again.
                    mListView.setAdapter(classilyLeftAdapter = new ClassilyLeftAdapter(getActivity(),
                            classfyFragmentInfo.classFyOneItems, new ClassilyLeftAdapter.OnItemSeletcCallBack() {
                        @Override
                        public void onItemClick(ClassfyFragmentInfo.ClassFyOneItem item, boolean isClickSame) {
                            goodsTypeTwoThreeListGet.classify_adv_id = item.adv_id;
                            goodsTypeTwoThreeListGet.parent_id = item.goods_classify_id;
                            // currentInfo is read at click time, so a newer left reply changes the
                            // type sent with later clicks.
                            goodsTypeTwoThreeListGet.type = currentInfo.level;
                            goodsTypeTwoThreeListGet.execute(getContext(), true, item);
                        }
                    }));
                    // Expects at least one top-level item; get(0) on an empty list throws
                    // IndexOutOfBoundsException.
                    classilyLeftAdapter.selectItem(classfyFragmentInfo.classFyOneItems.get(0), true);
                }
            }

        }
    });

    /**
     * Rebuilds the right list from scratch on each successful reply. item is the left item passed
     * as the third argument to execute, cast back to ClassFyOneItem.
     */
    private GoodsTypeTwoThreeListGet goodsTypeTwoThreeListGet = new GoodsTypeTwoThreeListGet(new AsyCallBack<ClassfyRightInfo>() {
        @Override
        public void onSuccess(String toast, int what, Object item, ClassfyRightInfo classfyRightInfo) throws Exception {

            if (classfyRightInfo.code == 0) {
                // Clearing first removes the sub-adapters of the previous selection; without it
                // each click would append another full set of sections.
                adapter.clear();
                // the title goes after the banner when there is one, otherwise first
                if (!classfyRightInfo.list.isEmpty() && classfyRightInfo.list.get(0) instanceof ClssfyImageItem) {
                    // For example, a reply of [banner, three-level title, three-level item]
                    // becomes [banner, clicked item, title, item], and a reply with no banner gets
                    // the clicked item at index 0. The reply's list must allow adds.
                    classfyRightInfo.list.add(1, (ClassfyFragmentInfo.ClassFyOneItem) item);
                } else {
                    classfyRightInfo.list.add(0, (ClassfyFragmentInfo.ClassFyOneItem) item);
                }
                // Each entry becomes one sub-adapter chosen by its runtime class, in list order,
                // so the sections appear in the same order as the list. Entries of any other class
                // add nothing.
                for (int i = 0; i < classfyRightInfo.list.size(); i++) {
                    if (classfyRightInfo.list.get(i) instanceof ClssfyImageItem) {
                        //banner
                        adapter.addAdapter(new ClssfyImageView(getActivity(), (ClssfyImageItem) classfyRightInfo.list.get(i)));
                    } else if (classfyRightInfo.list.get(i) instanceof ClassfyFragmentInfo.ClassFyOneItem) {
                        //分类名称数据
                        adapter.addAdapter(new CLasfyTwoTitleView(getActivity(), (ClassfyFragmentInfo.ClassFyOneItem) classfyRightInfo.list.get(i)));
                    } else if (classfyRightInfo.list.get(i) instanceof ClssfyThreeTitleItem) {
                        //分类名称数据
                        adapter.addAdapter(new ClssfyThreeTitleView(getActivity(), (ClssfyThreeTitleItem) classfyRightInfo.list.get(i)));
                    } else if (classfyRightInfo.list.get(i) instanceof ClssfyThreeItemItem) {
                        if (classfyRightInfo.list.size() != 0) {
                            adapter.addAdapter(new ClssfyThreeItemView(getActivity(), (ClssfyThreeItemItem) classfyRightInfo.list.get(i)));
                        }


                    } else if (classfyRightInfo.list.get(i) instanceof ClssfyHotBrandItemItem) {
                        //分分类热门品牌
                        adapter.addAdapter(new ClssfyHotGlideView(getActivity(), (ClssfyHotBrandItemItem) classfyRightInfo.list.get(i)));
                    }
                }
                // Tells the right RecyclerView to redraw after its sub-adapters were replaced.
                adapter.notifyDataSetChanged();
            }
        }
    });

    /**
     * 获取消息数量
     */
    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            // The badge total is the sum of three counts sent as strings; for example common "2",
            // express "0" and activity "3" give 5. A non-numeric value makes parseInt throw
            // NumberFormatException, and the badge is not updated.
            if (info.code == 0) {
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));

            }

        }
    });

    @OnClick({R.id.classfy_qr, R.id.classfy_search, R.id.classfy_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.classfy_qr:
                // Opens the scanner screen directly, with no login check.
                startActivity(new Intent(getContext(), ScanQRCodeActivity.class));
                break;
            case R.id.classfy_search://搜索
                // Opens the results screen with an int status of 0 and an empty name and category
                // id.
                startActivity(new Intent(getContext(), SearchResultActivity.class).putExtra("status", 0).putExtra("goods_name", "").putExtra("goods_classify_id", ""));
                break;
            case R.id.classfy_message://消息
                // The message screen is opened from the login callback, not directly. Its status
                // extra is the string "0", while the search screen's is an int.
                LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String result) {
                        startActivity(new Intent(getContext(), MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
        }
    }

    /**
     * POSTING runs onEvent on the thread that posts the UserInfo. The handler changes view
     * visibility, so the event must be posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        Log.e("onEvent: ", "classfy" + userInfo.state);
        // State 2 hands the new token to the count request before running it again. State 0 hides
        // the badge, and any other state only logs.
        if (userInfo.state == 2) {
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(getContext(), false);
        } else if (userInfo.state == 0) {//退出登录
            messageNumber.setVisibility(View.GONE);
        }
    }
}
