/*
 * Fills a recycler list with accompaniment search results and highlights the row whose accId
 * matches AccompanimentManager's current accompaniment. For each row, bindItem sets the binding
 * variables, attaches focus listeners to the microphone and add buttons, and then updates the
 * position number, the playing animation and the add button's background. Each focus change is
 * reported to the SearchAccView, which the adapter receives in its constructor and also passes to
 * every row binding.
 */
package app.list.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.user.KaraokeController;
import app.databinding.SearchAccItemBinding;
import app.player.AccompanimentManager;
import app.util2.AnimationDrawables;
import app.util2.ViewFocusUtils;

public class SearchAccAdapter extends BaseRecyclerAdapter<AccompanimentModel> {

    private final SearchAccView searchView;
    public SearchAccAdapter(Context context, List<AccompanimentModel> data, int layoutId, SearchAccView view) {
        super(context, data, layoutId);
        this.searchView = view;
    }

    /**
     * Sets the selected state on the whole row and the marquee state on the given text views, so
     * either button highlights the shared song and singer names.
     */
    private void setItemFocus(View v, boolean hasFocus, MarqueeTextView... objs) {
        ViewFocusUtils.setSelectedAll(hasFocus, v);
        for (MarqueeTextView o : objs) {
            o.setFocusState(hasFocus);
        }
    }

    // Swaps the button's icon for its label while it has focus
    private void bindFocusListener(View root, RelativeLayout rLayout, ImageView iconV, TextView actionV, MarqueeTextView... objs) {
        // The focus listener is replaced on every bind rather than added, so a recycled row does
        // not collect listeners.
        rLayout.setOnFocusChangeListener((v, hasFocus) -> {
            searchView.onSearchViewFocus(hasFocus);
            setItemFocus(root, hasFocus, objs);
            iconV.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
            actionV.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @Override
    protected void bindItem(ViewDataBinding binding, final AccompanimentModel model, int position) {
        final SearchAccItemBinding viewBinding = (SearchAccItemBinding) binding;
        viewBinding.setPosition(position);
        viewBinding.setAccView(searchView);
        // A row is selected only when its item has an MV and the KaraokeController is enabled.
        viewBinding.setSelected(model.getItem().hasMv && KaraokeController.getInstance().isEnabled());
        bindFocusListener(viewBinding.getRoot(), viewBinding.rlMicrophone, viewBinding.ivMicrophone,
                viewBinding.tvMicrophone, viewBinding.tvSongName, viewBinding.tvSingerName);
        bindFocusListener(viewBinding.getRoot(), viewBinding.rlAdd, viewBinding.ivAdd,
                viewBinding.tvAdd, viewBinding.tvSongName, viewBinding.tvSingerName);
        Accompaniment curAccomp = AccompanimentManager.getCurrentAccompaniment();
        // Position, playing icon and add background mark the current accompaniment and are reset
        // when there is none. Rows are matched by accId.
        if (null != curAccomp) {
            viewBinding.tvPosition.setVisibility( curAccomp.accId.equals(model.getItem().accId) ? View.INVISIBLE : View.VISIBLE);
            viewBinding.imgPlaying.setVisibility(!curAccomp.accId.equals(model.getItem().accId) ? View.INVISIBLE : View.VISIBLE);
            // The drawable is set again on every bind, and the cast below only works if this
            // resource inflates to an AnimationDrawable.
            viewBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
            AnimationDrawable playIcon = (AnimationDrawable) viewBinding.imgPlaying.getBackground();
            // Only the matching row's animation is started or stopped. Other rows get a new
            // drawable that is never started and stay hidden.
            if (curAccomp.accId.equals(model.getItem().accId)) {
                if (AccompanimentManager.isAccompanimentPlaying()) {
                    playIcon.start();
                } else {
                    playIcon.stop();
                }
            }
            viewBinding.rlAdd.setBackgroundResource(curAccomp.accId.equals(model.getItem().accId) ? R.drawable.bt_item_not_bt : R.drawable.bt_item_bt);
        } else {
            // These values are reset here because a recycled view may still show the playing state
            // from an earlier bind.
            viewBinding.tvPosition.setVisibility(View.VISIBLE);
            viewBinding.imgPlaying.setVisibility(View.INVISIBLE);
            viewBinding.rlAdd.setBackgroundResource(R.drawable.bt_item_bt);
        }
    }

}
