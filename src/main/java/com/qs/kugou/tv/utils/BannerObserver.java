/*
 * Lifecycle observer that calls stop on its Banner when the owner pauses and start when it
 * resumes.
 */
package com.qs.kugou.tv.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.youth.banner.Banner;

import androidx.annotation.NonNull;

public class BannerObserver implements DefaultLifecycleObserver {

    public Banner banner;

    /**
     * Must be called before the observer receives pause or resume; otherwise banner is null and
     * those callbacks throw NullPointerException.
     */
    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        banner.stop();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        banner.start();
    }
}
