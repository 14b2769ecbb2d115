/*
 * Shows a launcher advertisement read from stored settings, counts its duration down on screen,
 * then routes to the main page or to a given jump target. initView loads the first stored ad,
 * which sets durationMs and the ad's action, and then starts a one-second countdown. Timer
 * completion, key presses, onSkip and onEnterClick all share one subscription and dispose it
 * before navigating, so the timer cannot navigate again after a manual exit.
 */
package app.launcher;

import android.content.Context;
import android.view.KeyEvent;

import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.base.BaseViewModel;
import app.databinding.LauncherAdvertisingBinding;
import app.home.HomeItemHelper;
import qs.log.Logger;
import io.reactivex.Flowable;
import app.util2.FeatureGate;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AdvertisePresenter extends
    BaseViewModel<LauncherAdvertisingBinding> {
  /**
   * Ad length in milliseconds; it stays 0 when no ad is stored, which makes initView skip the
   * countdown.
   */
  public int durationMs;
  /**
   * Target opened on confirm; null until loadAdvertise finds an ad.
   */
  private MainItemSubModel advertiseAction;
  private Disposable countdownDisposable;
  /**
   * Destination after the ad; null means the app main page.
   */
  private final MainItemSubModel jumpModel;

  public AdvertisePresenter(Context context,
      LauncherAdvertisingBinding binding, MainItemSubModel jumpModel) {
    super(context, binding);
    this.jumpModel = jumpModel;
  }

  /**
   * Shows the whole seconds left: with durationMs 5000, ticks 0 to 4 display 5, 4, 3, 2, 1.
   * FeatureGate.isKtvEnabled decides which label gets the text.
   */
  private void updateCountdownText(long elapsedSeconds) {
    if (FeatureGate.isKtvEnabled()) {
      binding.tvSecondJump.setText(String.valueOf(durationMs / 1000 - elapsedSeconds));
    } else {
      binding.tvSecond.setText(String.valueOf(durationMs / 1000 - elapsedSeconds));
    }
  }

  private void loadAdvertise() {
    List<ResponseAdvertiseModel> advertiseModelList = JsonUtils.fromJsonList(
        ResponseAdvertiseModel.class,
        SettingsStore.getInstance().getString("PREF_LAUNCHER_ADVERTISE", "[]"));
    // An empty stored list (default "[]") means there is no ad: navigate right away and leave
    // durationMs at 0.
    if (advertiseModelList.size() == 0) {
      navigateToMain();
    } else {
      ResponseAdvertiseModel advertiseModel = advertiseModelList.get(0);
      if (advertiseModel.getAdsStartCount() > 0) { // 广告播放次数限制
        SettingsStore.getInstance().setAdsStartCount(SettingsStore.getInstance().getAdsStartCount()
            - 1); // 每播放一次广告, 消耗一次
      }
      binding.setAdvertiseModel(advertiseModel);
      // The 100 ms floor keeps durationMs positive, so initView still starts a countdown; any
      // value under 1000 gives zero ticks, so the countdown completes at once and navigates.
      durationMs = Math.max(advertiseModel.getDuration(), 100);
      advertiseAction = advertiseModel.getAction();
      Logger.log("advertiseModel===============" + JsonUtils.toJson(advertiseModel));
    }
  }

  private void startCountdown() {
    // Drops any earlier countdown so only one timer can reach navigateToMain.
    disposeAll(countdownDisposable);
    // Emits durationMs / 1000 ticks from 0, the first with no delay and then one per second,
    // handled on the main thread.
    countdownDisposable = Flowable.intervalRange(0L, durationMs / 1000, 0L, 1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext((elapsedSeconds) -> {
          updateCountdownText(elapsedSeconds);
        }).doOnComplete(() -> {
          navigateToMain();
        }).subscribe();
  }

  private void navigateToMain() {
    if (jumpModel == null) {
      JumpDispatcher.getInstance().jumpToAppPage(context, "page:appMain", -1, true);
    } else {
      HomeItemHelper.jumpToItem(context, jumpModel, true);
    }
  }

  @Override
  protected void initView() {
    loadAdvertise();

    // Zero only when no ad was found, and in that case loadAdvertise has already navigated.
    if (durationMs > 0) {
      startCountdown();
    }
  }

  @Override
  public void release() {
    // Stops the timer so it cannot navigate after release.
    disposeAll(countdownDisposable);
    super.release();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      switch (event.getKeyCode()) {
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_ENTER:
        case KeyEvent.KEYCODE_NUMPAD_ENTER:
          disposeAll(countdownDisposable);
          // Opens the ad's action; when jumpToItem returns false, falls back to the main
          // destination.
          if (!HomeItemHelper.jumpToItem(context, advertiseAction, true)) {
            navigateToMain();
          }
          return true;
        // Right and Back both skip the ad the same way.
        case KeyEvent.KEYCODE_DPAD_RIGHT:
          disposeAll(countdownDisposable);
          navigateToMain();
          return true;
        case KeyEvent.KEYCODE_BACK:
          disposeAll(countdownDisposable);
          navigateToMain();
          return true;
      }
    }
    // Key-up events and all other keys go to the base handling.
    return super.onKeyDown(keyCode, event);
  }

  public void onSkip() {
    disposeAll(countdownDisposable);
    navigateToMain();
  }

  /**
   * Click counterpart of the confirm keys, as onSkip is for Right and Back.
   */
  public void onEnterClick() {
    disposeAll(countdownDisposable);
    if (!HomeItemHelper.jumpToItem(context, advertiseAction, true)) {
      navigateToMain();
    }
  }
}
