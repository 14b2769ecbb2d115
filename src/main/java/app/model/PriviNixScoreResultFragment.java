/*
 * Shows the end-of-song result dialog: the total score, a level icon and a tip, all read from
 * AccompanimentManager. A countdown starts as well; it turns the player's mic state back on and
 * closes the dialog when it reaches zero. The user can upload the recording, share it as a QR
 * code, or open local playback. Each of these actions first cancels the countdown. Sharing chains
 * its steps: if there is no opus id it uploads first, and a successful upload then fetches the
 * share info. The fields uploading, backUpdate, opusId and qrcodeUrl hold that progress. Static
 * hooks let other code change them on whichever instance is shown under TAG.
 */
package app.model;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.UltimateUploadOpusManager;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.OpusShareData;
import com.zaltatro.ultimatetv.upload.UploadCallback;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.ui.player.bean.LocalPlayInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.privinix.player.AccompanimentPlayerFragment;
import app.databinding.PriviNixPlayerBinding;
import app.databinding.ScoreResultBinding;
import app.dialog.UploadOpusDialog;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.mv.player.PlayErrorMessages;
import app.mv.player.SchedulerUtils;
import app.player.AccompanimentManager;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import io.reactivex.disposables.Disposable;
import qs.player.LocalPlayerViewModel;
import io.reactivex.Observable;
import qs.toast.ToastUtils;

@EFragment
public class PriviNixScoreResultFragment extends BindingDialogFragment<ScoreResultBinding> {
    public static final String TAG = "PriviNixScoreResultFragment";
    /**
     * When true, a successful upload only shows a toast instead of fetching share info. It is set
     * by markBackUpdate, which sets uploading to the same value, and cleared by clearUploadFlags.
     */
    private boolean backUpdate;
    private Disposable countdownDisposable;
    /**
     * A non-empty value means the recording is already uploaded. uploadResult then refuses to
     * upload again, shareResult goes straight to fetching share info, and openLocalPlay reports
     * the recording as uploaded.
     */
    private String opusId;
    @FragmentArg
    String recordPath;
    /**
     * Filled by a successful fetchShareInfo; once it is set, shareResult shows the share dialog
     * without any network call.
     */
    private String qrcodeUrl;
    /**
     * Makes uploadOpus refuse a second upload with a toast. Progress callbacks set it to true, and
     * success or error set it back to false, but only while the dialog is visible.
     */
    private boolean uploading;
    /**
     * Chosen just before uploadOpus runs: true from shareResult and false from uploadResult. On
     * success it decides between fetching share info and a plain toast.
     */
    private boolean shareAfterUpload;
    private Disposable shareDisposable;
    private OpusShareDialog shareDialog;
    private UploadOpusDialog uploadDialog;

    public PriviNixScoreResultFragment() {
    }

    private void closeAndNavigate() {
        // Tells the player fragment the mic is active again before closing.
        // dismissAllowingStateLoss allows this to run from key or timer callbacks even after the
        // activity state has been saved.
        AccompanimentPlayerFragment f = ActivityStack.findFragment(AccompanimentPlayerFragment.class);
        f.viewModel.onMicStateChanged(true);
        dismissAllowingStateLoss();
    }

    private void cancelCountdown() {
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
        // Puts back the hint without a number, so a cancelled countdown does not leave a stale
        // count on screen.
        this.binding.jumpHintText.setText(R.string.tips_jump_hint);
    }

