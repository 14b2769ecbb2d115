package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemVipBenefitsBinding;
import app.databinding.MeItemBinding;
import app.pages.MePresenter;

/**
 * Adapter of the entries of the "me" page (item_rv_me, or item_rv_sing_me on the sing variant):
 * each row shows one entry, and its clicks go to the page presenter.
 */
public class ListAdapter extends BaseRecyclerAdapter<VipBenefitsModel> {
    private final MePresenter presenter;

    public ListAdapter(Context context, List<VipBenefitsModel> list, MePresenter presenter, int layoutResId) {
        super(context, list, layoutResId);
        this.presenter = presenter;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, VipBenefitsModel item, int position) {
        if (binding instanceof MeItemBinding) {
            ((MeItemBinding) binding).setViewModel(presenter);
            ((MeItemBinding) binding).setVipBenefits(item);
        } else if (binding instanceof ItemVipBenefitsBinding) {
            ((ItemVipBenefitsBinding) binding).setVipPackage(presenter);
            ((ItemVipBenefitsBinding) binding).setVipBenefits(item);
        }
    }
}
