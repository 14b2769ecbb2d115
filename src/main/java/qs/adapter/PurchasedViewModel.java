package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.model.TextValueModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvPurchasedTabBinding;
import app.pages.PurchasedPresenter;

/**
 * Adapter of the tabs of the purchased page (item_rv_purchased_tab): each row shows one tab, and
 * its clicks go to the page presenter.
 */
public class PurchasedViewModel extends BaseRecyclerAdapter<TextValueModel> {
    private final PurchasedPresenter presenter;

    public PurchasedViewModel(Context context, List<TextValueModel> tabs, int layoutResId, PurchasedPresenter presenter) {
        super(context, tabs, layoutResId);
        this.presenter = presenter;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, TextValueModel tab, int position) {
        if (binding instanceof ItemRvPurchasedTabBinding) {
            ((ItemRvPurchasedTabBinding) binding).setItem(tab);
            ((ItemRvPurchasedTabBinding) binding).setViewModel(presenter);
            // As the other tab rows do: a click or a focus gain selects the tab.
            ((ItemRvPurchasedTabBinding) binding).llItem.setOnClickListener(v -> presenter.onTabSelected(tab));
            ((ItemRvPurchasedTabBinding) binding).llItem.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    presenter.onTabSelected(tab);
                }
            });
        }
    }
}
