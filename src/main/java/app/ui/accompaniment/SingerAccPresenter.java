/*
 * Shows one singer's accompaniments: a left image panel filled from the singer's photo data, and a
 * song list paged by singerId. initView wires the next-page callback and starts the photo request
 * and the first-page request. It also registers a focus callback that shows song info and tints
 * the background from an album image. Initial and next-page loads share page, and each load
 * cancels the previous list request. Singer data goes to NewTvSdkHelper both from the photo
 * response and by id at init.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;

import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import app.databinding.SingerAccListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.user.NewTvSdkHelper;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;
import com.bumptech.glide.Glide;

public class SingerAccPresenter extends ListScenePresenter<SingerAccListBinding> {
    private final String singerId;

    private Disposable photoRequest;

    private Disposable listRequest;

    /**
     * Holds the 1-based page of the latest request. loadNextPage raises it, and a failed load
     * lowers it.
     */
    private int page = 1;

    /**
     * Stays empty until the first focused item with an album image. After that, the background is
     * not retinted.
     */
    private String lastAlbumImg;

    public SingerAccPresenter(Context context, SingerAccListBinding binding, String singerId) {
        super(context, binding);
        this.singerId = singerId;
    }

    /**
     * `isUpdateListFocus` goes to the initial load, and `isAppend` only to appended pages. The
     * previous request is cancelled so only the latest page is applied.
     */
    private void loadSongs(final boolean isUpdateListFocus, final boolean isAppend) {
        disposeAll(this.listRequest);
        this.binding.accList.setLoading(true);
        this.listRequest = KugouApiHelper.getSingerAccList(this.singerId, this.page, 20, new ApiCallback<AccompanimentList>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // For example, a failed page 2 load sets page back to 1, so the next scroll asks
                // for page 2 again.
                if (SingerAccPresenter.this.page > 1) {
                    SingerAccPresenter.this.page--;
                }
                SingerAccPresenter.this.binding.accList.setLoading(false);
            }

            @Override
            public void onSuccess(AccompanimentList response) {
                // Page 1 replaces the list contents, and later pages are appended.
                if (SingerAccPresenter.this.page == 1) {
                    SingerAccPresenter.this.binding.accList.loadInitialList(response.list, isUpdateListFocus);
                } else {
                    SingerAccPresenter.this.binding.accList.appendList(response.list, isUpdateListFocus, isAppend);
                }
                // An empty page marks the end of paging.
                SingerAccPresenter.this.binding.accList.setLastPage(response.list.size() == 0);
            }
        });
    }

    private void loadSingerInfo() {
        // Both the image and the title come from this response, so a failed request leaves the
        // panel without them.
        this.photoRequest = KugouApiHelper.getSingerPhotos(this.singerId, "", new ApiCallback<SingerPhotoList>() {

            @Override
            public void onSuccess(SingerPhotoList response) {
                SingerAccPresenter.this.binding.leftImage.setImageUrl(response.singerImg);
                SingerAccPresenter.this.binding.leftImage.setPageTitle(response.singerName);
                // Passes the whole photo response on after the panel has been filled.
                NewTvSdkHelper.reportSingerPhotos(response);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void showAlbumBackground(Accompaniment accompaniment) {
        this.binding.leftImage.setSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // Tints only while FeatureGate is off and before any album image has been used. Song info
        // above updates on every focus.
        if (!FeatureGate.isEnabled() && TextUtils.isEmpty(this.lastAlbumImg)) {
            this.lastAlbumImg = accompaniment.albumImg;
            Glide.with(this.context).asBitmap().load(this.lastAlbumImg).into(new CustomTarget<Bitmap>() {

                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {
                }

                private void applyBackgroundColor(int color) {
                    // Skips the tint if the binding is null when the palette callback arrives.
                    if (SingerAccPresenter.this.binding != null) {
                        SingerAccPresenter.this.binding.parentLayout.setBackgroundColor(color);
                    }
                }

                @Override
                public void onResourceReady(@NotNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The color is extracted in a callback and applied later, not here.
                    PaletteHelper.getInstance().extractPalette(bitmap, this :: applyBackgroundColor);
                }
            });
        }
    }

    private void loadNextPage(boolean isUpdateListFocus, boolean isAppend) {
        this.page++;
        loadSongs(isUpdateListFocus, isAppend);
    }

    private void bindNextPageCallback() {
        // Routes the list's next-page requests to loadNextPage, which raises page and reloads.
        this.binding.accList.setNextPageCallBack(this :: loadNextPage);
    }

    @Override
    protected void initView() {
        // Wired before the first page is requested.
        bindNextPageCallback();
        loadSingerInfo();
        loadSongs(true, false);
        this.binding.accList.setAccFocusCallBack(this :: showAlbumBackground);
        this.binding.accList.setListType(6);
        this.binding.leftImage.setResType(0);
        // Reports by id here, separately from the photo request, which reports its own response.
        NewTvSdkHelper.fetchAndReportSinger(this.singerId);
    }

    @Override
    public void release() {
        // Disposes both the list and photo requests so that neither callback runs after release.
        disposeAll(this.listRequest, this.photoRequest);
        super.release();
    }

    @Override
    public void onVisibleView() {
        this.binding.accList.focusList();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return this.binding.accList.goNextPage(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return this.binding.accList.goPreviousPage(isUpdateListFocus, true);
    }
}
