/*
 * Drives a TV VIP recharge page: it fetches the recharge tab list, shows each tab's items, shows a
 * payment QR code for the chosen item and polls that order's status. Data flows from
 * loadRechargeList into a tab adapter that receives this presenter. bindTab then fills the item
 * list for a tab, and onRechargeItemClick sends an item either straight to the confirm dialog or,
 * after a delay, to handleOrderMessage. Both routes can end in requestPayQrCode and then
 * requestPayStatus. The binding, the main-looper handler and the single orderDisposable are shared
 * by these routes, and each new poll disposes the one before it. initView must run before item
 * clicks, because it creates the handler those clicks post to.
 */
package app.vip;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.PayVipTapModel;
import com.qs.kugou.tv.ui.pay.model.RechargeItemModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;
import com.qs.kugou.tv.ui.pay.model.RechargeTabAndItemBean;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.pay.adapter.RechargeItemAdapter;
import app.pay.adapter.RechargeTabAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import app.util3.AppKeys;
import app.util3.OptionLists;
import app.databinding.PayVipBinding;
import app.dialog.PromptDialog;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import app.http.HttpCallback;
import qs.log.Logger;
import retrofit2.Call;
import qs.observer.ApiObserver;
import qs.payapi.QrPayApi;
import app.pay.dialog.ImageDialog;
import app.pay.dialog.OrderConfirmArgsFragment;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.user.BigDataCollectUtils;
import com.bumptech.glide.request.target.CustomTarget;
import app.home.ThemeConfig;
import qs.toast.ToastUtils;
import com.bumptech.glide.request.transition.Transition;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.ApiHeaders;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.RechargeListMapper;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class VipRechargePresenter extends BaseViewModel<PayVipBinding> {
    /**
     * Tabs built from the last recharge-list response; onResult reads the entry at the tab list's
     * selected position to name the bought level.
     */
    private List<RechargeTabAndItemBean> rechargeTabs;
    /**
     * Main-looper handler created in initView; it carries the delayed item-selection message (what
     * 200) to handleOrderMessage.
     */
    private Handler messageHandler;
    /**
     * Tab index selected once the recharge list arrives.
     */
    private final int vipTapPosition;
    /**
     * Current pay-success prompt; it is replaced on each success and dismissed when the view
     * attaches again.
     */
    private PromptDialog paySuccessDialog;
    /**
     * Latest list and pay-info requests, kept so release can cancel them; orderCall holds only the
     * most recent pay-info call.
     */
    private Call<BaseResponseModel> rechargeListCall, orderCall;

    private ImageDialog activationDialog;

    /**
     * Subscription of the running order poll. It is disposed before any new poll, on a new
     * selection, on leaving for order management and on release.
     */
    private Disposable orderDisposable;

    public VipRechargePresenter(Context context, PayVipBinding binding, int vipTapPosition) {
        super(context, binding);
        this.vipTapPosition = vipTapPosition;
    }

    /**
     * Renders the URL as a square QR bitmap sized to the scan image view's width at call time;
     * does nothing once the binding is gone.
     */
    private void showQrCode(String url) {
        if (binding != null) {
            Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(url, binding.scanCoreImage.getWidth(), "UTF-8",
                    "M", "0", Color.BLACK, Color.WHITE, null, null, 0.0F);
            binding.scanCoreImage.setImageBitmap(qrCodeBitmap);
        }
    }

    /**
     * 格式化VIP到期日期
     *
     * @param vipEndTime VIP到期时间字符串，可能为日期或带时间戳的日期
     * @return 格式化后的日期字符串，如果输入无效则返回空字符串
     */
    private String formatVipEndDate(String vipEndTime) {
        String vipEndData = "";
        // 仅当vipEndTime存在且长度大于8位时，取空格前的日期部分
        if (!TextUtils.isEmpty(vipEndTime) && vipEndTime.length() > 8) {
            // split keeps index 0, so a value longer than 8 characters with no space at all is
            // returned unchanged.
            vipEndData = vipEndTime.split(" ")[0];
        }
        return vipEndData;
    }

    /**
     * Polls the order every 3 seconds. Each interval tick on the computation scheduler becomes one
     * checkOrder request through queryOrder, and results arrive on the main thread. Any earlier
     * poll is disposed first, so only one order is watched at a time.
     */
    private void requestPayStatus(String orderCode, RechargeItemModel item) {
        disposeAll(orderDisposable);
        Observable.interval(3L, TimeUnit.SECONDS, Schedulers.computation()).doOnNext(
                aLong -> logPollTick(aLong)
        ).flatMap(
                integer -> queryOrder(orderCode, integer)
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Boolean>() {
                    private void refreshUserAndExit() {
                        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
                        ActivityStack.getLauncher().pop();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the disposable lets release, openOrderManager,
                        // handleOrderMessage and the next poll stop this one.
                        orderDisposable = d;
                    }

                    @Override
                    public void onResult(Boolean aBoolean) {
                        // Reports the purchase as the selected tab's level name followed directly
                        // by the item name.
                        BigDataCollectUtils.getInstance().reportBuyVip(rechargeTabs.get(binding.commodityTitleList.getSelectedPosition()).getLeveName() + item.getName());
                        // The old success dialog is dismissed before the reference is replaced, so
                        // two are not left showing.
                        dismissDialogs(paySuccessDialog);
                        // Confirming runs refreshUserAndExit, which refreshes the user info and
                        // calls pop on ActivityStack's launcher.
                        paySuccessDialog = new PromptDialog(context, context.getString(R.string.tips_pay_success), "", context.getString(R.string.button_i_know),
                                true, null, this::refreshUserAndExit);
                        paySuccessDialog.show();
                        Logger.e("==获取订单信息的接口==" + "aBoolean==" + aBoolean);
                        // Polling stops after the first result delivered here, so later ticks do
                        // not raise the dialog again.
                        disposeAll(orderDisposable);
                    }

                    @Override
                    public void onFailed(Throwable e) {
                        Logger.e("==获取订单信息的接口==" + "Throwable==" + e.getMessage());
                    }
                });

    }

    /**
     * Single order-status request for the given order code; queryOrder calls it on each poll tick.
     */
    public Observable<QsResponse<Boolean>> fetchOrder(String orderCount) {
        return ApiClient.getInstance()
                .createService(QrPayApi.class).checkOrder(orderCount);
    }


    /**
     * Requests payment info for the item's id and level, sending client headers. On success it
     * shows the QR code in the confirm dialog (when that fragment is showing) and on the page,
     * then starts polling the returned order code.
     */
    private void requestPayQrCode(RechargeItemModel item) {
        orderCall = ApiClient.getInstance()
                .createService(QrPayApi.class).getPayInfo(item.getId(), item.getLeve(), ApiHeaders.getClientInfo());
        orderCall.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String message, BaseResponseModel data) {
                try {
                    // Any exception from parsing or drawing is caught below and dropped, leaving
                    // no QR code and no poll for this response.
                    RechargeQrCodeModel qrCodeModel = JsonUtils.fromJson(RechargeQrCodeModel.class, data.getData());
                    // Found by the same tag that showOrderSureDialog uses when it shows the
                    // dialog.
                    androidx.fragment.app.DialogFragment dialog = ActivityStack.findDialogFragment("OrderSureDialogFragment");
                    if (dialog instanceof OrderConfirmArgsFragment) {
                        ((OrderConfirmArgsFragment) dialog).showPayCodeDialog(AppKeys.AppConfig.DECODED_TEXT + qrCodeModel.getUrl(),
                                context);
                    }
                    // The same prefixed URL is drawn on the page whether or not the dialog
                    // received it.
                    showQrCode(AppKeys.AppConfig.DECODED_TEXT + qrCodeModel.getUrl());
                    requestPayStatus(qrCodeModel.getOrder(), item);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Fetches the recharge tab list, caches the raw JSON and builds the tab adapter, passing this
     * presenter to it.
     */
    private void loadRechargeList() {
        rechargeListCall = ApiClient.getInstance()
                .createService(QrPayApi.class).getRechargeInfo("2");
        rechargeListCall.enqueue(new HttpCallback() {

            @Override
            protected void onSuccess(String message, BaseResponseModel data) {
                // Stops here if the response arrives after release or has an empty body.
                if (binding == null || context == null || data == null ||
                        TextUtils.isEmpty(data.getData())) {
                    return;
                }
                // The raw payload is stored before mapping, so the cache holds the server text
                // even when no tabs result.
                SettingsStore.getInstance().putString("PREF_RECHARGE_LIST", data.getData());
                List<PayVipTapModel> lists = JsonUtils.fromJsonList(PayVipTapModel.class, data.getData());
                // The indicator count comes from the parsed models, before RechargeListMapper
                // builds tabs from them.
                binding.lineView.setItemTotal(lists.size());
                rechargeTabs = RechargeListMapper.buildRechargeTabs(lists);
                // With no tabs, the adapter is left unset and no tab is selected.
                if (rechargeTabs.size() == 0) {
                    return;
                }
                binding.setOrderModel(new RechargeTabAdapter(context, rechargeTabs, R.layout.item_rv_tab_vip,
                        VipRechargePresenter.this));
                // Selects the tab index given to the constructor.
                binding.commodityTitleList.setSelectedPosition(vipTapPosition);
            }
        }.setErrorMsgShow(false));

    }


    /**
     * Sets up the side buttons from stored settings and starts the list request. It then creates
     * the selection handler and fills the VIP expiry texts for the enabled tiers. Behind the
     * feature gate, it also shifts the tab list and focuses it.
     */
    @Override
    protected void initView() {
        // The mic button shows only when the stored value parses to a positive number; an absent
        // value defaults to 0, which hides it.
        boolean shouldShowMic = Integer.parseInt(SettingsStore.getInstance()
                .getString("PREF_IS_SHOW_VIP_STOP_MIC", "0")) > 0;
        // The VIP card entry shows unless a stored value other than "1" exists, because the
        // default is "1".
        boolean showVipCard = "1".equals(SettingsStore.getInstance().getString("PREF_IS_VIP_CARD", "1"));
        updateMicButtons(shouldShowMic, showVipCard);
        loadRechargeList();
        // Built on the main looper, so delayed selection messages reach handleOrderMessage on the
        // UI thread, where it changes views.
        messageHandler = new Handler(Looper.getMainLooper(), message -> handleOrderMessage(message));

        binding.setUser(UltimateTv.getInstance().getLoginUser());

        // The two tier checks run independently, so either text, both or neither may be filled.
        if (OptionLists.PlanTierChecker.isTierTwo()) {
            String vipOpen = context.getString(R.string.text_not_opened);
            if (UltimateTv.getInstance().isVipForSong()) {
                // For example, a logged-in VIP whose end time has a time after a space sees only
                // the part before that space in the maturity text.
                vipOpen = String.format(context.getString(R.string.text_maturity_time), formatVipEndDate(UltimateTv.getInstance().getLoginUser().vipEndTime));
            }
            binding.musicVipText.setText(vipOpen);
        }


        if (OptionLists.PlanTierChecker.isTierOne()) {
            String kVipOpen = context.getString(R.string.text_not_opened);
            if (UltimateTv.getInstance().isKSingVip()) {
                kVipOpen = String.format(context.getString(R.string.text_maturity_time), formatVipEndDate(UltimateTv.getInstance().getLoginUser().vipEndTimeForKSing));
            }
            binding.kVipText.setText(kVipOpen);

        }

        // When both gates are on, the tab list gets a start margin, and the focus request is
        // posted so it runs after initView returns.
        if (FeatureGate.isEnabled() && FeatureGate.isKtvEnabled()) {
            RelativeLayout.LayoutParams linearLayoutParams = (RelativeLayout.LayoutParams) binding.commodityTitleList.getLayoutParams();
            linearLayoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.dp_56));
            binding.commodityTitleList.setLayoutParams(linearLayoutParams);
            //请求焦点
            binding.commodityTitleList.post(this::requestTabFocus);
        }
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        // Clears any success prompt left from an earlier purchase when the view attaches again.
        dismissDialogs(paySuccessDialog);
    }

    @Override
    public void release() {
        // Teardown order: cancel the HTTP calls and the poll, clear pending selection messages so
        // handleOrderMessage cannot run on a released binding, close the activation dialog, then
        // run the base release.
        cancelAll(rechargeListCall, orderCall);
        disposeAll(orderDisposable);
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        if (activationDialog != null) {
            activationDialog.dismiss();
        }
        super.release();

    }

    public void reset() {

    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        //聚焦充值列表的第一项
        if (!binding.vipPrivacyView.hasFocus() && binding.getOrderModel() != null && binding.getOrderModel().getData().size() != 0) {
            ViewFocusUtils.requestFocusSafe(binding.commodityTitleList);
            // Posted, so the first tab's view holder is looked up on a later main-thread pass.
            binding.commodityTitleList.post(this::focusFirstItem);
        }
        // The scan line floats over a distance given by the dp_190 dimension.
        AnimationHelper.playFloatAnimation(binding.scanLineImage, (int)
                context.getResources().getDimension(R.dimen.dp_190));

    }

    //激活VIP
    public void openActivationVip() {
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:activationVip", -1, false);
    }

    /**
     * VIP-type items picked with clickOrSound true open the confirm dialog at once. Every other
     * call is debounced: pending message 200 is removed and a new one is posted 200 ms later. For
     * example, if items A, B and C are selected 100 ms apart, handleOrderMessage runs only for C.
     */
    public void onRechargeItemClick(RechargeItemModel item, boolean clickOrSound) {
        if (isVipType(item.getType()) && clickOrSound) {
            showOrderSureDialog(item);
        } else {
            messageHandler.removeMessages(200);
            Message message = new Message();
            message.obj = item;
            message.what = 200;
            messageHandler.sendMessageDelayed(message, 200L);

        }
    }

    public void openOrderManager() {
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:appOrderManager", -1, false);
        // Stops the running order poll when leaving for order management.
        disposeAll(orderDisposable);
    }

    //已购订单
    public void onOrderInfoClick() {
        JumpDispatcher.getInstance().jumpToAppPage(context, "page:purchased", -1, false);
    }

    /**
     * Precondition: the binding root's third ancestor must be the ViewPager2, or the cast throws.
     * Page 0 is shown without smooth scrolling.
     */
    public void moveToFirstPage() {
        ((ViewPager2) binding.getRoot().getParent().getParent().getParent()).setCurrentItem(0, false);
    }

    /**
     * Applies one tab: an optional background image, the record text, its items with the first one
     * preselected, its privacy list and the line indicator position.
     */
    public void bindTab(final RechargeTabAndItemBean data) {
        if (!TextUtils.isEmpty(data.getActivityImg())) {
            // The memory cache is skipped for this image. The default page background shows while
            // loading and on error, and a cleared load removes the background.
            Glide.with(context)
                    .load(data.getActivityImg())
                    .placeholder(R.drawable.bg_vip_page_bg)
                    .error(R.drawable.bg_vip_page_bg)
                    .skipMemoryCache(true)
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            if (binding != null) {
                                binding.rootLayout.setBackground(resource);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (binding != null) {
                                binding.rootLayout.setBackground(null);
                            }
                        }
                    });
        }
        binding.recordText.setText(data.getRecordNumber());

        List<RechargeItemModel> qrModels = data.getItemModelList();
        // With no items, the scan area is hidden, and the item adapter, privacy data and indicator
        // keep their earlier values.
        if (qrModels.size() == 0) {
            ToastUtils.show(context.getString(R.string.button_no_payment));
            binding.scanCodeLayout.setVisibility(View.INVISIBLE);
            return;
        }
        binding.scanCodeLayout.setVisibility(View.VISIBLE);
        // Marks the first item selected before the adapter is built from the list.
        qrModels.get(0).setSelect(true);
        binding.setQrModel(new RechargeItemAdapter(context, qrModels, R.layout.item_pay_vip_item, VipRechargePresenter.this));
        //更新权益
        binding.vipPrivacyView.setPrivacyData(data.getPrivacyModelList());
        // The index is this tab's position in the tab adapter's data, so a tab not found there
        // gives -1. This needs the tab adapter that loadRechargeList sets.
        scrollTabTo(binding.getOrderModel().getData().indexOf(data));
    }

    //确认订单布局
    private void showOrderSureDialog(RechargeItemModel item) {
        // Shows the confirm dialog under the tag that requestPayQrCode looks up, then requests the
        // QR code the dialog shows once the response arrives.
        if (item != null) {
            OrderConfirmArgsFragment.newBuilder().setCommodityName(item.getName())
                    .setCurrentPrice(item.getCurrentPrice()).setNextPrice(item.getNextPrice())
                    .setCancelDes(item.getCancelDes()).setPayWay(0).build()
                    .show(ActivityStack.getLauncher().getSupportFragmentManager(), "OrderSureDialogFragment");
            requestPayQrCode(item);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Pressing left on the mic button leaves this page for page 0 of the pager.
        if (KeyEvent.KEYCODE_DPAD_LEFT == keyCode && binding.showMicText.hasFocus()) {
            moveToFirstPage();
            return true;
        } else if (keyEvent.getAction() == 0 && keyCode == 4 &&
                !TextUtils.isEmpty(ThemeConfig.getInstance().getPayInterceptImage())) {
            // When a pay-intercept image is configured, key code 4 with action 0 opens that image
            // in a dialog and is consumed, so it does not reach the base handler.
            showActivationDialog(ThemeConfig.getInstance().getPayInterceptImage());
            return true;
        } else if (keyEvent.getAction() == 0 && KeyEvent.KEYCODE_DPAD_UP == keyCode && binding.orderManagerText.hasFocus()) {
            // Pressing up from order management moves focus to the nearest visible button above
            // it: activation first, then mic; otherwise focus stays. The key is consumed in every
            // case.
            if (binding.activationText.getVisibility() == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.activationText);
            } else if (binding.showMicText.getVisibility() == View.VISIBLE) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.showMicText);
            } else {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.orderManagerText);
            }
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private static void logPollTick(Long integer) throws Exception {
        Logger.e("==获取订单信息的接口==" + "integer==" + integer);
    }

    /**
     * The tick value is ignored, so every tick queries the same order code.
     */
    private ObservableSource queryOrder(String orderCount, Long integer) throws Exception {
        return fetchOrder(orderCount);
    }

    /**
     * Handles the delayed selection. It stops the previous order's poll, then either shows the
     * confirm description for VIP types or shows the code area and requests a new QR code. The
     * price is set in both cases.
     */
    private boolean handleOrderMessage(Message message) {
        RechargeItemModel item = (RechargeItemModel) message.obj;
        disposeAll(orderDisposable);
        if (isVipType(item.getType())) {
            binding.setDisplayText(context.getString(R.string.buy_sure_des));
            binding.sureDesLayout.setVisibility(View.VISIBLE);
            binding.codeLayout.setVisibility(View.GONE);
        } else {
            binding.sureDesLayout.setVisibility(View.GONE);
            binding.codeLayout.setVisibility(View.VISIBLE);
            requestPayQrCode(item);
            // Also drops any selection message queued while this one was waiting.
            messageHandler.removeMessages(200);
        }
        binding.qrPriceText.setText(item.getCurrentPrice());
        // Returning false lets Handler.handleMessage run too, which does nothing on this plain
        // Handler.
        return false;
    }

    /**
     * Types 4 to 7 and 9 count as VIP types and go through the confirm flow; type 8 and the rest
     * get a QR code directly.
     */
    private boolean isVipType(int type) {
        return type == 4 || type == 5 || type == 6 || type == 7 || type == 9;
    }

    private void requestTabFocus() {
        ViewFocusUtils.requestFocusFromTouchSafe(binding.commodityTitleList);
    }

    /**
     * Focuses the list first, then the first tab's view if it is currently laid out. Otherwise the
     * holder is null and only the list gets focus.
     */
    private void focusFirstItem() {
        RecyclerView.ViewHolder vipTabHolder =
                binding.commodityTitleList.findViewHolderForAdapterPosition(0);
        ViewFocusUtils.requestFocusFromTouchSafe(binding.commodityTitleList);
        if (vipTabHolder != null)
            ViewFocusUtils.requestFocusSafe(vipTabHolder.itemView);
    }

    /**
     * An empty URL shows nothing. Each call creates a new dialog and keeps only the latest one for
     * release to dismiss.
     */
    private void showActivationDialog(String url) {
        if (!TextUtils.isEmpty(url)) {
            activationDialog = new ImageDialog(context, url);
            activationDialog.show();
        }
    }

    private void scrollTabTo(int index) {
        binding.lineView.setCurrentIndex(index);
        binding.lineView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows and sizes the mic and activation buttons according to their flags. Order management is
     * shown in every case, which makes it the fallback focus target in onKeyDown.
     */
    private void updateMicButtons(boolean shouldShowMic, boolean showVipCard) {
        if (shouldShowMic) {
            binding.showMicText.setVisibility(View.VISIBLE);
            binding.showMicText.setBackgroundResource(R.drawable.bg_mic_single_bt);
            ViewGroup.LayoutParams showMicParams = binding.showMicText.getLayoutParams();
            showMicParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_60);
            binding.showMicText.setLayoutParams(showMicParams);
        }
        if (showVipCard) {
            binding.activationText.setVisibility(View.VISIBLE);
            binding.activationText.setBackgroundResource(R.drawable.bg_mic_single_bt);
            ViewGroup.LayoutParams activationParams = binding.activationText.getLayoutParams();
            activationParams.height = context.getResources().getDimensionPixelOffset(R.dimen.dp_95);
            binding.activationText.setLayoutParams(activationParams);
        }
        binding.orderManagerText.setVisibility(View.VISIBLE);
    }

}
