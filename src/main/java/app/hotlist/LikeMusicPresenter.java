/*
 * Shows one unpaged list of songs from KgApi.getRecommendSongs under the liked-music title, with a
 * cover image from ThemeConfig. Unless the feature gate is enabled, the same cover also gives a
 * background color. initView sets the title, resource info and cover, starts the color extraction,
 * and then issues the request. The reply fills the list in one call and marks it as the last page.
 * The request handle is disposed before each load and again in release.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.SongList;

import app.databinding.LikeMusicListBinding;
import androidx.annotation.Nullable;
import app.home.ThemeConfig;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import com.bumptech.glide.request.transition.Transition;
import app.scene.ListScenePresenter;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 我喜欢的音乐列表页 ViewModel
 * <p>
 * 负责与服务器通信，获取喜欢的歌曲列表，
 * 并将数据绑定到列表视图进行显示。
 */
public class LikeMusicPresenter extends ListScenePresenter<LikeMusicListBinding> {

    /**
     * Handle of the song request; each load passes it to disposeAll before replacing it, and
     * release does the same.
     */
    private Disposable request;

    public LikeMusicPresenter(Context context, LikeMusicListBinding binding) {
        super(context, binding);
    }

    /**
     * 从服务器加载喜欢的歌曲列表
     */
    private void loadLikedSongs() {
        disposeAll(request);
        // The whole list arrives in one response, so this presenter keeps no page counter.
        request = KgApi.getRecommendSongs(new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList response) {
                // 喜欢的音乐列表一次性设置数据
                binding.musicListView.setSongList(response.list,true);
                // Marked as last right after filling, since no further page exists for this
                // source.
                binding.musicListView.setLastPage(true);
            }

            @Override
            public void onError(int errorCode, String error) {
            }
        });
    }

    /** 初始化UI，加载喜欢歌曲列表 */
    @Override
    protected void initView() {
        // 设置页面标题
        binding.leftImageView.setPageTitle(context.getString(R.string.title_music_like));
        // 设置资源信息（资源类型：11，资源id："music_like"，资源名称：喜欢的音乐）
        binding.musicListView.setResourceInfo(11, "music_like", context.getString(R.string.title_music_like));
        // The same ThemeConfig URL is loaded below a second time, as a Bitmap, for the palette.
        binding.leftImageView.setImageUrl(ThemeConfig.getInstance().getLikeMusicImage());
        
        // 从封面图提取颜色作为背景
        if (!FeatureGate.isEnabled()) {
            // Runs only while the feature gate is off; the palette color arrives later through a
            // callback.
            Glide.with(context)
                    .asBitmap()
                    .load(ThemeConfig.getInstance().getLikeMusicImage())
                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            PaletteHelper.getInstance().extractPalette(resource, color ->
                                    applyColor(color));
                        }

                        private void applyColor(int color) {
                            // 检查binding是否为null，避免空指针异常
                            if (binding != null) {
                                // The color goes to llParent, the container behind the cover and
                                // the list.
                                binding.llParent.setBackgroundColor(color);
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {
                        }
                    });
        }
        // 加载喜欢的音乐列表
        loadLikedSongs();
    }

    /** 释放资源，取消订阅 */
    @Override
    public void release() {
        // Disposes the pending song request before the base class releases its own state.
        disposeAll(request);
        super.release();
    }

    /** 页面可见时隐藏编辑模式 */
    @Override
    protected void onVisibleView() {
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    /**
     * 获取下一页文本
     * @param isUpdateListFocus 是否更新列表焦点
     */
    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return binding.musicListView.nextPageText(isUpdateListFocus,true);
    }

    /**
     * 获取上一页文本
     * @param isUpdateListFocus 是否更新列表焦点
     */
    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return binding.musicListView.previousPageText(isUpdateListFocus,true);
    }
}
