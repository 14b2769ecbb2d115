/*
 * Binds each row of a recycler list of ExitWindowModel items to one shared ExitAccountFragment and
 * makes the row's title follow the focus of its image. The base adapter inflates layoutId for each
 * row and calls bindItem, which only adds the layout variable and a focus listener.
 */
package app.model2;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.BaseExitWindowBinding;
import app.model3.ExitAccountFragment;
import app.util2.ViewFocusUtils;

public class ExitWindowAdapter extends BaseRecyclerAdapter<ExitWindowModel> {

    /**
     * Shared by every row; the same instance is set on each item binding.
     */
    private final ExitAccountFragment viewModel;

    /**
     * layoutId must inflate the exit-account item layout, because bindItem casts every binding to
     * BaseExitWindowBinding.
     */
    public ExitWindowAdapter(Context context, List<ExitWindowModel> dataList, int layoutId, ExitAccountFragment viewModel) {
        super(context, dataList, layoutId);
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, ExitWindowModel item, int position) {
        BaseExitWindowBinding exitWindowItemBinding = (BaseExitWindowBinding) binding;
        // 67 is the layout variable id of the view model
        binding.setVariable(67, viewModel);

        // Passing hasFocus to all three targets means losing focus clears the title focus state,
        // the isOpenLiveTest flag and the selected state on llTitle together.
        exitWindowItemBinding.ivImage.setOnFocusChangeListener((v, hasFocus) -> {
            exitWindowItemBinding.tvTitle.setFocusState(hasFocus);
            exitWindowItemBinding.setIsOpenLiveTest(hasFocus);
            ViewFocusUtils.setSelectedAll(hasFocus,exitWindowItemBinding.llTitle);
        });
    }
}
