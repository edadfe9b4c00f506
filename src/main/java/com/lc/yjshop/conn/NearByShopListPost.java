/*
 * Requests nearby stores from store/nearby_list and parses two independent parts of the response
 * into one Info. The paged store list under store_list fills shopList, each store carrying its own
 * goods in shop_goods. The top-level result array fills hotrecomment and, in step with it,
 * homeBanenerItems with just the image. Location and city defaults are read from preferences when
 * the object is built; the other public fields start empty. The parser returns null unless code is
 * 0.
 */
package com.lc.yjshop.conn;

import com.lc.yjshop.BaseApplication;
import com.lc.yjshop.entity.ShopListItem;
import com.lc.yjshop.recycler.item.ThemeBean;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet(value = "store/nearby_list")
public class NearByShopListPost extends BaseAsyPostForm<NearByShopListPost.Info> {
    /**
     * lat and lng are snapshots of the stored location at construction; later location updates
     * need a new object or explicit assignment.
     */
    public String lat= BaseApplication.BasePreferences.readLat();
    public String lng=BaseApplication.BasePreferences.readLng();
    public String sales_volume = "";
    public String shop = "";
    public  String is_shop = "";
    public  String is_city = "";
    public String category = "";
    public String keyword = "";
    public String distance = "";
    /**
     * Pages start at 1; a caller paging forward increments this before re-sending.
     */
    public int page = 1;
    /**
     * Stored near-city values containing "全国" are replaced by the empty string; any other value is
     * kept unchanged. getNearCity is called twice, once for the test and once for the value.
     */
    public String city=BaseApplication.BasePreferences.getNearCity().contains("全国")?"":BaseApplication.BasePreferences.getNearCity();





    public NearByShopListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        // code is stored before the branch, but the Info is only returned when it is 0.
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            // Paging figures and the store list both come from the nested store_list object; if it
            // is absent, total, per_page and current_page stay 0 and shopList stays empty.
            JSONObject object = jsonObject.optJSONObject("store_list");
            if (object != null) {
                info.total = object.optInt("total");
                info.per_page = object.optInt("per_page");
                info.current_page = object.optInt("current_page");
                JSONArray array = object.optJSONArray("data");
                if (array != null && array.length() > 0) {
                    for (int i=0;i<array.length();i++)
                    {
                        JSONObject jsonObjectX=array.optJSONObject(i);
                        ShopListItem update=new ShopListItem();
                        update.type=jsonObjectX.optString("type");
                        update.store_id=jsonObjectX.optString("store_id");
                        update.logo=jsonObjectX.optString("logo");
                        update.store_name=jsonObjectX.optString("store_name");
                        update.address=jsonObjectX.optString("address");
                        update.collect=jsonObjectX.optString("collect");
                        update.distance=jsonObjectX.optString("distance");

                        // optDouble yields NaN when lat or lng is missing, so map code reading
                        // these must tolerate NaN.
                        update.lat=jsonObjectX.optDouble("lat");
                        update.lng=jsonObjectX.optDouble("lng");
                        JSONArray array1=jsonObjectX.optJSONArray("shop_goods");
                        if(array1!=null)
                        {
                            for(int j=0;j<array1.length();j++)
                            {
                                JSONObject jsonObject2=array1.optJSONObject(j);
                                // ShopGoodsBean is an inner class, so a fresh ShopListItem is
                                // created only to act as its enclosing instance; it is not the
                                // update the bean is added to.
                                ShopListItem.ShopGoodsBean shopGoodsBean=new ShopListItem().new ShopGoodsBean();
                                shopGoodsBean.file=jsonObject2.optString("file");
                                shopGoodsBean.shop_price=jsonObject2.optString("shop_price");
                                shopGoodsBean.goods_id=jsonObject2.optString("goods_id");
                                shopGoodsBean.is_bargain=jsonObject2.optString("is_bargain");
                                shopGoodsBean.is_limit=jsonObject2.optString("is_limit");
                                shopGoodsBean.is_group=jsonObject2.optString("is_group");
                                shopGoodsBean.group_price=jsonObject2.optString("group_price");
                                shopGoodsBean.cut_price=jsonObject2.optString("cut_price");
                                shopGoodsBean.time_limit_price=jsonObject2.optString("time_limit_price");
                                // Goods keep the server's order, so index j in shop_goods matches
                                // index j in the response.
                                update.shop_goods.add(shopGoodsBean);
                            }
                        }

                        info.shopList.add(update);
                    }


                }
            }
            // The result array is parsed even when store_list is missing, so hot recommendations
            // can arrive without a store list.
            JSONArray array=jsonObject.optJSONArray("result");
            if(array!=null)
            {
                for(int i=0;i<array.length();i++)
                {
                    JSONObject object1=array.optJSONObject(i);
                    // Only store_id, logo, store_name and the good_image image are filled for
                    // recommendations; the other ShopListItem fields keep their defaults.
                    ShopListItem items=new ShopListItem();
                    items.store_id=object1.optString("store_id");
                    items.logo=object1.optString("logo");
                    items.store_name=object1.optString("store_name");
                    items.file=object1.optString("good_image");
                    info.hotrecomment.add(items);
                    ThemeBean themeBean=new ThemeBean();
                    themeBean.file=items.file;
                    // One banner per recommendation, added in the same loop, so
                    // homeBanenerItems.get(i) shows the image of hotrecomment.get(i).
                    info.homeBanenerItems.add(themeBean);

                }
            }

            return info;
        }

        return null;
    }

    /**
     * Non-static inner class, so each Info is tied to the NearByShopListPost that parsed it.
     */
    public class Info {
        public int code;
        public String message;
        public int x;
        public int y;
        public int total;
        public int per_page;
        public int current_page;
        public List<ShopListItem> hotrecomment=new ArrayList<>();
        public List<ShopListItem> shopList=new ArrayList<>();
        public List<ThemeBean> homeBanenerItems=new ArrayList<>();
    }
}
