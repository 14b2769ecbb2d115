/*
 * Drives a singer browsing screen that is filtered by an area group and an index character and
 * paged 20 at a time. Selecting a character or an area resets to page 1. The list view asks for
 * later pages through loadNextPage. Both paths go through loadSingers, which commits the page,
 * query and group as current state, cancels the pending request and fetches from KgApi. Page 1
 * results replace the list and later pages are appended.
 */
package app.model.charset;

import android.content.Context;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.SingerList;
import com.qs.kugou.tv.ui.list.model.OtherSingerGroupModel;

import app.util2.JsonUtils;
import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import app.databinding.AllSingerBinding;
import app.kugou.network.KgApi;
import app.kugou.network.ApiCallback;
import app.list.adapter.StringListAdapter;
import app.list.adapter.OtherSingerGroupAdapter;
import app.util3.OptionLists;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;

public class SingerListPresenter extends ListScenePresenter<AllSingerBinding> {

    /**
     * Null means no area filter: loadSingers then sends area code 0 and singer type 0.
     */
    private OtherSingerGroupModel selectedGroup;
    private Disposable pendingRequest;
    private String selectedChar;
    /**
     * Set before the request is sent and stepped back on a failed later page, so loadNextPage
     * retries the same page.
     */
    private int currentPage;
    /**
     * The empty string means no character filter; the hot label is mapped to it.
     */
    private String searchContent = "";
    private String selectedAreaName = "";

    public SingerListPresenter(Context context, AllSingerBinding binding) {
        super(context, binding);
    }

    /**
     * 加载下一页歌手列表
     */
    private void loadNextPage(boolean isUpdateListFocus, boolean isUpdateListPageNo) {
        loadSingers(isUpdateListFocus, isUpdateListPageNo, currentPage + 1, searchContent, selectedGroup);
    }

    /**
     * 加载歌手列表数据
     */
    private void loadSingers(
            final boolean isUpdateListFocus,
            final boolean isUpdateListPageNo,
            final int pageNo,
            String query,
            OtherSingerGroupModel group
    ) {
        // Skips the call only when page, query and group all match the current state, with groups
        // compared by their JSON form. A null group never matches, so with no area selected every
        // call reloads. loadNextPage always asks for currentPage + 1 and is never skipped.
        if (currentPage == pageNo && searchContent.equals(query) && group != null && selectedGroup != null && JsonUtils.toJson(selectedGroup).equals(JsonUtils.toJson(group))) {
            return;
        }
        selectedGroup = group;
        currentPage = pageNo;
        searchContent = query;
        // Cancels the previous request so its late response cannot write over the new list.
        disposeAll(pendingRequest);
        binding.singerListView.setLoading(true);
    
        int areaCode = (group == null) ? 0 : group.getAreaCode();
        int singerType = (group == null) ? 0 : group.getSingerType();
        
        pendingRequest = KgApi.getSingerList(pageNo, 20, areaCode, singerType, query, null,
                new ApiCallback<SingerList>() {
            @Override
            public void onError(int code, String msg) {
                // Example: page 3 fails, currentPage becomes 2, and the next loadNextPage asks for
                // page 3 again. A failed page 1 keeps currentPage at 1.
                if (pageNo > 1) {
                    currentPage = pageNo - 1;
                }
                binding.singerListView.setLoading(false);
            }

            @Override
            public void onSuccess(SingerList singerList) {
                if (pageNo == 1) {
                    binding.singerListView.initData(singerList.list, isUpdateListFocus);
                } else {
                    binding.singerListView.insertData(singerList.list, isUpdateListFocus, isUpdateListPageNo);
                }
                // Only an empty page marks the end, so the end of a full last page is found by one
                // extra empty request.
                binding.singerListView.setLastPage(singerList.list.size() == 0);
            }
        });
    }

    /**
     * 聚焦到字母列表的第一项
     */
    private void focusFirstItem() {
        // The holder is null when position 0 is not laid out yet; the call is then a no-op.
        RecyclerView.ViewHolder viewHolder = binding.charGridView.findViewHolderForAdapterPosition(0);
        if (viewHolder != null) {
            ViewFocusUtils.setSelectedAll(true, viewHolder.itemView);
        }
    }

    /**
     * 当字母被选中时的回调
     */
    public void onCharSelected(String char1) {
        // A null or repeated character is ignored. The current group is kept, so the character and
        // area filters combine.
        if (char1 != null && !char1.equals(selectedChar)) {
            selectedChar = char1;
            String query = char1.equals(context.getString(R.string.text_singer_hot))
                    ? "" : char1;
            loadSingers(false, false, 1, query, selectedGroup);
        }
    }

    /**
     * 当分组被选中时的回调
     */
    public void onAreaSelected(OtherSingerGroupModel type) {
        // Areas are compared by name only, and the current query is kept.
        if (type != null && !type.getAreaName().equals(selectedAreaName)) {
            selectedAreaName = type.getAreaName();
            loadSingers(false, false, 1, searchContent, type);
        }
    }

    @Override
    protected void initView() {
        // Starts on the hot label, so picking hot first does not trigger a second load.
        selectedChar = context.getString(R.string.text_singer_hot);
        
        // 初始化歌手分组适配器
        binding.setSingerData(new OtherSingerGroupAdapter(context, OptionLists.getRemoteSingerGroups(),
                R.layout.item_rv_all_singer_group, this));
        
        // 初始化字母索引适配器
        binding.setGroupData(new StringListAdapter(context, OptionLists.getSingerIndexLetters(),
                R.layout.item_rv_all_singer_char, this));
        
        binding.singerListView.setUpFocusViewId(binding.charGridView.getId());

        if (!FeatureGate.isKtvEnabled()) {
            // Posted so the grid has laid out its items before position 0 is looked up.
            binding.charGridView.post(this::focusFirstItem);
        }

        binding.singerListView.setJumpType(1);
        binding.singerListView.setNextPageCallBack(this::loadNextPage);
        // currentPage starts at 0, so this first page-1 request always passes the duplicate check.
        loadSingers(false, false, 1, searchContent, selectedGroup);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes back to the first page while past it. Only on page 1 does it fall
            // through to the default handling.
            if (binding.singerListView.getShowPageNo() > 1) {
                binding.singerListView.resetListFocus();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public String getListSceneJson(boolean isBottom) {
        // Moves the list one page forward and returns the next-page label; isBottom is passed
        // through as the first argument.
        binding.singerListView.onNextPage(isBottom, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean isMoveToEnd) {
        // Moves the list one page back and returns the previous-page label.
        binding.singerListView.onPreviousPage(isMoveToEnd, true);
        return context.getString(R.string.text_previous_page);
    }
}
