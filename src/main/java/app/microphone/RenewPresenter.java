/*
 * Lists auto-renewal subscriptions and lets the user cancel one. initView picks one of three
 * loaders by channel variant: D uses a signed partner query, M uses the recharge list cached in
 * SettingsStore, and all other channels use the Rx renew-info request. Each loader ends either by
 * enabling grid focus and filling the RenewAdapter, or by showing the empty view. Cancelling
 * starts at showCancelRenewDialog, whose confirm action reaches dispatchCancelRenew; that method
 * calls one of two cancel endpoints and, on success, sets the row at the given position to status
 * 0 with a blank expiry.
 */
package app.microphone;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseBodyModel;
import com.qs.kugou.tv.ui.pay.model.PayVipTapModel;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.ui.pay.model.RenewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.pay.adapter.RenewAdapter;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.util3.ChannelUtils;
import app.databinding.OrderManagerBinding;
import app.dialog.PromptDialog;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import qs.payapi.PartnerPayApi;
import qs.payapi.RenewApi;
import app.pay.dialog.CancelOrderDialog;
import app.mv.player.SchedulerUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import qs.observer.ApiObserver;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.Md5Util;
import app.util2.RechargeListMapper;
import app.util2.SettingsStore;

public class RenewPresenter extends BaseViewModel<OrderManagerBinding> {

    /**
     * Dialog shown for channels H, B and M; it is kept so that dismissDialogs can close it.
     */
    private CancelOrderDialog vipDialog;
    /**
     * Subscription of the Rx list load; it is disposed before a reload, after a successful load,
     * and in dismissDialogs.
     */
    private Disposable disposable;
    private PromptDialog cancelRenewDialog;

    public RenewPresenter(BaseFragment<?, ?> fragment, OrderManagerBinding binding) {
        super(fragment, binding);
    }

    /**
     * Cancel path for channel I: posts outTradeNo as a JSON body. Success needs HTTP 200, a body
     * and errorCode 0; any other outcome, including a network failure, only shows the failure
     * toast. position must still index the adapter's data when the response arrives, because that
     * row is edited in place.
     */
    private void cancelRenewByTradeNo(String outTradeNo, int position) {
        Map<String, String> param = new HashMap<>();
        param.put("outTradeNo", outTradeNo);
        ApiClient.getInstance().createService(RenewApi.class).cancelRenew(ApiClient.getInstance().toJsonBody(param)).enqueue(new Callback<BaseBodyModel>() {
            @Override
            public void onFailure(Call<BaseBodyModel> call, Throwable t) {
                ToastUtils.show(R.string.tips_k_delete_fail);
            }

            @Override
            public void onResponse(Call<BaseBodyModel> call, Response<BaseBodyModel> response) {
                if (200 == response.code()) {
                    BaseBodyModel bodyModel = response.body();
                    if (bodyModel != null && bodyModel.getErrorCode() == 0) {
                        RenewModel renewModel = binding.getOrderItem().getData().get(position);
                        // Sets the row to status 0 with an empty expiry, the same change the other
                        // cancel path makes; notifyItemChanged then redraws only that row.
                        renewModel.setStatus(0);
                        renewModel.setPaPayExpireTime("");
                        binding.getOrderItem().notifyItemChanged(position);
                        ToastUtils.show(R.string.tips_k_delete_success);
                    } else {
                        ToastUtils.show(R.string.tips_k_delete_fail);
                    }
                } else {
                    ToastUtils.show(R.string.tips_k_delete_fail);
                }
            }
        });
    }

