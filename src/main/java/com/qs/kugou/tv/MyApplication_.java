/*
 * Keeps a static reference to the running application: onCreate stores itself before init and the
 * superclass setup run, and setInstance can replace that reference later.
 */
package com.qs.kugou.tv;

import qs.sb.AppContextHolder;

/**
 * 方便访问 Application 成员变量
 */
public final class MyApplication_ extends AppContextHolder {
    private static AppContextHolder instance;

    public static AppContextHolder getInstance() {
        return instance;
    }

    public static void setInstance(AppContextHolder application) {
        instance = application;
    }

    @Override
    public void onCreate() {
        instance = this;
        this.init();
        super.onCreate();
    }

    private void init() {
    }
}
