/*
 * Loads the accompaniment history once into a single-page list, and shows an empty list if the
 * load fails. When the sung list is cleared elsewhere, the list is replaced with an empty one. The
 * clear listener is registered in initView and on each onVisibleView and removed in onAttachView.
 * release disposes of a load that has not finished.
 */
package qs.karaoke.ui;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HistoryAccBinding;
import app.player.AccompanimentManager;
import player.listener.KaraokeActionAdapter;
import app.mv.player.WxAppletManager2;
import app.kugou.network.ApiCallback;
import app.scene.ListScenePresenter;
import app.util2.FeatureGate;
import io.reactivex.disposables.Disposable;

public class AccompanimentPresenter extends ListScenePresenter<HistoryAccBinding> {
    private KaraokeActionAdapter sungListListener;
    private Disposable loadSubscription;

    public AccompanimentPresenter(Context context, HistoryAccBinding binding) {
        super(context, binding);
    }

    /**
     * Loads an empty list and marks it as the last page, so no further page is expected.
     */
    private void showEmptyList() {
        ArrayList<Accompaniment> accompliments = new ArrayList<>();
        binding.accListView.loadInitialList(accompliments, false);
        binding.accListView.setLastPage(true);
    }

    private void loadAccompaniments() {
        binding.accListView.setLoading(true);
        // Kept so that release() can dispose of a load that is still in progress.
        loadSubscription = AccompanimentManager.fetchAccompaniments(context, new ApiCallback<List<Accompaniment>>() {

            @Override
            public void onError(int errCode, String errMsg) {
                // The error is not shown to the user; the loading indicators are cleared and the
                // list falls back to empty.
                dismissLoading();
                binding.accListView.setLoading(false);
                showEmptyList();
            }

            @Override
            public void onSuccess(List<Accompaniment> accompliments) {
                dismissLoading();
                binding.accListView.setLoading(false);
                // The whole result arrives in one call, so it is loaded and flagged as the last
                // page at once.
                binding.accListView.loadInitialList(accompliments, false);
                binding.accListView.setLastPage(true);
            }

        });

    }

    @Override
    protected void initView() {
        showLoading();
        loadAccompaniments();
        sungListListener = new KaraokeActionAdapter() {

            @Override
            public void onClearSungAccList() {
                super.onClearSungAccList();
                // Posted to the root view so the list changes run on the UI thread.
                binding.getRoot().post(() -> showEmptyList());
            }
        };
        WxAppletManager2.getInstance().addCallback(sungListListener);
        binding.accListView.setListType(20);
        binding.accListView.dismissAccFocus();
        // The list is hidden whenever the KTV feature is enabled.
        binding.accListView.setListVisible(!FeatureGate.isKtvEnabled());
    }

    @Override
    public void release() {
        super.disposeAll(loadSubscription);
        dismissLoading();
        super.release();
    }

    @Override
    public void onAttachView() {
        super.onAttachView();
        WxAppletManager2.getInstance().removeCallback(sungListListener);
    }

    @Override
    public void onVisibleView() {
        super.onVisibleView();
        WxAppletManager2.getInstance().addCallback(sungListListener);
        binding.accListView.focusList();
    }

    @Override
    public String getListSceneJson(boolean justSaveFocusView) {
        return binding.accListView.goNextPage(justSaveFocusView, true);
    }

    @Override
    public String getListSceneState(boolean justSaveFocusView) {
        return binding.accListView.goPreviousPage(justSaveFocusView, true);
    }

}