    private void loadRenewListFromServer() {
        // This map only feeds the MD5 signature, which is keyed with getTitle(); the same three
        // values are also passed to queryProduct one by one, along with the region code.
        Map<String, String> params = new HashMap<>();
        params.put("customerId", SettingsStore.getInstance().getThirdPartUserId());
        params.put("packageName", MyApplication_.getInstance().getPackageName());
        params.put("productCode", KaraokeController.getInstance().getSubtitle());
        String sign = Md5Util.signParams(params, KaraokeController.getInstance().getTitle());

        ApiClient.getInstance().createService(PartnerPayApi.class).queryProduct(KaraokeController.getInstance().getRegionCode(),
                SettingsStore.getInstance().getThirdPartUserId(), MyApplication_.getInstance().getPackageName(),
                KaraokeController.getInstance().getSubtitle(), sign).enqueue(new Callback<BaseBodyModel>() {
            @Override
            public void onFailure(Call<BaseBodyModel> call, Throwable t) {
                showEmptyView();
            }

            @Override
            public void onResponse(Call<BaseBodyModel> call, Response<BaseBodyModel> response) {
                if (200 == response.code()) {
                    BaseBodyModel bodyModel = response.body();
                    // Success needs HTTP 200, a non-null body, resultCode 0 and non-null data;
                    // every other branch, and a network failure, shows the empty view.
                    if (bodyModel != null && bodyModel.getResultCode() == 0 && response.body().getData() != null) {
                        List<RenewModel> newModelList = JsonUtils.fromJsonList(RenewModel.class, response.body().getData());
                        List<RenewModel> dataList = new ArrayList<>();
                        for (RenewModel renewModel : newModelList) {
                            // Server status is inverted for display: 1 becomes 0 and any other
                            // value becomes 1, so both 0 and 2 turn into 1.
                            int status = renewModel.getStatus() == 1 ? 0 : 1;
                            renewModel.setStatus(status);
                            dataList.add(renewModel);
                        }
                        if (dataList.size() == 0) {
                            showEmptyView();
                        } else {
                            setListFocusable(true);
                            binding.getOrderItem().setDataWithDiff(dataList);
                        }
                    } else {
                        showEmptyView();
                    }
                } else {
                    showEmptyView();
                }
            }
        });
    }

