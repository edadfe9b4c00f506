/*
 * Resolves the running Application lazily through reflection on ActivityThread.currentApplication
 * and caches it in a static field, so later calls and packageName skip the lookup.
 */
package com.fenrilio.helper.util;

import android.app.Application;

/**
 * 当前应用
 */
public class UtilApp {

    private static Application application;

    /**
     * A null result from the reflective call is returned as is and is not cached, so the next call
     * retries the lookup; any reflection failure becomes IllegalStateException.
     */
    public static Application application() {
        if (application == null) {
            try {
                application = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return application;
    }

    public static String packageName() {
        return application().getPackageName();
    }
}
