/*
 * Binds each settings row to a MusicSettingsPresenter by putting the presenter in binding variable
 * 67 and the row position in variable 50, leaving display and clicks to the layout's own bindings.
 */
package app.ui.list;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.settings2.MusicSettingsPresenter;

public class PlainTextAdapter  extends BaseRecyclerAdapter<TextValueModel> {

    private final MusicSettingsPresenter viewModel;
    public PlainTextAdapter(Context context, List<TextValueModel> list, int layoutResId, MusicSettingsPresenter viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel data, int position) {
        binding.setVariable(67, viewModel);
        binding.setVariable(50, position);
    }
}
