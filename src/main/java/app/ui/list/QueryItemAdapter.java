/*
 * Expands one question item at a time: clicking or focusing an item shows its llData detail view
 * with the theme background, while the previously expanded item is collapsed. tabBindings holds
 * the expanded binding under true and the one to collapse under false, and updateTabFocus redraws
 * both entries from that map.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseRecyclerAdapter;
import app.databinding.FaqDataBinding;

public class QueryItemAdapter extends BaseRecyclerAdapter<QueryItemData> {

    /**
     * Key true is the currently expanded binding and key false the last one to collapse; with
     * Boolean keys there are at most two entries.
     */
    private final Map<Boolean, FaqDataBinding> tabBindings = new HashMap<>();

    public QueryItemAdapter(Context context, List<QueryItemData> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, QueryItemData data, int position) {
        final FaqDataBinding itemBinding = (FaqDataBinding) binding;

        itemBinding.llItem.setOnClickListener(v -> onTabClick(itemBinding, v));

        itemBinding.llItem.setOnFocusChangeListener((vv, hasFocus) ->
                onTabFocusChange(itemBinding, vv, hasFocus)
        );

    }
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<QueryItemData> itemDataList) {
        // Replaces the backing list and redraws every row; the bindings in tabBindings are kept.
        this.data = itemDataList;
        notifyDataSetChanged();
    }

    private void onTabClick(FaqDataBinding itemBinding, View v) {

        // A collapsed item takes over: with A expanded and B clicked, false becomes A and A is
        // redrawn, then true becomes B, so A collapses and B expands.
        if (itemBinding.llData.getVisibility() == View.GONE) {
            tabBindings.put(false, tabBindings.get(true));
            if (tabBindings.get(true) != null) {
                updateTabFocus(tabBindings.get(true), false);
            }
            updateTabFocus(itemBinding, true);
        } else {
            // A click on an already expanded item collapses only that item and leaves the map
            // unchanged, so it stays under true.
            itemBinding.llData.setVisibility(View.GONE);
            itemBinding.llItem.setBackgroundResource(R.drawable.bg_focus_white1_10dp);
        }

    }

    private void onTabFocusChange(FaqDataBinding itemBinding, View v, boolean hasFocus) {
        // Posting defers the update to the main thread queue, so it runs after the current focus
        // dispatch returns.
        itemBinding.llData.post(() -> applyTabFocus(itemBinding,hasFocus));
    }

    /**
     * 应用 Tab 焦点状态
     */
    private void applyTabFocus(FaqDataBinding itemBinding,boolean hasFocus) {
        updateTabFocus(itemBinding, hasFocus);
    }
    private void updateTabFocus(FaqDataBinding itemBinding, boolean hasFocus) {

        // With hasFocus false the item goes to the false slot and collapses, but if it is still
        // the true entry the second block re-expands it, so an expanded item stays open when focus
        // leaves it.
        tabBindings.put(hasFocus,itemBinding);
        if (tabBindings.get(false) != null) {
            tabBindings.get(false).getRoot().setClickable(false);
            tabBindings.get(false).getRoot().findViewById(R.id.llData).setVisibility(View.GONE);
            tabBindings.get(false).getRoot().findViewById(R.id.llItem).setBackgroundResource(R.drawable.bg_focus_white1_10dp);
        }

        if (tabBindings.get(true) != null) {
            tabBindings.get(true).getRoot().setClickable(true);
            tabBindings.get(true).getRoot().findViewById(R.id.llData).setVisibility(View.VISIBLE);
            tabBindings.get(true).getRoot().findViewById(R.id.llItem).setBackgroundResource(R.drawable.bt_theme_t10dp);

        }
    }

}