    private void loadRenewListRx() {
        // Drops any earlier request, so that only one load can deliver results.
        if (disposable != null) {
            disposable.dispose();
        }
        ApiClient.getInstance().createService(RenewApi.class).getRenewInfo("2").compose(SchedulerUtils.getTransformer()).subscribe(new ApiObserver<List<RenewModel>>() {
            @Override
            public void onFailure(Throwable e) {
                dismissDialogs();
                showEmptyView();
            }

            @Override
            public void onSuccess(List<RenewModel> renewModelList) {
                List<RenewModel> dataList = new ArrayList<>();
                for (RenewModel renewModel : renewModelList) {
                    // An item is listed only when getRenewType of its own type returns 1; for
                    // example, mapped values 1, 0, 1 give two rows.
                    int renewType = renewModel.getRenewType(renewModel.getType());
                    if (renewType == 1) {
                        dataList.add(renewModel);
                    }
                }

                if (dataList.size() == 0) {
                    showEmptyView();
                } else {
                    setListFocusable(true);
                    binding.getOrderItem().setDataWithDiff(dataList);
                }

                // The request has answered, so its subscription is released; onFailure does the
                // same through dismissDialogs.
                disposable.dispose();
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

        });
    }

    private void loadRenewListFromCache() {
        // When the preference is missing it falls back to "[]", which gives an empty list and
        // therefore the empty view.
        List<PayVipTapModel> payVipTapModelList = JsonUtils.fromJsonList(PayVipTapModel.class, SettingsStore.getInstance().getString("PREF_RECHARGE_LIST", "[]"));
        if (payVipTapModelList.size() > 0) {
            try {
                List<RechargeTabAndItemBean> rechargeTabs = RechargeListMapper.buildRechargeTabs(payVipTapModelList);
                List<RenewModel> dataList = new ArrayList<>();
                for (RechargeTabAndItemBean tap : rechargeTabs) {
                    for (RechargeItemModel model : tap.getItemModelList()) {
                        // Items from all tabs are flattened, and only types accepted by
                        // isRenewableType are kept, each as a RenewModel with status 1; for
                        // example, items of types 4 and 8 give a single row.
                        if (isRenewableType(model.getType())) {
                            dataList.add(new RenewModel(model.getName(), model.getCurrentPrice(), 1, model.getType()));
                        }
                    }
                }
                if (dataList.size() == 0) {
                    showEmptyView();
                } else {
                    setListFocusable(true);
                    binding.getOrderItem().setDataWithDiff(dataList);
                }
            } catch (Exception e) {
                showEmptyView();
            }
        } else {
            showEmptyView();
        }
    }

    /**
     * Type 8, and any value other than the five listed, returns false.
     */
    private boolean isRenewableType(int type) {
        return type == 4
                || type == 5
                || type == 6
                || type == 7
                || type == 9;
    }

    private void dispatchCancelRenew(String outTradeNo, int position, String payPlatform) {
        if (!TextUtils.isEmpty(outTradeNo)) {
            if (ChannelUtils.isVariantI()) {
                cancelRenewByTradeNo(outTradeNo, position);
            } else {
                cancelRenewOnPlatform(outTradeNo, payPlatform, position);
            }
        } else {
            ToastUtils.show(R.string.tip_out_trade_no);
        }
    }

    private void showEmptyView() {
        // Focus is disabled before the empty view is shown, so the D-pad does not move into an
        // empty grid.
        setListFocusable(false);
        binding.getOrderItem().setEmptyView(true, R.drawable.ic_empty_collect, context.getString(R.string.text_no_data));
    }

    private void setListFocusable(boolean focusable) {
        binding.gridView.setFocusable(focusable);
        binding.gridView.setFocusableInTouchMode(focusable);
        // true lets the grid take focus before its children; false blocks all descendants, and
        // together with setFocusable(false) it removes the grid from focus search.
        binding.gridView.setDescendantFocusability(focusable ? ViewGroup.FOCUS_BEFORE_DESCENDANTS : ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    /**
     * Each part is null-checked, so this can be called before any dialog or request exists; it
     * also ends the Rx load.
     */
    private void dismissDialogs() {
        if (vipDialog != null) {
            vipDialog.dismiss();
        }

        if (disposable != null) {
            disposable.dispose();
        }

        if (cancelRenewDialog != null) {
            cancelRenewDialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        binding.setModel(this);
        binding.title.setTitle(context.getString(R.string.text_renew_manager));
        binding.setOrderItem(new RenewAdapter(context, null, R.layout.item_rv_order_manager, this));
        // Exactly one loader runs, chosen by the channel checks in order.
        if (ChannelUtils.isVariantD()) {
            loadRenewListFromServer();
        } else if (ChannelUtils.isVariantM()) {
            loadRenewListFromCache();
        } else {
            loadRenewListRx();
        }
    }

    private void cancelRenewOnPlatform(String outTradeNo, String payPlatform, int position) {
        Map<String, String> map = new HashMap<>();
        // requestId is the current time in milliseconds. The sign is computed over requestId,
        // outTradeNo, payPlatform and packageName before it is itself added to the map.
        map.put("requestId", String.valueOf(System.currentTimeMillis()));
        map.put("outTradeNo", outTradeNo);
        map.put("payPlatform", payPlatform);
        map.put("packageName", context.getPackageName());
        map.put("sign", Md5Util.signParams(map, KaraokeController.getInstance().getTitle()));
        ApiClient.getInstance().createService(PartnerPayApi.class).postForm(KaraokeController.getInstance().getSessionToken(), map).enqueue(new Callback<BaseBodyModel>() {
            @Override
            public void onFailure(Call<BaseBodyModel> call, Throwable t) {
                ToastUtils.show(R.string.tips_k_delete_fail);
            }

            @Override
            public void onResponse(Call<BaseBodyModel> call, Response<BaseBodyModel> response) {
                if (200 == response.code()) {
                    BaseBodyModel bodyModel = response.body();
                    if (bodyModel != null && bodyModel.getResultCode() == 0) {
                        ToastUtils.show(R.string.tips_k_delete_success);
                        RenewModel renewModel = binding.getOrderItem().getData().get(position);
                        renewModel.setStatus(0);
                        renewModel.setPaPayExpireTime("");
                        binding.getOrderItem().notifyItemChanged(position);
                    } else {
                        ToastUtils.show(R.string.tips_k_delete_fail);
                    }
                } else {
                    ToastUtils.show(R.string.tips_k_delete_fail);
                }
            }
        });
    }

    public void showCancelRenewDialog(boolean show, String bizId, String payPlatform, int position) {
        if (show) {
            if (ChannelUtils.isVariantH() || ChannelUtils.isVariantB() || ChannelUtils.isVariantM()) {
                vipDialog = new CancelOrderDialog(context);
                vipDialog.show();
            } else if (ChannelUtils.isVariantI() || ChannelUtils.isVariantD()) {
                cancelRenewDialog = new PromptDialog(context,
                        context.getString(R.string.text_cancel_renew_context), context.getString(R.string.button_cancel),
                        context.getString(R.string.button_confirm), false, null, () -> {
                    dispatchCancelRenew(bizId, position, payPlatform);
                });
                cancelRenewDialog.show();
            }
        } else {
            // When show is false, the page is left: if a VipPagerFragmentWrapper is on the stack,
            // the launcher's pop is called; otherwise the page:appVip route is opened.
            if (ActivityStack.findFragment(VipPagerFragmentWrapper.class) != null) {
                ActivityStack.getLauncher().pop();
            } else {
                JumpDispatcher.getInstance().jumpToAppPage(context, "page:appVip", 0, false);
            }
        }
    }

    @Override
    public void release() {
        // Dialogs and the Rx subscription are released before the base release runs.
        dismissDialogs();
        super.release();
    }

}
