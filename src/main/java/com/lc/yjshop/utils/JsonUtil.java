/*
 * Static wrappers around one shared, thread-safe Gson instance for turning JSON into objects of a
 * class and back.
 */
package com.lc.yjshop.utils;

import com.google.gson.Gson;

/**
 * JSON 与实体互转（Gson）
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String parseBeanToJson(Object bean) {
        return GSON.toJson(bean);
    }
}
