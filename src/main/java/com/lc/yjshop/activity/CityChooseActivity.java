/*
 * Builds one hot-city list for choosing a city. It starts with a nationwide entry, fetches the
 * provinces, then fires one city request per province and appends every returned city name to the
 * list. StartActivity stores the caller's callback in a static field before launching, and
 * onDestroy clears it.
 */
package com.lc.yjshop.activity;

import android.os.Bundle;

import com.lc.yjshop.R;
import com.lc.yjshop.conn.ProvineCityPost;
import com.lc.yjshop.deleadapter.HotCityView;
import com.lc.yjshop.recycler.item.CityItem;
import com.lc.yjshop.recycler.item.ExpressAddressItem;
import com.lc.yjshop.recycler.item.HotCityItem;
import com.lc.yjshop.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 选择城市：选中后通过 AddressCallBack 交回城市名
 */
public class CityChooseActivity extends BaseActivity {

    private HotCityItem hotCityItem = new HotCityItem();

    /** type 1 answers the provinces, whose cities are then asked for with type 2 */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProvineCityPost.Info info) throws Exception {
            for (ExpressAddressItem item : info.list) {
                if (type == 1) {
                    // The new request shares this callback, so its reply lands in the else branch
                    // and appends city names rather than issuing further requests.
                    ProvineCityPost cityPost = new ProvineCityPost(this);
                    cityPost.type = 2;
                    cityPost.parent_id = item.id;
                    cityPost.execute(false, 2);
                } else {
                    CityItem city = new CityItem();
                    city.name = item.name;
                    hotCityItem.cityItems.add(city);
                }
            }
            // Runs after the province reply and again after each city reply, so the list grows as
            // replies arrive; city order follows the order replies come back in.
            notifyDate();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_choose);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName("选择城市");
        // Added before any request, so the nationwide entry always stays first.
        CityItem all = new CityItem();
        all.name = "全国";
        hotCityItem.cityItems.add(all);
        initRecyclerview((MyRecyclerview) findViewById(R.id.city_choose_rec));
        setList(new HotCityView(this, hotCityItem));
        provineCityPost.type = 1;
        provineCityPost.execute(context, true, 1);
    }

    /**
     * Static so a callback can be handed over without an intent; only one caller can be registered
     * at a time, and a later StartActivity replaces it.
     */
    public static AddressCallBack AddressCallBack;

    public interface AddressCallBack {
        void onAddress(String city);
    }

    public static void StartActivity(android.content.Context context, AddressCallBack callBack) {
        CityChooseActivity.AddressCallBack = callBack;
        context.startActivity(new android.content.Intent(context, CityChooseActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the caller once this screen is destroyed.
        AddressCallBack = null;
    }
}
