/*
 * Fills the live program list from a premiere-list request started when the view initialises, and
 * cancels that request on release. Both outcomes set the whole list in one go and mark it as the
 * last page; an error shows an empty list.
 */
package app.program.ui;

import android.content.Context;

import com.zaltatro.ultimatetv.entity.ProgramList;

import java.util.ArrayList;

import app.databinding.LiveProgramFragmentBinding;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.scene.ListScenePresenter;

public class ProgramPresenter extends ListScenePresenter<LiveProgramFragmentBinding> {
    private Disposable request;

    public ProgramPresenter(Context context, LiveProgramFragmentBinding binding) {
        super(context, binding);
    }

    private void loadPrograms() {
        binding.liveListView.setLoading(true);
        // Drops any earlier request so that a second refresh cannot fill the list twice.
        disposeAll(request);
        request = KugouApiHelper.getPremiereList(new ApiCallback<ProgramList>() {
            @Override
            public void onError(int code, String error) {
                // show empty
                binding.liveListView.setInitialPrograms(new ArrayList<>(), true);
                binding.liveListView.setLastPage(true);
                binding.liveListView.setLoading(false);
            }

            @Override
            public void onSuccess(ProgramList response) {
                // Skips the update once binding is null.
                if (binding == null) return;
                binding.liveListView.setInitialPrograms(response.list, true);
                binding.liveListView.setLastPage(true);
            }
        });
    }

    @Override
    public void release() {
        // Cancelling before super.release keeps the callback from running on a released presenter.
        disposeAll(request);
        super.release();
    }

    private void refresh() {
        loadPrograms();
    }

    @Override
    protected void initView() {
        refresh();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        // Delegates to the list's next-page text; the scene state below uses the previous-page
        // text.
        return binding.liveListView.nextPageText(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return binding.liveListView.previousPageText(isUpdateListFocus, true);
    }
}
