/*
 * Builds the shop's "mine" page as a vlayout RecyclerView whose sections are sub-adapters stacked
 * in a DelegateAdapter. Each time the fragment resumes or is shown again, myPost fetches a
 * MineModle. Its success callback clears every section, rebuilds them in a fixed order from the
 * fresh data, and stores distribution and parameter values in BaseApplication preferences. Taps
 * inside sections come back through MineFragmentListen, which routes each one by label and key to
 * a screen behind LoginActivity's login check. EventBus UserInfo events carry login state changes,
 * which either refresh the token or refetch and push a state flag into the existing sections.
 */
package com.lc.yjshop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.R;
import com.lc.yjshop.activity.BrowseHistoryActivity;
import com.lc.yjshop.activity.CollageActivity;
import com.lc.yjshop.activity.ContentActivity;
import com.lc.yjshop.activity.CustomerServiceActivity;
import com.lc.yjshop.activity.CutPriceActivity;
import com.lc.yjshop.activity.LoginActivity;
import com.lc.yjshop.activity.MyCollectActivity;
import com.lc.yjshop.activity.MyEvaluateActivity;
import com.lc.yjshop.activity.MyLuckDrawActivity;
import com.lc.yjshop.activity.PrivateStoreOrderActivity;
import com.lc.yjshop.activity.RefundReturnActivity;
import com.lc.yjshop.activity.ShopAdmissionActivity;
import com.lc.yjshop.conn.MyPost;
import com.lc.yjshop.deleadapter.MineDistribuAdapter;
import com.lc.yjshop.deleadapter.MineOrderAdapter;
import com.lc.yjshop.deleadapter.MyEndorsementAdapter;
import com.lc.yjshop.deleadapter.MyInfomationAdapters;
import com.lc.yjshop.deleadapter.MyMyWalletAdapter;
import com.lc.yjshop.deleadapter.MyXzsAdapter;
import com.lc.yjshop.entity.MineModle;
import com.lc.yjshop.eventbus.UserInfo;
import com.lc.yjshop.listener.OnCustomListen;
import com.lc.yjshop.view.AsyFragmentView;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers with EventBus in onActivityCreated and unregisters in onDestroy, so onEvent can fire
 * at any point between those calls, including while the fragment is hidden.
 */
public class MyFragment extends AppV4Fragment {


    /**
     * Parent adapter holding the sections; after a successful fetch its sub-adapters are
     * information, orders, then distribution only when enabled, then the assistant grid.
     */
    public DelegateAdapter adapter;
    /**
     * Latest fetched model, replaced on each success; the storeIn route reads userInfo.in_state
     * from it.
     */
    public MineModle infos = new MineModle();
    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Cleared by onEvent; nothing in this class reads it.
     */
    public boolean isReloading;

    /**
     * Section references are kept so onFail and onEvent can flip their state flags without
     * rebuilding; each is null until it is first assigned.
     */
    private MyXzsAdapter myXzsAdapter;
    private MyInfomationAdapters myInfomationAdapter;
    private MineOrderAdapter mineOrderAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;

