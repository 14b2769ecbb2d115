package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.SymbolKeyBoardView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.SymbolKeyBoardItemBinding;

/**
 * Adapter of the keys of the punctuation keyboard (item_rv_symbol_key_board): each row shows one
 * character, and a click on it goes to the keyboard view.
 */
public class SymbolKeyBoardAdapter extends BaseRecyclerAdapter<String> {
    private final SymbolKeyBoardView keyBoardView;

    public SymbolKeyBoardAdapter(Context context, SymbolKeyBoardView keyBoardView, List<String> chars, int layoutResId) {
        super(context, chars, layoutResId);
        this.keyBoardView = keyBoardView;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String text, int position) {
        if (binding instanceof SymbolKeyBoardItemBinding) {
            ((SymbolKeyBoardItemBinding) binding).setText(text);
            ((SymbolKeyBoardItemBinding) binding).setKeyBoardView(keyBoardView);
        }
    }
}
