package com.qs.kugou.tv;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.IOException;

import qs.sb.AppContextHolder;
import standin.content.ContentServer;
import standin.content.HostSetting;
import standin.operator.OperatorServer;
import standin.operator.OperatorSetting;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Application of the start and of the tests that need the stand-ins: the manifest's Application
 * with the stand-ins of the content server and the operator's server started, and the host settings
 * pointed at them, before the app's own init (AppContextHolder.onCreate: the settings store, then the
 * content SDK) reads them. MyApplication_ is final, so this extends its base and takes its one step
 * (MyApplication_.setInstance; its init() is empty). Use with @Config(application = StandInsApplication.class).
 * The stand-ins run on until the test JVM ends (stopping them under the app's open WebSocket only adds noise).
 */
public class StandInsApplication extends AppContextHolder {
    /** The stand-ins this Application started (the test's own calls, such as calls() or confirmLogin). */
    public static ContentServer content;
    public static OperatorServer operator;

    @Override
    public void onCreate() {
        MyApplication_.setInstance(this);
        // The package is signed, as every installed build is; with a key of its own, not the release
        // key, so the app's signature check and the SDK's licence check (sdk/auth) still refuse.
        Signature[] build = {new Signature("30820122300d06092a864886f70d01010105000382010f003082010a0282010100")};
        PackageInfo info = shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = build;
        info.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(build);
        try {
            content = HostSetting.start();
            operator = OperatorSetting.start();
        } catch (IOException e) {
            throw new IllegalStateException("a stand-in did not start", e);
        }
        Singer.install(this);
        super.onCreate();
    }
}