    /**
     * Set to 1 when a token was stored at the last successful fetch, else 0; passed into each
     * section as it is built.
     */
    private int loginType =0;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration must come before any UserInfo post for onEvent to receive it; the matching
        // unregister is in onDestroy.
        EventBus.getDefault().register(this);
        // Runs here because the bound views exist by now, and the adapter must be attached before
        // myPost's callback calls addAdapter on it.
        initDate();
    }

    private void initDate() {
        // The same VirtualLayoutManager is set on the RecyclerView and passed to the
        // DelegateAdapter, which uses it to lay out each sub-adapter's section.
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the tab becomes visible again the page is refetched; onResume alone would not fire
        // for a fragment hidden and shown inside the same activity.
        if(!hidden){
            myPost.execute(false);
        }
    }

    /**
     * Created at field initialization, so one request object serves every fetch; onSuccess and
     * onFail both assume initDate has already set adapter.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {

        @Override
        public void onSuccess(String toast, int type, final MineModle infos) throws Exception {
            // Assigns the outer field; the parameter of the same name shadows it for the rest of
            // this method.
            MyFragment.this.infos = infos;
            // Clearing first keeps repeated fetches from stacking duplicate sections; each success
            // builds a fresh set of sub-adapters.
            adapter.clear();
            // An empty stored token gives loginType 0; any other token gives 1.
            if((BaseApplication.BasePreferences.getToken()).equals("")){
                loginType = 0;
            }else {
                loginType = 1;
            }
            adapter.addAdapter(myInfomationAdapter = new MyInfomationAdapters(getContext(), loginType, infos));
            adapter.addAdapter(mineOrderAdapter = new MineOrderAdapter(getContext(),loginType, infos, new MineFragmentListen()));

            // The distribution section is added only when distribution_status is "1"; when it is
            // absent the assistant section sits at index 2 instead of 3.
            if(infos.data.distribution.distribution_status.equals("1")){
                adapter.addAdapter(mineDistribuAdapter = new MineDistribuAdapter(getContext(),loginType, infos,new MineFragmentListen()));
            }
            String distribution_id = infos.data.distribution.distribution_id;
            BaseApplication.BasePreferences.saveDistributionId(distribution_id);
            // A distribution id of "0" or empty stores false; any other id, for example "15",
            // stores true, after the raw id itself has been saved.
            if(distribution_id.equals("0") || distribution_id.equals("")){
                BaseApplication.BasePreferences.saveIsDistribution(false);
            }else{
                BaseApplication.BasePreferences.saveIsDistribution(true);
            }
            adapter.addAdapter(myXzsAdapter = new MyXzsAdapter(getContext(),loginType, infos,new MineFragmentListen()));

            // One full notify after all sections are added; sub-adapter changes are not reported
            // item by item.
            adapter.notifyDataSetChanged();
            // Runs last, so if any earlier step throws, the stored parameter keeps its previous
            // value.
            BaseApplication.BasePreferences.saveParamter(infos.data.encrypt.parameter);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Some adapters are not created yet (or never), so skip the missing ones
            if (myInfomationAdapter!=null){
                // Only the flag changes; the sections stay as they were built, and the single
                // notify below redraws them.
                myInfomationAdapter.state=0;
            }
            if (endorsementAdapter!=null){
                endorsementAdapter.state=0;
            }
            if (myMyWalletAdapter!=null){
                myMyWalletAdapter.state=0;
            }
            if (myXzsAdapter!=null){
                myXzsAdapter.state=0;
            }
            adapter.notifyDataSetChanged();
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Every route is wrapped in LoginActivity.CheckLoginStartActivity, whose callback starts the
     * target activity; method picks the group and object carries the tapped item.
     */
    private class MineFragmentListen implements OnCustomListen {

        @Override
        public void setListen(int pos, String method, Object object) {
            switch (method){
                // Opens the order list without a state extra.
                case "全部订单":
                    LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                        @Override
                        public void login(String token) {
                            getContext().startActivity(new Intent(getContext(),PrivateStoreOrderActivity.class));
                        }
                    },200);
                    break;
                case "订单选择":
                    // For this label object must be an OrderStatData, otherwise the cast throws
                    // ClassCastException.
                    MineModle.OrderStatData data= (MineModle.OrderStatData)object;
                    String key = data.key;
                    switch (key){
                        case "notPay":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // The order list gets state pos+1, so the first tile (pos 0)
                                    // opens state 1 and the fourth (pos 3) opens state 4; the
                                    // callback can capture pos because the parameter is never
                                    // reassigned.
                                    getContext().startActivity(new Intent(getContext(),PrivateStoreOrderActivity.class).putExtra("state",pos+1));
                                }
                            },200);

                            break;
                        case "stayRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),PrivateStoreOrderActivity.class).putExtra("state",pos+1));
                                }
                            },200);
                            break;
                        case "stayTake":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),PrivateStoreOrderActivity.class).putExtra("state",pos+1));
                                }
                            },200);
                            break;
                        case "stayEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),PrivateStoreOrderActivity.class).putExtra("state",pos+1));
                                }
                            },200);
                            break;
                        case "afterSale":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // After-sale skips the order list and opens the refund screen
                                    // without using pos.
                                    getContext().startActivity(new Intent(getContext(),RefundReturnActivity.class));
                                }
                            },200);
                            break;
                    }
                    break;
                case "xzs":
                    // For this label object must be an AssistantData; its key selects the target,
                    // and keys not listed fall through with no action.
                    MineModle.AssistantData key1= (MineModle.AssistantData)object;
                    switch (key1.key){
                        case "goodsFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // The same collect screen serves goods and stores; status true
                                    // here and false for storeFoll selects which list it shows.
                                    getContext().startActivity(new Intent(getContext(),MyCollectActivity.class).putExtra("status",true));
                                }
                            },200);
                            break;
                        case "storeFoll":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),MyCollectActivity.class).putExtra("status",false));
                                }
                            },200);
                            break;
                        case "myGroup":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),CollageActivity.class).putExtra("status",false));
                                }
                            },200);
                            break;
                        case "myCut":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),CutPriceActivity.class).putExtra("status",false));
                                }
                            },200);
                            break;
                        case "myLuck":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),MyLuckDrawActivity.class));
                                }
                            },200);
                            break;
                        case "contentColl":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),ContentActivity.class));
                                }
                            },200);
                            break;
                        case "myEval":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),MyEvaluateActivity.class));
                                }
                            },200);
                            break;
                        case "browseRec":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),BrowseHistoryActivity.class));
                                }
                            },200);
                            break;
                        case "customer":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    getContext().startActivity(new Intent(getContext(),CustomerServiceActivity.class));
                                }
                            },200);
                            break;
                        case "storeIn":
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String token) {
                                    // Reads the outer infos when the callback runs, so in_state
                                    // comes from the latest successful fetch; if infos is null
                                    // nothing opens.
                                    if (infos!=null){
                                        String in_state=infos.data.userInfo.in_state;
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state",infos.data.userInfo.in_state));
                                    }
                                }
                            },200);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends event delivery; without it EventBus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread, so the adapter calls below run on whichever thread
     * posts the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        isReloading=false;
        Log.e("更新数据: ", "我的更新数据"+userInfo.state);
        // State 2 only hands the new token to myPost without refetching. State 1 refetches and
        // marks existing sections 1. State 0 clears the token, marks sections 0 and may drop a
        // section. State 8 clears the token and refetches.
        if (userInfo.state == 2) {
            myPost.refreshToken(userInfo.token);
        } else if (userInfo.state==1) {
            // Flags are set at once on the current sections; the fetch's success callback later
            // replaces them all with new instances.
            myPost.execute(false);
            if (myMyWalletAdapter!=null){
                myXzsAdapter.state=1;
                myMyWalletAdapter.state=1;
            }
            if (myInfomationAdapter!=null){
                myXzsAdapter.state=1;
                myInfomationAdapter.state=1;
            }
            if (endorsementAdapter!=null){
                myXzsAdapter.state=1;
                endorsementAdapter.state=1;
            }
            adapter.notifyDataSetChanged();
        }else if (userInfo.state==0){
            myPost.refreshToken("");
            if (myMyWalletAdapter!=null){
                myXzsAdapter.state=0;
                myMyWalletAdapter.state=0;
            }
            if (myInfomationAdapter!=null){
                myXzsAdapter.state=0;
                myInfomationAdapter.state=0;
            }
            if (endorsementAdapter!=null){
                myXzsAdapter.state=0;
                endorsementAdapter.state=0;
            }
            // findAdapterByIndex(2) returns the third sub-adapter; endorsementAdapter is removed
            // only if it sits at exactly that position.
            if (adapter.findAdapterByIndex(2) == endorsementAdapter) {
                adapter.removeAdapter(endorsementAdapter);
            }
            adapter.notifyDataSetChanged();

        }else if (userInfo.state==8){
            myPost.refreshToken("");
            // Unlike the other fetches in this class, execute is called here with no argument.
            myPost.execute();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Fetches on every resume, so returning from any screen opened by MineFragmentListen
        // rebuilds the page.
        myPost.execute(true);
    }

}
