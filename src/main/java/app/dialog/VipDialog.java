/*
 * Shows a VIP offer with cancel and confirm buttons, an optional countdown and click reporting.
 * initViews reports the display, fills the texts, focuses one button and starts the countdown when
 * one is configured. When the countdown reaches zero it triggers the focused button's action.
 * Confirm either defers to a listener or dismisses and jumps to a VIP page chosen by listType.
 * dismiss stops the countdown and can also finish AccompanimentPlayerFragment.
 */
package app.dialog;

import android.content.Context;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;

import java.util.concurrent.TimeUnit;

import app.home.ThemeConfig;
import app.databinding.DialogVipBinding;
import app.privinix.player.AccompanimentPlayerFragment;
import app.user.BigDataCollectUtils;
import app.mv.player.SchedulerUtils;
import io.reactivex.Observable;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import app.util2.ViewFocusUtils;
import io.reactivex.disposables.Disposable;

/**
 * vip开通弹窗
 */
public class VipDialog extends BaseDialog<DialogVipBinding> {
    private final String content;
    private final ConfirmListener rightClickListener;
    /**
     * Chooses the cancel text and, without a listener, which ThemeConfig jump position is used.
     */
    private final int listType;
    /**
     * When true, dismissing also finishes AccompanimentPlayerFragment if it is on the stack.
     */
    private final boolean isFinish;
    /**
     * Countdown subscription; disposed and cleared in dismiss.
     */
    private Disposable countDownDisposable;
    private final int collectType;
    private final int countDownTime;//倒计时时间 秒，不大于0表示不倒计时
    private final int countDownBtnType;//倒计时焦点按钮 0,取消 1，确认

    public VipDialog(Context context, String content, int listType, int collectType, ConfirmListener mRightOnClickListener) {
        // No countdown (-1), focus on confirm and isFinish false.
        this(context, content, listType, collectType, -1, 1, false, mRightOnClickListener);
    }

    public VipDialog(Context context, String content, int listType, int collectType, int countDownTime, int countDownBtnType, boolean isFinish, ConfirmListener mRightOnClickListener) {
        super(context, R.style.NoActivityBgDialog);
        this.listType = listType;
        this.content = content;
        this.countDownTime = countDownTime;
        this.countDownBtnType = countDownBtnType;
        this.isFinish = isFinish;
        this.collectType = collectType;
        this.rightClickListener = mRightOnClickListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip;
    }

    @Override
    public void dismiss() {
        // The countdown is stopped before dismissing so its subscriber does not touch the views of
        // a closed dialog.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
            countDownDisposable = null;
        }
        super.dismiss();
        if (isFinish && ActivityStack.findFragment(AccompanimentPlayerFragment.class) != null) {
            ActivityStack.finishFragment(AccompanimentPlayerFragment.class);
        }
    }

    @Override
    protected void initViews() {
        BigDataCollectUtils.getInstance().reportVipDialog(collectType);
        binding.tvDialogContent.setText(content);
        // listType 0 uses the generic cancel text; every other value uses the VIP-specific cancel
        // text.
        binding.tvDialogCancel.setText(listType == 0 ? getContext().getString(R.string.button_cancel) : getContext().getString(R.string.tips_vip_cancel));
        ViewFocusUtils.requestFocusFromTouchSafe(countDownBtnType == 1 ? binding.tvDialogSure : binding.tvDialogCancel);
        if (countDownTime > 0) {
            startCountDown();
        }
    }

    /**
     * interval first emits 0 after one second, and each emission n maps to countDownTime - n. With
     * countDownTime 5, the label shows 5, 4, 3, 2, 1 at one-second steps, and the sixth tick
     * yields 0 and fires the action.
     */
    private void startCountDown() {
        this.countDownDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .compose(SchedulerUtils.getTransformer())
                .map(aLong -> countDownTime - aLong.intValue())
                .subscribe(integer -> {
                    // At zero, acts on the focused button: 0 closes the dialog, and any other
                    // value runs the confirm path.
                    if (integer == 0) {
                        if (countDownBtnType == 0) {
                            close();
                        } else {
                            onConfirmClick();
                        }
                    } else {
                        // Only the focused button's label shows the remaining seconds, formatted
                        // with that button's own text.
                        if (getContext() != null) {
                            if (countDownBtnType == 0) {
                                binding.tvDialogCancel.setText(String.format(getContext().getString(R.string.text_exit_interval), listType == 0 ? getContext().getString(R.string.button_cancel) : getContext().getString(R.string.tips_vip_cancel), integer));
                            } else {
                                binding.tvDialogSure.setText(String.format(getContext().getString(R.string.text_exit_interval), getContext().getString(R.string.tips_vip_confirm), integer));
                            }
                        }
                    }
                });
    }

    //取消
    public void close() {
        dismiss();
    }

    //开通会员
    public void onConfirmClick() {
        // When a listener is set, only the listener runs and the dialog is not dismissed here.
        // Otherwise the dialog closes and jumps to the VIP page index from ThemeConfig for
        // listType 0, 1 or 2; any other listType uses "0".
        if (rightClickListener != null) {
            rightClickListener.onConfirm();
        } else {
            dismiss();
            try {
                String page = listType == 0 ? ThemeConfig.getInstance().getMusicVipJumpPosition() :
                        listType == 1 ? ThemeConfig.getInstance().getMvVipJumpPosition() : listType == 2 ? ThemeConfig.getInstance().getAccVipJumpPosition() : "0";
                JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", Integer.parseInt(page), false);
            } catch (NullPointerException | NumberFormatException e) {
                JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appVip", 0, false);
            }
        }
        // Reported for both the listener path and the jump path.
        BigDataCollectUtils.getInstance().reportVipOpenClick(collectType);
    }

    /**
     * 确认按钮回调
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
