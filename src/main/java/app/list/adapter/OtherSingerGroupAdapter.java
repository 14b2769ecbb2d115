/*
 * Binds singer group (area) items and keeps the chosen group visibly selected. focusedViews holds
 * the view that last gained focus under TRUE and the one that last lost it under FALSE. Each
 * update first clears the FALSE view and then selects the TRUE view; a gain also reports the item
 * to the presenter through onAreaSelected. Because a view that loses focus is still the TRUE
 * entry, the last chosen group stays highlighted after focus leaves the list, until another group
 * gains focus.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import app.base.BaseRecyclerAdapter;
import app.databinding.ItemAllSingerGroupBinding;
import app.model.charset.SingerListPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class OtherSingerGroupAdapter extends BaseRecyclerAdapter<OtherSingerGroupModel> {
    private final SingerListPresenter viewModel;
    /**
     * Two slots keyed by focus state, as described in updateFocus.
     */
    private final Map<Boolean, View> focusedViews;

    public OtherSingerGroupAdapter(Context context, List<OtherSingerGroupModel> list, int layoutResId, SingerListPresenter viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
        focusedViews = new HashMap<>();
    }

    private void onItemClick(OtherSingerGroupModel model, View view) {
        // Moves the previously highlighted view into the FALSE slot, so a click, which may not
        // change focus, still unhighlights the old group.
        focusedViews.put(Boolean.FALSE, focusedViews.get(Boolean.TRUE));
        updateFocus(view, model, true);
    }

    private void onItemFocusChange(OtherSingerGroupModel model, View view, boolean hasFocus) {
        updateFocus(view, model, hasFocus);
    }

    private void updateFocus(View v, OtherSingerGroupModel item, boolean hasFocus) {
        if (hasFocus) {
            viewModel.onAreaSelected(item);
        }
        focusedViews.put(hasFocus, v);
        // Clear before set: when both slots hold the same view, as right after it loses focus, it
        // ends up selected.
        ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
    }


    @Override
    protected void bindItem(ViewDataBinding itemBinding, OtherSingerGroupModel singerGroupModel, int position) {
        ItemAllSingerGroupBinding binding = (ItemAllSingerGroupBinding) itemBinding;
        // Hands the presenter to the layout through the data-binding setVariable call.
        itemBinding.setVariable(67, viewModel);
        // In KTV mode, binding the first item selects it and notifies the presenter, so the first
        // group is chosen by default; this repeats whenever position 0 is rebound.
        if (FeatureGate.isKtvEnabled() && position == 0) {
            updateFocus(binding.getRoot(), singerGroupModel, true);
        }

        itemBinding.getRoot().setOnClickListener(v -> onItemClick(singerGroupModel, v));
        itemBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onItemFocusChange(singerGroupModel, v, hasFocus));
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull @NotNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
}
