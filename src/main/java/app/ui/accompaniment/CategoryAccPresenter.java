/*
 * Drives a paged accompaniment list for one category. initView wires the next-page and focus
 * callbacks, fetches the category header and loads page 1. Each page request cancels the one
 * before it and uses the shared page counter with 20 items per request. Page 1 replaces the list,
 * later pages append, and an empty response marks the last page. A failed later page rolls the
 * counter back. Focusing an item updates the left panel and, at most once, tints the background
 * from the album cover. release disposes both requests.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.ultimatetv.entity.AccCategory;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import androidx.annotation.Nullable;
import app.databinding.FragCategoryAccListBinding;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import androidx.annotation.NonNull;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.user.NewTvSdkHelper;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class CategoryAccPresenter extends ListScenePresenter<FragCategoryAccListBinding> {
    private final String categoryId;
    /**
     * 1-based page number. It is incremented before a next-page request and decremented if that
     * request fails, so a retry asks for the same page.
     */
    private int page = 1;
    private Disposable categoryTask;
    private Disposable accompanimentTask;

    /**
     * Set from the first focused item's album image; once non-empty, it blocks any further
     * background loads.
     */
    private String backgroundUrl;

    public CategoryAccPresenter(Context context, FragCategoryAccListBinding binding, String categoryId) {
        super(context, binding);
        this.categoryId = categoryId;
    }

    @Override
    protected void initView() {
        setupPageCallback();
        loadCategory();
        // page is still 1 here, so the response goes to loadInitialList with isRefresh true.
        loadAccompaniments(true, false);
        binding.accListView.setAccFocusCallBack(this::onAccompanimentFocused);
        binding.accListView.setListType(1);
        binding.leftImageView.setResType(0);
    }

    @Override
    public void release() {
        disposeAll(accompanimentTask, categoryTask);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        binding.accListView.focusList();
        super.onVisibleView();
    }

    private void loadCategory() {
        categoryTask = KugouApiHelper.getAccCategoryInfo(categoryId, new ApiCallback<AccCategory>() {
            @Override
            public void onSuccess(AccCategory body) {
                binding.leftImageView.setImageUrl(body.categoryImg);
                binding.leftImageView.setPageTitle(body.categoryName);
                NewTvSdkHelper.reportCategory(body);
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    private void loadAccompaniments(boolean isRefresh, boolean isRefreshCusor) {
        // Cancels an in-flight page request so only the latest response updates the list.
        disposeAll(accompanimentTask);
        accompanimentTask = KugouApiHelper.getAccListByCategoryId(categoryId, page, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList body) {
                // page is read when the response arrives, not when the request was sent.
                if (page == 1) {
                    binding.accListView.loadInitialList(body.list, isRefresh);
                } else {
                    binding.accListView.appendList(body.list, isRefresh, isRefreshCusor);
                }
                // An empty page, for example page 3 returning 0 items, marks the end of the list.
                binding.accListView.setLastPage(body.list.size() == 0);
            }

            @Override
            public void onError(int code, String errorMsg) {
                // Example: loadNextPage moved page from 2 to 3; on failure it goes back to 2, and
                // page 1 is never decremented.
                if (page > 1) page--;
                binding.accListView.setLoading(false);
            }
        });
    }

    private void onAccompanimentFocused(final Accompaniment accompaniment) {
        binding.leftImageView.setSongInfo(accompaniment.albumImg, accompaniment.songName, accompaniment.singerName);
        // The background colour is taken once, from the first focused album cover
        if(FeatureGate.isEnabled() || !TextUtils.isEmpty(backgroundUrl)){
            return;
        }
        // Stored before the image loads, so later focus events return early even if this load
        // fails.
        backgroundUrl = accompaniment.albumImg;
        Glide.with(context)
                .asBitmap()
                .load(backgroundUrl)
                .into(new CustomTarget<Bitmap>(){

                    private void applyColor(final int vibrantColor) {
                        // Skips the colour if binding is null when the palette result arrives.
                        if (binding != null) {
                            binding.llParent.setBackgroundColor(vibrantColor);
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource,  Transition<? super Bitmap> transition) {
                        // The vibrant colour comes back through a callback and is then applied to
                        // the root layout.
                        PaletteHelper.getInstance().extractPalette(resource, vibrantColor -> {
                            applyColor(vibrantColor);
                        });

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

    }

    private void loadNextPage(boolean isRefresh, boolean isRefreshCusor) {
        // Advanced before loading so that loadAccompaniments requests the next page.
        page++;
        loadAccompaniments(isRefresh, isRefreshCusor);
    }

    private void setupPageCallback() {
        binding.accListView.setNextPageCallBack(this::loadNextPage);
    }

    @Override
    public String getListSceneJson(boolean isJustUpdateScene) {
        return binding.accListView.goNextPage(isJustUpdateScene, true);
    }

    @Override
    public String getListSceneState(boolean isJustUpdateScene) {
        return binding.accListView.goPreviousPage(isJustUpdateScene, true);
    }
}
