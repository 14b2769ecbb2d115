/*
 * Backs a debug settings screen bound through DevelopModelBinding. Log and live-test toggles are
 * written to SettingsStore and read back into the binding. Log files are uploaded in batches and
 * deleted afterwards. A hidden log section is shown by a D-pad key sequence or, when FeatureGate
 * allows, a long press. initView sets the starting state, the public methods handle user actions,
 * and release cancels any upload, closes the loading dialog and saves or clears the live-test room
 * id. updateNextFocus reads the hidden section's visibility, so it runs after every change to it.
 */
package app.settings2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.utils.AppManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.BaseViewModel;
import app.databinding.DevelopModelBinding;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import qs.logging.LogClearedEvent;
import qs.log.Logger;
import app.model.LoadingDialog;
import qs.observer.ApiObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import qs.api.CollectDataEvent;
import qs.toast.ToastUtils;
import app.user.KaraokeController;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.util2.StorageManager;

public class DebugSettingsPage extends BaseViewModel<DevelopModelBinding> {

    /**
     * Replaced on each uploadLogs call, so only the most recent upload can be cancelled.
     */
    private Disposable subscription;
    /**
     * Created on the first upload and reused by later ones; it is dismissed on failure, on full
     * success and in release.
     */
    private LoadingDialog loadingDialog;
    /**
     * Seven D-pad presses that onKeyDown must see in this exact order to reveal the hidden log
     * section.
     */
    private final List<Integer> secretSequence = Arrays.asList(
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_RIGHT,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_RIGHT);
    /**
     * Count of leading keys of secretSequence matched so far, from 0 to 7. Once it reaches 7 it is
     * neither advanced nor reset.
     */
    private int konamiIndex = 0;

    protected DebugSettingsPage(Context context, DevelopModelBinding binding) {
        super(context, binding);
    }

    /* 输入框获得焦点 */
    private void onSearchFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Forced show, so the on-screen keyboard opens as soon as the room id field gets
            // focus.
            imm.showSoftInput(binding.etRoomId, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * Long-press handler; returning true consumes the event so no click follows.
     */
    private boolean showHiddenMenu(View v) {
        binding.llAdbLog.setVisibility(View.VISIBLE);
        updateNextFocus();
        return true;
    }

    public void setEnableLogs(boolean isOpenEnablingLogs){
        // Stores 0 when the argument is true and 1 otherwise, then reads the stored state back, so
        // the binding shows what the store holds.
        SettingsStore.getInstance().setEnableNativeLog(isOpenEnablingLogs ? 0 : 1);
        binding.setLiveEnabled(SettingsStore.getInstance().isNativeLogEnabled());
    }

    /**
     * 上传日志
     */
    public void uploadLogs(){

        if (!StorageManager.getInstance().hasLogFiles()) {
            ToastUtils.showToast(R.string.toast_get_log_file_fail);
            return;
        }

        // Lists the directory itself because hasLogFiles only gives a yes or no; a null or empty
        // listing falls through to the failure toast.
        File[] files = StorageManager.getInstance().prepareLoggerDir().listFiles();

        if (files != null && files.length > 0) {
            final File[] logFiles = files;
            Observable[] observers1;
            //分片上传，每片最多10个文件，末尾附带设备与版本信息
            int realCount = files.length;
            // Example: 23 files give ceil(2.3) = 3 batches covering indexes 0-9, 10-19 and 20-22.
            int count = (int) Math.ceil(realCount / 10.0);
            observers1 = new Observable[count];
            for (int i = 0; i < count ; i++) {
                List<MultipartBody.Part> parts = new ArrayList<>();
                int s = i * 10;
                int e = Math.min((i + 1) * 10, realCount);
                for (int j = s; j < e; j++) {
                    RequestBody fileBody = RequestBody.create(MultipartBody.FORM,  files[j]);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file",files[j].getName(), fileBody);
                    parts.add(part);
                }
                // Every batch puts the device and version fields after its files, so each request
                // carries them.
                MultipartBody.Part lastPart = MultipartBody.Part.createFormData("device", KaraokeController.getInstance().getAlbumName());
                parts.add(lastPart);
                MultipartBody.Part lastPart2 = MultipartBody.Part.createFormData("version", String.valueOf(24013017));
                parts.add(lastPart2);

                // Only builds the Observable; nothing is sent until the merged stream below is
                // subscribed.
                observers1[i] = ApiClient.getInstance().createService(CollectDataEvent.class).upload(parts);

            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(context);
            }
            loadingDialog.show();


            // All batches run together on the io scheduler, and results come back on the main
            // thread, where the dialog and toasts are handled.
            Observable.mergeArray(observers1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserver<String>() {
                        // Counts successful batches; it lives in this subscriber, so each upload
                        // starts again from zero.
                        private int succeeded = 0;

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Kept so release can dispose an upload still in flight.
                            subscription = d;
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // The first failing batch ends the merged stream, so no file is
                            // deleted and later results are not counted.
                            dismissDialogs(loadingDialog);
                            ToastUtils.showToast(context.getString(R.string.toast_log_upload_fail) + e.getMessage());
                        }

                        @Override
                        public void onSuccess(String data) {
                            // Once every batch has reported, deletes every file listed before the
                            // upload started. Each result is only logged, so a file that cannot be
                            // deleted does not stop the loop.
                            if (++succeeded < count) {
                                return;
                            }
                            for (File file : logFiles) {
                                boolean delete = file.delete();
                                Logger.log("删除日志是否成功：" + delete);
                            }
                            dismissDialogs(loadingDialog);
                            ToastUtils.showToast(R.string.toast_log_upload_success);
                            //日志清空事件
                            Logger.post(new LogClearedEvent());
                        }

                    });

        }else {
            ToastUtils.showToast(R.string.toast_get_log_file_fail);
        }
    }

