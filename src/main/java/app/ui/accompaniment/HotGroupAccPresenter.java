/*
 * Drives a screen whose left banner lists free-accompaniment top-list groups and whose main list
 * shows the accompaniments of the selected group. initView starts the group request; on success,
 * showModels picks a starting group, loads its accompaniments and hands every group to the banner
 * with onModelSelected as its selection callback. Each accompaniment load records currentModel and
 * disposes the previous request, so only the latest selection fills the list and title. release
 * disposes both pending requests before the base class releases.
 */
package app.ui.accompaniment;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.AccompanimentList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import app.databinding.FreeAccBinding;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import app.util3.OptionLists;
import app.scene.ListScenePresenter;

public class HotGroupAccPresenter extends ListScenePresenter<FreeAccBinding> {
    /**
     * Pending accompaniment request for the current group; it is replaced on each new selection.
     */
    private Disposable accompanimentTask;
    private Disposable groupTask;
    private final String groupId;
    private final String hotId;
    /**
     * Set as soon as a load starts, not on success, so onModelSelected compares against the latest
     * request.
     */
    private ImageIdsModel currentModel;

    public HotGroupAccPresenter(Context context, FreeAccBinding binding, String groupId, String hotId) {
        super(context, binding);
        this.groupId = groupId;
        this.hotId = hotId;
    }

    @Override
    protected void initView() {
        binding.leftBannerView.setPageTitle(context.getString(R.string.title_free_acc));
        binding.leftBannerView.setResType(5);
        loadGroups();
        binding.accListView.setListType(2);
    }

    @Override
    public void release() {
        binding.leftBannerView.release();
        // Disposing here keeps late callbacks from touching the binding after release.
        disposeAll(groupTask, accompanimentTask);
        super.release();
    }

    @Override
    public void onVisibleView() {
        binding.accListView.focusList();
        super.onVisibleView();
    }

    private void loadGroups() {
        groupTask = KugouApiHelper.getFreeAccTopList(new ApiCallback<TopListGroupList>() {
            @Override
            public void onSuccess(TopListGroupList body) {
                showModels(OptionLists.ImageGroupMapper.getTopListGroups(body.groups));
            }

            @Override
            public void onError(int code, String errorMsg) {

            }
        });
    }

    private void showModels(List<ImageIdsModel> models) {
        // With no groups, nothing is loaded and the banner gets no data.
        if (models == null || models.size() <= 0) return;
        // Start with the model matching groupId and hotId, otherwise with the first one
        int index = 0;
        // Both ids must be non-empty to search; for groups (a,1),(b,2) and ids b and 2 the index
        // becomes 1, while an unmatched pair keeps 0.
        if (!TextUtils.isEmpty(groupId) && !TextUtils.isEmpty(hotId)) {
            for (int j = 0, L = models.size(); j < L; j++) {
                if (groupId.equals(models.get(j).getParentId()) && hotId.equals(models.get(j).getSubId())) {
                    index = j;
                    break;
                }
            }
        }
        loadAccompaniments(models.get(index));
        binding.leftBannerView.setData(models, index, this::onModelSelected);
    }

    private void onModelSelected(ImageIdsModel model) {
        // Reference comparison, so the banner reporting the initially loaded group triggers no
        // second request.
        if (model == currentModel) return;
        binding.setTitle(model.getName());
        loadAccompaniments(model);
    }

    private void loadAccompaniments(final ImageIdsModel model) {
        currentModel = model;
        if (accompanimentTask != null) accompanimentTask.dispose();
        accompanimentTask = KugouApiHelper.getFreeAccList(model.getParentId(), model.getSubId(),
                new ApiCallback<AccompanimentList>() {
                    @Override
                    public void onSuccess(AccompanimentList body) {
                        binding.accListView.loadInitialList(body.list, false);
                        // The whole list arrives in one response, so it is marked as the last
                        // page.
                        binding.accListView.setLastPage(true);
                        // For example, a group name and 12 items fill the two format arguments.
                        binding.setTitle(String.format(context.getString(R.string.text_free_acc_number), model.getName(), body.list.size()));
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        // The list keeps its previous contents; only the loading state is cleared.
                        binding.accListView.setLoading(false);
                    }
                });
    }

    @Override
    public String getListSceneJson(boolean isJustUpdateScene) {
        // Both scene methods delegate to accListView, passing true as the second argument.
        return binding.accListView.goNextPage(isJustUpdateScene, true);
    }

    @Override
    public String getListSceneState(boolean isJustUpdateScene) {
        return binding.accListView.goPreviousPage(isJustUpdateScene, true);
    }
}
