/*
 * Serves as the base for the app's requests. Each request takes its server from serverAddress and
 * gets a token header when a token is known. parser stores the reply's message in TOAST for
 * subclasses that call it first.
 */
package com.lc.yjshop.conn;

import android.text.TextUtils;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.lc.yjshop.BaseApplication;

import org.json.JSONObject;

import java.util.Map;

/**
 * 应用的请求基类：服务器地址取系统属性 yjshop.server，登录后带上 token 请求头
 */
public class BaseAsyPost<T> extends AsyPost<T> {

    public static final String SERVER_PROPERTY = "yjshop.server";

    private String token;

    public BaseAsyPost(AsyCallBack<T> asyCallBack) {
        super(asyCallBack);
    }

    public static String serverAddress() {
        String server = System.getProperty(SERVER_PROPERTY, "http://127.0.0.1:8080/");
        return server.endsWith("/") ? server : server + "/";
    }

    @Override
    protected String server() {
        return serverAddress();
    }

    @Override
    protected Map<String, String> headers() {
        Map<String, String> headers = super.headers();
        try {
            // A token set by refreshToken takes priority over the stored one. An empty token adds
            // no header, and any exception while reading it leaves the headers without one.
            String token = this.token != null ? this.token : BaseApplication.BasePreferences.getToken();
            if (!TextUtils.isEmpty(token)) {
                headers.put("token", token);
            }
        } catch (Exception e) {
        }
        return headers;
    }

    /** 登录后用新的令牌发送这次请求 */
    public void refreshToken(String token) {
        this.token = token;
    }

    @Override
    protected T parser(JSONObject object) throws Exception {
        // This only sets the toast text and returns null. Subclasses call it first and then build
        // their own result.
        TOAST = object.optString("message");
        return null;
    }
}
