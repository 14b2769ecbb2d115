/*
 * Shows a grid of music videos for a list of IDs, using either the IDs passed in or IDs fetched
 * from the playlist endpoint with qsIds. initView calls loadData, which shows loading and then
 * either goes straight to loadMvs or runs fetchIds first. Both paths call showEmpty on failure or
 * when there are no results. loadMvs collects pages from the shared MvListRequester into mvList
 * and fills the grid once the final page arrives, optionally cut to maxLength. release cancels
 * pending work, and the two scene methods page the grid and return a label string.
 */
package app.mvlist;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network2.ApiService;
import app.util2.JsonUtils;
import app.util2.JumpDispatcher;
import app.databinding.MvIdsListBinding;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.mv.player.MvListRequester;
import retrofit2.Call;
import app.scene.ListScenePresenter;

public class MvListPresenter extends ListScenePresenter<MvIdsListBinding> {

    private ArrayList<String> ids;
    private final String qsIds;
    private final String maxLength;
    /**
     * Collects MVs across requester callbacks; the maxLength trim later replaces it with a subList
     * view of itself.
     */
    private List<Mv> mvList = Collections.synchronizedList(new ArrayList<Mv>());

    /**
     * Per instance: a new fetch or a release cancels only this screen's request.
     */
    private Call<BaseResponseModel> currentRequest;

    public MvListPresenter(Context context, MvIdsListBinding binding, ArrayList<String> ids, String qsIds, String maxLength) {
        super(context, binding);
        this.ids = ids;
        this.qsIds = qsIds;
        this.maxLength = maxLength;
    }

    private void fetchIds() {
        if (currentRequest != null) {
            currentRequest.cancel();
        }

        // A fresh list is created so a repeated fetch does not append to earlier IDs, and playMv
        // then indexes into the fetched IDs.
        ids = new ArrayList<>();
        currentRequest = ApiClient.getInstance().createService(ApiService.class).getPlaylistList(qsIds, 0, 500);
        currentRequest.enqueue(new HttpCallback() {
            @Override
            protected void onError(String url, int errorType, String error) {
                super.onError(url, errorType, error);
                showEmpty();
            }

            @Override
            protected void onSuccess(String url, BaseResponseModel response) {
                ArrayList<ResponseImageTextModel> ls = JsonUtils.fromJsonList(ResponseImageTextModel.class, response.getData());
                for (int i = 0; i < ls.size(); i++) {
                    ids.add(ls.get(i).getId());
                }

                // An empty playlist shows the empty grid and skips the MV request entirely.
                if (ids.size() == 0) {
                    showEmpty();
                } else {
                    loadMvs();
                }
            }
        }.setErrorMsgShow(false));
    }

    private void loadData() {
        showLoading();
        if (ids != null && ids.size() > 0) {
            loadMvs();
        } else if (!TextUtils.isEmpty(qsIds)) {
            fetchIds();
        }
    }

    private void showEmpty() {
        dismissLoading();
        // Marking the empty grid as the last page stops it from asking for further pages.
        binding.mvGrid.initData(new ArrayList<>(), false);
        binding.mvGrid.setLastPage(true);
    }

    public void playMv(Mv mv) {
        // indexOf returns -1 for an ID not in ids, and Math.max turns that into 0, so playback
        // starts at the first item; the whole ids list is passed as the queue.
        JumpDispatcher.getInstance().jumpToPlayer(
                context, "page:kPlayerMv", null, null,
                null, null,
                Math.max(0, ids.indexOf(mv.getMvId())), 0,
                ids,null, false, false);
    }

    @Override
    protected void initView() {
        loadData();
    }

    @Override
    public void release() {
        if (currentRequest != null) {
            currentRequest.cancel();
            currentRequest = null;
        }

        // The requester is a shared singleton, so this cancels all of its pending requests, not
        // only this screen's.
        MvListRequester.getInstance().cancelAll();
        super.release();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        binding.mvGrid.onNextPage(isUpdateListFocus, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        binding.mvGrid.onPreviousPage(isUpdateListFocus, true);
        return context.getString(R.string.text_previous_page);
    }

    public void loadMvs() {
        MvListRequester.getInstance().requestPage(1, ids, new MvListRequester.MvListCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                showEmpty();
            }

            @Override
            public void onSuccess(int page, boolean isEnd, List<Mv> allList) {
                mvList.addAll(allList);

                // Intermediate pages only accumulate, and the grid is filled once when isEnd
                // arrives.
                if (isEnd) {
                    dismissLoading();

                    if (!TextUtils.isEmpty(maxLength)) {
                        try {
                            // Parsing as a double accepts values like "12.0", and the cast
                            // truncates, so "3.9" gives 3. Non-positive values keep the full list,
                            // and unparseable text is logged and ignored.
                            int max = (int) Double.parseDouble(maxLength);
                            if (max > 0) {
                                // With max 12 and 30 MVs, the first 12 are kept; with 5 MVs,
                                // Math.min keeps all 5 and avoids an out-of-range subList.
                                mvList = mvList.subList(0, Math.min(max, mvList.size()));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    binding.mvGrid.initData(mvList, false);
                    binding.mvGrid.setLastPage(true);
                }
            }
        });
    }
}
