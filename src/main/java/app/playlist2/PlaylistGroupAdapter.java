/*
 * Shows category group titles, highlights the focused or clicked one and passes it to the
 * presenter's selectCategoryGroup. focusedViews holds the selected title under true and the title
 * to clear under false. setDownFocusViewId sets the down-navigation target for titles bound from
 * then on.
 */
package app.playlist2;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.PlaylistTitleBinding;
import app.playlist.AllPlaylistPresenter;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class PlaylistGroupAdapter extends BaseRecyclerAdapter<PlaylistCategoryGroup> {
    private final AllPlaylistPresenter groupViewModel;
    private final Map<Boolean, View> focusedViews;
    private int nextFocusDownId = -1;

    public PlaylistGroupAdapter(Context context, List<PlaylistCategoryGroup> data, int layoutId, AllPlaylistPresenter viewModel) {
        super(context, data, layoutId);
        this.groupViewModel = viewModel;
        this.focusedViews = new HashMap<>();
    }

    @Override
    protected void bindItem(ViewDataBinding binding, PlaylistCategoryGroup item, int position) {
        PlaylistTitleBinding dataBinding = (PlaylistTitleBinding) binding;
        dataBinding.setViewModel(groupViewModel);
        // Applied at bind time, so titles already bound keep the earlier id until they are
        // rebound. The initial -1 is View.NO_ID, meaning no explicit down target.
        dataBinding.tvItem.setNextFocusDownId(nextFocusDownId);

        //如果是K歌 则默认选中第一分组
        if (FeatureGate.isKtvEnabled() && position == 0) {
            groupViewModel.selectCategoryGroup(item);
        }
        // 设置点击事件监听器
        dataBinding.tvItem.setOnClickListener(view -> onGroupClick(item, view));
        // 设置焦点变化事件监听器
        dataBinding.tvItem.setOnFocusChangeListener((view, hasFocus) -> onGroupFocus(item, view, hasFocus));
    }

    private void onGroupClick(PlaylistCategoryGroup group, View view) {
        // Putting the current title in the false slot first lets updateFocus clear it when the
        // clicked title becomes selected.
        focusedViews.put(false, focusedViews.get(true));
        updateFocus(view, group, true);
    }

    private void onGroupFocus(PlaylistCategoryGroup group, View view, boolean hasFocus) {
        updateFocus(view, group, hasFocus);
    }

    private void updateFocus(View focusedView, PlaylistCategoryGroup group, boolean hasFocus) {
        focusedViews.put(hasFocus, focusedView);
        if (hasFocus) {
            groupViewModel.selectCategoryGroup(group);
        }
        ViewFocusUtils.setSelectedAll(false, focusedViews.get(false));
        ViewFocusUtils.setSelectedAll(true, focusedViews.get(true));
    }

    public void setDownFocusViewId(int nextFocusDownId) {
        // -1 is ignored, so once an id is set, this method cannot clear it.
        if (nextFocusDownId != -1) {
            this.nextFocusDownId = nextFocusDownId;
        }

    }

}
