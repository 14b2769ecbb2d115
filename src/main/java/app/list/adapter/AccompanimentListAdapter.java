/*
 * Binds the to-sing accompaniment list, showing each row's one-based number and an MV flag when
 * the item has one and karaoke is enabled. Each row offers three focusable action areas:
 * microphone, top and delete. Focusing one shows its label instead of its icon, selects the row
 * and runs the song and singer marquees. Any row gaining focus stores its position in
 * focusPosition. Each bind then calls updateFocusedItem, so the matching row requests focus on the
 * area chosen by setEndPosition.
 */
package app.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.accompaniment.AccToSingPresenter;
import app.base.BaseRecyclerAdapter;
import app.databinding.ItemAccToSingBinding;
import app.user.KaraokeController;
import app.util2.ViewFocusUtils;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

public class AccompanimentListAdapter extends BaseRecyclerAdapter<Accompaniment> {
    private final AccToSingPresenter viewModel;
    /**
     * Action area that gets focus back: 0 is microphone, 1 is top, 2 is delete; other values
     * request nothing.
     */
    private int endPosition;
    private int focusPosition = 0;

    public AccompanimentListAdapter(Context context, List<Accompaniment> list, int resId, AccToSingPresenter viewModel) {
        super(context, list, resId);
        this.viewModel = viewModel;
    }

    /**
     * Only a focus gain updates focusPosition. A focus loss just clears the selection and stops
     * the marquees.
     */
    private void applyFocus(View rootView, int position, boolean focused, MarqueeTextView... tvMarquees) {
        ViewFocusUtils.setSelectedAll(focused, rootView);
        for (MarqueeTextView tvMarquee : tvMarquees) {
            tvMarquee.setFocusState(focused);
        }

        if (focused) {
            focusPosition = position;
        }
    }

    private void bindFocusListener(View rootView, RelativeLayout relativeLayout, ImageView imgView,
                                   TextView textView, int position, MarqueeTextView... tvMarquees) {
        relativeLayout.setOnFocusChangeListener((view, hasFocus) ->
                onItemFocusChanged(rootView, position, tvMarquees, imgView, textView, view, hasFocus));
    }

    private void onItemFocusChanged(View rootView, int position, MarqueeTextView[] tvMarquees, ImageView imgView,
                                    TextView textView, View view, boolean hasFocus) {
        applyFocus(rootView, position, hasFocus, tvMarquees);
        // INVISIBLE rather than GONE keeps the icon and label in the same reserved space while
        // they swap.
        imgView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        textView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment item, int position) {
        ItemAccToSingBinding binding1 = (ItemAccToSingBinding) binding;
        binding1.setPosition(position + 1);
        binding1.setViewModel(viewModel);
        binding1.tvMvFlag.setVisibility(item.hasMv && KaraokeController.getInstance().isEnabled() ? View.VISIBLE : View.GONE);

        bindFocusListener(binding1.getRoot(), binding1.rlMicrophone, binding1.ivMicrophone,
                binding1.tvMicrophone, position, binding1.tvSongName, binding1.tvSingerName);
        bindFocusListener(binding1.getRoot(), binding1.rlTop, binding1.ivTop,
                binding1.tvTop, position, binding1.tvSongName, binding1.tvSingerName);
        bindFocusListener(binding1.getRoot(), binding1.rlDelete, binding1.ivDelete,
                binding1.tvDelete, position, binding1.tvSongName, binding1.tvSingerName);
        // Called on every bind, so a redraw after a list change puts focus back on the remembered
        // row.
        updateFocusedItem(binding1, position);
    }

    public void setEndPosition(int index) {
        this.endPosition = index;
    }

    public void updateFocusedItem(ItemAccToSingBinding binding, int position) {
        // Example: if 3 items shrink to 2 while focusPosition is 2, it drops to 1; an empty list
        // gives 0.
        if (focusPosition >= getDataCount()) {
            //数据减少后焦点位置越界时修正
            focusPosition = Math.max(getDataCount() - 1, 0);
        }
        if (focusPosition == position) {
            if (endPosition == 0) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rlMicrophone);
            } else if (endPosition == 1) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rlTop);
            } else if (endPosition == 2) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rlDelete);
            }
        }
    }
}
