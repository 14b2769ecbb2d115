/*
 * A text view whose paint draws every glyph struck through, with anti-aliasing.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
public class UnderscoreTextView extends androidx.appcompat.widget.AppCompatTextView {

    public UnderscoreTextView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setAntiAlias(true);
        // setFlags replaces the whole flag set, so the anti-alias flag is set again here;
        // otherwise the line above would be undone.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); // 删除线
    }
}
