/*
 * Shows a two-pane screen: a banner of accompaniment groups on the left and a paged accompaniment
 * list for the chosen group. initView sets up the banner and the paging callback, then requests
 * the group list. When the groups arrive, onGroupsLoaded picks the group that matches the
 * constructor's ids, or the first group, and loads page 1 of it. Picking another group in the
 * banner cancels the in-flight list request and starts again at page 1. The list's next-page
 * callback bumps page and reloads selectedModel, so page and selectedModel are shared by every
 * load.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.AccListGroupList;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import app.util3.OptionLists;
import app.databinding.FragHotAccListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;

public class AccHotPresenter extends ListScenePresenter<FragHotAccListBinding> {
    private final String groupId;
    private final String hotId;

    private Disposable listRequest;

    /**
     * Holds the 1-based page of the latest list request. It is raised before a next-page load and
     * rolled back if that load fails, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Holds the group whose list is shown. onModelSelected compares it by reference, and
     * loadNextPage reuses it.
     */
    private ImageIdsModel selectedModel;

    private Disposable groupListRequest;

    public AccHotPresenter(Context context, FragHotAccListBinding binding, String groupId, String hotId) {
        super(context, binding);
        this.groupId = groupId;
        this.hotId = hotId;
    }

    private void loadAccompaniments(ImageIdsModel imagesIdsModel, final boolean isUpdateListFocus, final boolean isAppend) {
        // With no binding the method returns before any request, so selectedModel also stays
        // unchanged.
        if (this.binding == null) {
            return;
        }
        this.binding.accListView.setLoading(true);
        // Recorded before the request, so picking the same group again while it loads is ignored
        // by onModelSelected.
        this.selectedModel = imagesIdsModel;
        // Requests 20 items at the current value of page, so callers must set page before calling.
        this.listRequest = KugouApiHelper.getAccListByGroupId(imagesIdsModel.getParentId(), imagesIdsModel.getSubId(), this.page, 20, new ApiCallback<AccompanimentList>() {

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Undoes the increment from loadNextPage while page 1 stays at 1. For example, a
                // failed page 3 load leaves page at 2.
                if (AccHotPresenter.this.page > 1) {
                    AccHotPresenter.this.page--;
                }
                AccHotPresenter.this.binding.accListView.setLoading(false);
            }

            @Override
            public void onSuccess(AccompanimentList response) {
                AccHotPresenter.this.binding.accListView.setLoading(false);
                // Page 1 replaces the list contents, and later pages are appended.
                if (AccHotPresenter.this.page == 1) {
                    AccHotPresenter.this.binding.accListView.loadInitialList(response.list, isUpdateListFocus);
                } else {
                    AccHotPresenter.this.binding.accListView.appendList(response.list, isUpdateListFocus, isAppend);
                }
                // An empty page marks the end. With 40 items, pages 1 and 2 come back full, and
                // only an empty page 3 stops paging.
                AccHotPresenter.this.binding.accListView.setLastPage(response.list.size() == 0);
            }
        });
    }

    private void loadGroups() {
        this.groupListRequest = KugouApiHelper.getAccListGroupList(new ApiCallback<AccListGroupList>() {

            @Override
            public void onSuccess(AccListGroupList response) {
                AccHotPresenter.this.onGroupsLoaded(OptionLists.ImageGroupMapper.getAccompanimentGroups(response.groups));
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    private void loadNextPage(boolean isUpdateListFocus, boolean isAppend) {
        // Increments first because loadAccompaniments sends the current page.
        this.page++;
        loadAccompaniments(this.selectedModel, isUpdateListFocus, isAppend);
    }

    private void onModelSelected(ImageIdsModel imagesIdsModel) {
        this.binding.setText(imagesIdsModel.getName());
        // This is a reference comparison. Picking the current group again only updates the text.
        if (imagesIdsModel != this.selectedModel) {
            if (this.listRequest != null && !this.listRequest.isDisposed()) {
                this.listRequest.dispose();
            }
            // Reset before loading, so the response takes the loadInitialList branch and replaces
            // the previous group's items.
            this.page = 1;
            loadAccompaniments(imagesIdsModel, false, true);
        }
    }

    /**
     * On a null or empty list nothing is loaded or bound. The pair is only searched when both ids are
     * non-empty, otherwise index 0 is used.
     */
    private void onGroupsLoaded(List<ImageIdsModel> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int i = 0;
        if (!TextUtils.isEmpty(this.groupId) && !TextUtils.isEmpty(this.hotId)) {
            int size = list.size();
            while (true) {
                if (i >= size) {
                    // no matching group, fall back to the first one
                    i = 0;
                    break;
                } else if (this.groupId.equals(list.get(i).getParentId()) && this.hotId.equals(list.get(i).getSubId())) {
                    break;
                } else {
                    i++;
                }
            }
        }
        // If the ids match index 2, page 1 of list.get(2) is requested and the banner below is
        // bound with index 2 selected.
        loadAccompaniments(list.get(i), false, false);
        // onModelSelected becomes the banner's selection callback.
        this.binding.leftBannerView.setData(list, i, this:: onModelSelected);
    }

    @Override
    protected void initView() {
        this.binding.leftBannerView.setPageTitle(this.context.getString(R.string.title_acc_hot));
        this.binding.leftBannerView.setResType(5);
        this.binding.accListView.setNextPageCallBack(this :: loadNextPage);
        loadGroups();
        this.binding.accListView.setListType(3);
    }

    @Override
    public void release() {
        this.binding.leftBannerView.release();
        // Disposes both the group request and the list request so that neither callback runs after
        // release.
        disposeAll(this.groupListRequest, this.listRequest);
        super.release();
    }

    @Override
    public void onVisibleView() {
        super.onVisibleView();
        this.binding.accListView.focusList();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        return this.binding.accListView.goNextPage(isUpdateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        return this.binding.accListView.goPreviousPage(isUpdateListFocus, true);
    }
}
