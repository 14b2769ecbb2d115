/*
 * A ConstraintLayout that can take focus, including in touch mode, when FeatureGate.isKtvEnabled()
 * is false; when it is true the constructor turns both kinds of focus off.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util2.FeatureGate;

public class FocusConstraintLayout extends ConstraintLayout {

    public FocusConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!FeatureGate.isKtvEnabled()) {
            setFocusableInTouchMode(true);
            setFocusable(true);
        } else {
            setFocusableInTouchMode(false);
            setFocusable(false);
        }
    }
}
