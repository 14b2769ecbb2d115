/*
 * Prepares app-wide services when the main screen starts and tears them down on release. initView
 * first pre-creates the WebView provider on one channel variant. It then registers with
 * LoginManager and subscribes to login changes, loads or clears queue and collection data, and
 * registers WxAppletManager2. release cancels pending requests and then undoes these steps in
 * reverse order. Each login change reloads the same data and may restart current playback.
 */
package app.launcher;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.base.BaseViewModel;
import app.collect2.AccQueueManager;
import app.collect2.CollectManager;
import app.collect2.FavMvCollectManager;
import app.collect2.FavoriteManager;
import app.collect2.LongAudioCollectManager;
import app.databinding.MainActivityBinding;
import app.mv.player.LoginManager;
import app.mv.player.WxAppletManager2;
import app.musicplayer.MusicPlayerFragment2;
import app.player.MusicPlayer;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.RequestHelper;
import app.util3.ChannelUtils;

public class LauncherPresenter extends BaseViewModel<MainActivityBinding>
    implements LoginManager.LoginCallback2 {
  public LauncherPresenter(Context context, MainActivityBinding mMainActivityBinding) {
    super(context, mMainActivityBinding);
  }

  /*
   * 若 WebViewFactory.sProviderInstance 尚未初始化, 则通过反射提前创建并设置
   */
  private void fixWebViewProvider() {
    // Only the variant reported by ChannelUtils.isVariantC gets this; all others return at once.
    if (!ChannelUtils.isVariantC()) {
      return;
    }
    int sdkInt = Build.VERSION.SDK_INT;
    try {
      Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
      Field sProviderInstance = factoryClass.getDeclaredField("sProviderInstance");
      sProviderInstance.setAccessible(true);
      // The field is static, so get takes null; an existing provider leaves nothing to do.
      Object sProviderInstanceObj = sProviderInstance.get(null);
      if (sProviderInstanceObj != null) {
        return;
      }
      // On API 23 and up the lookup is getProviderClass and on API 22 it is getFactoryClass; lower
      // levels get null and return.
      Method getFactoryClass =
          sdkInt > 22
              ? factoryClass.getDeclaredMethod("getProviderClass")
              : sdkInt == 22
                  ? factoryClass.getDeclaredMethod("getFactoryClass")
                  : null;
      if (getFactoryClass == null) {
        return;
      }
      getFactoryClass.setAccessible(true);
      // The method is static, so the receiver passed to invoke is ignored.
      Class<?> providerClass = (Class<?>) getFactoryClass.invoke(factoryClass);
      Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
      // A WebViewDelegate is built through its no-argument constructor and handed to the provider.
      Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
      delegateConstructor.setAccessible(true);
      // Below API 26 the provider is built with its constructor that takes a WebViewDelegate. From
      // 26 on it comes from the static method named in CHROMIUM_WEBVIEW_FACTORY_METHOD, or
      // "create" when that field is null.
      if (sdkInt < 26) {
        Constructor<?> mProviderConstructor = providerClass.getConstructor(delegateClass);
        if (mProviderConstructor != null) {
          mProviderConstructor.setAccessible(true);
          sProviderInstanceObj = mProviderConstructor.newInstance(delegateConstructor.newInstance());
        }
      } else {
        Field chromiumMethodName = factoryClass.getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
        chromiumMethodName.setAccessible(true);
        String chromiumMethodNameStr = (String) chromiumMethodName.get(null);
        if (chromiumMethodNameStr == null) {
          chromiumMethodNameStr = "create";
        }
        Method staticFactory =
            providerClass.getMethod(chromiumMethodNameStr, delegateClass);
        if (staticFactory != null) {
          sProviderInstanceObj = staticFactory.invoke(null, delegateConstructor.newInstance());
        }
      }
      if (sProviderInstanceObj != null) {
        // For a static field the object argument of set is ignored, so this stores the provider in
        // WebViewFactory.sProviderInstance.
        sProviderInstance.set("sProviderInstance", sProviderInstanceObj);
      }
    } catch (Exception e) {
      // Any reflection failure is only printed, so startup goes on without a provider set.
      e.printStackTrace();
    }
  }

  /**
   * Used both at startup and on login changes. The queue always reloads; the collections load when
   * isTrial is true and are cleared otherwise, so each change in that state brings the managers in
   * line.
   */
  private void initStartupServices() {
    AccQueueManager.getInstance().reloadQueue(); // 加载点歌列表
    if (KaraokeController.getInstance().isTrial()) {
      FavoriteManager.getInstance().loadFavorites(false, null); // 加载我的收藏
      FavMvCollectManager.getInstance().loadFavMvs(null); // 加载收藏的MV
      CollectManager.getInstance().initCollectData(); // 加载收藏的MV+节目单
      LongAudioCollectManager.getInstance().loadCollectedPrograms(null);
    } else {
      CollectManager.getInstance().clear(); // 清理MV+节目单收藏状态
      FavoriteManager.getInstance().clear(); // 清理我的收藏
      FavMvCollectManager.getInstance().clear();
      LongAudioCollectManager.getInstance().release();
    }
  }

  @Override
  protected void initView() {
    fixWebViewProvider();
    // Registration comes before adding this callback, and release removes the callback before
    // unregistering.
    LoginManager.getInstance().register();
    LoginManager.getInstance().addCallback(this);

    initStartupServices();

    WxAppletManager2.getInstance().register();
  }

  @Override
  public void release() {
    // Pending requests are cancelled before any manager is unregistered.
    RequestHelper.getInstance().cancelAll();
    WxAppletManager2.getInstance().unregister();
    LoginManager.getInstance().removeCallback(this);
    LoginManager.getInstance().unregister();
    super.release();
  }

  @Override
  public void onLoginModified() {
    // When isTrial holds and music is playing while MusicPlayerFragment2 is not in the stack,
    // playback restarts at its current position with auto-start on; otherwise it is left alone.
    if (KaraokeController.getInstance().isTrial() && MusicPlayer.isPlaying()) {
      if (!ActivityStack.hasFragment(MusicPlayerFragment2.class)) {
        MusicPlayer.setAutoStart(true);
        MusicPlayer.replayCurrent(MusicPlayer.getPlayPosition());
      }
    }
    // Then reloads or clears the same data as at startup.
    initStartupServices();
  }

}
