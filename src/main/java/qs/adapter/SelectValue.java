package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemTextValueSelectBinding;
import app.dialog.TextValueSelectDialog;

/**
 * Adapter of the options of a TextValueSelectDialog (item_rv_text_value_select): each row shows
 * one option, and a click on it goes to the dialog (onItemSelected).
 */
public class SelectValue extends BaseRecyclerAdapter<TextValueModel> {
    private final TextValueSelectDialog dialog;

    /** listType (which list the dialog shows) changes nothing in how the rows are bound. */
    public SelectValue(Context context, List<TextValueModel> list, int layoutResId, TextValueSelectDialog dialog, int listType) {
        super(context, list == null ? new ArrayList<>() : list, layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel item, int position) {
        if (binding instanceof ItemTextValueSelectBinding) {
            ItemTextValueSelectBinding itemBinding = (ItemTextValueSelectBinding) binding;
            itemBinding.setItem(item);
            itemBinding.setPosition(position);
            itemBinding.setViewModel(dialog);
        }
    }

    public List<TextValueModel> getDataList() {
        return data;
    }

    public int getDataSize() {
        return data == null ? 0 : data.size();
    }

    /** Shows list instead of the current options. */
    public void updateData(List<TextValueModel> list) {
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }
}
