/*
 * Binds accompaniment rows where each row has three focusable buttons (microphone, add, delete),
 * and puts focus back on one of them when the rows are rebound. bindItem fills in the one-based
 * row number, whether the item is already queued, and the MV flag. It then attaches a focus
 * listener to each button; through onButtonFocusChanged and applyFocusState, these record the row
 * that last gained focus in focusedPosition. Each bind ends in updateEndIcon, which compares that
 * row with the bound position and requests focus on the button chosen by endPosition. So
 * setEndPosition has to be called before the rebind for its choice to apply.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.collect2.AccQueueManager;
import app.databinding.HasPriviNixItemBinding;
import app.privinix.player.PriviNixHasSingPresenter;
import app.user.KaraokeController;
import app.util2.ViewFocusUtils;

public class AccompanimentAdapter extends BaseRecyclerAdapter<Accompaniment> {
    /**
     * Row that last gained focus through any of its buttons. It starts at 0, so before any focus
     * event the first row is the one that gets refocused.
     */
    private int focusedPosition = 0;
    /**
     * Selects the button updateEndIcon refocuses: 0 microphone, 1 add, 2 delete. Any other value
     * requests no focus; the default is 0.
     */
    private int endPosition;
    private PriviNixHasSingPresenter viewModel;
    public AccompanimentAdapter(Context context, List<Accompaniment> datas, int itemLayoutId, PriviNixHasSingPresenter viewModel) {
        super(context,datas,itemLayoutId);
        this.viewModel = viewModel;
    }

    private void bindButtonFocus(View itemParent, RelativeLayout relativeLayout, ImageView
            imageView, TextView textView, int position, MarqueeTextView... marqueeTextViews) {
        relativeLayout.setOnFocusChangeListener((view, hasFocus) -> {
            onButtonFocusChanged(
                    itemParent, position, marqueeTextViews, imageView,
                    textView, view, hasFocus
            );
        });
    }

    private void onButtonFocusChanged(View itemParent, int position,
            MarqueeTextView[] marqueeTextViews, ImageView imageView, TextView textView,
            View view, boolean hasFocus) {
        applyFocusState(itemParent, position, hasFocus, marqueeTextViews);
        // A focused button swaps its icon for its text label. INVISIBLE rather than GONE keeps the
        // button's size steady while it swaps.
        imageView.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        textView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void applyFocusState(
            View itemParent, int position, boolean hasFocus, MarqueeTextView... marqueeTextViews) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemParent);
        for (MarqueeTextView marqueeTextView : marqueeTextViews) {
            marqueeTextView.setFocusState(hasFocus);
        }
        // Only gaining focus moves the remembered row. A loss leaves it unchanged, so the row is
        // still known after focus leaves the list.
        if (hasFocus) focusedPosition = position;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Accompaniment item, int position) {
        HasPriviNixItemBinding itemBinding = (HasPriviNixItemBinding) binding;

        // Numbering shown to the user is one-based: position 0 shows 1, and the binding's position
        // variable gets the same value.
        itemBinding.tvPosition.setText(String.valueOf(position + 1));
        itemBinding.setPosition(position + 1);
        itemBinding.setIsPlayerPosition(
                AccQueueManager.getInstance().containsAccompaniment(item));
        itemBinding.setViewModel(viewModel);
        // The MV flag needs both the item's own MV and the global karaoke switch; otherwise the
        // flag is GONE and frees its space.
        boolean shouldShowMv =
                item.hasMv && KaraokeController.getInstance().isEnabled();
        itemBinding.tvMvFlag.setVisibility(shouldShowMv ? View.VISIBLE : View.GONE);
        bindButtonFocus(itemBinding.getRoot(), itemBinding.rlMicrophone,
                itemBinding.ivMicrophone, itemBinding.tvMicrophone, position,
                itemBinding.tvSongName,itemBinding.tvSingerName);
        bindButtonFocus(itemBinding.getRoot(), itemBinding.rlAdd,
                itemBinding.ivAdd, itemBinding.tvAdd, position,
                itemBinding.tvSongName,itemBinding.tvSingerName);
        bindButtonFocus(itemBinding.getRoot(), itemBinding.rlDelete,
                itemBinding.ivDelete, itemBinding.tvDelete, position,
                itemBinding.tvSongName,itemBinding.tvSingerName);
        updateEndIcon(itemBinding, position);
    }

    public void setEndPosition(int end) {
        this.endPosition = end;
    }

    /**
     * 更新包含焦点的条目按钮焦点
     */
    public void updateEndIcon(HasPriviNixItemBinding itemBinding, int position) {
        // Clamps the remembered row when the data has shrunk. For example, row 5 with 5 items
        // becomes 4, and with no items it becomes 0. Only the row equal to this value requests
        // focus.
        if (focusedPosition >= getDataCount()) {
            focusedPosition = Math.max(getDataCount() - 1, 0);
        }
        boolean load = focusedPosition == position;
        if (load) {
            if (endPosition == 0) {
                ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlMicrophone);
            } else if (endPosition == 1) {
                ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlAdd);
            } else if (endPosition == 2) {
                ViewFocusUtils.requestFocusFromTouchSafe(itemBinding.rlDelete);
            }
        }
    }

}
