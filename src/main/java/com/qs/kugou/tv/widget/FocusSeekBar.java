/*
 * AppCompat seek bar whose focusability depends on FeatureGate.isKtvEnabled() when it is built. A
 * false result makes it focusable, touch mode included; a true result disables both.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FocusSeekBar extends AppCompatSeekBar {

    public FocusSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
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
