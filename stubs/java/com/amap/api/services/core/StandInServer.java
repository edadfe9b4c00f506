// Part of the AMap stand-in (no such class in AMap): the real search and geocoding answer from
// AMap's web service, which can't be had here. The stand-in's search classes ask the app's server
// stand-in instead, at the address in system property "yjshop.server", with a GET on
// amap/<what>?<params>; the answer is a JSON object whose "code" is 0 on success.
package com.amap.api.services.core;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class StandInServer {
    /** AMap's result code for success; the search listeners are told any other code on failure. */
    public static final int SUCCESS = 1000;
    public static final int FAILURE = 1802;

    public static JSONObject get(String what, Map<String, String> params) throws IOException, JSONException {
        String server = System.getProperty("yjshop.server", "");
        if (server.isEmpty()) {
            throw new IOException("system property yjshop.server is not set");
        }
        StringBuilder url = new StringBuilder(server.endsWith("/") ? server : server + "/").append("amap/").append(what);
        char separator = '?';
        for (Map.Entry<String, String> param : params.entrySet()) {
            url.append(separator).append(param.getKey()).append('=')
                    .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            separator = '&';
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            if (json.optInt("code", -1) != 0) {
                throw new IOException(json.optString("message", "request refused"));
            }
            return json;
        } finally {
            connection.disconnect();
        }
    }
}
