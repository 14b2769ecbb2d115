/*
 * Checks for a newer app version when the user is logged in, then either shows an update dialog or
 * hands control on through NextTask.onConfirm. The constructor starts the request at once. The
 * response callback then shows a latest-version toast, honours a version the user skipped before,
 * or creates the dialog. Starting the update downloads the APK into the app cache directory, posts
 * progress to the dialog's text view and, on success, gives the file to the installer. The dialog
 * is kept so dismiss can cancel it later.
 */
package app.util2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.IOException;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.me.api.update.UpdateReposeData;
import com.qs.kugou.tv.ui.me.api.update.UpdateRequest;

import app.api.UpdateApi;
import app.dialog.UpdateDialog;
import app.http.ApiClient;
import app.http.HttpCallback;
import qs.toast.ToastUtils;
import app.user.KaraokeController;

/**
 * 升级检测
 */

public class UpdateChecker {
    /**
     * Assigned only when the response leads to a dialog, so it stays null otherwise.
     */
    private UpdateDialog dialog;

    /**
     * @param isCompulsory 是否手动检查更新；为true的话，忽略用户之前点击过的跳过动作
     */
    public UpdateChecker(Context context, NextTask task, boolean... isCompulsory) {
        boolean is_compulsory = false;
        // Varargs makes the flag optional. Only the first value is read, and it defaults to false.
        if (isCompulsory.length > 0)
            is_compulsory = isCompulsory[0];
        checkUpdate(context, task, is_compulsory);
    }

    private UpdateDialog createDialog(Context context, NextTask task, String versionName, String description, int mandatory, String pathUrl) {
        return new UpdateDialog(context, versionName, description, mandatory, new UpdateDialog.UpdateCallback() {
            @Override
            public void onUpdateStart(final AppCompatTextView textView, final Dialog dialog) {
                final String fileSavePath = resolveApkPath(versionName);
                // A null path means the version name would put the file outside the cache
                // directory, or its path could not be resolved. The user gets a download error and
                // no download starts.
                if (fileSavePath == null) {
                    ToastUtils.show(MyApplication_.getInstance().getApplicationContext().getString(R.string.download_error));
                    return;
                }
                FileDownloader.download(pathUrl, fileSavePath, new FileDownloader.DownloadListener() {
                    @Override
                    public void onProgress(int percentage) {
                        // View.post runs the update on the thread that owns the view.
                        textView.post(() -> updateProgressText(textView, context, percentage));
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtils.show(MyApplication_.getInstance().getApplicationContext().getString(R.string.download_error));
                    }

                    @Override
                    public void onSuccess() {
                        ToastUtils.show(R.string.download_succes);
                        dialog.dismiss();
                        // The installer reads this static path, so it must be set before
                        // installApk runs.
                        ApkInstaller.apkPath = fileSavePath;
                        ApkInstaller.installApk();
                    }
                });
            }

            private void updateProgressText(AppCompatTextView textView, Context context, int percentage) {
                textView.setText(String.format(context.getString(R.string.tips_downloading), percentage));
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {
                // The next task runs once the dialog closes, including after the dismiss in
                // onSuccess.
                if (task != null) {
                    task.onConfirm();
                }
            }
        });
    }

    private static String resolveApkPath(String versionName) {
        File baseDir = MyApplication_.getInstance().getCacheDir();
        File apkFile = new File(baseDir, versionName + ".apk");
        try {
            String basePath = baseDir.getCanonicalPath() + File.separator;
            // Comparing canonical paths rejects names such as "../x" that leave the cache
            // directory. The trailing separator stops a sibling directory with the same prefix
            // from matching.
            if (!apkFile.getCanonicalPath().startsWith(basePath)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return baseDir.getAbsolutePath() + "/" + versionName + ".apk";
    }

    /**
     * 检测是否有最新版本更新
     */
    private void checkUpdate(Context context, NextTask task, boolean is_compulsory) {
        if (KaraokeController.getInstance().isLoggedIn()) {
            // Sends the value from getSongId, the SDK level as text, a constant and the device id,
            // then handles the reply asynchronously.
            ApiClient.getInstance().createService(UpdateApi.class).checkUpgrade(new UpdateRequest(KaraokeController.getInstance().getSongId(), String.valueOf(Build.VERSION.SDK_INT), String.valueOf(24013017), ApiHeaders.getDeviceId())).enqueue(new HttpCallback() {
                @Override
                protected void onSuccess(String path, BaseResponseModel result) {
                    UpdateReposeData data = JsonUtils.fromJson(UpdateReposeData.class, result.getData());
                    if (data != null) {
                        String pathUrl;
                        String versionName;
                        // The assignments sit in the condition. The URL and the version must both
                        // be present, and either one missing counts as no update.
                        if ((pathUrl = data.getApkUrl()) == null || (versionName = data.getApkVersion()) == null) {
                            if (is_compulsory) {
                                ToastUtils.show(R.string.toast_latest_version);
                            }
                            if (task != null) {
                                task.onConfirm();
                            }
                        } else {
                            int mandatory = data.getForce();
                            String description = data.getDescription();
                            //最近的版本，是否用户已经跳过
                            String skipVersion = SettingsStore.getInstance().getString("PASS_UPDATE_VERSION", "");
                            // The dialog appears when the update is forced, when it is a version
                            // other than the skipped one, or when the check is manual. With skip
                            // "2.1", server "2.1", force 0 and an automatic check, no dialog
                            // appears and the task continues.
                            if (mandatory == 1 || !skipVersion.equals(versionName) || is_compulsory) {
                                dialog = createDialog(context, task, versionName, description, mandatory, pathUrl);
                                dialog.show();
                            } else if (task != null) {
                                task.onConfirm();
                            }
                        }
                    } else {
                        if (is_compulsory) {
                            ToastUtils.show(R.string.toast_latest_version);
                        }

                        if (task != null) {
                            task.onConfirm();
                        }
                    }

                }

                @Override
                protected void onError(String path, int errorCode, String errorMessage) {
                    //失败了，也应该允许做其他操作
                    if (task != null) {
                        // A failed check still lets the next task run.
                        task.onConfirm();
                    }
                }
            });

        } else {
            // Without a login no request is sent and the next task runs at once.
            if (task != null) {
                task.onConfirm();
            }
        }
    }

    /**
     * 如果升级框还在显示，那么关闭它
     */
    public void dismiss() {
        // Does nothing before a dialog has been shown, e.g. while the request is still pending.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public interface NextTask {
        void onConfirm();
    }
}
