/*
 * Binds rows of a settings list, handing each row the shared controller and its position as
 * data-binding variables 67 and 50. For ItemSetBaseBinding rows it caches the value view's
 * original compound drawables the first time that view is bound. This lets the icon be cleared for
 * the "newVersion" row while the user is not logged in, then put back when the view is reused for
 * another row or after login.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemSetBaseBinding;
import app.settings2.SetBaseListController;
import app.user.KaraokeController;

public class NewVersionAdapter extends BaseRecyclerAdapter<TextValueModel> {

    private final SetBaseListController viewModel;
    /**
     * Keyed by view, so entries go away once a recycled view is no longer referenced.
     */
    private final Map<View, Drawable[]> originalIcons = new WeakHashMap<>();
    public NewVersionAdapter(Context context, List<TextValueModel> list, int layoutResId, SetBaseListController viewModel) {
        super(context, list, layoutResId);
        this.viewModel = viewModel;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel data, int position) {
        binding.setVariable(67, viewModel);
        binding.setVariable(50, position);

        Drawable[] icons = null;
        if (binding instanceof ItemSetBaseBinding) {
            icons = originalIcons.get(((ItemSetBaseBinding) binding).valueView);
            // Caching happens before any clearing, so the stored array holds the drawables the
            // layout first gave this view.
            if (icons == null) {
                icons = ((ItemSetBaseBinding) binding).valueView.getCompoundDrawables();
                originalIcons.put(((ItemSetBaseBinding) binding).valueView, icons);
            }
        }

        // 条件不满足时移除 newVersion 项的图标
        if (!KaraokeController.getInstance().isLoggedIn() && "newVersion".equals(data.getKey())) {
            ((ItemSetBaseBinding) binding).valueView.setCompoundDrawables(null, null, null, null);
        } else if (icons != null) {
            ((ItemSetBaseBinding) binding).valueView.setCompoundDrawables(icons[0], icons[1], icons[2], icons[3]);
        }
    }
}
