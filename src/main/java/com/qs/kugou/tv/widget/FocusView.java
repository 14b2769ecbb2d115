/*
 * Plain View made focusable, touch mode included, when FeatureGate.isKtvEnabled() returns false at
 * construction. When that call returns true, both focus flags are cleared.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusView extends View {

    public FocusView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
