/*
 * Binds feedback option strings by giving each row the dialog model and its position through data
 * binding variables. The layout reads what it shows from those variables and from whatever the
 * base adapter binds.
 */
package app.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.model.FeedbackDialog;

public class ViewModelAdapter extends BaseRecyclerAdapter<String> {
    private final FeedbackDialog viewModel;
    public ViewModelAdapter(Context context, List<String> datas, int itemLayoutId, FeedbackDialog mViewModel) {
        super(context,datas,itemLayoutId);
        viewModel = mViewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, String item, int position) {
        // data binding variable ids of the view model and the position
        binding.setVariable(67, viewModel);
        binding.setVariable(50, position);
    }
}
