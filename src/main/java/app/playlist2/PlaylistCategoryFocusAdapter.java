/*
 * Highlights the focused category row and passes its category to the presenter's selectCategory.
 * Rows react to focus only, since no click listener is set. focusedViews holds the highlighted row
 * under true and the row to clear under false.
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
import app.databinding.PlaylistSubtitleItemBinding;
import app.playlist.GroupPlaylistPresenter;
import app.util2.ViewFocusUtils;

public class PlaylistCategoryFocusAdapter extends BaseRecyclerAdapter<PlaylistCategory> {
    private final GroupPlaylistPresenter categoryViewModel;
    private final Map<Boolean, View> focusedViews;

    // 构造函数
    public PlaylistCategoryFocusAdapter(Context context, List<PlaylistCategory> categories, int layoutId, GroupPlaylistPresenter viewModel) {
        super(context, categories, layoutId);
        this.categoryViewModel = viewModel;
        this.focusedViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, PlaylistCategory item, int position) {
        PlaylistSubtitleItemBinding dataBinding = (PlaylistSubtitleItemBinding) binding;
        dataBinding.setSubtitleInfo(categoryViewModel);

        // 初始化第一个项为选中状态
        if (focusedViews.get(true) == null) {
            // Seeding only runs while the true slot is empty; setDataWithDiff empties it so the
            // first row of new data is selected on its next bind.
            if (position == 0) {
                focusedViews.put(true, dataBinding.tvItem);
                ViewFocusUtils.setSelectedAll(true, dataBinding.tvItem);
                categoryViewModel.selectCategory(item);
            }
        }

        // 设置焦点变化事件监听器
        dataBinding.tvItem.setOnFocusChangeListener((view, hasFocus) -> onCategoryFocus(item, view, hasFocus));
    }

    @Override
    public void setDataWithDiff(List<PlaylistCategory> data) {
        ViewFocusUtils.setSelectedAll(false,focusedViews.get( true));
        // Resetting the true slot re-arms the position 0 seeding for the incoming list.
        focusedViews.put(true, null);
        super.setDataWithDiff(data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 焦点变化处理逻辑
    private void onCategoryFocus(PlaylistCategory category, View view, boolean hasFocus) {
        if (hasFocus) {
            categoryViewModel.selectCategory(category);
        }
        // A row losing focus goes into the false slot and is cleared, then the true slot is
        // highlighted again. If that row is still the true one, it ends up highlighted, so the
        // last focused row stays marked after focus leaves the list.
        focusedViews.put(hasFocus, view);
        ViewFocusUtils.setSelectedAll(false,focusedViews.get( false));
        ViewFocusUtils.setSelectedAll(true,focusedViews.get( true));
    }
}