    @Override
    protected void initView() {
        // The hidden section starts visible only when logging is already on.
        binding.llAdbLog.setVisibility(SettingsStore.getInstance().isLogEnabled() ? View.VISIBLE : View.GONE);
        updateNextFocus();

        binding.setLogsEnabled(SettingsStore.getInstance().isLogEnabled());
        binding.setLiveEnabled(SettingsStore.getInstance().isNativeLogEnabled());
        // Hides the upload row when there are no log files to send.
        binding.llUploadLogs.setVisibility(!StorageManager.getInstance().hasLogFiles() ? View.GONE : View.VISIBLE);

        binding.tvMicSupport.setText(KaraokeController.getInstance().isEffectOn() ? context.getString(R.string.text_base_set_support) : context.getString(R.string.text_base_set_not_support));
        binding.setAdbEnabled(SettingsStore.getInstance().isLiveTestEnabled());
        binding.etRoomId.setText(SettingsStore.getInstance().getLiveTestRoomId());
        binding.etRoomId.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChange(v, hasFocus));
        if(FeatureGate.isKtvEnabled()){
            // Without this gate, only the key sequence can reveal the hidden section.
            binding.getRoot().setOnLongClickListener(v -> showHiddenMenu(v));
        }
    }

    @Override
    public void release() {
        // Cuts off an upload still in flight before the dialog and binding are let go.
        disposeAll(subscription);
        //隐藏界面前释放变量
        dismissDialogs(loadingDialog);
        //当LiveTestEnabled==true说明打开过 ，ROOM ID储存失败直接置空
        if(SettingsStore.getInstance().isLiveTestEnabled()){
            // Empty text is saved as it is; only a missing binding or null text gives the empty
            // id.
            if (binding == null || binding.etRoomId.getText() == null) {
                SettingsStore.getInstance().setLiveTestRoomId("");
            } else {
                SettingsStore.getInstance().setLiveTestRoomId(binding.etRoomId.getText().toString());
            }
        }else {
            SettingsStore.getInstance().setLiveTestRoomId("");
        }
        // Called last, after the room id has been read from the binding.
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sequence tracking is skipped while debug logging is on; in every case the key is passed
        // on to super.
        if(!SettingsStore.getInstance().isDebugLogEnabled()) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && konamiIndex < secretSequence.size()) {
                if (secretSequence.get(konamiIndex) == keyCode) {
                    konamiIndex++;
                    if (konamiIndex == secretSequence.size()) {
                        // Reached only on the seventh matched key; after that the size check stops
                        // all tracking.
                        binding.llAdbLog.setVisibility(View.VISIBLE);
                        updateNextFocus();
                    }
                } else {
                    // Example: UP RIGHT UP UP fails at the fourth key, which expected RIGHT. The
                    // index resets to 0 and, because that UP matches the first key, becomes 1.
                    konamiIndex = 0;  // 如果输入的键不符合，重置索引
                    if (secretSequence.get(konamiIndex) == keyCode) {
                        konamiIndex++;  // 如果输入的键等于序列的第一个键，将索引设置为 1
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void updateNextFocus() {
        if (binding.llAdbLog.getVisibility() == View.VISIBLE) {
            binding.llEnablingLogs.setNextFocusUpId(binding.llAdbLog.getId());
        } else {
            // Pointing up to itself keeps focus from moving onto the hidden section while it is
            // gone.
            binding.llEnablingLogs.setNextFocusUpId(binding.llEnablingLogs.getId());
        }

    }

    public void checkSecretCode() {
        // Reads the room id field as input; a value that matches neither fixed string does nothing
        // and shows no toast.
        String input = binding.etRoomId.getText().toString();
        if ("135247369".equals(input)) {
            SettingsStore.getInstance().setCloseNewTvCheck("0");
            ToastUtils.showToast(context.getString(R.string.tip_set_success));
        } else if ("13572468".equals(input)) {
            SettingsStore.getInstance().putString("PREF_IS_CHANGE_ACCOUNT_UPDATE_KTV_NO", "1");
            ToastUtils.showToast(context.getString(R.string.tip_set_success));
        }
    }

    public void exitApp() {
        AppManager.getInstance().exitApp();
    }

    public void setAdbLogEnabled(boolean isOpenAdbLog) {
        // Same store-then-read-back steps as setEnableLogs, applied to the log setting.
        SettingsStore.getInstance().setEnableLog(isOpenAdbLog ? 0 : 1);
        binding.setLogsEnabled(SettingsStore.getInstance().isLogEnabled());
    }

    public void setLiveTestEnabled(boolean isOpenLiveTest) {
        // Same store-then-read-back steps, applied to the live-test flag that release uses to
        // decide whether to keep the room id.
        SettingsStore.getInstance().setLiveTestEnabled(isOpenLiveTest ? 0 : 1);
        binding.setAdbEnabled(SettingsStore.getInstance().isLiveTestEnabled());
    }

}
