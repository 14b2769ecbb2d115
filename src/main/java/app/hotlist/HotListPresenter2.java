/*
 * Drives a two-pane chart screen: it fetches the groups, fills the left list with them, and loads
 * the chosen group's songs into the music list 50 at a time. Picking a group in the left list goes
 * through selectModel, which resets paging and restarts the song request. The music list's
 * next-page callback increments page and reloads the same group. So page and selectedModel are
 * state shared by both paths. Both requests are kept as disposables so release can cancel them,
 * and a failed group fetch closes the hosting hot-list fragment.
 */
package app.hotlist;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.ultimatetv.entity.SongList;
import com.zaltatro.ultimatetv.entity.TopListGroupList;
import com.qs.kugou.tv.model.ImageIdsModel;

import java.util.List;

import app.util3.ChannelUtils;
import app.util3.OptionLists;
import app.databinding.MusicListFragmentBinding;
import io.reactivex.disposables.Disposable;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.scene.ListScenePresenter;
import app.util2.ActivityStack;
import app.util2.FeatureGate;

public class HotListPresenter2 extends ListScenePresenter<MusicListFragmentBinding> {
    private Disposable groupRequest;
    private Disposable songRequest;
    /**
     * Starts as the group id the caller asked for, then is overwritten with the sub id of every
     * group whose songs are requested, so it always names the current group.
     */
    public String hotId;
    private ImageIdsModel selectedModel;
    /**
     * One-based page sent to getTopSongs; the success callback also uses it to choose between
     * replacing the list (page 1) and appending (later pages).
     */
    private int page = 1;

    public HotListPresenter2(Context context, MusicListFragmentBinding binding, String hotId) {
        super(context, binding);
        this.hotId = hotId;
    }

    @Override
    protected void initView() {
        binding.musicListView.setNextPageCallBack((hasFocus, isSelect) -> loadNextPage(hasFocus, isSelect));
        binding.tvSubTitle.setFocusState(FeatureGate.isEnabled() && ChannelUtils.isCustomPlayerEnabled());
        // Starts the chain: groups load, then showGroups picks a default group and requests its
        // first page.
        loadGroups();
    }

    @Override
    public void release() {
        binding.leftList.release();
        // Cancels whichever of the two requests is still in flight; the left list is released
        // before that.
        disposeAll(groupRequest, songRequest);
        super.release();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.hideEditMode();
        super.onVisibleView();
    }

    private void loadGroups() {
        groupRequest = KgApi.getTopListGroups(new ApiCallback<TopListGroupList>() {
            @Override
            public void onSuccess(TopListGroupList topListGroupList) {
                if (binding != null) {
                    showGroups(OptionLists.ImageGroupMapper.getTopListGroups(topListGroupList.groups));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (binding != null) {
                    // Any error closes the hot-list fragment instead of leaving an empty screen.
                    ActivityStack.finishFragment(InjectableHotListFragment.class);
                }
            }
        });
    }

    private void showGroups(List<ImageIdsModel> groups) {
        if (groups == null || groups.isEmpty() || binding == null) {
            return;
        }
        // Preselect the group matching hotId, falling back to the first one
        int defaultSelectIndex = 0;
        if (!TextUtils.isEmpty(hotId)) {
            int size1 = groups.size();
            for (int i = 0; i < size1; i++) {
                // Example: groups with sub ids A, B, C and hotId "B" select index 1; an empty
                // hotId or no match keeps index 0.
                if (hotId.equals(groups.get(i).getSubId())) {
                    defaultSelectIndex = i;
                    break;
                }
            }
        }

        // Songs are requested before the left list gets its data, so selectedModel already holds
        // this group. If setData reports the initial selection back through selectModel with the
        // same object, the identity check there skips a second request.
        loadSongs(groups.get(defaultSelectIndex), false, false);
        binding.leftList.setResType(5);
        final HotListPresenter2 presenter = this;
        binding.leftList.setData(groups, defaultSelectIndex, presenter::selectModel);
    }

    private void selectModel(ImageIdsModel model) {
        if (model == null || TextUtils.isEmpty(model.getName())) {
            return;
        }
        // The subtitle is updated even when the same group is selected again.
        binding.setSubTitle(model.getName());
        // Compared by reference, so only a different model object restarts loading. The running
        // request is cancelled and page reset to 1 so the new group's songs replace the list
        // instead of being appended.
        if (model != selectedModel) {
            if (songRequest != null) {
                songRequest.dispose();
            }
            page = 1;
            loadSongs(model, false, false);
        }
    }

    private void loadNextPage(boolean hasFocus, boolean isSelect) {
        // The page is advanced before the request and onError steps it back. For example, a failed
        // fetch of page 3 leaves page at 2, so the next callback asks for page 3 again.
        page++;
        loadSongs(selectedModel, hasFocus, isSelect);
    }

    private void loadSongs(ImageIdsModel model, boolean hasFocus, boolean isSelect) {
        // The group is recorded as current before the request goes out, so loadNextPage and
        // selectModel see it right away.
        hotId = model.getSubId();
        binding.musicListView.setLoading(true);
        selectedModel = model;
        // The callback reads the page field when the response arrives, not a copy taken here, to
        // decide between replacing and appending.
        songRequest = KgApi.getTopSongs(page, 50, model.getSubId(), new ApiCallback<SongList>() {
            @Override
            public void onSuccess(SongList songList) {
                binding.musicListView.setLoading(false);
                if (page == 1) {
                    // Only the first page sets the list's resource info and replaces its contents;
                    // later pages are inserted after the existing songs.
                    binding.musicListView.setResourceInfo(5, model.getSubId(), model.getName());
                    binding.musicListView.setSongList(songList.list, hasFocus);
                } else {
                    binding.musicListView.insertSongList(songList.list, hasFocus, isSelect);
                }
                // An empty page marks the end, so the list knows no further pages exist.
                binding.musicListView.setLastPage(songList.list.size() == 0);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Undoes the increment from loadNextPage; a failed first page keeps page at 1.
                if (page > 1) {
                    page--;
                }
                binding.musicListView.setLoading(false);
            }
        });
    }

    @Override
    public String getListSceneJson(boolean updateListFocus) {
        // Both scene queries delegate to the music list with the second argument fixed to true.
        return binding.musicListView.nextPageText(updateListFocus, true);
    }

    @Override
    public String getListSceneState(boolean updateListFocus) {
        return binding.musicListView.previousPageText(updateListFocus, true);
    }
}
