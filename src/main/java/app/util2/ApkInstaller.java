/*
 * Installs the APK named by the static apkPath by handing it to the system package installer.
 * installApk first runs chmod 644 on the file, then picks a route by API level: a file Uri below
 * N, a FileProvider Uri on N, and a permission check first on O and up. When the app may not
 * install packages, a dialog on the top activity opens the unknown-sources settings through
 * installLauncher, and onInstallPermissionResult continues the install on return. registerLauncher
 * must run in the activity before it starts, as registerForActivityResult requires;
 * unregisterLauncher releases it.
 */
package app.util2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.MyApplication_;

import java.io.File;

import androidx.annotation.RequiresApi;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import qs.log.Logger;
import qs.toast.ToastUtils;

public class ApkInstaller {

    /**
     * Null below O, before registerLauncher and after unregisterLauncher; while it is null, the
     * dialog button opens nothing.
     */
    private static ActivityResultLauncher<Intent> installLauncher;
    /**
     * Must be set before installApk; when it is null or empty, installApk returns without doing
     * anything.
     */
    public static String apkPath;

    public static void installApk() {
        if (TextUtils.isEmpty(apkPath)) {
            return;
        }
        try {
            // The exit code is only logged; a failed chmod or a thrown exception does not stop the
            // install.
            String[] command = {"chmod", "644", apkPath};
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec(command);
            int res = proc.waitFor();
            if (res == 0) {
                Logger.log("installApk+++exec  succeed!");
            } else {
                Logger.log("installApk+++exec failed!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // From N on, passing a file Uri in an intent fails for apps targeting N or later, hence
        // the FileProvider route.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            installApkOreo();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            installApkViaFileProvider();
        } else {
            installApkLegacy();
        }
    }

    /**
     * Goes on to the install once install permission is granted, whatever the result code; otherwise
     * shows a failure toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void onInstallPermissionResult(ActivityResult result) {
        if (MyApplication_.getInstance().getPackageManager().canRequestPackageInstalls()) {
            installApkViaFileProvider();
        } else {
            ToastUtils.showToast(R.string.toast_err_permissions_fail);
        }
    }

    private static void openUnknownSourcesSettings(DialogInterface dialog, int whichButton) {
        if (installLauncher != null) {
            installLauncher.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        }
    }

    public static void registerLauncher(AppCompatActivity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            installLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    ApkInstaller::onInstallPermissionResult);
        }
    }

    /** Below N, no FileProvider needed. */
    private static void installApkLegacy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        // NEW_TASK is required because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication_.getInstance().startActivity(intent);
    }

    /** N and above: install through a FileProvider URI. */
    private static void installApkViaFileProvider() {
        // The authority must match the FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        Uri uriV2 = FileProvider.getUriForFile(MyApplication_.getInstance(), MyApplication_.getInstance().getPackageName() + ".fileprovider", new File(apkPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags above replaces all flags, so the read grant is added after it; the grant lets
        // the installer read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uriV2, "application/vnd.android.package-archive");
        MyApplication_.getInstance().startActivity(intent);
    }

    /** O+: check install permission, then FileProvider. */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void installApkOreo() {
        if (MyApplication_.getInstance().getPackageManager().canRequestPackageInstalls()) {
            installApkViaFileProvider();
        } else {
            // The cast requires the top activity to be an AppCompatActivity; with no top activity,
            // nothing is shown and the install does not proceed.
            AppCompatActivity activity = (AppCompatActivity) ActivityStack.getTopActivity();
            if (activity != null) {
                // The dialog cannot be cancelled and has only a confirm button, so it closes only
                // by opening the settings route.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle(MyApplication_.getInstance().getString(R.string.toast_err_unknown_app))
                        .setPositiveButton(MyApplication_.getInstance().getString(R.string.button_confirm), ApkInstaller::openUnknownSourcesSettings)
                        .show();
            }
        }
    }

    public static void unregisterLauncher() {
        if (installLauncher != null) {
            installLauncher.unregister();
            installLauncher = null;
        }
    }
}
