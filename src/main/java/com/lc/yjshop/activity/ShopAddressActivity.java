/*
 * Runs a three-level region picker: provinces, cities and areas, each shown in its own list. A
 * caller launches it through StartActivity, which stores the result callback in a static field.
 * onCreate requests the top level. Item taps arrive as ExpressAddressItem events: a province or
 * city tap empties the lower lists and fetches that item's children. The shared ProvineCityPost
 * response then records the tapped item and adds a new adapter for the next level. Picking an area
 * delivers province, city and area to the callback and closes the screen.
 */
package com.lc.yjshop.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.yjshop.R;
import com.lc.yjshop.conn.ProvineCityPost;
import com.lc.yjshop.deleadapter.CityView;
import com.lc.yjshop.deleadapter.ProvinceView;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.recycler.view.CityProvinceView;
import com.lc.yjshop.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址选择
 */
public class    ShopAddressActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;

    /**
     * One adapter per level. Each new response replaces the reference, and a tap at a higher level
     * empties the old list.
     */
    private CityProvinceView provinceAdapter;
    private CityView cityAdapter;
    public ProvinceView areaAdapter;

    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;

    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;

    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Created once in intRecy; every later response adds its adapter to one of these.
     */
    private DelegateAdapter provincedelegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter areadegate;
    /**
     * Set only inside responses: province when its cities arrive, city when its areas arrive.
     */
    private ExpressAddressItem province;
    private ExpressAddressItem city;
    /**
     * Static so that StartActivity can set it before the activity exists; onDestroy sets it back
     * to null.
     */
    public static CompanyCallBack companyCallBack;

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem province, ExpressAddressItem city, ExpressAddressItem area);
    }

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        ShopAddressActivity.companyCallBack = callBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleName(getResources().getString(R.string.szdq2));
        // The delegates must exist before the first response arrives, because onSuccess adds
        // adapters to them.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // Type 1 with parent "0" requests the top-level list.
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);

    }

    /**
     * Gives the list its own VirtualLayoutManager and view pool, which keeps up to 10 recycled
     * views of view type 0. A DelegateAdapter is then attached for type 0, 1 or 2; any other type
     * leaves the list without an adapter.
     */
    private void intRecy(RecyclerView recycler, int type) {

        VirtualLayoutManager manager = new VirtualLayoutManager(this);
        recycler.setLayoutManager(manager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycler.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        if (type == 0) {
            provincedelegate = new DelegateAdapter(manager);
            recycler.setAdapter(provincedelegate);
        } else if (type == 1) {
            citydelegate = new DelegateAdapter(manager);
            recycler.setAdapter(citydelegate);
        } else if (type == 2) {
            areadegate = new DelegateAdapter(manager);
            recycler.setAdapter(areadegate);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem addressItem) {
        // A province tap empties the city and area lists and requests that province's cities. The
        // item is passed along so the response can record it as province.
        if (addressItem.type == 1) {//省
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }

            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }


            provineCityPost.type = 2;
            provineCityPost.parent_id = addressItem.id;
            provineCityPost.execute(provineCityPost.type, addressItem);
        } else if (addressItem.type == 2) { //市
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }


            provineCityPost.type = 3;
            provineCityPost.parent_id = addressItem.id;
            provineCityPost.execute(provineCityPost.type, addressItem);
        } else if (addressItem.type == 3) {//县
            // Delivers only when both earlier responses have recorded province and city and a
            // callback is set. Otherwise the screen stays open and nothing is delivered.
            if (province != null && city != null && companyCallBack != null) {
                companyCallBack.onAddress(province, city, addressItem);
                finish();
            }
        }
    }

    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, final Object object, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (type == 1) {//省
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (type == 2) {//市
                    province = (ExpressAddressItem) object;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                } else if (type == 3) {//县
                    city = (ExpressAddressItem) object;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run after every request, even though refresh and load-more are
            // switched off in onCreate.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onDestroy() {
        // Nulling the static callback here stops it from keeping the caller's callback after this
        // screen is gone.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
