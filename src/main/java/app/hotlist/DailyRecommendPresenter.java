/*
 * Presenter for the daily recommendation list. initView fills the header and list metadata with
 * the daily title and theme image, and can tint the page background from that image. It then
 * fetches all the songs in one request. The result is shown as a single finished page, so no
 * next-page callback is registered. dailyCall holds the in-flight request so that a reload or
 * release can dispose it.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.SongList;

import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.databinding.DailyMusicListBinding;
import io.reactivex.disposables.Disposable;
import androidx.annotation.NonNull;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import app.home.ThemeConfig;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class DailyRecommendPresenter extends ListScenePresenter<DailyMusicListBinding> {

    private Disposable dailyCall;

    public DailyRecommendPresenter(Context context, DailyMusicListBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    private void loadDailyRecommend() {
        // Cancels any earlier request first, so two responses cannot both write into the list.
        disposeAll(dailyCall);
        dailyCall = KgApi.getDailyRecommendSongs(new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList body) {
                if (binding != null) {
                    // The daily set is treated as complete after one response, so the list is
                    // marked as being on its last page right after it is filled.
                    binding.musicListView.setSongList(body.list, true);
                    binding.musicListView.setLastPage(true);
                }
            }

            // Failures are ignored, and the list stays as it was.
            @Override
            public void onError(int code, String errorMsg) {
            }
        });
    }

    @Override
    protected void initView() {
        binding.leftImageView.setPageTitle(context.getString(R.string.title_music_daily));
        // The header and the list get the same type code, 8. The list pairs it with the fixed key
        // music_daily.
        binding.leftImageView.setResType(8);
        binding.musicListView.setResourceInfo(8, "music_daily",context.getString(R.string.title_music_daily));
        binding.leftImageView.setSongInfo(ThemeConfig.getInstance().getDailyMusicImage(), "", context.getString(R.string.text_music_daily));

        // The palette-based background runs only when FeatureGate reports disabled. Otherwise
        // parentLayout keeps its existing background.
        if (!FeatureGate.isEnabled()) {
            Glide.with(context).asBitmap().load(ThemeConfig.getInstance().getDailyMusicImage()).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    // The colour picked from the loaded bitmap is handed to applyBackgroundColor.
                    PaletteHelper.getInstance().extractPalette(resource, it -> applyBackgroundColor(it));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                private void applyBackgroundColor(int it) {
                    // The colour may come back after the binding is gone, so a null binding drops
                    // it.
                    if (binding == null)
                        return;
                    binding.parentLayout.setBackgroundColor(it);
                }

            });

        }

        // The fetch runs last, after the header and list metadata are set.
        loadDailyRecommend();
    }

    @Override
    public void release() {
        // Disposing before super.release stops the success callback from filling the list once the
        // presenter is released.
        disposeAll(dailyCall);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        // Leaves edit mode each time the page becomes visible again, before the base class's own
        // handling.
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean saveFocus) {
        // Both scene hooks delegate to the list view with the second flag fixed to true; only
        // saveFocus is passed through.
        return binding.musicListView.nextPageText(saveFocus, true);
    }

    @Override
    public String getListSceneState(boolean saveFocus) {
        return binding.musicListView.previousPageText(saveFocus, true);
    }
}
