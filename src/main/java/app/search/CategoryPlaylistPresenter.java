/*
 * Shows a paged grid of playlists for one category. initView checks the category id, wires the
 * grid's next-page callback and requests page 1. Each request asks for 20 items at pageNumber:
 * page 1 replaces the grid contents, later pages are appended, and an empty or null list marks the
 * last page. pageNumber is advanced before a request and rolled back on failure, so a retry asks
 * for the same page again.
 */
package app.search;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;

import java.util.ArrayList;

import app.databinding.CategoryPlaylistListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;
import app.util2.ActivityStack;

public class CategoryPlaylistPresenter extends ListScenePresenter<CategoryPlaylistListBinding> {
    /**
     * Holds only the latest request; each loadPage overwrites it, and release disposes just this
     * one.
     */
    private Disposable request;
    private int pageNumber;
    private final String categoryId;
    private final String title;

    public CategoryPlaylistPresenter(Context context, CategoryPlaylistListBinding binding, String title, String categoryId) {
        super(context, binding);
        this.pageNumber = 1;
        this.title = title;
        this.categoryId = categoryId;
    }

    /**
     * updateFocus and moveFocus are passed unchanged to the grid's initData or insertData.
     */
    private void loadPage(boolean updateFocus, boolean moveFocus) {
        this.binding.playlistGridView.setLoading(true);
        this.request = KgApi.getClassifyPlaylists(this.pageNumber, 20, this.categoryId, new ApiCallback<PlaylistList>() {
            @Override
            public void onError(int code, String error) {
                CategoryPlaylistPresenter.this.dismissLoading();
                // Undoes the increment made by loadNextPage so the failed page is requested again;
                // page 1 is never lowered to 0.
                if (CategoryPlaylistPresenter.this.pageNumber > 1) {
                    --CategoryPlaylistPresenter.this.pageNumber;
                }

                CategoryPlaylistPresenter.this.binding.playlistGridView.setLoading(false);
            }

            @Override
            public void onSuccess(PlaylistList body) {
                // On page 1 a null list becomes an empty list so the grid is reset; on later pages
                // body.list goes straight to insertData.
                if (CategoryPlaylistPresenter.this.pageNumber == 1) {
                    if (body.list == null) {
                        CategoryPlaylistPresenter.this.binding.playlistGridView.initData(new ArrayList<>(), updateFocus);
                    } else {
                        CategoryPlaylistPresenter.this.binding.playlistGridView.initData(body.list, updateFocus);
                    }
                } else {
                    CategoryPlaylistPresenter.this.binding.playlistGridView.insertData(body.list, updateFocus, moveFocus);
                }

                BasePlaylistGridView gridView = CategoryPlaylistPresenter.this.binding.playlistGridView;
                // Only a page with no items ends paging; a short but non-empty page still allows
                // another request.
                boolean lastPage = body.list == null || body.list.size() == 0;

                gridView.setLastPage(lastPage);
                CategoryPlaylistPresenter.this.dismissLoading();
            }
        });
    }

    private void loadNextPage(boolean updateFocus, boolean moveFocus) {
        ++this.pageNumber;
        this.loadPage(updateFocus, moveFocus);
    }

    @Override
    protected void initView() {
        // With no category id nothing can be fetched, so the scene is popped and no request
        // starts.
        if (TextUtils.isEmpty(this.categoryId)) {
            ActivityStack.getLauncher().pop();
            return;
        }

        this.showLoading();
        this.binding.tvTitle.setTitle(this.title);
        this.binding.playlistGridView.setPlayListType("category");
        this.binding.playlistGridView.setNextPageCallBack((updateFocus, moveFocus) -> CategoryPlaylistPresenter.this.loadNextPage(updateFocus, moveFocus));
        this.loadPage(true, false);
    }

    @Override
    public void release() {
        // Disposes the pending request before the base class releases the scene.
        this.disposeAll(this.request);
        super.release();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        // Pages the grid forward with moveFocus set and returns the localized next-page label.
        this.binding.playlistGridView.onNextPage(isUpdateListFocus, true);
        return this.context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        // Mirrors getListSceneJson for the previous page and returns its label.
        this.binding.playlistGridView.onPreviousPage(isUpdateListFocus, true);
        return this.context.getString(R.string.text_previous_page);
    }
}
