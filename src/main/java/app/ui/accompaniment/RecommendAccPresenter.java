/*
 * Pages through the user's recommended accompaniments, 20 per request, into accListView. initView
 * loads page 1 and registers a next-page callback; each call to it bumps pageNumber and loads that
 * page, with page 1 replacing the list and later pages appending. An empty page marks the list as
 * finished, and a failure leaves pageNumber on the last page that loaded. Focusing an item shows
 * its cover in the left panel and, once, tints the background from it.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.zaltatro.ultimatetv.entity.AccompanimentList;

import androidx.annotation.Nullable;
import app.databinding.RecommendAccFragmentBinding;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import org.jetbrains.annotations.NotNull;
import app.scene.ListScenePresenter;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util2.FeatureGate;
import app.util2.PaletteHelper;

public class RecommendAccPresenter extends ListScenePresenter<RecommendAccFragmentBinding> {
    private String coverUrl;
    private Disposable disposable;
    /**
     * 1-based page to request; for example, page 3 failing drops it to 2, so the next callback
     * asks for 3 again.
     */
    private int pageNumber = 1;

    public RecommendAccPresenter(Context context, RecommendAccFragmentBinding binding) {
        super(context, binding);
    }

    private void bindNextPageCallback() {
        binding.accListView.setNextPageCallBack((refreshFocus, clearPosition) -> {
            loadNextPage(refreshFocus, clearPosition);
        });
    }

    private void loadNextPage(boolean refreshFocus, boolean clearPosition) {
        pageNumber++;
        loadPage(refreshFocus, clearPosition);
    }

    private void loadPage(boolean refreshFocus, boolean clearPosition) {
        // Disposes any request still running, so only the newest page's answer reaches the list.
        disposeAll(disposable);
        binding.accListView.setLoading(true);
        disposable = KugouApiHelper.getUserRecommendAcc(pageNumber, 20, new ApiCallback<AccompanimentList>() {
            @Override
            public void onSuccess(AccompanimentList data) {
                if (pageNumber == 1) {
                    binding.accListView.loadInitialList(data.list, refreshFocus);
                } else {
                    binding.accListView.appendList(data.list, refreshFocus, clearPosition);
                }
                // Only an empty page ends paging. With 45 items, pages of 20, 20 and 5 load, and
                // the empty page 4 sets the last-page flag.
                binding.accListView.setLastPage(data.list.size() == 0);
            }

            @Override
            public void onError(int errCode, String errMsg) {
                // Step back so the failed page is requested again
                if (pageNumber > 1) {
                    pageNumber--;
                }
                // Clears the loading flag set when the request started.
                binding.accListView.setLoading(false);
            }
        });
    }

    @Override
    protected void initView() {
        binding.leftImageView.setPageTitle(context.getString(R.string.text_recommend_acc));
        bindNextPageCallback();
        // The first load requests page 1 with refreshFocus and clearPosition both true.
        loadPage(true, true);
        binding.accListView.setAccFocusCallBack(accompaniment -> showAlbumCover(accompaniment));
        binding.accListView.setListType(4);
        binding.leftImageView.setResType(0);
    }

    @Override
    public void release() {
        disposeAll(disposable);
        super.release();
    }

    private void showAlbumCover(Accompaniment acc) {
        binding.leftImageView.setSongInfo(acc.albumImg, acc.songName, acc.singerName);
        // With FeatureGate.isEnabled true, only the panel text and cover change.
        if (FeatureGate.isEnabled()) return;
        // The page background is tinted once, from the first focused cover
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = acc.albumImg;
            Glide.with(context).asBitmap().load(coverUrl).into(new CustomTarget<Bitmap>() {
                private void setMainColor(int mainColor) {
                    if (binding != null) {
                        // The colour is applied only while binding is set.
                        binding.llParent.setBackgroundColor(mainColor);
                    }
                }

                @Override
                public void onResourceReady(@NotNull Bitmap resource, Transition<? super Bitmap> transition) {
                    PaletteHelper.getInstance().extractPalette(resource, color -> setMainColor(color));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable errorDrawable) {
                }
            });
        }
    }


    @Override
    public void onVisibleView() {
        super.onVisibleView();
        binding.accListView.focusList();
    }

    @Override
    public String getListSceneJson(boolean force) {
        // Paging queries go to accListView.
        return binding.accListView.goNextPage(force, true);
    }

    @Override
    public String getListSceneState(boolean restore) {
        return binding.accListView.goPreviousPage(restore, true);
    }
}
