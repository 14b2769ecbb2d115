/*
 * Loads an album's songs twenty at a time through KgApi and shows them in the bound list, with an
 * album header and a background color taken from the cover. initView calls setupPaging, which
 * registers the next-page callback and requests page 1. A page-1 reply goes to showAlbumInfo,
 * which fills the header and list and, when the total is above 20, moves to page 2 and requests
 * it. Later replies are appended. The page counter and the single request handle are shared by
 * every load: each load disposes the previous request, and release disposes the last one.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.AlbumInfo;

import app.databinding.AlbumMusicListFragmentBinding;
import androidx.annotation.Nullable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import com.bumptech.glide.request.transition.Transition;
import app.scene.ListScenePresenter;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * 专辑歌曲列表页 ViewModel
 * <p>
 * 负责与服务器通信，获取专辑详情和专辑歌曲列表，
 * 并将数据绑定到 View 层进行显示。
 */
public class AlbumPresenter extends ListScenePresenter<AlbumMusicListFragmentBinding> {

    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * 外部传入的专辑ID
     */
    private final String albumId;
    /**
     * 外部传入的专辑名称
     */
    private final String albumName;
    /**
     * 外部传入的专辑类型，"page:kgAlbum" 代表酷狗专辑，否则为其他类型专辑
     */
    private final String albumType;

    /**
     * Handle of the latest album request; each load passes the previous one to disposeAll before
     * replacing it.
     */
    private Disposable request;

    public AlbumPresenter(Context context, AlbumMusicListFragmentBinding binding, String albumId,
                          String albumName, String albumType) {
        super(context, binding);
        this.albumId = albumId;
        this.albumName = albumName;
        this.albumType = albumType;
    }

    /**
     * 从服务器分页加载专辑信息及歌曲列表，每页20首
     */
    private void loadAlbumSongs(boolean force, boolean scrollTop) {
        binding.musicListView.setLoading(true);
        disposeAll(request);
        // The callback reads the page field, not a captured copy, so it sees the counter as it
        // stands when the reply arrives.
        request = KgApi.getAlbumInfo(albumId, page , 20, new ApiCallback<AlbumInfo>() {

            @Override
            public void onSuccess(AlbumInfo response) {
                // Page 1 replaces the whole list and header; any later page is appended. Example:
                // a total of 45 shows page 1, moves to page 2, and appends that page's songs.
                if (page == 1) {
                    showAlbumInfo(response);
                } else {
                    binding.musicListView.insertSongList(response.list, force, scrollTop);
                }
                // A null or empty list marks the end; a non-empty page, even a short one, leaves
                // paging open.
                binding.musicListView.setLastPage(response.list == null || response.list.size() == 0);
            }

            @Override
            public void onError(int errorCode, String error) {
                // Rolls the counter back so the failed page is asked for again on the next load;
                // page 1 is never decremented, so the counter stays at least 1.
                if (page > 1) {
                    page--;
                }
                binding.musicListView.setLoading(false);
            }
        });
    }

    /**
     * 初始化翻页回调：当列表翻到下一页时自动加载更多数据
     */
    private void setupPaging() {
        // The list view's focus and animation flags are passed on as the force and scrollTop
        // arguments.
        binding.musicListView.setNextPageCallBack((focusUp, anim) -> loadNextPage(focusUp, anim));
        loadAlbumSongs(true, true);
    }

    /**
     * 加载下一页，页码加一后重新请求数据
     */
    private void loadNextPage(boolean focusUp, boolean anim) {
        // Incremented before the request; onError undoes this if the page fails.
        page++;
        loadAlbumSongs(focusUp, anim);
    }

    /**
     * 显示专辑信息（封面、名称、简介、背景色）及第一页歌曲，总数超过一页时继续加载下一页
     *
     * @param info 专辑详情对象
     */
    private void showAlbumInfo(AlbumInfo info) {
        //酷狗专辑的资源类型为4，其他为3
        binding.musicListView.setResourceInfo("page:kgAlbum".equals(albumType) ? 4 : 3, albumId, albumName);
        binding.leftImageView.setResType("page:kgAlbum".equals(albumType) ? 4 : 3);
        // An empty album name from the server leaves the current title in place.
        if (!TextUtils.isEmpty(info.albumName)) {
            binding.leftImageView.setPageTitle(info.albumName);
        }
        binding.leftImageView.setSongInfo(info.albumImg, info.singerName, info.intro);
        
        // 从专辑封面提取颜色作为背景
        if (!FeatureGate.isEnabled()) {
            // Runs only while the feature gate is off; the cover is fetched again as a Bitmap, and
            // the palette result arrives later through a callback.
            Glide.with(context)
                    .asBitmap()
                    .load(info.albumImg)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>(){
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                            PaletteHelper.getInstance().extractPalette(resource, color ->
                                    applyColor(color));
                        }

                        private void applyColor(int color) {
                            // 检查binding是否为null，避免空指针异常
                            if (binding != null) {
                                // The color is applied to llParent, which sits behind the header
                                // and the list.
                                binding.llParent.setBackgroundColor(color);
                            }
                        }

                        // Nothing to clear here because the bitmap is handed straight to the
                        // palette helper and not kept.
                        @Override
                        public void onLoadCleared(@Nullable Drawable errorDrawable) {
                        }
                    });
        }
        binding.musicListView.setSongList(info.list,true);
        // 20 is the page size used in loadAlbumSongs. Example: a total of 35 moves page to 2 and
        // appends that page's reply, with force and scrollTop both false.
        if(info.total>20){
            page++;
            loadAlbumSongs(false,false);
        }
    }

    /** 初始化UI，启动分页监听与首页加载 */
    @Override
    protected void initView() {
        setupPaging();
    }

    /** 释放资源，取消订阅 */
    @Override
    public void release() {
        // Disposes the pending album request before the base class releases its own state.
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
        // Delegates to the list view's next-page text, passing the focus flag through unchanged.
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
