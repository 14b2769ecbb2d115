/*
 * AppCompat image view whose focus flags follow FeatureGate.isKtvEnabled() at construction. If the
 * gate is false it is focusable, including in touch mode; if true, it cannot take focus.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusImageView extends AppCompatImageView {

    public FocusImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!FeatureGate.isKtvEnabled()) {
            setFocusableInTouchMode(true);
            setFocusable(true);
        } else{
            setFocusableInTouchMode(false);
            setFocusable(false);
        }
    }
}
