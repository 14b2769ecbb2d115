/*
 * Pages through purchased songs 20 at a time into the bound music list view. initView labels the
 * list, installs the next-page callback and loads page 1. Each callback raises pageNumber before
 * requesting, and a failure rolls it back. Page 1 replaces the list and later pages are inserted,
 * and every request goes into one CompositeDisposable that release disposes.
 */
package app.pages;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongList;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;

import java.util.List;

import app.databinding.PurchasedMusicBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import io.reactivex.disposables.CompositeDisposable;
import app.scene.ListScenePresenter;

public class SongListPresenter extends ListScenePresenter<PurchasedMusicBinding> {
    private int pageNumber = 1;
    /**
     * Collects every page request, so release cancels all that are still pending. Once disposed,
     * RxJava disposes anything added later straight away.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    public SongListPresenter(Context context, PurchasedMusicBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    private void loadSongs(final boolean clearFocus, final boolean forward) {
        this.subscriptions.add(KgApi.getPurchasedSongs(this.pageNumber, 20, new ApiCallback<SongList>() {
            @Override
            public void onError(int code, String errorMsg) {
                // A failed page 4 resets pageNumber to 3, so the next callback retries page 4;
                // page 1 stays at 1. Loading stops, but the list is not marked as the last page.
                if (SongListPresenter.this.pageNumber > 1) {
                    SongListPresenter.this.pageNumber = SongListPresenter.this.pageNumber - 1;
                }
                SongListPresenter.this.binding.musicList.setLoading(false);
            }

            @Override
            public void onSuccess(SongList body) {
                if (SongListPresenter.this.pageNumber == 1) {
                    SongListPresenter.this.binding.musicList.setSongList(body.list, clearFocus);
                } else {
                    SongListPresenter.this.binding.musicList.insertSongList(body.list, clearFocus, forward);
                }
                // Starts true so a null or empty list ends paging. Any non-empty page, even one
                // with fewer than 20 songs, keeps paging open.
                boolean isLastPage = true;
                BaseMusicListView baseMusicListView = SongListPresenter.this.binding.musicList;
                List<Song> list = body.list;
                if (list != null && list.size() != 0) {
                    isLastPage = false;
                }
                baseMusicListView.setLastPage(isLastPage);
            }
        }));
    }

    private void loadNextPage(boolean clearFocus, boolean forward) {
        this.pageNumber++;
        loadSongs(clearFocus, forward);
    }

    @Override
    protected void initView() {
        // 19 and the key string are passed on as given, along with the tab title.
        this.binding.musicList.setResourceInfo(19, "purchased_music", this.context.getString(R.string.title_purchased_single));
        this.binding.musicList.setNextPageCallBack(
                (clearFocus, forward) -> SongListPresenter.this.loadNextPage(clearFocus, forward));
        loadSongs(false, false);
    }

    @Override
    public void release() {
        this.subscriptions.dispose();
        super.release();
    }

    @Override
    protected void onAttachView() {
        // Runs before super, which starts the scene feature.
        this.binding.musicList.releaseRemoteFocus();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        this.binding.musicList.toggleSelection();
        super.onVisibleView();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return this.binding.musicList.nextPageText(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return this.binding.musicList.previousPageText(isUpdateListFocus, true);
    }
}
