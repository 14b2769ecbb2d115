/*
 * Pages through purchased albums 20 at a time and feeds them into the bound album list view.
 * initView installs the view's next-page callback and loads page 1. Each later request comes from
 * that callback, which raises pageNumber before loading, so pageNumber is the page in flight or
 * the last one loaded. A response replaces the list on page 1 and is appended otherwise, and
 * release disposes the pending request.
 */
package app.pages;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.AlbumList;

import app.databinding.PurchasedAlbumBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;

public class AlbumListPresenter extends ListScenePresenter<PurchasedAlbumBinding> {
    /**
     * Holds only the latest request because each load overwrites it, so release disposes that one.
     */
    private Disposable loadSubscription;
    private int pageNumber = 1;

    public AlbumListPresenter(Context context, PurchasedAlbumBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    /**
     * The increment comes before the request so loadAlbums reads the new number; onError undoes it
     * on failure.
     */
    private void loadNextPage(boolean clearFocus, boolean forward) {
        this.pageNumber++;
        loadAlbums(clearFocus, forward);
    }

    private void bindNextPageCallback() {
        this.binding.albumListView.setNextPageCallBack(
                (clearFocus, forward) -> AlbumListPresenter.this.loadNextPage(clearFocus, forward));
    }

    private void loadAlbums(final boolean clearFocus, final boolean forward) {
        this.loadSubscription = KgApi.getPurchasedAlbums(this.pageNumber, 20, new ApiCallback<AlbumList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // Rolls back a failed page so the next callback asks for it again: if page 3
                // fails, pageNumber returns to 2 and the next scroll requests 3. Page 1 is never
                // lowered.
                if (AlbumListPresenter.this.pageNumber > 1) {
                    AlbumListPresenter.this.pageNumber = AlbumListPresenter.this.pageNumber - 1;
                }
                AlbumListPresenter.this.binding.albumListView.setLoading(false);
                // A failure also marks the list as ended, so no further next-page requests are
                // expected after it.
                AlbumListPresenter.this.binding.albumListView.setLastPage(true);
            }

            @Override
            public void onSuccess(AlbumList body) {
                if (AlbumListPresenter.this.pageNumber == 1) {
                    AlbumListPresenter.this.binding.albumListView.loadInitialList(body.list, clearFocus);
                } else {
                    AlbumListPresenter.this.binding.albumListView.appendList(body.list, clearFocus, forward);
                }
                boolean isLastPage = false;
                // Only an empty page ends paging; a short page of, say, 7 albums still leaves the
                // list open.
                if (body.list.size() == 0) {
                    isLastPage = true;
                }
                AlbumListPresenter.this.binding.albumListView.setLastPage(isLastPage);
            }
        });
    }

    @Override
    protected void initView() {
        bindNextPageCallback();
        loadAlbums(false, false);
    }

    @Override
    public void release() {
        Disposable disposable = this.loadSubscription;
        if (disposable != null) {
            disposable.dispose();
            this.loadSubscription = null;
        }
        super.release();
    }

    @Override
    protected void onVisibleView() {
        this.binding.albumListView.refreshList();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return this.binding.albumListView.goNextPage(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return this.binding.albumListView.goPreviousPage(isUpdateListFocus, true);
    }
}
