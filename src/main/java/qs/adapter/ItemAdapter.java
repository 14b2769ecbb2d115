package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.NumberKeyBoardView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.NumberKeyBoardItemBinding;

/**
 * Adapter of the keys of the number keyboard (item_rv_number_key_board): each row shows one key,
 * and a click on it goes to the keyboard view.
 */
public class ItemAdapter extends BaseRecyclerAdapter<String> {
    private final NumberKeyBoardView keyBoard;

    public ItemAdapter(Context context, NumberKeyBoardView keyBoard, List<String> keys, int layoutResId) {
        super(context, keys, layoutResId);
        this.keyBoard = keyBoard;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String key, int position) {
        if (binding instanceof NumberKeyBoardItemBinding) {
            ((NumberKeyBoardItemBinding) binding).setText(key);
            ((NumberKeyBoardItemBinding) binding).setKeyBoard(keyBoard);
        }
    }
}
