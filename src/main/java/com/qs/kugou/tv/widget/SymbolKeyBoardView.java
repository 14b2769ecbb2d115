/*
 * A six-column grid of punctuation keys, filled from a fixed configuration list through its own
 * adapter. dispatchLetter passes a chosen symbol on to the listener if one has been registered.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.AppKeys;
import qs.adapter.SymbolKeyBoardAdapter;

public class SymbolKeyBoardView extends RecyclerView {
    public interface OnLetterSelectListener {
        void onLetterSelect(String text);
    }
    private OnLetterSelectListener letterListener;
    public SymbolKeyBoardView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        SymbolKeyBoardAdapter adapter = new SymbolKeyBoardAdapter(context, this,  AppKeys.AppConfig.PUNCTUATION_CHARS, R.layout.item_rv_symbol_key_board);
        // Six columns, so each row holds six symbols.
        setLayoutManager(new GridLayoutManager(getContext(), 6));
        setAdapter(adapter);
    }

    /**
     * If no listener is set, the symbol is silently dropped.
     */
    public void dispatchLetter(String letter) {
        if (letterListener != null) {
            letterListener.onLetterSelect(letter);
        }
    }

    public void setOnLetterSelectListener(OnLetterSelectListener mOnLetterSelectListener) {
        this.letterListener = mOnLetterSelectListener;
    }

}
