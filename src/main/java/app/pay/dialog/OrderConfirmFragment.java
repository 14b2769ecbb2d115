/*
 * Shows an order confirmation with the commodity name, prices and cancel text passed as fragment
 * arguments, and for some channel variants a payment QR code. fetchQrCode requests pay info for
 * the order and the chosen platform. It then either shows the already-bought text, or renders the
 * returned URL as a QR bitmap and starts pollPaymentResult. Polling checks the order every few
 * seconds until it reports success, then shows a success prompt whose button runs finishPayment.
 * The pending Retrofit call and the polling Disposable are held in fields, so each new request or
 * poll replaces the previous one and onDestroy can stop both.
 */
package app.pay.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateTv;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.pay.model.RechargeQrCodeModel;
import com.qs.kugou.tv.ui.player.bean.QsResponse;

import java.util.concurrent.TimeUnit;

import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.EFragment;
import retrofit2.Call;
import app.util3.ChannelUtils;
import app.databinding.OrderSureDialogBinding;
import app.dialog.PromptDialog;
import app.model.BindingDialogFragment;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import app.http.HttpCallback;
import qs.log.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import qs.observer.ApiObserver;
import qs.payapi.NewTvPayApi;
import app.user.BigDataCollectUtils;
import io.reactivex.schedulers.Schedulers;
import qs.toast.ToastUtils;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.ApiHeaders;
import app.util2.AppUtils;
import app.util2.JsonUtils;
import app.util2.RenewStatusChecker;
import app.util2.SettingsStore;

@EFragment
public class OrderConfirmFragment extends BindingDialogFragment<OrderSureDialogBinding> {
    public static final String FRAGMENT_TAG = "OrderSureDialogFragment";

    @FragmentArg("tabName")
    String tabName;

    @FragmentArg("commodityName")
    String commodityName;

    @FragmentArg("currentPrice")
    String currentPrice;

    @FragmentArg("nextPrice")
    String nextPrice;

    @FragmentArg("cancelDes")
    String cancelDes;

    @FragmentArg("id")
    String orderId;

    @FragmentArg("leve")
    String level;

    /**
     * Selects which pay options are visible: 1 shows only wechatPayText, 2 only aliPayText, and 3
     * shows both.
     */
    @FragmentArg("payWay")
    int payWay;

    @FragmentArg("vipType")
    String vipType;

    /**
     * Subscription of the running order poll; it is disposed before a new poll starts, whenever
     * the QR state changes, on success and in onDestroy.
     */
    private Disposable disposable;
    /**
     * The in-flight pay-info request; it is cancelled before each new request and in onDestroy.
     */
    private Call<BaseResponseModel> call;

    @Override
    protected void initViews() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        AnimationHelper.playFloatAnimation(binding.scanLineImage, (int) getContext().getResources().getDimension(R.dimen.dp_200));

        binding.commodityNameText.setText(commodityName);
        binding.currentPriceText.setText(currentPrice);
        binding.nextPriceText.setText(nextPrice);

        binding.cancelDescText.setText(cancelDes);
        binding.cancelDescText.setLineHeight(getResources().getDimensionPixelSize(R.dimen.dp_35));

        binding.qrPriceText.setText(currentPrice);

        binding.wechatPayText.setVisibility(payWay == 3 || payWay == 1 ? View.VISIBLE : View.GONE);
        binding.aliPayText.setVisibility(payWay == 3 || payWay == 2 ? View.VISIBLE : View.GONE);

