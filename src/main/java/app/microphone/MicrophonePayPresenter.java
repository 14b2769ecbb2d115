/*
 * Drives the microphone purchase screen bound to PayMicrophoneBinding. initView sets the title and
 * adapter, derives a flag from theme config and the karaoke controller, and requests the
 * microphone list on the io scheduler with results on the main thread, where they fill the adapter
 * and focus the first item. setMicrophone records the chosen product and redraws a QR code of its
 * URL; onVisibleView restores list focus and redraws it too. The request's Disposable is kept so
 * release can dispose it, and the DPAD-right key or switchToPayTab moves the enclosing ViewPager2
 * to page 1 after login.
 */
package app.microphone;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.qrcode.QRCodeUtil;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import java.util.List;
import java.util.Locale;

import app.pay.adapter.MicrophoneAdapter;
import app.base.BaseViewModel;
import app.databinding.PayMicrophoneBinding;
import io.reactivex.disposables.Disposable;
import app.microphone.guide.MicrophoneGuideFragment;
import app.home.ThemeConfig;
import app.http.ApiClient;
import qs.log.Logger;
import qs.payapi.MicrophoneApi;
import qs.observer.ApiObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.ClickGuard;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class MicrophonePayPresenter extends BaseViewModel<PayMicrophoneBinding> {
    /**
     * Selected product; null until setMicrophone runs, and while null updateQrCode does nothing.
     */
    private MicrophoneModel microphone;
    /**
     * Set in onSubscribe and disposed in release, so a pending list request is cancelled when the
     * presenter is released.
     */
    private Disposable loadDisposable;

    protected MicrophonePayPresenter(Context context, PayMicrophoneBinding binding) {
        super(context, binding);
    }

    private void updateQrCode() {
        if (binding == null) return;
        if (microphone == null) return;
        // getDimension gives pixels as a float; truncating to int gives the side length of the
        // square QR bitmap.
        int imgSizeQr = (int) context.getResources().getDimension(R.dimen.dp_157);
        Bitmap qrCodeBitMap = QRCodeUtil.createQRCodeBitmap(microphone.getUrl(), imgSizeQr);
        binding.ivScanCore.setImageBitmap(qrCodeBitMap);
    }

    @Override
    protected void initView() {
        binding.tvTitle.setTitle(context.getString(R.string.title_pay_microphone));
        binding.setMicrophone(new MicrophoneAdapter(context, null, R.layout.item_pay_microphone_item, this));
        boolean isOpenOrderMk;
        // With no unsupported-mic list configured, the flag is just isEffectOn. Otherwise the
        // current quality must also not be a case-insensitive substring of that list: list
        // "HIGH,LOW" with quality "low" gives false even when the effect is on.
        if (TextUtils.isEmpty(ThemeConfig.getInstance().getUnSupportMic())) {
            isOpenOrderMk = KaraokeController.getInstance().isEffectOn();
        } else {
            isOpenOrderMk = !ThemeConfig.getInstance().getUnSupportMic().toLowerCase(Locale.ROOT).contains(
                    KaraokeController.getInstance().getQuality().toLowerCase(Locale.ROOT)) && KaraokeController.getInstance().isEffectOn();
        }

        // The flag is sent as "1" or "0".
        ApiClient.getInstance().createService(MicrophoneApi.class).getMicrophones(isOpenOrderMk ? "1" : "0").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<List<MicrophoneModel>>() {
            private void relayout() {
                // The holder for position 0 is null if the list has not laid it out yet; the list
                // itself is still focused.
                RecyclerView.ViewHolder vh = binding.rvMicrophoneList.getViewHolderAt(0);
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMicrophoneList);
                if (vh != null) {
                    ViewFocusUtils.requestFocusFromTouchSafe(vh.itemView);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Logger.error("==获取麦克风商品列表==Throwable==" + e.getMessage());
            }

            @Override
            public void onSuccess(List<MicrophoneModel> microphoneModels) {
                // Focus goes to the list now, and item focus is posted so it runs after the new
                // data has been laid out.
                binding.getMicrophone().setDataWithDiff(microphoneModels);
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMicrophoneList);
                binding.rvMicrophoneList.post(this::relayout);
                Logger.error("==获取麦克风商品列表==aBoolean==" + microphoneModels.size());
            }

            @Override
            public void onSubscribe(Disposable d) {
                loadDisposable = d;
            }
        });
    }

    @Override
    public void release() {
        // Disposed before super.release so no result is delivered during or after teardown.
        disposeAll(loadDisposable);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // 恢复焦点到麦克风商品列表
        if (binding != null && binding.getMicrophone() != null && binding.getMicrophone().getData().size() != 0 && !binding.tvMicrophoneOperation.hasFocus()) {
            // Reached only when the adapter has items and the operation button does not hold
            // focus, so a user on that button keeps it.
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMicrophoneList);
            binding.rvMicrophoneList.post(this::relayoutList);
        }
        // Runs on every show, even when the focus branch is skipped.
        updateQrCode();
    }

    /**
     * 重新焦点，确保焦点恢复在正确位置
     */
    private void relayoutList() {
        // The same steps as relayout in the list observer, posted here when the view becomes
        // visible again.
        RecyclerView.ViewHolder vh = binding.rvMicrophoneList.getViewHolderAt(0);
        ViewFocusUtils.requestFocusFromTouchSafe(binding.rvMicrophoneList);
        if (vh != null) {
            ViewFocusUtils.requestFocusFromTouchSafe(vh.itemView);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of DPAD-right while tvShowPay has focus is consumed; every other key
        // goes to super.
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                if (binding.tvShowPay.hasFocus()) {
                    switchToPayTab();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setMicrophone(MicrophoneModel microphone) {
        // Compared by reference: passing the same object skips the title update, but the QR code
        // is still regenerated. The title uses getImg when FeatureGate is enabled, and
        // getVerticalImg otherwise.
        if (this.microphone != microphone) {
            this.microphone = microphone;
            binding.setTitleText(FeatureGate.isEnabled() ? microphone.getImg() : microphone.getVerticalImg());
        }
        updateQrCode();
    }

    public void showVipPageIfNeeded() {
        // Switches to the guide fragment only when ClickGuard allows the click.
        if (ClickGuard.isClickAllowed()) {
            ActivityStack.switchFragment(MicrophoneGuideFragment.createFactory().build(), false);
        }
    }

    /**
     * 切换到右侧 PayTab
     */
    public void switchToPayTab() {
        // The page changes only when login returns true. The root's third ancestor is cast to
        // ViewPager2 and moved to index 1 without animation.
        if (KaraokeController.getInstance().login(context, null, null, null)) {
            ((ViewPager2) binding.getRoot().getParent().getParent().getParent()).setCurrentItem(1, false);
        }
    }
}
