/*
 * Leanback VerticalGridView that sets both focus flags from FeatureGate.isKtvEnabled() at
 * construction. It is focusable when the gate is false and not focusable when it is true;
 * MainVerticalGridView extends it.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.leanback.widget.VerticalGridView;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusVerticalGridView extends VerticalGridView {

    public FocusVerticalGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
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
