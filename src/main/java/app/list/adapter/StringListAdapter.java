/*
 * Binds a list of string entries for a SingerListPresenter and keeps one entry marked selected,
 * reporting each newly selected entry to the presenter. viewsByFocus holds two slots: the view
 * that last gained focus or was clicked under true, and the view that last lost focus under false.
 * Every update clears the selection on the false view and then sets it on the true view.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemSingerCharBinding;
import app.model.charset.SingerListPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class StringListAdapter extends BaseRecyclerAdapter<String> {

    private final SingerListPresenter viewModel;
    /**
     * Keyed only by true and false, so it never holds more than two views.
     */
    private final Map<Boolean, View> viewsByFocus;

    public StringListAdapter(Context context, List<String> data, int layoutId, SingerListPresenter singerListView) {
        super(context, data, layoutId);
        viewModel = singerListView;
        viewsByFocus = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, String singerId, int position) {
        ItemSingerCharBinding viewDataBinding = (ItemSingerCharBinding) dataBinding;
        // data binding variable id
        viewDataBinding.setVariable(67, viewModel);

        if (FeatureGate.isKtvEnabled()) {
            // In KTV mode, position 0 is marked selected and reported to the presenter while no
            // entry is selected yet.
            if (position == 0 && viewsByFocus.get(true) == null) updateFocus(viewDataBinding.getRoot(), singerId, true);
        }

        // Clicks and focus changes both go through updateFocus, so either one moves the selection.
        dataBinding.getRoot().setOnClickListener(v -> onItemClick(singerId, v));
        dataBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocus(singerId, v, hasFocus));
    }

    private void onItemFocus(String singerId, View v, boolean hasFocus) {
        updateFocus(v, singerId, hasFocus);
    }

    private void updateFocus(View v, String singerId, boolean hasFocus) {
        // A view losing focus fills the false slot, so the next update deselects it.
        viewsByFocus.put(hasFocus, v);
        if (hasFocus) viewModel.onCharSelected(singerId);

        // Clearing before setting means that when one view fills both slots, it ends selected.
        ViewFocusUtils.setSelectedAll( false, viewsByFocus.get(false));
        ViewFocusUtils.setSelectedAll( true, viewsByFocus.get(true));
    }

    private void onItemClick(String singerId, View v) {
        // Moving the selected view into the false slot deselects it even when no focus change
        // happened, then the clicked view takes the true slot.
        viewsByFocus.put(false, viewsByFocus.get(true));
        updateFocus(v, singerId, true);
    }
}
