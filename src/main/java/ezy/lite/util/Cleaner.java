/*
 * Measures and clears the app's cache folders, and deletes its databases. The external cache is
 * counted or cleared only while external storage is mounted. Sizes are summed recursively from
 * file lengths and then formatted by formatSize.
 */
package ezy.lite.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 缓存清理
 */
public class Cleaner {

    /**
     * Size of the internal and external cache folders, e.g. "0M", "512K", "3.25M".
     */
    public static String getTotalCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir());
        if (isExternalMounted()) {
            size += sizeOf(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * Empties the internal and external cache folders (the folders themselves stay).
     */
    public static void cleanAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        if (isExternalMounted()) {
            deleteChildren(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes every database of the app.
     */
    public static void cleanDatabases(Context context) {
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
    }

    private static boolean isExternalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long sizeOf(File file) {
        // A missing folder, such as a null external cache dir, counts as 0.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null for an unreadable folder, and such a folder adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied first because File.delete fails on a non-empty folder.
                deleteChildren(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        if (size == 0) return "0M";
        double kb = size / 1024.0;
        // Sizes under 1 MB round up to whole KB, so 1500 bytes is 1.46K and is shown as 2K.
        if (kb < 1024) return String.format(Locale.US, "%.0fK", Math.ceil(kb));
        double mb = kb / 1024;
        // For example, 3407872 bytes is 3328K, which shows as 3.25M.
        if (mb < 1024) return String.format(Locale.US, "%.2fM", mb);
        return String.format(Locale.US, "%.2fG", mb / 1024);
    }
}
