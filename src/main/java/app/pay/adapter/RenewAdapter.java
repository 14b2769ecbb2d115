/*
 * Fills order rows for renewal records from RenewModel fields and channel checks, and sends row
 * clicks to RenewPresenter.showCancelRenewDialog. A focus change toggles the selected state of the
 * row container and its text views together.
 */
package app.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.util.List;

import app.util2.ViewFocusUtils;
import app.microphone.RenewPresenter;
import app.databinding.OrderManagerItemBinding;
import app.base.BaseRecyclerAdapter;
import app.util3.ChannelUtils;

public class RenewAdapter extends BaseRecyclerAdapter<RenewModel> {

    private final RenewPresenter viewModel;

    public RenewAdapter(Context context, List<RenewModel> mData, int layoutRes, RenewPresenter viewModel) {
        super(context, mData, layoutRes);
        this.viewModel = viewModel;
    }

    /**
     * Type codes 4, 5, 6, 7 and 9 make the pay time use the text_pay_s_date format, and any other
     * code uses text_pay_date.
     */
    private boolean isSubscriptionType(int type) {
        return type == 4 || type == 5 || type == 6 || type == 7 || type == 9;
    }

    /**
     * Passes whether status equals 1, together with the order number, pay platform and adapter
     * position of the clicked row.
     */
    private void onItemClick(RenewModel renewModel, int position, View view) {
        viewModel.showCancelRenewDialog(
                renewModel.getStatus() == 1,
                renewModel.getOutTradeNo(),
                renewModel.getPayPlatform(), position
        );
    }

    /**
     * Static because it needs only the binding; every listed view takes the row's focus state as
     * its selected state.
     */
    private static void onFocusChanged(OrderManagerItemBinding binding, View view, boolean hasFocus) {
        ViewFocusUtils.setSelectedAll(hasFocus,
                binding.llRoot, binding.clOrderInfo,
                binding.tvVipName, binding.tvVipPrice,
                binding.tvOrderNo, binding.tvPayDate,
                binding.tvNextDate, binding.tvToOrderType
        );
    }

    /**
     * Channel variant D hides the type and price fields. Variant M swaps the price format string
     * and shows a fixed cancel path text; otherwise status 1 picks text_cancel_subscribe and any
     * other status text_now_subscribe. Order number, pay time and next renewal date each get an
     * empty string when their source is null or empty, so a rebound row does not keep text from an
     * earlier record.
     */
    @Override
    protected void bindItem(ViewDataBinding binding, RenewModel renewModel, int position) {
        final OrderManagerItemBinding itemBinding = (OrderManagerItemBinding) binding;
        itemBinding.tvVipType.setVisibility(ChannelUtils.isVariantD() ? View.GONE : View.VISIBLE);
        itemBinding.tvVipPrice.setVisibility(ChannelUtils.isVariantD() ? View.GONE : View.VISIBLE);
        //类型
        itemBinding.tvVipType.setText(renewModel.getTypeName(renewModel.getType()));
        //名称
        itemBinding.tvVipName.setText(renewModel.getTitle());
        //价格
        itemBinding.tvVipPrice.setText(String.format(ChannelUtils.isVariantM() ? context.getString(R.string.text_pay_price) : context.getString(R.string.text_order_price), renewModel.getPrice()));
        //订单号
        itemBinding.tvOrderNo.setText(!TextUtils.isEmpty(renewModel.getOutTradeNo()) ? String.format(context.getString(R.string.text_order_no), renewModel.getOutTradeNo()) : "");
        //支付时间
        itemBinding.tvPayDate.setText(!TextUtils.isEmpty(renewModel.getPayTime()) ? String.format(isSubscriptionType(renewModel.getType()) ? context.getString(R.string.text_pay_s_date) : context.getString(R.string.text_pay_date), renewModel.getPayTime()) : ""
        );
        //下次续费时间
        itemBinding.tvNextDate.setText(!TextUtils.isEmpty(renewModel.getPaPayExpireTime()) ? String.format(context.getString(R.string.text_next_pay_date), renewModel.getPaPayExpireTime()) : "");
        //取消路径
        itemBinding.tvToOrderType.setText(ChannelUtils.isVariantM() ? context.getString(R.string.text_cancel_order_path)
                : renewModel.getStatus() == 1 ? context.getString(R.string.text_cancel_subscribe) : context.getString(R.string.text_now_subscribe));
        //点击
        itemBinding.llRoot.setOnClickListener(view -> onItemClick(renewModel, position, view));
        // 焦点监听
        itemBinding.llRoot.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(itemBinding, view, hasFocus));
    }
}
