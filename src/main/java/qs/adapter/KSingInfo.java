package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.me.model.VipBenefitsModel;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvMeVipBinding;

/**
 * Adapter of the VIP benefits shown on the VIP card of the "me" page (item_rv_me_vip).
 */
public class KSingInfo extends BaseRecyclerAdapter<VipBenefitsModel> {

    public KSingInfo(Context context, List<VipBenefitsModel> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void bindItem(ViewDataBinding binding, VipBenefitsModel item, int position) {
        if (binding instanceof ItemRvMeVipBinding) {
            ((ItemRvMeVipBinding) binding).setBenefitsModel(item);
        }
    }
}
