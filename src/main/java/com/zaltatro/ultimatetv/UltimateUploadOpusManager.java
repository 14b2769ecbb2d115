/*
 * getInstance creates UltimateUploadOpusManagerImpl on first call and returns that object
 * afterwards.
 */
package com.zaltatro.ultimatetv;

/**
 * 作品上传管理: hands out the shared uploader.
 */
public final class UltimateUploadOpusManager {

    private static volatile IUltimateUploadOpusManager sInstance;

    public static IUltimateUploadOpusManager getInstance() {
        // The recheck under the class lock stops two racing first callers from each building one.
        if (sInstance == null) {
            synchronized (UltimateUploadOpusManager.class) {
                if (sInstance == null) {
                    sInstance = new UltimateUploadOpusManagerImpl();
                }
            }
        }
        return sInstance;
    }
}