        if (ChannelUtils.isVariantH() || ChannelUtils.isVariantI()) {
            // Picks the first platform code from payWay: 2 or 3 request code 2 and anything else
            // requests code 1, so payWay 3 shows both options and starts with code 2.
            fetchQrCode(orderId, level, payWay == 3 || payWay == 2 ? 2 : 1);
        } else if (ChannelUtils.isVariantD() || ChannelUtils.isVariantM() || ChannelUtils.isVariantC()) {
            adjustLayoutForVip();
        }
    }

    private void bindListeners() {
        binding.wechatPayText.setOnFocusChangeListener(this::onFirstPayFocus);
        binding.aliPayText.setOnFocusChangeListener(this::onSecondPayFocus);
        binding.cancelText.setOnClickListener(this::onCloseClick2);
    }

    /**
     * Returns the order-check request with the app channel unsubscribed; pollPaymentResult
     * subscribes to it on every tick.
     */
    public Observable<QsResponse<Boolean>> createOrderRequest(String orderId) {
        return ApiClient.getInstance().createService(NewTvPayApi.class).checkOrder(orderId, AppUtils.getChannel());
    }


    private void fetchQrCode(
            String id,
            String leve,
            int platformCode
    ) {
        // Without an order id or a level nothing is requested, and the icons keep their current
        // visibility.
        if (TextUtils.isEmpty(id) || TextUtils.isEmpty(leve)) {
            return;
        }
        // Platform 1 shows only wechatIcon; any other code shows only aliPayIcon.
        binding.aliPayIcon.setVisibility(platformCode == 1 ? View.GONE : View.VISIBLE);
        binding.wechatIcon.setVisibility(platformCode == 1 ? View.VISIBLE : View.GONE);

        // Falls back to an empty nickname when no user is logged in.
        String nick_name = UltimateTv.getInstance().getLoginUser() != null ? UltimateTv.getInstance().getLoginUser().nickName : "";
        // Cancelling the previous call keeps a slow response for the other platform from
        // overwriting the code for the option now focused.
        if (call != null) {
            call.cancel();
        }
        call = ApiClient.getInstance().createService(NewTvPayApi.class).getPayInfo(id, leve, ApiHeaders.getAppHeader(), ApiHeaders.getDeviceHeader(getContext()), UltimateTv.getDeviceId(), nick_name, platformCode, vipType);
        call.enqueue(new HttpCallback() {
            @Override
            protected void onError(String url, int errorCode, String errorMsg) {
                super.onError(url, errorCode, errorMsg);
                ToastUtils.show(errorMsg);
            }

            @Override
            protected void onSuccess(String url, BaseResponseModel responseModel) {
                Logger.e("==网络请求获取二维码信息==" + responseModel.getData());
                // The data payload is parsed into a RechargeQrCodeModel, whose order field doubles
                // as a status marker and whose url field holds either the code content or a
                // message.
                RechargeQrCodeModel rechargeQrCodeModel = JsonUtils.fromJson(RechargeQrCodeModel.class, responseModel.getData());
                // an active auto-renew order already exists: no code to show
                if ("10014".equals(rechargeQrCodeModel.getOrder()) || "存在生效的代扣费订单".equals(rechargeQrCodeModel.getUrl())) {
                    updateQrState(false, "");
                } else {
                    // Shows the QR layout with the returned URL and polls the order returned by
                    // the server, which may differ from the orderId argument.
                    updateQrState(true, rechargeQrCodeModel.getUrl());
                    pollPaymentResult(rechargeQrCodeModel.getOrder());
                }
            }
        }.setErrorMsgShow(false));
    }

    @Override
    public void onDestroy() {
        // Stops both the pending request and the poll, so their callbacks stop arriving once the
        // fragment is destroyed.
        if (call != null) {
            call.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Public way to show a known code URL: null is ignored, and the view update is moved onto the
     * UI thread through ActivityStack. Unlike updateQrState, this leaves any running poll
     * untouched.
     */
    public void showPayCodeDialog(final String url, Context context) {
        if (url == null) {
            return;
        }
        ActivityStack.runOnUiThread2(context, () -> showCodeView(url));
    }

    /**
     * true shows qrCodeLayout and hides hasBuyText, and false does the reverse; the old poll is
     * disposed first, even when binding is null and nothing else happens.
     */
    private void updateQrState(boolean isToBuy, String url) {
        if (disposable != null) {
            disposable.dispose();
        }
        if (binding == null) {
            return;
        }
        binding.hasBuyText.setVisibility(isToBuy ? View.GONE : View.VISIBLE);
        binding.qrCodeLayout.setVisibility(isToBuy ? View.VISIBLE : View.GONE);
        postRenderQrCode(url);
    }

    private void postRenderQrCode(final String text) {
        if (binding != null) {
            // Posting defers rendering until scanCoreImage has been laid out, because its width
            // sizes the bitmap and that width is 0 before layout.
            binding.scanCoreImage.post(() -> renderQrCode(text));
        }
    }

    private void renderQrCode(String text) {
        // Draws the code black on white at the view's current width.
        Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(
                text,
                binding.scanCoreImage.getWidth(),
                "UTF-8",
                "M",
                "0",
                Color.BLACK,
                Color.WHITE,
                null,
                null,
                0.0f
        );
        binding.scanCoreImage.setImageBitmap(bitmap);
    }

    private void adjustLayoutForVip() {
        if (binding != null) {
            binding.payContent.setVisibility(View.GONE);
            // Variant C hides aliPayIcon, while D and M show both icons.
            binding.aliPayIcon.setVisibility(ChannelUtils.isVariantC() ? View.GONE : View.VISIBLE);
            binding.wechatIcon.setVisibility(View.VISIBLE);

            // The cast requires scanCodeLayout's parent to be a LinearLayout; the new top and
            // bottom margins replace the old ones, and the left and right margins become 0.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.scanCodeLayout.getLayoutParams();
            layoutParams.setMargins(0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_40), 0, getContext().getResources().getDimensionPixelSize(R.dimen.dp_30));

            binding.scanCodeLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Disposing first keeps only one poll alive when a new code is shown. Each interval tick calls
     * queryOrder, and retry() resubscribes after any error, restarting the interval from tick 0.
     * Failed checks therefore never end the poll; only success or disposal does.
     */
    private void pollPaymentResult(final String orderId) {
        if (disposable != null) {
            disposable.dispose();
        }

        // query the order status every 3 seconds
        Observable.interval(3L, TimeUnit.SECONDS, Schedulers.computation())
                .doOnNext(OrderConfirmFragment::logTick)
                .flatMap(integer -> queryOrder(orderId, integer))
                .retry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onSuccess, updateQrState and onDestroy stop
                        // this poll.
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        // Reports the purchase as tabName directly followed by commodityName, so
                        // tab "VIP" and name "Month" give "VIPMonth".
                        BigDataCollectUtils
                                .getInstance()
                                .reportBuyVip(tabName + commodityName);
                        RenewStatusChecker.getInstance().checkRenewStatus();
                        new PromptDialog(
                                getContext(),
                                getContext().getString(R.string.tips_pay_success),
                                "",
                                getContext().getString(R.string.button_i_know), true, null,
                                () -> finishPayment()
                        ).show();

                        Logger.e("==获取订单信息的接口==aBoolean==" + aBoolean);
                        // Stops polling, so a later tick cannot repeat the report and the prompt.
                        disposable.dispose();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        Logger.e("==获取订单信息的接口==Throwable==" + e.getMessage());
                    }
                });
    }

    private static void logTick(Long integer) throws Exception {
        Logger.e("==获取订单信息的接口==integer==" + integer);
    }

    /**
     * The tick count is ignored; every tick sends the same check for orderId.
     */
    private ObservableSource queryOrder(String orderId, Long aLong) throws Exception {
        return createOrderRequest(orderId);
    }

    /**
     * Focusing wechatPayText requests a code for platform 1 and aliPayText one for platform 2, so
     * moving focus between them switches the displayed code.
     */
    private void onFirstPayFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            fetchQrCode(orderId, level, 1);
        }
    }

    private void onSecondPayFocus(View view, boolean hasFocus) {
        if (hasFocus) {
            fetchQrCode(orderId, level, 2);
        }
    }

    private void onCloseClick2(View view) {
        // Allowing state loss lets the dismissal go through even after the host has saved its
        // state.
        dismissAllowingStateLoss();
    }

    private void showCodeView(String url) {
        binding.hasBuyText.setVisibility(View.GONE);
        binding.qrCodeLayout.setVisibility(View.VISIBLE);
        postRenderQrCode(url);
    }

    /**
     * Refreshes the user info, sets both SettingsStore VIP flags to 1, then closes this dialog and
     * pops the launcher's stack.
     */
    private void finishPayment() {
        UltimateTv.getInstance().refreshUserInfo(MyApplication_.getInstance(), null);
        SettingsStore.getInstance().setKanKoCollectMusicVip(1);
        SettingsStore.getInstance().setKanKoCollectPriviNixVip(1);
        dismissAllowingStateLoss();
        ActivityStack.getLauncher().pop();
    }
}