    private void dismissShareDialog() {
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
        }
    }

    private void fetchShareInfo() {
        // The disposable is kept so that onDestroyView can cancel a pending request. On success,
        // showShareDialog still checks whether the returned qrcode is empty.
        this.shareDisposable = KugouApiHelper.shareOpus(this.opusId, new ApiCallback<OpusShareData>() {
            @Override
            public void onSuccess(OpusShareData data) {
                qrcodeUrl = data.qrcode;
                showShareDialog();
            }

            @Override
            public void onError(int code, String errMsg) {
                ToastUtils.show(R.string.toast_get_share_info_fail);
            }
        });
    }

    public static void resetFlags() {
        // These static hooks find the dialog through the launcher's fragment manager and cast it
        // to InjectablePriviNixScoreResultFragment, so only Factory-built instances match. They do
        // nothing when no dialog holds TAG.
        Fragment f = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((InjectablePriviNixScoreResultFragment) f).clearUploadFlags();
        }
    }

    public static void setOpusId(String opusId) {
        Fragment f = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((InjectablePriviNixScoreResultFragment) f).setUploadedOpusId(opusId);
        }
    }

    private boolean onKeyBack(DialogInterface d, int keyCode, KeyEvent event) {
        // Back is always consumed and closes the dialog to the player. The countdown is not
        // cancelled here; it is left to onDestroyView to dispose.
        if (KeyEvent.KEYCODE_BACK != keyCode) {
            return false;
        }
        closeAndNavigate();
        return true;
    }

    private void onClickPrimary(View view) {
        // Both clickable views share this behaviour: stop the countdown and close.
        skipAndExit();
    }

    private void onClickSecondary(View view) {
        skipAndExit();
    }

    // seconds left before the result dialog closes itself
    private static Integer countdownValue(Long sec) throws Exception {
        // Observable.interval emits 0, 1, 2 and so on, one per second, starting one second after
        // subscribing. This maps those ticks to 13, 12, 11 and so on, so about 14 seconds after
        // start the value reaches 0.
        return 13 - sec.intValue();
    }

    private void onCountdownTick(Integer remaining) throws Exception {
        // At zero, skipAndExit disposes the timer, so negative values never reach the text.
        if (remaining == 0) {
            skipAndExit();
        } else {
            showCountdownText(remaining);
        }
    }

    public static void triggerUpload() {
        Fragment f = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((InjectablePriviNixScoreResultFragment) f).uploadResult();
        }
    }

    public static void markBackUpdate() {
        Fragment f = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((InjectablePriviNixScoreResultFragment) f).setBackUpdate(true);
        }
    }

    private void showCountdownText(int sec) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(String.format(getString(R.string.tips_jump_hint_count), sec));
        // The blue part starts four characters from the end for a two-digit count and three for a
        // one-digit count. For example, with a 20-character text and sec 12, white covers 0 to 16,
        // blue covers 16 to 19, and the last character is left unstyled.
        int prefix = ssb.length() - 4;
        if (sec < 10) {
            prefix = ssb.length() - 3;
        }
        int grayColor = Color.parseColor("#FFFFFF");
        int blueColor = Color.parseColor("#2F8CFF");
        // The flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so neither span grows if text is
        // inserted at its edges.
        ssb.setSpan(new ForegroundColorSpan(grayColor), 0, prefix, 33);
        ssb.setSpan(new ForegroundColorSpan(blueColor), prefix, ssb.length() - 1, 33);
        this.binding.jumpHintText.setText(ssb);
    }

    public static void notifyUploading(boolean isUpLoading) {
        Fragment f = ActivityStack.getLauncher().getSupportFragmentManager().findFragmentByTag(TAG);
        if (f != null) {
            ((InjectablePriviNixScoreResultFragment) f).setUploading(isUpLoading);
        }
    }

    private void showScoreLevelIcon() {
        String level = AccompanimentManager.getScoreLevel();
        // Uppercasing with Locale.ROOT keeps locale case rules from altering the level letters. A
        // null or empty level becomes "" and, like any unmatched level, falls through to the C
        // icon.
        String upperLevel = TextUtils.isEmpty(level) ? "" : level.toUpperCase(Locale.ROOT);
        switch (upperLevel) {
            case "A":
                this.binding.levelImage.setImageResource(R.drawable.ic_a);
                break;
            case "B":
                this.binding.levelImage.setImageResource(R.drawable.ic_b);
                break;
            case "S":
                this.binding.levelImage.setImageResource(R.drawable.ic_s);
                break;
            case "SS":
                this.binding.levelImage.setImageResource(R.drawable.ic_ss);
                break;
            case "SSS":
                this.binding.levelImage.setImageResource(R.drawable.ic_sss);
                break;
            default:
                this.binding.levelImage.setImageResource(R.drawable.ic_c);
                break;
        }
    }

    private void showScoreLevelTip() {
        this.binding.resultTipText.setText(AccompanimentManager.getScoreLevelTips(MyApplication_.getInstance()));
    }

    private void showTotalScore() {
        int total = AccompanimentManager.getTotalScore();
        SpannableStringBuilder spannable = new SpannableStringBuilder(String.format(requireContext().getString(R.string.text_k_result_score), total));
        int bigSize = getResources().getDimensionPixelSize(R.dimen.sp_28);
        int smallSize = getResources().getDimensionPixelSize(R.dimen.sp_13);
        // Everything but the last character of the formatted score is drawn large and bold, since
        // StyleSpan(1) is Typeface.BOLD. The final character is drawn at sp_13 in normal style.
        spannable.setSpan(new AbsoluteSizeSpan(bigSize), 0, spannable.length() - 1, 33);
        spannable.setSpan(new AbsoluteSizeSpan(smallSize), spannable.length() - 1, spannable.length(), 33);
        spannable.setSpan(new StyleSpan(1), 0, spannable.length() - 1, 33);
        spannable.setSpan(new StyleSpan(Typeface.NORMAL), spannable.length() - 1, spannable.length(), 33);
        this.binding.scoreText.setText(spannable);
    }

    private void showShareDialog() {
        // A success response without a qrcode is treated as a failure, so the user sees a toast
        // rather than an empty dialog.
        if (TextUtils.isEmpty(this.qrcodeUrl)) {
            ToastUtils.show(R.string.toast_get_share_info_fail);
            return;
        }
        // Any earlier share dialog is closed first, so the field tracks the single dialog on
        // screen.
        dismissShareDialog();
        this.shareDialog = new OpusShareDialog(getContext(), this.qrcodeUrl);
        this.shareDialog.show();
    }

    private void startCountdown() {
        // Ticks are observed on the thread chosen by SchedulerUtils.getTransformer. The
        // disposable is kept so that cancelCountdown and onDestroyView can stop it.
        this.countdownDisposable = Observable.interval(1L, TimeUnit.SECONDS).map(PriviNixScoreResultFragment::countdownValue).compose(SchedulerUtils.getTransformer()).subscribe(this::onCountdownTick);
    }

    private void uploadOpus(String resultFile) {
        // While an upload is in progress, another request only shows a toast.
        if (this.uploading) {
            ToastUtils.show(R.string.toast_uploading_opus);
            return;
        }
        Accompaniment acc = AccompanimentManager.getAccompaniment();
        // Without a current accompaniment there is nothing to upload against, so the result dialog
        // closes.
        if (acc == null) {
            closeAndNavigate();
            return;
        }
        // Built once and reused across uploads; onDestroyView clears it.
        if (this.uploadDialog == null) {
            this.uploadDialog = new UploadOpusDialog(requireActivity());
        }
        this.uploadDialog.show();
        // The upload carries the song, the accompaniment id, the lyric and timing data, and the
        // total score, average score and level from AccompanimentManager, along with the recording
        // file.
        UltimateUploadOpusManager.getInstance().uploadOpus(acc.songName, acc.accId, AccompanimentManager.getKrcId(), AccompanimentManager.getOffset(), (int) AccompanimentManager.getDuration(), AccompanimentManager.getTotalScore(), AccompanimentManager.getAverageScore(), AccompanimentManager.getScoreLevel(), resultFile, 0, new UploadCallback() {
            @Override
            public void onUploadSuccess(long opusId) {
                // When the dialog is no longer visible, only the toast is shown and the fields are
                // left alone. notifyUploadResult runs in both branches, so the local player is
                // always told the outcome.
                if (isVisible()) {
                    uploading = false;
                    PriviNixScoreResultFragment.this.opusId = String.valueOf(opusId);
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                    // Share info is fetched only when the upload came from shareResult and
                    // backUpdate is not set; every other path ends in a success toast.
                    if (!backUpdate) {
                        if (shareAfterUpload) {
                            fetchShareInfo();
                        } else {
                            ToastUtils.show(R.string.tips_upload_success);
                        }
                    } else {
                        ToastUtils.show(R.string.tips_upload_success);
                    }
                } else {
                    ToastUtils.show(R.string.tips_upload_success);
                }
                LocalPlayerViewModel.notifyUploadResult(true);
            }

            @Override
            public void onUploadState(int state, int progress) {
                // Progress callbacks also mark the upload as running and forward the progress to
                // the dialog that uploadOpus showed.
                if (isVisible()) {
                    uploading = true;
                    uploadDialog.setProgress(progress);
                }
            }

            @Override
            public void onUploadError(int errorCode, String errorMessage) {
                if (isVisible()) {
                    uploading = false;
                    if (uploadDialog != null) {
                        uploadDialog.dismiss();
                    }
                    PlayErrorMessages.showUploadErrorToast(errorCode, errorMessage);
                }
                LocalPlayerViewModel.notifyUploadResult(false);
            }

            @Override
            public void onUploadSuccess(long opusId, String songHash) {
            }
        });
    }

    @Override
    protected void initViews() {
        this.dimEnabled = false;
        // Exposes this fragment to the layout's data binding as its score model.
        binding.setScoreModel(this);
        requireDialog().setOnKeyListener(this::onKeyBack);
        showTotalScore();
        showScoreLevelIcon();
        showScoreLevelTip();
        startCountdown();
        // With the gate off, these two views get no click listener here.
        if (FeatureGate.isKtvEnabled()) {
            this.binding.itemLayout.setOnClickListener(this::onClickPrimary);
            this.binding.dialogCloseImage.setOnClickListener(this::onClickSecondary);
        }
        this.binding.dialogCloseImage.setDialogArgs(null, this, 2);
    }

    public void clearUploadFlags() {
        // Only these two flags are reset; opusId and shareAfterUpload keep their values.
        this.uploading = false;
        this.backUpdate = false;
    }

    public void setUploadedOpusId(String id) {
        // Records an upload finished elsewhere. Afterwards uploadResult reports the work as
        // already uploaded, and openLocalPlay marks it as uploaded.
        this.opusId = id;
        this.uploading = false;
    }

    public void skipAndExit() {
        cancelCountdown();
        closeAndNavigate();
    }

    public void openLocalPlay() {
        cancelCountdown();
        // Without a recording path, local playback cannot start, so the user gets a parameter
        // error and the dialog closes.
        if (TextUtils.isEmpty(this.recordPath)) {
            ToastUtils.show(R.string.tips_param_error);
            closeAndNavigate();
            return;
        }
        Accompaniment acc = AccompanimentManager.getAccompaniment();
        if (acc != null) {
            LocalPlayInfo info = new LocalPlayInfo();
            info.setAccId(acc.accId);
            info.setSongName(acc.getSongName());
            info.setRecordPath(this.recordPath);
            info.setUploadQrcode(this.qrcodeUrl);
            info.setAverageScore(AccompanimentManager.getAverageScore());
            info.setUploadOpusId(this.opusId);
            info.setTotalScore(AccompanimentManager.getTotalScore());
            info.setScoreLevel(AccompanimentManager.getScoreLevel());
            info.setUpLoading(this.uploading);
            // The uploaded state is derived only from whether an opus id exists.
            info.setUpLoaded(!TextUtils.isEmpty(this.opusId));
            info.setScoreLevelTipsText(AccompanimentManager.getScoreLevelTips(MyApplication_.getInstance()));
            // The singer photos are taken from the player fragment's image switcher, so local
            // playback shows the same images.
            info.setSingerPhotos(ActivityStack.findFragment(AccompanimentPlayerFragment.class).viewModel.getBinding().imageSwitcher.getImageUrls());
            LocalPlayerViewModel.play(info);
            return;
        }
        closeAndNavigate();
    }

    public void uploadResult() {
        cancelCountdown();
        // Proceeds only when login returns true and a recording path exists; otherwise nothing
        // happens beyond the cancelled countdown.
        if (KaraokeController.getInstance().login(requireContext(), null, null, null) && !TextUtils.isEmpty(this.recordPath)) {
            if (TextUtils.isEmpty(this.opusId)) {
                this.shareAfterUpload = false;
                uploadOpus(this.recordPath);
                return;
            }
            ToastUtils.showText(getString(R.string.tips_works_have_been_uploaded));
        }
    }

    public void shareResult() {
        cancelCountdown();
        if (KaraokeController.getInstance().login(requireContext(), null, null, null)) {
            // The order is: show an existing QR code; else fetch one for an existing opus id; else
            // upload the recording with shareAfterUpload set, whose success fetches it. With no
            // recording, nothing happens.
            if (TextUtils.isEmpty(this.qrcodeUrl)) {
                if (TextUtils.isEmpty(this.opusId)) {
                    if (!TextUtils.isEmpty(this.recordPath)) {
                        this.shareAfterUpload = true;
                        uploadOpus(this.recordPath);
                        return;
                    }
                    return;
                }
                fetchShareInfo();
                return;
            }
            showShareDialog();
        }
    }

    public void setBackUpdate(boolean backUpdate) {
        this.backUpdate = backUpdate;
        // Marking backUpdate also blocks new uploads until clearUploadFlags or an upload callback
        // clears uploading.
        this.uploading = backUpdate;
    }

    public void setUploading(boolean isUpLoading) {
        this.uploading = isUpLoading;
    }

    @Override
    public void onDestroyView() {
        // Child dialogs are closed, and the timer and share request are disposed, so their
        // callbacks cannot reach the binding after the views are gone.
        dismissShareDialog();
        if (this.uploadDialog != null) {
            this.uploadDialog.dismiss();
            this.uploadDialog = null;
        }
        if (this.countdownDisposable != null) {
            this.countdownDisposable.dispose();
        }
        if (this.shareDisposable != null) {
            this.shareDisposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The dialogs are closed but the upload itself is not cancelled; its callbacks still show
        // toasts while the dialog is hidden.
        if (this.uploadDialog != null) {
            this.uploadDialog.dismiss();
        }
        dismissShareDialog();
    }
}
