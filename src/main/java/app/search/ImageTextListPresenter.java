/*
 * Presenter for a grid of image-and-text items. initView fires one network request for the
 * resource id, and the callback parses the response into the grid. Two listType values use the
 * playlist-list endpoint, and every other value uses the playlist endpoint; both ask for page 1
 * with 500 items. The pending call is kept so release can cancel it, and the loading indicator
 * stays up from enqueue until the callback or release.
 */
package app.search;

import android.content.Context;

import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.ui.main.model.response.ResponseImageTextModel;

import java.util.ArrayList;

import app.databinding.GatherGridBinding;
import app.http.ApiClient;
import app.http.HttpCallback;
import retrofit2.Call;
import app.scene.ListScenePresenter;
import app.network2.ApiService;
import app.util2.JsonUtils;

/**
 * 图文列表页的 Presenter，按列表类型加载资源并展示在网格中。
 */
public class ImageTextListPresenter extends ListScenePresenter<GatherGridBinding> {

    private final String listType;
    private final String resourceId;
    /**
     * Set by loadData and null until initView runs, which is why release checks it before
     * cancelling.
     */
    private Call<BaseResponseModel> request;

    public ImageTextListPresenter(Context context, GatherGridBinding binding, String listType, String id) {
        super(context, binding);
        this.listType = listType;
        this.resourceId = id;
    }

    @Override
    protected void initView() {
        loadData();
        binding.gridView.setListType(listType);
    }

    @Override
    public void release() {
        dismissLoading();
        if (request != null) {
            request.cancel();
        }
        super.release();
    }

    @Override
    protected void onAttachView() {
        super.onAttachView();
        dismissLoading();
    }

    @Override
    public String getListSceneJson(boolean updateListFocus) {
        return binding.gridView.nextPage(updateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean updateListFocus) {
        return binding.gridView.previousPage(updateListFocus, true);
    }

    private void loadData() {
        // Only "page:albumList" and "page:musicListGroup" select getPlaylistList. A null listType
        // falls through to getPlaylist, because equals is called on the literal.
        if ("page:albumList".equals(listType) || "page:musicListGroup".equals(listType)) {
            request = ApiClient.getInstance().createService(ApiService.class).getPlaylistList(resourceId, 1, 500);
        } else {
            request = ApiClient.getInstance().createService(ApiService.class).getPlaylist(resourceId, 1, 500);
        }
        showLoading();
        request.enqueue(new HttpCallback() {
            @Override
            protected void onError(String requestUrl, int errorCode, String msg) {
                super.onError(requestUrl, errorCode, msg);
                dismissLoading();
            }

            @Override
            protected void onSuccess(String requestUrl, BaseResponseModel responseModel) {
                dismissLoading();
                // Everything comes from this single 500-item request, so the grid is marked as on
                // its last page right after the data is set.
                ArrayList<ResponseImageTextModel> models = JsonUtils.fromJsonList(ResponseImageTextModel.class, responseModel.getData());
                binding.gridView.setData(models, true);
                binding.gridView.setLastPage(true);
            }
        });
    }
}
