/*
 * Drives a two-level category picker and a paged playlist list. initView creates the group and
 * category adapters and fetches the category groups once. With a preset group id the group list is
 * hidden and only that group's categories are shown; otherwise all groups are listed. Choosing a
 * group fills the category adapter, and choosing a category resets paging and loads its first
 * page. The playlist view asks for more pages through the next-page callback. The two callbacks
 * share pageNo and categoryId, and each request replaces the earlier one of its kind.
 */
package app.playlist;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FragAllGroupPlayListBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.playlist2.PlaylistCategoryAdapter;
import app.playlist2.PlaylistGroupAdapter;
import app.scene.ListScenePresenter;
import io.reactivex.disposables.Disposable;
import app.util2.ViewFocusUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.PlaylistCategory;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroup;
import com.zaltatro.ultimatetv.entity.PlaylistCategoryGroupList;
import com.zaltatro.ultimatetv.entity.PlaylistList;

public class AllPlaylistPresenter extends ListScenePresenter<FragAllGroupPlayListBinding> {
    /**
     * Pending category-group request; disposed before a new one starts and on release.
     */
    private Disposable categoryGroupsTask;
    /**
     * Starts empty, so a category whose id is also empty is treated as already selected and loads
     * nothing.
     */
    private String categoryId = "";
    /**
     * Preset from the constructor and replaced by selectCategoryGroup, so it holds the group whose
     * categories are shown.
     */
    private String groupId;
    private Disposable playlistsTask;
    /**
     * One-based page of the current category; stays 0 until a category is chosen.
     */
    private int pageNo;

    public AllPlaylistPresenter(Context context, FragAllGroupPlayListBinding binding, String mGroupIds) {
        super(context, binding);
        this.groupId = mGroupIds;
    }

    /**
     * Fetches page pageNo, 20 playlists per page. On success, page 1 replaces the list and is tied
     * to charListView; later pages are appended. showTagName and hasFocus pass straight through to
     * the list view.
     */
    private void loadPlaylists(final boolean showTagName, final boolean hasFocus, String categoryId) {
        // Drops the previous playlist request before the new one starts.
        disposeAll(this.playlistsTask);
        this.binding.playListView.setLoading(true);
        this.playlistsTask = KgApi.getClassifyPlaylists(this.pageNo, 20, categoryId, new ApiCallback<PlaylistList>() {
            @Override
            public void onError(int code, String msg) {
                // the failed page was never shown, so step back to the last loaded one
                if (AllPlaylistPresenter.this.pageNo > 1) {
                    AllPlaylistPresenter.this.pageNo--;
                }
                AllPlaylistPresenter.this.binding.playListView.setLoading(false);
            }

            @Override
            public void onSuccess(PlaylistList playlistList) {
                boolean isLastPage = true;
                if (AllPlaylistPresenter.this.pageNo == 1) {
                    AllPlaylistPresenter.this.binding.playListView.loadInitialList(playlistList.list, showTagName, AllPlaylistPresenter.this.binding.charListView);
                } else {
                    AllPlaylistPresenter.this.binding.playListView.appendList(playlistList.list, showTagName, hasFocus);
                }
                // An empty page marks the end. For example, if page 4 returns 0 items, it is
                // appended as nothing and the list is flagged as the last page.
                if (playlistList.list.size() != 0) {
                    isLastPage = false;
                }
                AllPlaylistPresenter.this.binding.playListView.setLastPage(isLastPage);
            }
        });
    }

