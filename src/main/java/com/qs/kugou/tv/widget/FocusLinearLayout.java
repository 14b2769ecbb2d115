/*
 * LinearLayout that sets its focus flags once, in the XML constructor. If
 * FeatureGate.isKtvEnabled() is false it is focusable, including in touch mode; if true, both
 * flags are cleared.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusLinearLayout extends LinearLayout {

    public FocusLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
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
