/*
 * Keeps one category row highlighted and keeps the presenter's selected category in step with it.
 * focusedViews has two slots: true holds the row shown as selected, and false holds the row whose
 * highlight is to be cleared. Binding position 0 seeds the selection, clicks and focus changes
 * move it through updateFocus, and setDataWithDiff resets it for a new list.
 */
package app.playlist2;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.PlaylistCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlaylistSubtitleItemBinding2;
import app.playlist.AllPlaylistPresenter;
import app.util2.ViewFocusUtils;

public class PlaylistCategoryAdapter extends BaseRecyclerAdapter<PlaylistCategory> {
    private final AllPlaylistPresenter categoryViewModel;
    private final Map<Boolean, View> focusedViews;

    public PlaylistCategoryAdapter(Context context, List<PlaylistCategory> data, int layoutId, AllPlaylistPresenter viewModel) {
        super(context, data, layoutId);
        this.categoryViewModel = viewModel;
        this.focusedViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, PlaylistCategory item, int position) {
        PlaylistSubtitleItemBinding2 dataBinding = (PlaylistSubtitleItemBinding2) binding;
        dataBinding.setViewModel(categoryViewModel);

        // 初始化第一个项为选中状态
        if (focusedViews.get(true) == null) {
            // Seeding only runs while the true slot is empty, so rebinding position 0 does not
            // override the user's selection.
            if (position == 0) {
                focusedViews.put(true, dataBinding.tvItem);
                ViewFocusUtils.setSelectedAll(true, dataBinding.tvItem);
                categoryViewModel.selectCategory(item);
            }
        }

        // 设置点击事件监听器
        dataBinding.tvItem.setOnClickListener(view -> onCategoryClick(item, view));
        // 设置焦点变化事件监听器
        dataBinding.tvItem.setOnFocusChangeListener((view, hasFocus) -> onCategoryFocus(item, view, hasFocus));
    }

    @Override
    public void setDataWithDiff(List<PlaylistCategory> data) {
        // Clears the old highlight and empties the true slot before the new data goes in, so the
        // next bind of position 0 selects the new first category.
        if (focusedViews.get(true) != null) {
            ViewFocusUtils.setSelectedAll(false, focusedViews.get(true));
        }
        focusedViews.put(true, null);
        super.setDataWithDiff(data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private void onCategoryClick(PlaylistCategory category, View view) {
        // Putting the current row in the false slot first makes updateFocus clear it when the
        // clicked row becomes selected.
        focusedViews.put(false, focusedViews.get(true));
        updateFocus(view, category, true);
    }

    private void onCategoryFocus(PlaylistCategory category, View view, boolean hasFocus) {
        updateFocus(view, category, hasFocus);
    }

    private void updateFocus(View focusedView, PlaylistCategory category, boolean hasFocus) {
        if (hasFocus) {
            categoryViewModel.selectCategory(category);
        }
        // Example: focus moves from A to B. The loss on A puts A in the false slot, clears it,
        // then reselects A from the true slot. The gain on B selects B's category, stores B as
        // true, clears A and highlights B. If focus leaves the list, only the loss runs, so A
        // stays highlighted.
        focusedViews.put(hasFocus, focusedView);
        if (focusedViews.get(false) != null) {
            ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        }
        if (focusedViews.get(true) != null) {
            ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
        }
    }
}
