/*
 * Shows a cross-fading slideshow of singer photos, fetched either by singer id through a callback
 * API or by accompaniment id through an Rx chain that first looks up the accompaniment and then
 * its singer's photos. Both success and failure flow through showSingerPhotos into setImageUrls,
 * which replaces the shared URL list and falls back to six bundled asset images when fewer than
 * two URLs arrive. startSwitching runs a five-second interval that picks a URL by tick modulo list
 * size and loads it with Glide into the hidden child before flipping to it. Visibility changes
 * start or stop the interval, and detaching disposes the timer and any pending request and drops
 * the URL list.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.api.model.Response;
import com.zaltatro.ultimatetv.data.entity.SingerPhotoInfo;
import com.zaltatro.ultimatetv.entity.AccompanyInfo;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.Observable;
import app.mv.player.SchedulerUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.user.NewTvSdkHelper;

public class BaseSingerPhotoImageSwitcher extends ImageSwitcher {
    /**
     * Timer subscription created by startSwitching; null whenever no slideshow is running.
     */
    private Disposable switchDisposable;
    /**
     * Index last picked by nextImageUrl; startSwitching uses it for the initial delay.
     */
    private int currentIndex;
    /**
     * Current slideshow URLs, refilled in place by setImageUrls and set to null on detach.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Pending photo request from either load method, disposed before each new request and on
     * detach.
     */
    private Disposable requestDisposable;

    public BaseSingerPhotoImageSwitcher(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Sets fade animations and a factory so each of the switcher's two children is a
        // full-size, centre-cropped ImageView.
        setAnimation(context);
        initFactory();
    }

    private void initFactory() {
        setFactory(() -> createImageView());
    }

    private View createImageView() {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    /**
     * Second step of loadPhotosByAccId: asks for photo types "2,3" of the accompaniment's singer;
     * a null data payload becomes an empty singer id.
     */
    private static Observable<Response<SingerPhotoList>> requestSingerPhotos(Response response) throws Exception {
        Object data = response.data;
        return UltimateKtvApi.getSingerPhotos(data == null ? "" : ((AccompanyInfo) data).singerId, "2,3");
    }

    /**
     * Success handler of the accompaniment chain, doing the same display-then-report as the
     * singer-id callback.
     */
    private void onPhotosLoaded(Response response) throws Exception {
        showSingerPhotos((SingerPhotoList) response.data);
        NewTvSdkHelper.reportSingerPhotos((SingerPhotoList) response.data);
    }

    /**
     * Any error anywhere in the chain shows the fallback images.
     */
    private void onPhotosError(Throwable throwable) throws Exception {
        showSingerPhotos(null);
    }

    /**
     * Wraps the tick with modulo, e.g. tick 7 with 6 URLs gives index 1; an empty list would fail
     * here, which startSwitching prevents.
     */
    private String nextImageUrl(Long tick) throws Exception {
        int index = tick.intValue() % imageUrls.size();
        currentIndex = index;
        return imageUrls.get(index);
    }

    /**
     * Flattens every group's URLs into one list in order; a null or empty result yields an empty
     * list, which setImageUrls turns into the fallback images.
     */
    private void showSingerPhotos(SingerPhotoList singerPhotoInfo) {
        stopSwitching();
        ArrayList<String> urlList = new ArrayList<>();
        if (singerPhotoInfo != null && singerPhotoInfo.list != null && singerPhotoInfo.list.size() > 0) {
            int size = singerPhotoInfo.getList().size();
            for (int i = 0; i < size; i++) {
                urlList.addAll(singerPhotoInfo.list.get(i).photoUrls);
            }
        }
        setImageUrls(urlList);
    }

    private void setAnimation(Context context) {
        setInAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
    }

    private void setImageUrl(final String imageUrl) {
        // Loads into the off-screen child and flips only once the drawable is ready, so the fade
        // reveals a fully loaded image.
        final ImageView imageView = (ImageView) getNextView();
        Glide.with(imageView).load(imageUrl).centerCrop().placeholder(R.drawable.bg).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                imageView.setImageDrawable(drawable);
                BaseSingerPhotoImageSwitcher.this.showNext();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable drawable) {
            }
        });
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * Stops the slideshow and cancels any pending request before fetching; an empty id goes
     * straight to the fallback images.
     */
    public void loadSingerPhotos(String singerId) {
        stopSwitching();
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        if (TextUtils.isEmpty(singerId)) {
            showSingerPhotos(null);
        } else {
            // Both callbacks go through showSingerPhotos, so an error still restarts the slideshow
            // with bundled images.
            requestDisposable = KugouApiHelper.getSingerPhotos(singerId, "2,3", new ApiCallback<SingerPhotoList>() {
                public void onError(int code, String errorMsg) {
                    showSingerPhotos(null);
                }

                public void onSuccess(SingerPhotoList body) {
                    showSingerPhotos(body);
                    NewTvSdkHelper.reportSingerPhotos(body);
                }
            });
        }
    }

    public void setImageUrls(ArrayList<String> photoUrls) {
        stopSwitching();
        // Copies the input so later changes to the caller's list do not reach the slideshow.
        ArrayList<String> urlList = new ArrayList<>();
        if (photoUrls != null) {
            urlList = new ArrayList<>(photoUrls);
        }
        // Fewer than two photos: fall back to the bundled backgrounds
        if (urlList.size() < 2) {
            urlList.clear();
            urlList.add("file:///android_asset/img_mv_1.webp");
            urlList.add("file:///android_asset/img_mv_2.webp");
            urlList.add("file:///android_asset/img_mv_3.webp");
            urlList.add("file:///android_asset/img_mv_4.webp");
            urlList.add("file:///android_asset/img_mv_5.webp");
            urlList.add("file:///android_asset/img_mv_6.webp");
        }
        // Cleared and refilled rather than reassigned, so the list returned by getImageUrls stays
        // current.
        this.imageUrls.clear();
        this.imageUrls.addAll(urlList);
        // A hidden switcher only stores the URLs; setVisibility starts the timer when it becomes
        // visible.
        if (getVisibility() == VISIBLE) {
            startSwitching();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores a list after an earlier detach set it to null.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList<>();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSwitching();
        ArrayList<String> urls = this.imageUrls;
        if (urls != null) {
            urls.clear();
            this.imageUrls = null;
        }
        Disposable disposable = this.requestDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.requestDisposable = null;
        }
        super.onDetachedFromWindow();
    }

    public void loadPhotosByAccId(String accId) {
        stopSwitching();
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        if (TextUtils.isEmpty(accId)) {
            showSingerPhotos(null);
        } else {
            // Chains the accompaniment lookup into the photo request, applies the shared scheduler
            // transformer, and subscribes with the success and error handlers.
            requestDisposable = UltimateKtvApi.getAccInfo(accId).flatMap(response -> requestSingerPhotos(response)).compose(SchedulerUtils.getTransformer()).subscribe(response -> onPhotosLoaded(response), throwable -> onPhotosError(throwable));
        }
    }

    // Shows the next photo every 5 seconds, continuing after the current one
    public void startSwitching() {
        stopSwitching();
        if (this.imageUrls.size() == 0) {
            return;
        }
        // The first tick arrives after currentIndex + 1 seconds and then every 5, e.g.
        // currentIndex 2 waits 3 seconds; ticks start at 0, and URLs are picked on the interval's
        // thread while Glide loads run on the main thread.
        this.switchDisposable = Observable.interval(currentIndex + 1L, 5L, TimeUnit.SECONDS).map(tick -> nextImageUrl(tick)).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> setImageUrl(url));
    }

    public void stopSwitching() {
        // Does nothing when no timer is running, so every path can call it first.
        if (this.switchDisposable != null) {
            this.switchDisposable.dispose();
            this.switchDisposable = null;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // A list that was never filled gets the fallback images, and setImageUrls then starts
            // switching.
            if (imageUrls.size() == 0) {
                setImageUrls(null);
            } else {
                startSwitching();
            }
        } else {
            // Both GONE and INVISIBLE stop the timer.
            stopSwitching();
        }
    }

    /**
     * Same flattening as showSingerPhotos, for the SingerPhotoInfo type.
     */
    public void showSingerPhotoInfo(SingerPhotoInfo singerPhotoInfo) {
        stopSwitching();
        ArrayList<String> urlList = new ArrayList<>();
        if (singerPhotoInfo != null && singerPhotoInfo.list != null && singerPhotoInfo.list.size() > 0) {
            int size = singerPhotoInfo.getList().size();
            for (int i = 0; i < size; i++) {
                urlList.addAll(singerPhotoInfo.list.get(i).photoUrls);
            }
        }
        setImageUrls(urlList);
    }
}
