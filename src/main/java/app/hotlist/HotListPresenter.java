/*
 * Shows one hot list's songs page by page and fills in the page header. initView hooks the list's
 * next-page request to loadNextPage, which raises the shared pageNo before loadSongs fetches 50
 * songs for hotId, and a failed page steps pageNo back. The header is first filled from the name
 * and image given to the constructor. loadGroups then fetches the top-list groups, and
 * applyGroupInfo overwrites the header with the group whose subId matches hotId. release disposes
 * both pending requests.
 */
package app.hotlist;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import androidx.annotation.Nullable;
import app.databinding.HotSingleMusicListBinding;
import com.bumptech.glide.request.transition.Transition;
import app.util3.OptionLists.ImageGroupMapper;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class HotListPresenter extends ListScenePresenter<HotSingleMusicListBinding> {

    /**
     * Page number starting at 1 and read by loadSongs. loadNextPage raises it before a request and
     * onError lowers it again, so it tracks the last requested page that has not failed.
     */
    private int pageNo = 1;
    private final String hotId;
    private final String hotName;
    private final String hotImage;
    /**
     * Handles of the latest group and song requests, disposed in release; each new load replaces
     * the stored handle.
     */
    private Disposable groupRequest;
    private Disposable songRequest;

    public HotListPresenter(Context context, HotSingleMusicListBinding binding, String hotId, String name, String image) {
        super(context, binding);
        this.hotId = hotId;
        this.hotName = name;
        this.hotImage = image;
    }

    /**
     * Group loading is best effort: errors are ignored, and results are only applied while the
     * binding still exists.
     */
    private void loadGroups() {
        groupRequest = KgApi.getTopListGroups(new ApiCallback<TopListGroupList>() {
            @Override
            public void onSuccess(TopListGroupList data) {
                if (binding != null) {
                    applyGroupInfo(ImageGroupMapper.getTopListGroups(data.groups));
                }
            }

            @Override
            public void onError(int errorCode, String message) {
            }
        });
    }

    /**
     * Fetches page pageNo of hotId, 50 songs per page. Both flags are passed unchanged to the list
     * view when the songs arrive.
     */
    private void loadSongs(boolean isFirstPage, boolean isForward) {
        binding.musicListView.setLoading(true);
        songRequest = KgApi.getTopSongs(pageNo, 50, hotId, new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList data) {
                binding.musicListView.setLoading(false);
                // Page 1 replaces the list contents and later pages are inserted. An empty page
                // marks the end of the list, so a request past the last page loads zero songs and
                // stops further paging.
                if (pageNo == 1) {
                    binding.musicListView.setSongList(data.list, isFirstPage);
                } else {
                    binding.musicListView.insertSongList(data.list, isFirstPage, isForward);
                }
                binding.musicListView.setLastPage(data.list.size() == 0);
            }

            @Override
            public void onError(int errorCode, String message) {
                // roll back the page that failed to load
                if (pageNo > 1) pageNo--;
                binding.musicListView.setLoading(false);
            }
        });
    }

    private void loadNextPage(boolean isFirstPage, boolean isForward) {
        // The increment comes before the request so that loadSongs reads the new page number.
        // onError undoes it: a failure on page 3 leaves pageNo at 2, and the next request asks for
        // page 3 again.
        pageNo += 1;
        loadSongs(isFirstPage, isForward);
    }

    private void applyGroupInfo(List<ImageIdsModel> groups) {
        if (groups == null) {
            return;
        }
        // Without a hotId nothing can match, so the header keeps what initView set. The first
        // group whose subId equals hotId wins, and the loop stops there.
        if (!TextUtils.isEmpty(hotId)) {
            int len = groups.size();
            for (int i = 0; i < len; i++) {
                if (hotId.equals(groups.get(i).getSubId())) {
                    binding.musicListView.setResourceInfo(5, hotId, groups.get(i).getName());
                    binding.leftImage.setImageUrl(groups.get(i).getImage());
                    // When the feature gate is off, the group image is also decoded to a bitmap
                    // and a palette color taken from it becomes the page background. The binding
                    // check in applyColor covers a load that finishes after the binding is gone.
                    if (!FeatureGate.isEnabled()) {
                        Glide.with(context).asBitmap().load(groups.get(i).getImage()).into(new CustomTarget<Bitmap>() {
                            private void applyColor(int color) {
                                if (binding != null) binding.parentLayout.setBackgroundColor(color);
                            }

                            @Override
                            public void onResourceReady(@NonNull final Bitmap resource, Transition<? super Bitmap> transition) {
                                PaletteHelper.getInstance().extractPalette(resource, color -> applyColor(color));
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable errorDrawable) {
                            }
                        });
                    }
                    binding.leftImage.setPageTitle(groups.get(i).getName());
                    break;
                }
            }
        }

    }

    @Override
    protected void initView() {
        // The paging callback is registered before the first load, so a next-page request from the
        // list always reaches loadNextPage.
        binding.musicListView.setNextPageCallBack((isFirstPage, isForward) -> {
            loadNextPage(isFirstPage, isForward);
        });
        loadSongs(true, false);
        // Both name and image are needed to show the header early; otherwise the header waits for
        // loadGroups. loadGroups runs in either case and may replace the title and image.
        if (!TextUtils.isEmpty(hotName) && !TextUtils.isEmpty(hotImage)) {
            binding.musicListView.setResourceInfo(5, hotId, hotName);

            binding.leftImage.setResType(5);
            binding.leftImage.setPageTitle(hotName);
            if (!FeatureGate.isEnabled()) {
                Glide.with(context).asBitmap().load(hotImage).into(new CustomTarget<Bitmap>() {
                    private void applyColor(int color) {
                        if (binding != null) binding.parentLayout.setBackgroundColor(color);
                    }

                    @Override
                    public void onResourceReady(@NonNull final Bitmap resource, Transition<? super Bitmap> transition) {
                        PaletteHelper.getInstance().extractPalette(resource, color -> applyColor(color));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable errorDrawable) {
                    }
                });
            }
        }
        loadGroups();
    }

    @Override
    public void release() {
        // Both pending requests are disposed before the base class releases the presenter.
        disposeAll(groupRequest, songRequest);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        // The list's edit mode is closed each time the page becomes visible again.
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean isPage) {
        // Both list-scene strings come from the music list view, with the second argument fixed to
        // true.
        return binding.musicListView.nextPageText(isPage, true);
    }

    @Override
    public String getListSceneState(boolean isPage) {
        return binding.musicListView.previousPageText(isPage, true);
    }
}
