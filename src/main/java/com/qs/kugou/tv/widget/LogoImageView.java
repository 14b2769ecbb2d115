/*
 * Inflates the logo layout into itself and passes itself to the binding as the logoView variable,
 * so layout expressions can reach this view. It has no other behavior.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.databinding.LogoImageViewBinding;

public class LogoImageView extends LinearLayout {
    private LogoImageViewBinding binding;
    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        binding = LogoImageViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setLogoView(this);
    }
}
