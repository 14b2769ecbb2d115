/*
 * Shows the user's own works in a paged grid, newest first. initView shows a loading indicator and
 * asks the Kugou helper for the first page only to learn the total. When the total is non-zero,
 * loadRemainingPages builds one request per ten-item page, gathers every page into one shared
 * list, sorts it and hands it to the grid. Every subscription goes into one CompositeDisposable
 * that release() disposes, and Back and the paging calls drive the grid's focus and page moves.
 */
package app.works;

import android.content.Context;
import android.view.KeyEvent;

import app.databinding.FragListOpusBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.scene.ListScenePresenter;
import app.util2.RequestManager;
import app.util2.TimeUtils;
import app.player.MusicPlayer;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.api.UltimateKtvApi;
import com.zaltatro.ultimatetv.entity.Opus;
import com.zaltatro.ultimatetv.entity.OpusList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WorksPresenter extends ListScenePresenter<FragListOpusBinding> {

    /**
     * Holds the first-page request and each page subscription passed to onSubscribe, so release()
     * can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean mustReleaseOnStop;

    public WorksPresenter(Context context, FragListOpusBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // Shared by all page callbacks; the synchronized wrapper puts additions from separate
        // responses and the final sort behind one lock.
        List<Opus> allWorks = Collections.synchronizedList(new ArrayList<Opus>());

        showLoading();

        loadWorks(allWorks);

        // Read once here. onVisibleView calls play() only if isPlaying() was true at this point.
        mustReleaseOnStop = MusicPlayer.isPlaying();

        binding.titleText.setTitle(context.getString(R.string.text_me_works));
    }

    @Override
    public void release() {
        // Disposes before the parent release so pending responses are cancelled first.
        disposables.dispose();
        super.release();
    }

    @Override
    protected void onVisibleView() {
        super.onVisibleView();
        if (mustReleaseOnStop)
            MusicPlayer.play();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int actualKeyCode = event.getKeyCode();

        // Back first only clears list focus and stays in the scene; once focus is off the list,
        // Back goes to the parent handler.
        if (actualKeyCode == KeyEvent.KEYCODE_BACK && binding.opusGrid.isListFocused()) {
            binding.opusGrid.resetListFocus();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        // Moves the grid one page forward and returns the next-page label text.
        binding.opusGrid.onNextPage(isUpdateListFocus, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        // Mirror of the method above, moving one page back.
        binding.opusGrid.onPreviousPage(isUpdateListFocus, true);
        return context.getString(R.string.text_previous_page);
    }

    private void loadWorks(final List<Opus> allWorks) {
        disposables.add(KugouApiHelper.getOpusList(1, 10, new ApiCallback<OpusList>() {
            @Override
            public void onSuccess(OpusList response) {
                // Page 1 of size 10 is fetched here only for its total; its items are not kept,
                // since loadRemainingPages requests page 1 again.
                int total = response.total;

                // With a zero total the list is still empty, so the grid gets an empty list and
                // loading ends.
                if (total == 0) {
                    Collections.sort(allWorks, (allWork1, allWork2) -> {
                        long uploadedAt1 = TimeUtils.parseDateTime(allWork2.createTime);
                        long uploadedAt2 = TimeUtils.parseDateTime(allWork1.createTime);

                        return uploadedAt1 < uploadedAt2 ? -1 : (uploadedAt1 == uploadedAt2 ? 0 : 1);
                    });

                    binding.opusGrid.updateList(allWorks, false);

                    dismissLoading();
                } else
                    loadRemainingPages(total, allWorks);
            }

            @Override
            public void onError(int code, String message) {
                // A failure only hides the loading indicator and leaves the grid as it was.
                dismissLoading();
            }
        }));
    }

    public void loadRemainingPages(int totalCount, final List<Opus> allWorks) {
        // Pages hold ten items, rounded up: a total of 25 gives ceil(2.5) = 3 requests, for pages
        // 1, 2 and 3.
        int pagesCount = (int) Math.ceil(totalCount / 10d);
        Observable[] requests = new Observable[pagesCount];

        for (int i = 1; i <= pagesCount; i++)
            requests[i - 1] = UltimateKtvApi.getOpusList(i, 10).subscribeOn(Schedulers.io());

        RequestManager.getInstance().request(
                requests, new RequestManager.ResponseCallback<OpusList>() {
                    @Override
                    public void onNext(OpusList response) {
                        // Pages are appended as they arrive; arrival order does not matter because
                        // the list is sorted once at the end.
                        allWorks.addAll(response.list);
                    }

                    @Override
                    public void onComplete() {
                        // If the scene was torn down before all pages arrived, nothing is shown.
                        if (binding == null) return;

                        // The arguments are swapped, so the order is newest first: with A at time
                        // 100 and B at 200, it compares 200 with 100, returns 1 and puts A after
                        // B.
                        Collections.sort(allWorks, (allWork1, allWork2) -> {
                            long uploadedAt1 = TimeUtils.parseDateTime(allWork2.createTime);
                            long uploadedAt2 = TimeUtils.parseDateTime(allWork1.createTime);

                            return uploadedAt1 < uploadedAt2 ? -1 : (uploadedAt1 == uploadedAt2 ? 0 : 1);
                        });

                        binding.opusGrid.updateList(allWorks, false);

                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // An error from any page ends loading without updating the grid.
                        dismissLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering each subscription lets release() cancel page requests still
                        // in flight.
                        disposables.add(disposable);
                    }
                });
    }

}
