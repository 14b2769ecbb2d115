/*
 * Binds singer search results. Each row's root gets a focus listener that runs the focus
 * animation, marks the root and avatar selected, sets the singer name's focus state and reports
 * the change to the search view.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Singer;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.SearchSingerAccBinding;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;

public class SingerSearchAdapter extends BaseRecyclerAdapter<Singer> {
    private final SearchAccView searchView;
    public SingerSearchAdapter(Context context, List<Singer> data, int layoutId, SearchAccView view) {
        super(context, data, layoutId);
        this.searchView = view;
    }

    private void applyFocusState(SearchSingerAccBinding viewBinding, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, viewBinding.getRoot());
        viewBinding.singerName.setFocusState(hasFocus);
    }

    /**
     * The search view is told last, after the row's own visuals are updated.
     */
    private void onFocusChange(SearchSingerAccBinding viewBinding, View v, boolean hasFocus) {
        AnimationHelper.updateFocus(viewBinding.getRoot(), hasFocus);
        applyFocusState(viewBinding, hasFocus);
        ViewFocusUtils.setSelectedAll(hasFocus, viewBinding.singerAvatar);
        searchView.onSearchViewFocus(hasFocus);
    }

    /**
     * The singer and position are not used; only the search view variable and the focus listener
     * are set.
     */
    @Override
    protected void bindItem(ViewDataBinding binding, final Singer singer, int position) {
        final SearchSingerAccBinding viewBinding = (SearchSingerAccBinding) binding;
        viewBinding.setSearchAccView(searchView);
        viewBinding.getRoot().setOnFocusChangeListener((v, hasFocus) -> onFocusChange(viewBinding, v, hasFocus));
    }

}
