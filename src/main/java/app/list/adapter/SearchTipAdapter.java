/*
 * Binds search tip rows by passing the tip list view to each row's layout. bindItem ignores the
 * tip string and the position and sets only that one binding variable.
 */
package app.list.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.list.weight.SearchTipListView;

import java.util.List;

import app.base.BaseRecyclerAdapter;

public class SearchTipAdapter extends BaseRecyclerAdapter<String> {
    private final SearchTipListView searchTipView;

    public SearchTipAdapter(Context context, List<String> data, int layoutId, SearchTipListView view) {
        super(context, data, layoutId);
        this.searchTipView = view;
    }


    @Override
    protected void bindItem(ViewDataBinding binding, final String tip, int position) {
        // 67 is the generated data binding variable id for the tip list view
        binding.setVariable(67, searchTipView);
    }
}
