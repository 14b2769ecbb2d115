/*
 * Wraps the image switcher from its bound layout. Each call is forwarded to the switcher only when
 * the binding exists, and getImageUrls falls back to an empty list. setVisibility passes the
 * requested visibility to the inner switcher but always keeps this wrapper VISIBLE, and detaching
 * stops switching and unbinds the layout.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;

import java.util.ArrayList;

import app.databinding.SingerPhotoSwitcherBinding;

/**
 * 歌手照片轮播
 */
public class NewSingerPhotoImageSwitcher extends RelativeLayout {
    private SingerPhotoSwitcherBinding binding;

    public NewSingerPhotoImageSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        binding = SingerPhotoSwitcherBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void loadSinger(String singerId) {
        if (binding != null) {
            binding.imageSwitcher.loadSingerPhotos(singerId);
        }
    }

    public void setImageUrls(ArrayList<String> imageUrls) {
        if (binding != null) {
            binding.imageSwitcher.setImageUrls(imageUrls);
        }
    }

    public void loadAccompaniment(String accompanimentId) {
        if (binding != null) {
            binding.imageSwitcher.loadPhotosByAccId(accompanimentId);
        }
    }

    public void startSwitching() {
        if (binding != null) {
            binding.imageSwitcher.startSwitching();
        }
    }

    public void stopSwitching() {
        if (binding != null) {
            binding.imageSwitcher.stopSwitching();
        }
    }
    public void setSingerPhoto(SingerPhotoInfo singerPhotoInfo) {
        if (binding != null) {
            binding.imageSwitcher.showSingerPhotoInfo(singerPhotoInfo);
        }
    }

    public ArrayList<String> getImageUrls(){
        if (binding != null) {
            return binding.imageSwitcher.getImageUrls();
        }
        // A fresh empty list is returned instead of null when there is no binding.
        return new ArrayList<>();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Switching is stopped before unbind, while the binding still reaches the switcher.
        stopSwitching();
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        if (binding != null) {
            binding.imageSwitcher.setVisibility(visibility);
        }
        // The wrapper itself stays VISIBLE, so hiding acts only on the inner switcher, and the
        // wrapper keeps its layout space even when GONE is requested.
        super.setVisibility(VISIBLE);
    }
}
