package com.zaltatro.ultimatetv.util;

import android.content.Context;
import android.os.Environment;

import com.zaltatro.ultimatetv.ContextProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Storage volumes of the device.
 */
public class StorageUtil {

    /**
     * Three sets of paths: [0] volumes reached under more than one path, [1] every storage volume,
     * [2] the volumes where the app can keep a cache. With includeSystemPath the app's internal
     * storage counts as a volume too.
     */
    public static List<Object> getRepeatMountsAndStorage(boolean includeSystemPath) {
        Context context = ContextProvider.get().getContext();
        HashSet<String> repeated = new HashSet<>();
        HashSet<String> storage = new HashSet<>();
        HashSet<String> cacheable = new HashSet<>();
        File external = Environment.getExternalStorageDirectory();
        if (external != null) {
            storage.add(external.getAbsolutePath());
        }
        File[] dirs = context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String root = volumeRoot(dir.getAbsolutePath());
                if (!storage.add(root)) {
                    repeated.add(root);
                }
                if (dir.exists() || dir.mkdirs()) {
                    cacheable.add(root);
                }
            }
        }
        if (includeSystemPath) {
            String internal = context.getFilesDir().getAbsolutePath();
            storage.add(internal);
            cacheable.add(internal);
        }
        List<Object> result = new ArrayList<>();
        result.add(repeated);
        result.add(storage);
        result.add(cacheable);
        return result;
    }

    /**
     * "/storage/x/Android/data/pkg/files" gives "/storage/x".
     */
    private static String volumeRoot(String path) {
        int index = path.indexOf("/Android/data/");
        return index > 0 ? path.substring(0, index) : path;
    }
}
