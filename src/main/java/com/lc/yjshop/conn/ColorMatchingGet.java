/*
 * Fetches the app's colour scheme, feature switches and contact information from
 * index/color_matching and flattens them into Info. The colours, the show_switch object and the
 * app_info object are read from the top level of the response, not from a result object.
 */
package com.lc.yjshop.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 启动时获取 App 配色、功能开关和联系方式
 */
@HttpInlet("index/color_matching")
public class ColorMatchingGet extends BaseAsyPost<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        // On a nonzero code the colour strings keep their empty defaults, and show_switch and
        // app_info keep their empty instances.
        if (info.code == 0) {
            info.primary_hex = object.optString("primary_hex");
            info.deputy_hex = object.optString("deputy_hex");
            // A missing show_switch or app_info object leaves the matching nested defaults
            // untouched, so their fields stay empty strings.
            JSONObject sw = object.optJSONObject("show_switch");
            if (sw != null) {
                info.show_switch.is_coupon = sw.optString("is_coupon");
                info.show_switch.is_balance = sw.optString("is_balance");
            }
            JSONObject app = object.optJSONObject("app_info");
            if (app != null) {
                info.app_info.contact = app.optString("contact");
            }
        }
        return info;
    }

    /**
     * The nested objects are created by field initializers, so code that reads them after parser
     * finds instances even when the request failed.
     */
    public static class Info {
        public int code;
        public String message;
        public String primary_hex = "";
        public String deputy_hex = "";
        public ShowSwitch show_switch = new ShowSwitch();
        public AppInfo app_info = new AppInfo();

        /** 功能开关: 优惠券、余额, "1" 为开启 */
        public static class ShowSwitch {
            public String is_coupon = "";
            public String is_balance = "";
        }

        public static class AppInfo {
            public String contact = "";
        }
    }
}
