/*
 * Application subclass that fills static globals in onCreate: the instance, a location module, a
 * WeChat pay action, and the latest loading dialog that Http reports. initAppRoot runs one-time
 * push setup plus a single location fix, whose result goes into BasePreferences. BasePreferences
 * wraps one private SharedPreferences file with string and boolean keys, plus JSON-array lists for
 * search history. Everything in BasePreferences goes through INSTANCE, so it must not be used
 * before onCreate has run.
 */
package com.lc.yjshop;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.Http;
import com.lc.yjshop.conn.ColorMatchingGet;
import com.lc.yjshop.location.LocationModular;
import com.lc.yjshop.push.AliCloudManager;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import stubs.billing.BillingService;

/**
 * 应用入口：全局实例、本地存储、加载框、定位、功能开关与微信支付
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate and read by BasePreferences, so it is null until then.
     */
    public static BaseApplication INSTANCE;

    /** 当前显示的请求加载框 */
    public static Dialog loadingDialog;

    /**
     * Created once in onCreate and shared; initAppRoot subscribes to it for a single fix.
     */
    public static LocationModular locationModular;

    /** 后台功能开关（优惠券、余额），启动时由配色接口给出 */
    public static ColorMatchingGet.Info.ShowSwitch swichInfo = new ColorMatchingGet.Info.ShowSwitch();

    /**
     * The static field and the nested class share the name WXPayAction; where both could apply,
     * such as WXPayAction.pay, Java resolves the simple name to the field.
     */
    public static WXPayAction WXPayAction;

    /**
     * Bound to the main looper so runnables passed to initAppRoot run on the UI thread, whatever
     * thread calls it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Lives only in memory, so the one-time setup runs again after the process restarts.
     */
    private boolean rootInitialized;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so code that reaches BasePreferences during the rest of this setup finds
        // the instance.
        INSTANCE = this;
        // Initialises the utilcode library with the application; its ToastUtils is used elsewhere,
        // for example by AppPassword.
        com.blankj.utilcode.util.Utils.init(this);
        // Http reports each loading dialog it shows; only the most recent one is kept in
        // loadingDialog.
        Http.getInstance().setOnLoadingListener(new Http.OnLoadingListener() {
            @Override
            public void onLoading(Dialog dialog) {
                loadingDialog = dialog;
            }
        });
        locationModular = new LocationModular(this);
        WXPayAction = new WXPayAction(this);
    }

    /**
     * 同意协议后初始化推送等第三方服务（只做一次），delay 毫秒后在主线程执行 runnable
     */
    public void initAppRoot(Activity activity, Runnable runnable, long delay) {
        // Only the first call sets up push and location; later calls just schedule the runnable.
        if (!rootInitialized) {
            // Flipped before the setup work, so a failure partway through still will not repeat
            // the setup on a later call.
            rootInitialized = true;
            try {
                // A push setup failure is logged and swallowed, so the location subscription and
                // the runnable still go ahead.
                AliCloudManager.initCloud(this);
            } catch (Exception e) {
                Log.e("BaseApplication", "push init", e);
            }
            // 定位一次，存下位置与城市：附近的店按它算距离
            locationModular.addOnLocateionChangeCallBack(new LocationModular.OnLocateionChangeCallBack() {
                @Override
                public void onLocationChange(AMapLocation aMapLocation) {
                    // Coordinates are stored as decimal strings, e.g. 30.25 → "30.25"; a null city
                    // or address is stored as empty text by save.
                    BasePreferences.saveLat(String.valueOf(aMapLocation.getLatitude()));
                    BasePreferences.saveLng(String.valueOf(aMapLocation.getLongitude()));
                    BasePreferences.saveCity(aMapLocation.getCity());
                    BasePreferences.saveAddress(aMapLocation.getAddress());
                    // Unsubscribes after the first result, on success here and on error below, so
                    // this callback writes at most one location.
                    locationModular.removeOnLocateionChangeCallBack(this);
                }

                @Override
                public void onLocationError(AMapLocation aMapLocation) {
                    locationModular.removeOnLocateionChangeCallBack(this);
                }
            });
        }
        // Scheduled on every call, not only the first; delay is in milliseconds and a null
        // runnable is skipped.
        if (runnable != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    /** 只保留这几类页面，其余关闭 */
    public void retainActivity(Class<?>... classes) {
        ActivityStack.retainActivity(classes);
    }

    /** 关闭当前页面 */
    public void finishActivity() {
        ActivityStack.finishActivity();
    }

    /**
     * 微信支付：把订单交给微信支付，结果由微信支付交给 wxapi.WXPayEntryActivity。
     * 微信支付在此为计费替身（stubs.billing.BillingService）
     */
    public static class WXPayAction {

        /**
         * Context used for payWechat; onCreate passes the application, not an activity.
         */
        private final Context context;

        public WXPayAction(Context context) {
            this.context = context;
        }

        public void pay(String body, String attach, String outTradeNo, String price) {
            // Hands the order number and price to BillingService.payWechat with the stored
            // context; nothing is returned to the caller.
            BillingService.payWechat(context, outTradeNo, price);
        }
    }

    /**
     * 本地存储，保存在 SharedPreferences
     */
    public static class BasePreferences {

        /**
         * Looked up on each call through INSTANCE; the framework caches the SharedPreferences
         * object per file name, so repeated lookups are cheap.
         */
        private static SharedPreferences preferences() {
            return INSTANCE.getSharedPreferences("yjshop", Context.MODE_PRIVATE);
        }

        private static String read(String key) {
            // A missing key reads as an empty string, never null.
            return preferences().getString(key, "");
        }

        private static void save(String key, String value) {
            // null is stored as empty text, so read cannot tell a saved null from a key never
            // written; apply writes to disk in the background, but the next read already sees the
            // value.
            preferences().edit().putString(key, value == null ? "" : value).apply();
        }

        private static boolean readBoolean(String key) {
            // A missing boolean key reads as false, e.g. readIsAgreement before anything is saved.
            return preferences().getBoolean(key, false);
        }

        private static void saveBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }

        /**
         * Each accessor below is a one-line wrapper over a single fixed key; getters return "" or
         * false until the matching saver has run.
         */
        public static String readUid() { return read("uid"); }
        public static void saveUid(String uid) { save("uid", uid); }

        public static String getToken() { return read("token"); }
        public static void saveToken(String token) { save("token", token); }

        public static void saveMemberId(String memberId) { save("member_id", memberId); }

        public static String getPhone() { return read("phone"); }
        public static void savePhone(String phone) { save("phone", phone); }

        public static String readNickname() { return read("nickname"); }
        public static void saveNickname(String nickname) { save("nickname", nickname); }

        public static String readAvatar() { return read("avatar"); }
        public static void saveAvatar(String avatar) { save("avatar", avatar); }

        public static String readContact() { return read("contact"); }
        public static void saveContact(String contact) { save("contact", contact); }

        public static String getDistributionId() { return read("distribution_id"); }
        public static void saveDistributionId(String id) { save("distribution_id", id); }

        public static void saveSuperiorId(String id) { save("superior_id", id); }

        public static void saveIsDistribution(boolean value) { saveBoolean("is_distribution", value); }

        public static void saveIsBindDistribution(boolean value) { saveBoolean("is_bind_distribution", value); }

        public static String getParamter() { return read("paramter"); }
        public static void saveParamter(String paramter) { save("paramter", paramter); }

        public static boolean readIsAgreement() { return readBoolean("is_agreement"); }
        public static void saveIsAgreement(boolean value) { saveBoolean("is_agreement", value); }

        public static boolean readIsGuide() { return readBoolean("is_guide"); }
        public static void saveIsGuide(boolean value) { saveBoolean("is_guide", value); }

        /** 未登录购物车用的设备标识，首次读取时生成 */
        public static String readUUID() {
            // Generated and saved only when empty, so every later read returns the same value
            // until the preferences are cleared.
            String uuid = read("uuid");
            if (TextUtils.isEmpty(uuid)) {
                // The assignment inside the call keeps the new value in uuid for the return.
                save("uuid", uuid = UUID.randomUUID().toString());
            }
            return uuid;
        }

        // 定位
        public static String readLat() { return read("lat"); }
        /**
         * Written by the one-time fix in initAppRoot; readLat and readLng return "" until a fix
         * succeeds.
         */
        public static void saveLat(String lat) { save("lat", lat); }
        public static String readLng() { return read("lng"); }
        public static void saveLng(String lng) { save("lng", lng); }
        public static String readAddress() { return read("address"); }
        public static void saveAddress(String address) { save("address", address); }
        public static String readCity() { return read("city"); }
        public static void saveCity(String city) { save("city", city); }
        public static String readProvince() { return read("province"); }
        public static void saveProvince(String province) { save("province", province); }
        public static String readDistrict() { return read("district"); }
        public static void saveCountry(String country) { save("country", country); }
        public static void saveStreet(String street) { save("street", street); }
        public static String getNearCity() { return read("near_city"); }
        public static void saveNearCity(String city) { save("near_city", city); }

        // 配色
        public static String getMainTextColorString() { return read("main_text_color"); }
        /**
         * Colour strings are stored exactly as given; only imageColor parses one.
         */
        public static void saveMainTextColor(String color) { save("main_text_color", color); }
        public static String getImageColor() { return read("image_color"); }
        public static void saveImageColor(String color) { save("image_color", color); }
        public static String getSecondColor() { return read("second_color"); }
        public static void saveSecondColor(String color) { save("second_color", color); }
        public static String getJianbianColorString() { return read("jianbian_color"); }
        public static void saveJianbianColor(String color) { save("jianbian_color", color); }

        /**
         * Parses the saved image colour, e.g. "#FF5722"; empty or unparsable text falls back to
         * R.color.main_color.
         */
        private static int imageColor() {
            try {
                if (!TextUtils.isEmpty(getImageColor())) {
                    return Color.parseColor(getImageColor());
                }
            } catch (Exception e) {
            }
            return INSTANCE.getResources().getColor(R.color.main_color);
        }

        /**
         * Each channel call reads and parses the stored colour again; "#FF5722" gives red 255,
         * green 87, blue 34.
         */
        public static int getRed() { return Color.red(imageColor()); }
        public static int getGreen() { return Color.green(imageColor()); }
        public static int getBlue() { return Color.blue(imageColor()); }

        // 搜索历史，最新的在前
        private static List<String> readList(String key) {
            // History is stored as a JSON array string; a missing key parses as "[]", and text
            // that is not a JSON array yields an empty list.
            List<String> list = new ArrayList<>();
            try {
                JSONArray array = new JSONArray(preferences().getString(key, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (Exception e) {
            }
            return list;
        }

        /**
         * Moves content to the front and trims the oldest entries beyond max: [a,b,c] plus b with
         * max 3 gives [b,a,c]; plus d gives [d,a,b]. Empty content is ignored, and max 0 stores an
         * empty list.
         */
        private static void putList(String key, String content, int max) {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            List<String> list = readList(key);
            // remove(Object) drops only the first equal entry; since entries are added only here,
            // at most one copy exists.
            list.remove(content);
            list.add(0, content);
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
            preferences().edit().putString(key, new JSONArray(list).toString()).apply();
        }

        /**
         * Each type gets its own key, e.g. type "goods" → "history_goods", so histories never mix.
         */
        public static List<String> getHistory(String type) { return readList("history_" + type); }
        public static void putHistory(String content, String type, int max) { putList("history_" + type, content, max); }
        public static void clearHistory(String type) { preferences().edit().remove("history_" + type).apply(); }

        /**
         * Nearby-shop history uses its own key, separate from every typed history.
         */
        public static List<String> getNearbyHistory() { return readList("nearby_history"); }
        public static void putNearbyShopHistory(String content, int max) { putList("nearby_history", content, max); }
        public static void clearNearbyHistory() { preferences().edit().remove("nearby_history").apply(); }
    }
}
