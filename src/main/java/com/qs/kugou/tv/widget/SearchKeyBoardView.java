/*
 * Presents the search keyboard as a RecyclerView grid of six columns. SearchKeyAdapter fills it
 * from AppKeys.AppConfig.ALPHANUMERIC_CHARS using a single item layout and receives this view.
 * notifyKeySelected forwards a key to the registered OnLetterSelectListener.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;

import qs.adapter.SearchKeyAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.util3.AppKeys;

public class SearchKeyBoardView extends RecyclerView {

    private OnLetterSelectListener listener;

    /**
     * 按键回调
     */
    public interface OnLetterSelectListener {
        void onLetterSelect(String key);
    }

    public SearchKeyBoardView(@NonNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        setupKeyboard(context);
    }

    // 核心：初始化适配器
    private void setupKeyboard(Context context) {
        SearchKeyAdapter adapter = new SearchKeyAdapter(context, this,
                AppKeys.AppConfig.ALPHANUMERIC_CHARS,
                R.layout.item_rv_search_key_board);

        // 设置为 GridLayoutManager，每行 6 个
        setLayoutManager(new GridLayoutManager(getContext(), 6));
        setAdapter(adapter);
    }

    /**
     * When no listener is registered the key is dropped; otherwise it is passed on unchanged.
     */
    public void notifyKeySelected(String key) {
        if (listener != null) {
            listener.onLetterSelect(key);
        }
    }

    public void setOnLetterSelectListener(OnLetterSelectListener listener) {
        this.listener = listener;
    }
}
