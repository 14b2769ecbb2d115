/*
 * Shows a microphone promotion image and moves the user to the next pager page. initView requests
 * the microphone models once on the IO scheduler and handles the result on the main thread. Both
 * success and failure end in loadImages, which picks one of three image URLs and draws it through
 * Glide. The disposable captured on subscribe lets release cancel the request. A right key press
 * on the pay button, or a direct call to openSecondPage, moves the enclosing ViewPager2 to page 1
 * after a login check.
 */
package app.microphone;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.qs.kugou.tv.ui.pay.model.MicrophoneModel;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.base.BaseViewModel;
import qs.databinding.PayMicrophoneBinding;
import io.reactivex.disposables.Disposable;
import app.http.ApiClient;
import qs.payapi.MicrophoneApi;
import qs.observer.ApiObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.user.KaraokeController;
import app.util2.AppUtils;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;

public class MicrophonePresenter extends BaseViewModel<PayMicrophoneBinding> {
    /**
     * Set in onSubscribe, so it stays null until the request has been subscribed.
     */
    private Disposable disposable;

    protected MicrophonePresenter(Context context, PayMicrophoneBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        ApiClient.getInstance().createService(MicrophoneApi.class).getMicrophones("-1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<MicrophoneModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onResult(List<MicrophoneModel> data) {
                        loadImages(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Passing null makes loadImages keep all three default URLs.
                        loadImages(null);
                    }
                });
    }

    @Override
    public void release() {
        super.release();
        disposeAll(disposable);
    }

    private void loadImages(List<MicrophoneModel> models) {
        // Defaults used when the list is null or empty, or when no model carries the matching
        // flag.
        String img = "http://cdn.example/group1/M00/06/71/wKhCPGHXo-CAJzGDAAX73AQApqU975.jpg";
        String imgKg = "http://cdn.example/group1/M00/06/71/wKhCPGHXpG2AWB7BAAXEaHTtIJE176.jpg";
        String imgCm = "http://cdn.example/group1/M00/06/71/wKhCPGHXpDuAIGoYAAWxjsLv1pk821.jpg";
        if (models != null && models.size() > 0) {
            // Each flagged model overwrites its slot, so when several models share a flag the last
            // one wins, and a model with several flags fills each of them.
            for (MicrophoneModel model : models) {
                if (model.isMic()) {
                    img = FeatureGate.isEnabled() ? model.getImg() : model.getVerticalImg();
                }
                if (model.isMicCm()) {
                    imgCm = FeatureGate.isEnabled() ? model.getImg() : model.getVerticalImg();
                }

                if (model.isMicKg()) {
                    imgKg = FeatureGate.isEnabled() ? model.getImg() : model.getVerticalImg();
                }
            }
        }
        // An installed companion app replaces the default image; the tuning app takes precedence
        boolean assistantInstalled = AppUtils.isBajinAssistantInstalled();
        boolean tuningAppInstalled = AppUtils.isLoostoneTuningInstalled();
        // Example: with both apps installed imgCm is shown; with only the assistant, imgKg; with
        // neither, the plain mic image or its default.
        if (tuningAppInstalled) {
            img = imgCm;
        } else if (assistantInstalled) {
            img = imgKg;
        }
        try {
            // The bitmap is delivered to the custom target later, which is why the callback checks
            // the binding before drawing.
            Glide.with(context).asBitmap().load(img).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (binding != null) {
                        binding.imageView.setImageBitmap(resource);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only ACTION_DOWN of DPAD_RIGHT while the pay text has focus is consumed; every other key
        // goes to the base handler.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (binding.payText.hasFocus()) {
                openSecondPage();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        // Focusing the pay text when the page appears puts it where the right-key shortcut in
        // onKeyDown applies.
        ViewFocusUtils.requestFocusFromTouchSafe(binding.payText);
    }

    public void openSecondPage() {
        // When login returns false the page stays where it is.
        if (KaraokeController.getInstance().login(context, null, null, null)) {
            // Assumes the binding root sits three parents below the ViewPager2; any other layout
            // makes this cast throw. The page switch is not animated.
            ViewPager2 viewPager2 = (ViewPager2) binding.getRoot().getParent().getParent().getParent();
            viewPager2.setCurrentItem(1, false);
        }
    }
}
