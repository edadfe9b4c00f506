/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory. Sizes are summed recursively and then formatted with
 * getFormatSize. Clearing deletes everything inside both directories but keeps the two root
 * directories.
 */
package com.fenrilio.helper.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存：大小与清除
 */
public class UtilData {

    private static File[] cacheDirs() {
        Context context = UtilApp.application();
        // The external entry is null when storage is not mounted; getFolderSize and deleteDir
        // treat null as empty, so callers need no check.
        File external = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? context.getExternalCacheDir() : null;
        return new File[]{context.getCacheDir(), external};
    }

    public static String getTotalCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += getFolderSize(dir);
        }
        return getFormatSize(size);
    }

    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            deleteDir(dir, false);
        }
    }

    /**
     * Recurses into subdirectories; a directory whose listFiles returns null counts as 0 bytes.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes depth-first so each directory is empty before its own delete; the roots are passed
     * self=false so the cache directories themselves stay. Failed deletes are ignored.
     */
    private static void deleteDir(File dir, boolean self) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteDir(child, true);
            }
        }
        if (self) {
            dir.delete();
        }
    }

    /**
     * Takes a byte count. Below 1024 bytes it returns "0K"; otherwise it uses the largest unit
     * under 1024 with two decimals, rounded half up, e.g. 1536 → 1.5 → "1.50KB", and 3221225472 →
     * "3.00GB".
     */
    public static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
