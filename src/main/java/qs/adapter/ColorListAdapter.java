package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ColorSetItemBinding;
import app.dialog.ColorSetDialog;

/**
 * Adapter of the colour settings of the colour dialog (item_rv_color_set): each row shows one
 * setting and its colour, and a click on it goes to the dialog.
 */
public class ColorListAdapter extends BaseRecyclerAdapter<TextValueModel> {
    private final ColorSetDialog dialog;

    public ColorListAdapter(Context context, List<TextValueModel> list, int layoutResId, ColorSetDialog dialog) {
        super(context, list, layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel item, int position) {
        if (binding instanceof ColorSetItemBinding) {
            ((ColorSetItemBinding) binding).setTextValue(item);
            ((ColorSetItemBinding) binding).setPosition(position);
            ((ColorSetItemBinding) binding).setColorSet(dialog);
        }
    }
}
