/*
 * Binds the title rows of the music log and tracks which row is marked focused across clicks,
 * focus changes and rebinds. Each path ends in updateItemFocus. That method tells the dialog model
 * which row gained focus, toggles the marquee and selected states, and records the binding in
 * focusedBindings under its latest focus value. Before a row is marked, the row stored under true
 * is unmarked first, which keeps a single row enabled as the focused one.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.MusicLogTitleBinding;
import app.model.MusicPlayLogDialog;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class MusicLogAdapter extends BaseRecyclerAdapter<BaseMusicLogModel> {
    private final MusicPlayLogDialog viewModel;
    /**
     * Only two keys are used, TRUE and FALSE: the binding that last gained focus and the binding
     * that last lost it. Each put replaces the earlier binding for that key.
     */
    private final Map<Boolean, MusicLogTitleBinding> focusedBindings;
    
    public MusicLogAdapter(Context context, List<BaseMusicLogModel> datas, int itemLayoutId, MusicPlayLogDialog mViewModel) {
        super(context, datas, itemLayoutId);
        this.viewModel = mViewModel;
        focusedBindings = new HashMap<>();
    }
    
    /**
     * Unmarks the previous row before marking the clicked one. The clicked item and position are
     * passed to both calls, but they reach the model only in the call with hasFocus true.
     */
    private void onItemClick(BaseMusicLogModel item, int position, MusicLogTitleBinding itemBinding, View v) {
        MusicLogTitleBinding focusedBindingInner = focusedBindings.get(Boolean.TRUE);
        if (focusedBindingInner != null) {
            updateItemFocus(focusedBindingInner, item, position, false);
        }
        updateItemFocus(itemBinding, item, position, true);
    }
    
    private void onItemFocusChanged(MusicLogTitleBinding itemBinding, BaseMusicLogModel item, int position, View v, boolean hasFocus) {
        updateItemFocus(itemBinding, item, position, hasFocus);
    }
    
    private void updateItemFocus(MusicLogTitleBinding itemBinding, BaseMusicLogModel item, int position, boolean hasFocus) {
        // Only a gain reports the selection to the model, so losing focus never changes the
        // selected log title.
        if (hasFocus) {
            viewModel.selectLogTitle(item, position);
        }
        itemBinding.songNameView.setFocusState(hasFocus);
        focusedBindings.put(hasFocus, itemBinding);
        ViewFocusUtils.setSelectedAll(hasFocus, itemBinding.arrow, itemBinding.titleLayout, itemBinding.itemLayout);
        // The binding stored under false has its arrow and title disabled. The binding under true
        // then follows hasFocus, and because that step runs last, a binding stored under both keys
        // ends up in the hasFocus state.
        if (focusedBindings.get(false) != null) {
            MusicLogTitleBinding binding = focusedBindings.get(false);
            binding.getRoot().findViewById(R.id.ivArrow).setEnabled(false);
            binding.getRoot().findViewById(R.id.llTitle).setEnabled(false);
        }
        if (focusedBindings.get(true) != null) {
            MusicLogTitleBinding binding = focusedBindings.get(true);
            binding.getRoot().findViewById(R.id.ivArrow).setEnabled(hasFocus);
            binding.getRoot().findViewById(R.id.llTitle).setEnabled(hasFocus);
        }
    }
    
    @Override
    protected void bindItem(ViewDataBinding binding, BaseMusicLogModel item, int position) {
        MusicLogTitleBinding itemBinding = (MusicLogTitleBinding) binding;
        itemBinding.setViewModel(viewModel);
        itemBinding.setPosition(position);
        itemBinding.setTitle(context.getString(R.string.title_play));
        // The title has just been set to the play title, so row 0 is marked focused on every bind
        // while the KTV feature gate is on. This follows the same unmark-then-mark order as a
        // click.
        if(FeatureGate.isKtvEnabled()&&itemBinding.getTitle().equals(context.getString(R.string.title_play))&&position==0){
            MusicLogTitleBinding focusedBindingInner = focusedBindings.get(Boolean.TRUE);
            if (focusedBindingInner != null) {
                updateItemFocus(focusedBindingInner, item, position, false);
            }
            updateItemFocus(itemBinding, item, position, true);
        }
        itemBinding.getRoot().setOnClickListener(v -> onItemClick(item, position, itemBinding, v));
        // Focus changes are tracked on itemLayout, while clicks are tracked on the root view.
        itemBinding.itemLayout.setOnFocusChangeListener((v, hasFocus) -> {
            onItemFocusChanged(itemBinding, item, position, v, hasFocus);
        });
    }
}
