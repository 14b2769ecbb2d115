package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.SearchKeyBoardView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.SearchKeyBoardItemBinding;

/**
 * Adapter of the keys of the search keyboard (item_rv_search_key_board): each row shows one key,
 * and a click on it goes to the keyboard view.
 */
public class SearchKeyAdapter extends BaseRecyclerAdapter<String> {
    private final SearchKeyBoardView keyBoardView;

    public SearchKeyAdapter(Context context, SearchKeyBoardView keyBoardView, List<String> keys, int layoutResId) {
        super(context, keys, layoutResId);
        this.keyBoardView = keyBoardView;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String key, int position) {
        if (binding instanceof SearchKeyBoardItemBinding) {
            ((SearchKeyBoardItemBinding) binding).setKeyword(key);
            ((SearchKeyBoardItemBinding) binding).setKeyBoardView(keyBoardView);
        }
    }
}
