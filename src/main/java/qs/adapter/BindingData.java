package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvSearchKeyBoard9Binding;

/**
 * Adapter of the keys of the nine-key search keyboard (item_rv_search_key_board9): each row shows
 * one key, and a click on it goes to the keyboard view.
 */
public class BindingData extends BaseRecyclerAdapter<TextValueModel> {
    private final SearchKeyBoardView9 keyBoard;

    public BindingData(Context context, SearchKeyBoardView9 keyBoard, List<TextValueModel> keys, int layoutResId) {
        super(context, keys, layoutResId);
        this.keyBoard = keyBoard;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel key, int position) {
        if (binding instanceof ItemRvSearchKeyBoard9Binding) {
            ((ItemRvSearchKeyBoard9Binding) binding).setTextValueModel(key);
            ((ItemRvSearchKeyBoard9Binding) binding).setSearchKeyBoardView9(keyBoard);
        }
    }
}
