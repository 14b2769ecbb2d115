package com.qs.kugou.tv;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.zaltatro.ultimatetv.UltimateTv;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.user.KaraokeController;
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
 * The content SDK's licence check (sdk/auth) is refused by the stand-in, which stops UltimateTv's own
 * continuation; the start and the tests go on behind it, as a passing check goes on (goOnBehindLicenceCheck).
 * The app's crash handler ends the process (System.exit) after an error on any thread, which would end the
 * test JVM: after the app's init an error on another thread is reported (as the JVM reports it) instead.
 * The stand-ins run on until the test JVM ends (stopping them under the app's open WebSocket only adds noise).
 * With the system property start.again (build/start.sh --again) the app's data dir is first given what the
 * previous start kept in KEPT (StartApp keeps it at its end), as a TV keeps it between starts, and the
 * content stand-in takes back the accounts the previous one kept in KEPT_ACCOUNTS, as a real server keeps them.
 */
public class StandInsApplication extends AppContextHolder {
    /** The stand-ins this Application started (the test's own calls, such as calls() or confirmLogin). */
    public static ContentServer content;
    public static OperatorServer operator;
    /** Where the start keeps the app's data dir between starts. */
    static final Path KEPT = new File("target/start-data").toPath();
    /** Where the start keeps the content stand-in's accounts (users, tokens, favourites, play history, works). */
    static final Path KEPT_ACCOUNTS = new File("target/start-accounts.json").toPath();

    /** Reports an error on another thread as the JVM does when no handler is set. */
    private static final Thread.UncaughtExceptionHandler REPORTER = (thread, e) -> {
        System.err.print("Exception in thread \"" + thread.getName() + "\" ");
        e.printStackTrace();
    };

    @Override
    public void onCreate() {
        MyApplication_.setInstance(this);
        if (Boolean.getBoolean("start.again")) {
            try {
                copyTree(KEPT, getDataDir().toPath());
            } catch (IOException e) {
                throw new IllegalStateException("no app data kept by a previous start in " + KEPT
                        + " (a start without --again keeps it)", e);
            }
            System.out.println("== the app's data as the previous start left it (" + KEPT + ")");
        }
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
        if (Boolean.getBoolean("start.again")) {
            try {
                content.takeBackAccounts(KEPT_ACCOUNTS);
            } catch (IOException e) {
                throw new IllegalStateException("no accounts kept by a previous start in " + KEPT_ACCOUNTS, e);
            }
            System.out.println("== the content stand-in's accounts as the previous start left them ("
                    + KEPT_ACCOUNTS + ")");
        }
        Singer.install(this);
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(REPORTER);
        goOnBehindLicenceCheck();
    }

    /**
     * MusicPlayerUtils.initSdk started UltimateTv.init, whose licence call (sdk/auth) the stand-in refuses:
     * the refusal path clears the SDK's ids and reports to the app's callback, and the continuation of a
     * passing check (doInit: the network-change receiver, the device activation and the after-activation
     * tasks) never runs. This waits for the refusal, says so, and runs that continuation with the device id
     * init was given and the pid as the refusal left it (the app's callback has already had its answer;
     * this one prints the result).
     */
    private void goOnBehindLicenceCheck() {
        for (int i = 0; i < 200 && !refused(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        if (!refused()) return;
        System.out.println("== the content SDK's licence check (sdk/auth) refused");
        System.out.println("== going on behind that check");
        UltimateTv.Callback result = new UltimateTv.Callback() {
            @Override
            public void onInitResult(int code, String msg) {
                System.out.println("== behind the licence check, the device activation answered " + code);
            }

            @Override
            public void onRefreshToken(com.zaltatro.ultimatetv.entity.UserAuth userAuth) {
            }
        };
        try {
            Method doInit = UltimateTv.class.getDeclaredMethod("doInit", android.content.Context.class, String.class,
                    String.class, boolean.class, UltimateTv.Callback.class);
            doInit.setAccessible(true);
            doInit.invoke(UltimateTv.getInstance(), this, UltimateTv.getPid(),
                    KaraokeController.getInstance().getAlbumName(), true, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("UltimateTv's continuation did not run", e);
        }
    }

    /** The licence call reached the stand-in and the refusal path has cleared the SDK's ids. */
    private static boolean refused() {
        return content.calls().contains("sdk/auth") && UltimateTv.getPid().isEmpty();
    }

    /** Copies the folder from into to (replacing files of the same name). */
    static void copyTree(Path from, Path to) throws IOException {
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(from)) {
            paths = walk.collect(Collectors.toList());
        }
        for (Path path : paths) {
            Path target = to.resolve(from.relativize(path).toString());
            if (Files.isDirectory(path)) Files.createDirectories(target);
            else Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path folder) throws IOException {
        if (!Files.exists(folder)) return;
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(folder)) {
            paths = walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        }
        for (Path path : paths) Files.delete(path);
    }
}