    private void loadCategoryGroups() {
        disposeAll(this.categoryGroupsTask);
        this.binding.playListView.setLoading(true);
        this.categoryGroupsTask = KgApi.getPlaylistCategories(new ApiCallback<PlaylistCategoryGroupList>() {
            @Override
            public void onError(int code, String msg) {
                AllPlaylistPresenter.this.binding.playListView.setLoading(false);
            }

            @Override
            public void onSuccess(PlaylistCategoryGroupList playlistCategoryGroupList) {
                // with a preset group only its categories are shown and the group list is hidden
                if (!TextUtils.isEmpty(AllPlaylistPresenter.this.groupId) && !AllPlaylistPresenter.this.groupId.equals("")) {
                    AllPlaylistPresenter.this.binding.groupListView.setVisibility(View.GONE);
                    // The loop does not stop at the first match, so if several groups share the
                    // id, the last one's categories stay shown.
                    for (PlaylistCategoryGroup playlistCategoryGroup : playlistCategoryGroupList.getList()) {
                        if (playlistCategoryGroup.getGroupId().equals(AllPlaylistPresenter.this.groupId)) {
                            AllPlaylistPresenter.this.binding.getGroupModel().setDataWithDiff(playlistCategoryGroup.getList());
                        }
                    }
                } else {
                    AllPlaylistPresenter.this.binding.getListModel().setDataWithDiff(playlistCategoryGroupList.getList());
                }
                AllPlaylistPresenter.this.binding.playListView.setLoading(false);
                // Posted to the group list's queue so it runs after this callback returns. If row
                // 0 has no view holder by then, nothing takes focus.
                AllPlaylistPresenter.this.scheduleScrollToTop();
            }
        });
    }

    /**
     * Ignores null and the group already selected. It only swaps the shown categories, and it
     * keeps the current categoryId and playlists.
     */
    public void selectCategoryGroup(PlaylistCategoryGroup model) {
        if (model != null && !model.groupId.equals(this.groupId)) {
            this.groupId = model.groupId;
            this.binding.getGroupModel().setDataWithDiff(model.getList());
        }
    }

    public void selectCategory(PlaylistCategory model) {
        if (model == null || model.categoryId.equals(this.categoryId)) {
            return;
        }
        String categoryId = model.categoryId;
        this.categoryId = categoryId;
        // A new category always restarts at page 1, which makes loadPlaylists replace the list
        // instead of appending.
        this.pageNo = 1;
        loadPlaylists(false, false, categoryId);
    }

    /**
     * Raises pageNo before the request; onError lowers it again. For example, page 2 becomes 3,
     * and on failure it goes back to 2.
     */
    private void loadNextPage(boolean showTagName, boolean hasFocus) {
        this.pageNo++;
        loadPlaylists(showTagName, hasFocus, this.categoryId);
    }

    // moves the focus to the first item of the group list
    private void scrollToTop() {
        RecyclerView.ViewHolder vh = this.binding.groupListView.findViewHolderForAdapterPosition(0);
        if (vh != null) {
            ViewFocusUtils.requestFocusFromTouchSafe(vh.itemView);
        }
    }

    private void scheduleScrollToTop() {
        this.binding.groupListView.post(new Runnable() {
            @Override
            public final void run() {
                AllPlaylistPresenter.this.scrollToTop();
            }
        });
    }

    @Override
    protected void initView() {
        // Both adapters start with no data and get this presenter, so their selections can come
        // back to selectCategoryGroup and selectCategory.
        this.binding.setListModel(new PlaylistGroupAdapter(this.context, null, R.layout.item_rv_all_grout_playlist_title, this));
        // Moving focus down from the group list goes to charListView.
        this.binding.getListModel().setDownFocusViewId(this.binding.charListView.getId());
        this.binding.setGroupModel(new PlaylistCategoryAdapter(this.context, null, R.layout.item_rv_all_grout_play_list_subtitle, this));
        this.binding.playListView.setNextPageCallBack((showTagName, hasFocus) -> AllPlaylistPresenter.this.loadNextPage(showTagName, hasFocus));
        // Runs after both adapters are set, because its success callback writes to them.
        loadCategoryGroups();
    }

    @Override
    public void release() {
        // Disposes both pending requests before the base release.
        disposeAll(this.categoryGroupsTask, this.playlistsTask);
        super.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While a later page is shown, Back returns one page instead of
        // leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.binding.playListView.getShowPageNo() > 1) {
            // Only when past page 1; on page 1 Back falls through to the default handling.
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
