/*
 * Shows a grid of search tip strings and reports a clicked tip to an OnItemListener. Focus that
 * lands on the view is passed on to tipGrid. An empty tip list makes the view and its children
 * unfocusable and shows an empty placeholder.
 */
package com.qs.kugou.tv.ui.list.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.SearchTipAdapter;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.databinding.SearchTipListBinding;
import app.util2.ViewFocusUtils;

public class SearchTipListView extends RelativeLayout {
    private SearchTipListBinding binding;
    private OnItemListener onItemListener;

    public SearchTipListView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
        initAdapter(context);
    }
    /**
     * The adapter gets this view as its handler object; initView must have created binding first.
     */
    private void initAdapter(Context context) {
        binding.setTipAdapter(new SearchTipAdapter(context, null, R.layout.item_rv_search_tip, this));
    }
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = SearchTipListBinding.inflate(inflater, this, true);
        binding.setSearchTipList(this);
        // Starts focusable so focus can arrive before any tips are shown.
        setParentFocusable(true);
        setOnFocusChangeListener((v, hasFocus) -> onFocusChange(v, hasFocus));
    }
    /**
     * Moves focus from the container to the tip grid so D-pad navigation starts inside it.
     */
    private void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            ViewFocusUtils.requestFocusFromTouchSafe(binding.tipGrid);
        }
    }
    private void setParentFocusable( boolean isEnable) {
        setFocusable(isEnable);
        setFocusableInTouchMode(isEnable);
        setDescendantFocusability(isEnable ? FOCUS_AFTER_DESCENDANTS : FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * With no listener set, the click does nothing and focus stays; otherwise focus is cleared
     * from the clicked view before the tip is handed over.
     */
    public void onTipClick(View view,String tip) {
        if(onItemListener != null){
            view.clearFocus();
            onItemListener.onTipSelected(tip);
        }
    }
    public interface OnItemListener{
        void onTipSelected(String tip);
    }

    /**
     * Null counts as empty; focusability and the placeholder are set before the new data is diffed
     * in, so an empty list both blocks focus and shows the empty view.
     */
    public void showTips(List<String> data) {
        if(data == null){
            data = new ArrayList<>();
        }
        if(data.size() == 0){
            setParentFocusable(false);
            binding.getTipAdapter().setEmptyView(true, R.drawable.ic_empty_collect, getContext().getString(R.string.text_no_data));
        }else {
            setParentFocusable(true);
            binding.getTipAdapter().setEmptyShown(false);
        }
        binding.getTipAdapter().setDataWithDiff(data);
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewDataBinding viewDataBinding = binding;
        if (viewDataBinding != null) viewDataBinding.unbind();
        super.onDetachedFromWindow();
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        this.onItemListener = onItemListener;
    }
}
