package app.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Mv;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlayMvItemBinding;
import app.model.NewMvPlayListDialog;

/**
 * Adapter of the MV play list dialog (item_rv_new_play_mv_list): each row shows one queued MV
 * with its position, and its clicks go to the dialog (play or delete).
 */
public class ListModel extends BaseRecyclerAdapter<Mv> {
    private final NewMvPlayListDialog dialog;

    public ListModel(Context context, List<Mv> mvList, int layoutResId, NewMvPlayListDialog dialog) {
        super(context, mvList, layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Mv mv, int position) {
        if (binding instanceof PlayMvItemBinding) {
            ((PlayMvItemBinding) binding).setMv(mv);
            ((PlayMvItemBinding) binding).setPosition(position);
            ((PlayMvItemBinding) binding).setViewModel(dialog);
        }
    }
}
