/*
 * Leanback HorizontalGridView that decides its own focusability in the constructor. When
 * FeatureGate.isKtvEnabled() is false it becomes focusable both by key and in touch mode;
 * otherwise both flags are set to false.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.HorizontalGridView;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusHorizontalGridView extends HorizontalGridView {

    public FocusHorizontalGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
