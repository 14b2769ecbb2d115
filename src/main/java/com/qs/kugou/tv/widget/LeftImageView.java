/*
 * Header block that shows a song cover, a label and a value text, and a page title. The single
 * cover URL is drawn into ivImage3, ivImage2 and ivImage1. Each copy has its corners rounded by 5
 * dp, converted to pixels for the current screen.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import app.util2.DensityUtils;
import app.databinding.LeftImageBinding;
import app.binding.BindingAdapters;

public class LeftImageView extends RelativeLayout {
    private LeftImageBinding binding;
    public LeftImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        binding = LeftImageBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Runs only from the delayed post in setPageTitle. Until then, the title view keeps whatever
     * focusability its layout gives it.
     */
    private void enableCoverFocus() {
        if (binding != null) {
            binding.tvTitle.setFocusable(true);
        }
    }

    /**
     * Label and value go into binding variables, and the URL is passed on to setImageUrl. Nothing
     * happens if the binding is missing.
     */
    public void setSongInfo(final String imageUrl, String songTitle, String resTitle) {
        if (binding != null) {
            binding.setLabel(songTitle);
            binding.setValue(resTitle);
            setImageUrl(imageUrl);
        }
    }

    public void setImageUrl(final String imageUrl) {
        if (binding != null) {
            BindingAdapters.loadRoundedImage(binding.ivImage3, imageUrl, DensityUtils.dpToPx(getContext(), 5.0));
            BindingAdapters.loadRoundedImage(binding.ivImage2, imageUrl, DensityUtils.dpToPx(getContext(), 5.0));
            BindingAdapters.loadRoundedImage(binding.ivImage1, imageUrl, DensityUtils.dpToPx(getContext(), 5.0));
        }
    }

    /**
     * Has no null check and relies on the binding created in the constructor. The focus change is
     * queued on the root view 50 ms later instead of being applied at once.
     */
    public void setPageTitle(String title) {
        binding.tvTitle.setTitle(title);
        binding.getRoot().postDelayed(
                this::enableCoverFocus,50);
    }

    public void setResType(int resType) {
        binding.tvTitle.setResType(resType);
    }
}
