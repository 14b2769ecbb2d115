/*
 * Binds the item layouts of a paged grid, choosing a binder by the concrete binding class and
 * giving each item a running number of ((pageNo - 1) * 10) + position + 1. Four binders show a
 * "more" marker on the fifth slot (position 4) when gridView.state.isShowMore() is true.
 * focusPosition holds the in-page index of the last item that gained focus and is clamped to the
 * data count on every bind. updatePage must be called to change pages: it sets pageNo, resets
 * focusPosition and decides whether hot-content items take focus back.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.GridListView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.AccompanimentItemBinding8;
import app.databinding.AlbumItemBinding3;
import app.databinding.ItemSongListBinding;
import app.databinding.MvGridItemBinding2;
import app.databinding.SearchSingerContentBinding;
import app.databinding.SongListItemBinding;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;

public class GridPageAdapter<T> extends BaseRecyclerAdapter<T> {
    private final GridListView gridView;
    /**
     * One-based page number used by every binder's numbering, e.g. pageNo 3 and position 2 give
     * item number 23.
     */
    private int pageNo = 1;
    /**
     * Index within the current page, not within the whole list; kept in 0..count-1, or 0 when the
     * page is empty.
     */
    private int focusPosition = 0;
    /**
     * Set only by updatePage and read only by bindHotContentItem, so it affects focus for
     * SearchSingerContentBinding items alone.
     */
    private boolean updateFocus = false;

    public GridPageAdapter(Context context, List<T> list, int layoutResId, GridListView gridView) {
        super(context, list, layoutResId);
        this.gridView=gridView;
    }

    @Override
    protected void bindItem(final ViewDataBinding binding, T item, final int position) {
        // 第一项默认请求焦点
        if (position == 0) {
            // Runs on every bind of item 0, so item 0 asks for focus again each time it is
            // rebound.
            ViewFocusUtils.requestFocusSafe(binding.getRoot());
        }
        // Bindings of any other class get no data here and pass only through the clamp below.
        if (binding instanceof SongListItemBinding) {
            bindGoItem(binding, position);

        } else if (binding instanceof SearchSingerContentBinding) {
            bindHotContentItem(binding, position);
        } else if (binding instanceof MvGridItemBinding2) {
            bindGridItem((MvGridItemBinding2) binding, position);
        } else if (binding instanceof ItemSongListBinding){
            bindDoItem(binding, position);

        }else if (binding instanceof AccompanimentItemBinding8){
            bindLinkItem(binding, position);

        }else if (binding instanceof AlbumItemBinding3){
            bindVfItem(binding, position);

        }
        // Clamping after binding keeps focusPosition valid when the new list is shorter than the
        // old one, e.g. a count of 3 with focusPosition 7 gives 2.
        clampFocusPosition(position);
    }

    /**
     * 基础绑定：position / gridListView，position==4 时显示更多相关 view
     */
    private void bindLinkItem(ViewDataBinding binding, int position) {
        AccompanimentItemBinding8 itemBinding = (AccompanimentItemBinding8) binding;
        // The formula assumes ten items per page: pageNo 2 and position 4 number the item 15.
        itemBinding.setPosition(((pageNo - 1) * 10) + position + 1);
        itemBinding.setGridListView(gridView);

        // Both branches set visibility and background, so a recycled view never keeps the marker
        // or highlight from another position; resource 0 clears the background.
        if(gridView.state.isShowMore()&&position==4){
            itemBinding.accMore.setVisibility(View.VISIBLE);
            itemBinding.accImg.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        } else {
            itemBinding.accMore.setVisibility(View.GONE);
            itemBinding.accImg.setBackgroundResource(0);
        }
    }

    /**
     * 基础绑定：position / gridListView
     */
    private void bindVfItem(ViewDataBinding binding, int position) {
        AlbumItemBinding3 itemBinding = (AlbumItemBinding3) binding;
        itemBinding.setPosition(((pageNo - 1) * 10) + position + 1);
        itemBinding.setGridListView(gridView);
        gridView.state.isShowMore();
    }

    /**
     * Grid Item 的复杂绑定逻辑（包括焦点事件和可见性逻辑）
     */
    private void bindGridItem(MvGridItemBinding2 binding, int position) {
        binding.setPosition(((pageNo - 1) * 10) + position + 1);
        binding.setGridView(gridView);
        // The lambda captures this bind's position, so a rebound view reports its new index.
        binding.llSingImgBg.setOnFocusChangeListener((view, hasFocus) ->
                onGridItemFocusChanged(binding, position, view, hasFocus)
        );

        if(gridView.state.isShowMore()&&position==4){
            binding.mvMoer.setVisibility(View.VISIBLE);
            binding.mvImg.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        } else {
            binding.mvMoer.setVisibility(View.GONE);
            binding.mvImg.setBackgroundResource(0);
        }
    }

    /**
     * Grid item 的焦点变化处理
     */
    private void onGridItemFocusChanged(MvGridItemBinding2 binding, int position, View v, boolean hasFocus) {
        AnimationHelper.updateFocus(binding.getRoot(), hasFocus);
        ViewFocusUtils.setSelectedAll(hasFocus, binding.getRoot());
        binding.tvSingerName.setFocusState(hasFocus);

        if (hasFocus) {
            // Only gaining focus updates the index, so losing focus keeps the last focused item.
            this.focusPosition = position;
        }
    }

    /**
     * 热门内容项绑定
     */
    private void bindHotContentItem(ViewDataBinding binding, int position) {
        SearchSingerContentBinding itemBinding = (SearchSingerContentBinding) binding;
        itemBinding.setIndex(((pageNo - 1) * 10) + position + 1);
        itemBinding.setGridView(gridView);

        itemBinding.getRoot().setOnFocusChangeListener((view, hasFocus) ->
                onHotItemFocusChanged(itemBinding, position, view, hasFocus)
        );

        // 焦点位置越界修正
        if (focusPosition >= getDataCount()) focusPosition = Math.max(getDataCount() - 1, 0);

        // Restores focus after a page change: paging up with focus requested gives focus back to
        // the item at the stored index.
        if (updateFocus && focusPosition == position) {
            ViewFocusUtils.requestFocusSafe(itemBinding.getRoot());
        }

        if(gridView.state.isShowMore()&&position==4){
            itemBinding.singerMoreText.setVisibility(View.VISIBLE);
            itemBinding.singerImg.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        } else {
            itemBinding.singerMoreText.setVisibility(View.GONE);
            itemBinding.singerImg.setBackgroundResource(0);
        }
    }

    /**
     * HOT_CONTENT item 焦点变化处理
     */
    private void onHotItemFocusChanged(SearchSingerContentBinding binding, int position, View v, boolean hasFocus) {
        AnimationHelper.updateFocus(binding.getRoot(), hasFocus);

        applyHotFocus(binding, position, hasFocus);

        // The circular drawable shows only while focused; null removes it on focus loss.
        binding.singerImgBg.setBackground(hasFocus ?
                context.getResources().getDrawable(R.drawable.bt_circle_image_90dp) :
                null
        );
    }

    /**
     * 焦点状态设置逻辑
     */
    private void applyHotFocus(SearchSingerContentBinding binding, int position, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, binding.getRoot());
        binding.singerName.setFocusState(hasFocus);

        if (hasFocus) {
            focusPosition = position;
        }
    }

    /**
     * 焦点位置越界保护
     */
    private void clampFocusPosition(int position) {
        if (focusPosition >= getDataCount()) {
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
    }


    public void updatePage(List<T> list, int showPageNo, boolean isUp, boolean isUpdateFocus) {
        // Paging up aims at the last item and paging down at the first. The count is read before
        // the new list is set, so clampFocusPosition and the hot-item check bring it into range
        // during binding.
        focusPosition = isUp ? getDataCount() - 1 : 0;
        updateFocus = isUpdateFocus;
        pageNo = showPageNo;
        // Paging up replaces the data through setData; paging down goes through the base class's
        // diff-based update.
        if (isUp) {
            setData(list);
        } else {
            super.setDataWithDiff(list);
        }
    }

    /**
     * 歌曲列表项绑定
     */
    private void bindGoItem(ViewDataBinding binding, int position) {
        SongListItemBinding itemBinding = (SongListItemBinding) binding;
        itemBinding.setPosition(((pageNo - 1) * 10) + position + 1);
        itemBinding.setGridView(gridView);
        gridView.state.isShowMore();
    }

    /**
     * 列表项绑定（position==4 时显示更多相关 view）
     */
    private void bindDoItem(ViewDataBinding binding, int position) {
        ItemSongListBinding itemBinding = (ItemSongListBinding) binding;
        itemBinding.setIndex(((pageNo - 1) * 10) + position + 1);
        itemBinding.setGridListView(gridView);

        // Same fifth-slot rule as the other grid binders, using this layout's own marker and image
        // views.
        if(gridView.state.isShowMore()&&position==4){
            itemBinding.songMoer.setVisibility(View.VISIBLE);
            itemBinding.songImg.setBackgroundResource(R.drawable.bt_bg_focused_10dp);
        } else {
            itemBinding.songMoer.setVisibility(View.GONE);
            itemBinding.songImg.setBackgroundResource(0);
        }
    }


}
