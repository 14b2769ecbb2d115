/*
 * Presenter for one singer's songs: a paged list fetched 50 songs at a time, plus a header built
 * from the singer's photo info. initView starts the first page, then the singer info request, then
 * passes singerId to NewTvSdkHelper.fetchAndReportSinger. Pages advance through loadNextPage,
 * which raises page before each request. The singer info response sets the list's resource info,
 * the header and the title. When FeatureGate reports disabled, it also sets a background colour
 * picked from the singer image.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.SingerPhotoList;
import com.zaltatro.ultimatetv.entity.SongList;

import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.kugou.network.KugouApiHelper;
import app.databinding.SingerListBinding3;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import app.scene.ListScenePresenter;
import app.user.NewTvSdkHelper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class SingerSongsPresenter extends ListScenePresenter<SingerListBinding3> {
    private final String singerId;

    private Disposable singerInfoCall;
    private Disposable songsCall;
    /**
     * The page last requested, starting at 1. It is lowered again when a request for a later page
     * fails.
     */
    private int page = 1;

    public SingerSongsPresenter(Context context, SingerListBinding3 singerListBinding, String singerId) {
        super(context, singerListBinding);
        this.singerId = singerId;
    }

    private void loadSongs(boolean isReset, boolean isFillData) {
        binding.musicListView.setLoading(true);
        songsCall = KgApi.getSingerSongList(singerId, page, 50, new ApiCallback<SongList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // Undoes the increment so the next request retries the same page. For example, a
                // failure on page 2 leaves page at 1, and the next loadNextPage asks for 2 again.
                if (page > 1) {
                    page--;
                }
                binding.musicListView.setLoading(false);
            }

            @Override
            public void onSuccess(SongList body) {
                binding.musicListView.setLoading(false);
                // Page 1 replaces the list. Later pages are inserted with the caller's isReset and
                // isFillData flags.
                if (page == 1) {
                    binding.musicListView.setSongList(body.list, isReset);
                } else {
                    binding.musicListView.insertSongList(body.list, isReset, isFillData);
                }
                // An empty or null page marks the end, so paging stops one request after the last
                // song.
                binding.musicListView.setLastPage(body.list == null || body.list.size() == 0);
            }
        });
    }

    private void loadSingerInfo() {
        singerInfoCall = KugouApiHelper.getSingerPhotos(singerId, "2,3", new ApiCallback<SingerPhotoList>() {

            @Override
            public void onError(int code, String errorMsg) {
            }

            @Override
            public void onSuccess(SingerPhotoList body) {
                // The header and the list get the same type code, 6, together with the singer name
                // from the response.
                binding.musicListView.setResourceInfo(6, singerId, body.singerName);
                binding.leftImageView.setResType(6);

                binding.leftImageView.setSongInfo(body.singerImg, body.singerName, null);
                binding.leftImageView.setPageTitle(body.singerName);
                // Background tinting runs only when FeatureGate reports disabled. The singer image
                // is loaded once for each successful info response.
                if (!FeatureGate.isEnabled()) {
                    Glide.with(context).asBitmap().load(body.singerImg).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {

                            PaletteHelper.getInstance().extractPalette(resource, it -> applyBackgroundColor(it));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        private void applyBackgroundColor(int it) {
                            // The palette colour may come back after the binding is cleared, so a
                            // null binding drops it.
                            if (binding == null)
                                return;
                            binding.llParent.setBackgroundColor(it);
                        }

                    });
                }

            }
        });
    }

    private void initPage() {
        binding.musicListView.setNextPageCallBack(this::loadNextPage);
        // The first load passes isFillData as false. Later pages take both flags from the list's
        // next-page callback.
        loadSongs(true, false);
    }

    private void loadNextPage(boolean isReset, boolean isFillData) {
        // Raised before loading. onError lowers it again if this request fails.
        page++;
        loadSongs(isReset, isFillData);
    }

    @Override
    protected void initView() {
        // Paging is set up before the singer info request and the report call start.
        initPage();
        loadSingerInfo();
        NewTvSdkHelper.fetchAndReportSinger(singerId);
    }

    @Override
    public void release() {
        // Both requests are cancelled before the base release.
        disposeAll(songsCall, singerInfoCall);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean saveFocus) {
        return binding.musicListView.nextPageText(saveFocus, true);
    }

    @Override
    public String getListSceneState(boolean saveFocus) {
        return binding.musicListView.previousPageText(saveFocus, true);
    }
}
