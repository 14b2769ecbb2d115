/*
 * Binds exit-app rows the same way as the exit-account adapter: each row gets the shared
 * ExitAppFragment as its layout variable, and focus on the image drives the title focus state, the
 * binding's focused flag and the selected state on llTitle.
 */
package app.model2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ExitAppItemBinding;
import app.model3.ExitAppFragment;
import app.util2.ViewFocusUtils;

public class ExitWindowListAdapter extends BaseRecyclerAdapter<ExitWindowModel> {
    private final ExitAppFragment viewModel;

    /**
     * layoutId must inflate a layout whose binding is ExitAppItemBinding, since bindItem casts
     * every binding to it.
     */
    public ExitWindowListAdapter(Context context, List<ExitWindowModel> dataList, int layoutId, ExitAppFragment viewModel) {
        super(context, dataList, layoutId);
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ExitWindowModel item, int position) {
        ExitAppItemBinding exitWindowItemBinding = (ExitAppItemBinding) binding;
        // 67 is the layout variable id of the view model
        binding.setVariable(67, viewModel);

        // Losing focus passes false to all three, so they reset together.
        exitWindowItemBinding.ivImage.setOnFocusChangeListener((v, hasFocus) -> {
            exitWindowItemBinding.tvTitle.setFocusState(hasFocus);
            exitWindowItemBinding.setFocused(hasFocus);
            ViewFocusUtils.setSelectedAll(hasFocus,exitWindowItemBinding.llTitle);
        });
    }
}
