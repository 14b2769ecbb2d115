/*
 * FrameLayout whose focusability is fixed once at construction by FeatureGate.isKtvEnabled(). When
 * the gate reports false it becomes focusable, including in touch mode; when true, both flags are
 * turned off.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusFrameLayout extends FrameLayout {

    public FocusFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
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
