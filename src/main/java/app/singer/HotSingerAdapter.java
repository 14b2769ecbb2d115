/*
 * Binds singer items and tracks which position last held focus, so that after setDataAndFocus
 * replaces the list, the matching item can request focus again when it is bound. Focus changes
 * animate the item, toggle its selected state and the name's focus state, and set a circular
 * background only while the item is focused.
 */
package app.singer;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Singer;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.SearchSingerContentBinding;
import app.util2.AnimationHelper;
import app.util2.ViewFocusUtils;
import qs.voice.VoiceSearchPresenter;

public class HotSingerAdapter extends BaseRecyclerAdapter<Singer> {
    private int focusedPosition = 0;
    private boolean shouldRestoreFocus = false;

    public HotSingerAdapter(Context context, List<Singer> data, int layoutId, VoiceSearchPresenter mViewModel) {
        super(context, data, layoutId);
    }

    private void updateFocusState(SearchSingerContentBinding itemRvHotContentBinding, int pos, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemRvHotContentBinding.getRoot());
        itemRvHotContentBinding.singerName.setFocusState(hasFocus);
        if (hasFocus) {
            // Only gaining focus records the position; losing it leaves the last focused index in
            // place.
            focusedPosition = pos;
        }
    }

    @Override
    protected void bindItem(ViewDataBinding viewDataBinding, Singer item, int pos) {
        SearchSingerContentBinding searchGridDataBinding = (SearchSingerContentBinding) viewDataBinding;
        searchGridDataBinding.getRoot().setOnFocusChangeListener(
                (view, hasFocus) -> onItemFocusChanged(searchGridDataBinding, pos, view, hasFocus));
        // The list may have shrunk, so the saved position is clamped to the last item, or to 0
        // when the list is empty, before it is compared.
        if (focusedPosition >= getDataCount()) {
            focusedPosition = Math.max(getDataCount() - 1, 0);
        }
        // Focus is requested from bind rather than right away, because the item's view only exists
        // once it is bound.
        if (shouldRestoreFocus && focusedPosition == pos) {
            ViewFocusUtils.requestFocusFromTouchSafe(searchGridDataBinding.getRoot());
        }
    }

    private void onItemFocusChanged(SearchSingerContentBinding searchGridDataBinding, int pos, View view, boolean hasFocus) {
        AnimationHelper.updateFocus(searchGridDataBinding.getRoot(), hasFocus);
        updateFocusState(searchGridDataBinding, pos, hasFocus);

        searchGridDataBinding.singerImgBg.setBackground(hasFocus ? context.getResources().getDrawable(R.drawable.bt_circle_image_90dp) : null);
    }

    public void setDataAndFocus(List<Singer> datas, boolean isPre, boolean isNeedFocus) {
        // keep the column within a row of five, moving to the second row when paging back
        focusedPosition = isPre?focusedPosition%5 + 5: focusedPosition%5;
        shouldRestoreFocus = isNeedFocus;
        super.setDataWithDiff(datas);
    }
}
