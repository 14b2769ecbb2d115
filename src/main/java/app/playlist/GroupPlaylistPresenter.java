/*
 * Shows the categories of one fixed category group and pages through the playlists of the chosen
 * category. initView checks the group id, shows a parameter-error toast and stops if it is empty,
 * or else sets up the category adapter and fetches all groups. From the response it takes the
 * group with the matching id for the title and the category list. Choosing a category resets
 * paging to page 1, and the playlist view's next-page callback moves pageNo forward. Failed page
 * loads step pageNo back.
 */
package app.playlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategory;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistList;

import java.util.Iterator;

import app.databinding.SingleGroupPlayListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.playlist2.PlaylistCategoryFocusAdapter;
import app.scene.ListScenePresenter;
import io.reactivex.disposables.Disposable;
import qs.toast.ToastUtils;

public class GroupPlaylistPresenter extends ListScenePresenter<SingleGroupPlayListBinding> {
    private String categoryId = "";
    /**
     * Fixed for the presenter's lifetime; if it is null or empty, initView sets nothing up and
     * loads nothing.
     */
    private final String groupId;
    private Disposable groupTask;
    private Disposable playlistsTask;
    /**
     * One-based page of the current category; 0 until a category is chosen.
     */
    private int pageNo;

    public GroupPlaylistPresenter(Context context, SingleGroupPlayListBinding binding, String mGroupId) {
        super(context, binding);
        this.groupId = mGroupId;
    }

    /**
     * Requests 20 playlists for page pageNo. On success, page 1 replaces the list and is tied to
     * playListChar; later pages are appended.
     */
    private void loadPlaylists(final boolean showTagName, final boolean hasFocus, String categoryId) {
        disposeAll(this.playlistsTask);
        this.binding.playListView.setLoading(true);
        this.playlistsTask = KgApi.getClassifyPlaylists(this.pageNo, 20, categoryId, new ApiCallback<PlaylistList>() {
            @Override
            public void onError(int code, String msg) {
                // the failed page was never shown, so step back to the last loaded one
                if (GroupPlaylistPresenter.this.pageNo > 1) {
                    GroupPlaylistPresenter.this.pageNo--;
                }
                GroupPlaylistPresenter.this.binding.playListView.setLoading(false);
            }

            @Override
            public void onSuccess(PlaylistList playlistList) {
                // An empty response marks the last page; the empty list is still passed to the
                // view first.
                boolean isLastPage = true;
                if (GroupPlaylistPresenter.this.pageNo == 1) {
                    GroupPlaylistPresenter.this.binding.playListView.loadInitialList(playlistList.list, showTagName, GroupPlaylistPresenter.this.binding.playListChar);
                } else {
                    GroupPlaylistPresenter.this.binding.playListView.appendList(playlistList.list, showTagName, hasFocus);
                }
                if (playlistList.list.size() != 0) {
                    isLastPage = false;
                }
                GroupPlaylistPresenter.this.binding.playListView.setLastPage(isLastPage);
            }
        });
    }

    /**
     * Fetches every category group and keeps only the requested one. If no group matches, the
     * title and categories stay as they were and the loading flag is not cleared.
     */
    private void loadGroup() {
        disposeAll(this.groupTask);
        this.binding.playListView.setLoading(true);
        this.groupTask = KgApi.getPlaylistCategories(new ApiCallback<PlaylistCategoryGroupList>() {
            @Override
            public void onError(int code, String msg) {
                GroupPlaylistPresenter.this.binding.playListView.setLoading(false);
            }

            @Override
            public void onSuccess(PlaylistCategoryGroupList playlistCategoryGroupList) {
                // Returns without touching any view when the binding is null.
                if (GroupPlaylistPresenter.this.binding == null) {
                    return;
                }
                // only the first group with the requested id is shown
                Iterator it = playlistCategoryGroupList.getList().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PlaylistCategoryGroup groupBody = (PlaylistCategoryGroup) it.next();
                    // groupId is non-empty here, because initView returns before loadGroup when it
                    // is null or empty.
                    if (GroupPlaylistPresenter.this.groupId.equals(groupBody.groupId)) {
                        GroupPlaylistPresenter.this.binding.title.setText(groupBody.groupName);
                        GroupPlaylistPresenter.this.binding.getModel().setDataWithDiff(groupBody.getList());
                        break;
                    }
                }
            }
        });
    }

    public void selectCategory(PlaylistCategory model) {
        // Ignores null and the category already shown; with the initial empty categoryId, a
        // category whose id is empty is also ignored.
        if (model == null || model.categoryId.equals(this.categoryId)) {
            return;
        }
        String categoryId = model.categoryId;
        this.categoryId = categoryId;
        // Restarting at page 1 makes loadPlaylists replace the list instead of appending.
        this.pageNo = 1;
        loadPlaylists(false, false, categoryId);
    }

    /**
     * Raises pageNo before the request, for example from 1 to 2; if the request fails, onError
     * brings it back to 1.
     */
    private void loadNextPage(boolean showTagName, boolean hasFocus) {
        this.pageNo++;
        loadPlaylists(showTagName, hasFocus, this.categoryId);
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(this.groupId)) {
            ToastUtils.show(this.context.getString(R.string.tips_param_error));
            return;
        }
        // The adapter gets this presenter, so a category picked in it can reach selectCategory.
        this.binding.setModel(new PlaylistCategoryFocusAdapter(this.context, null, R.layout.item_rv_all_grout_play_list_subtitle, this));
        this.binding.playListView.setNextPageCallBack((showTagName, hasFocus) -> GroupPlaylistPresenter.this.loadNextPage(showTagName, hasFocus));
        // Runs after the adapter is set, because its success callback fills it.
        loadGroup();
    }

    @Override
    public void release() {
        // Disposes the group and playlist requests before the base release.
        disposeAll(this.groupTask, this.playlistsTask);
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On a later page, Back returns one page instead of leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.binding.playListView.getShowPageNo() > 1) {
            // Only past page 1; on page 1 Back keeps the default behavior.
            this.binding.playListView.refreshList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean restoreFocus) {
        // Moves the playlist view forward one page and returns the localized next-page label.
        this.binding.playListView.goNextPage(restoreFocus, true);
        return this.context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean restoreFocus) {
        // Moves the playlist view back one page and returns the localized previous-page label.
        this.binding.playListView.goPreviousPage(restoreFocus, true);
        return this.context.getString(R.string.text_previous_page);
    }
}
