/*
 * RelativeLayout whose focusable and focusable-in-touch-mode flags are both true when
 * FeatureGate.isKtvEnabled() is false. They are both false when it is true, and are decided only
 * at construction.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusRelativeLayout extends RelativeLayout {

    public FocusRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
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
