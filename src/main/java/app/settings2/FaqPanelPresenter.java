/*
 * Drives the FAQ screen, which has a tab list of question categories and a data list of the
 * questions in the selected category. initView draws the JSON copy saved under
 * PREF_HELP_CENTER_LIST at once, then always fetches the list from the server. The fresh result is
 * saved for next time but only drawn when nothing was cached. itemGroups keeps one question list
 * per tab, in tab order, so onTabSelected can swap the data list's items by position. onKeyDown
 * remembers which list was left with the left key, so the right key can return focus there.
 */
package app.settings2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseResponseModel;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryProblemData;

import java.util.ArrayList;
import java.util.List;

import app.ui.list.QueryItemAdapter;
import app.ui.list.TextValueAdapter;
import app.base.BaseViewModel;
import app.databinding.FragmentFaqBinding;
import ktv.faq.api.FaqApi;
import app.http.ApiClient;
import app.http.HttpCallback;
import app.util2.JsonUtils;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;
import retrofit2.Call;

public class FaqPanelPresenter extends BaseViewModel<FragmentFaqBinding> {
    /**
     * Becomes true on the first right-key press made while neither list has focus; until then that
     * press always goes to the tab list and the remembered-focus flags are not consulted.
     */
    private boolean tabFocusRequested;
    /**
     * tabFocusedLast and dataFocusedLast are set as a pair on each left key, so at most one of
     * them is true.
     */
    private boolean tabFocusedLast;
    private boolean dataFocusedLast;
    private List<List<QueryItemData>> itemGroups = new ArrayList<>();
    private Call<BaseResponseModel> faqRequest;

    public FaqPanelPresenter(Context context, FragmentFaqBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    /**
     * Null yields an empty list; each name becomes both the text and the value of its model.
     */
    private List<TextValueModel> toTextValues(List<String> list) {
        if (list == null) {
            return new ArrayList<>();
        }
        List<TextValueModel> result = new ArrayList<>();
        for (String item : list) {
            result.add(new TextValueModel(item, item));
        }
        return result;
    }

    private void requestFaqList(final boolean bind) {
        faqRequest = ApiClient.getInstance().createService(FaqApi.class).queryFaq();
        faqRequest.enqueue(new HttpCallback() {
            @Override
            protected void onSuccess(String url, BaseResponseModel body) {
                List<QueryProblemData> faqList = JsonUtils.fromJsonList(QueryProblemData.class, body.getData());
                // An empty server list neither overwrites the cache nor clears what is on screen,
                // and onError below ignores failures, so the cached view stays as it was.
                if (faqList.size() > 0) {
                    SettingsStore.getInstance().putString("PREF_HELP_CENTER_LIST", JsonUtils.toJson(faqList));
                    if (bind) {
                        showProblems(faqList);
                    }
                }
            }

            @Override
            protected void onError(String url, int code, String msg) {
            }
        });
    }

    /**
     * Both callers pass only non-empty lists, which itemGroups.get(0) below relies on.
     */
    private void showProblems(List<QueryProblemData> list) {
        if (binding == null) {
            return;
        }
        binding.tabView.setVisibility(View.VISIBLE);
        List<String> tabList = new ArrayList<>();
        for (QueryProblemData data : list) {
            tabList.add(data.getName());
            // Groups are appended in the same order as the tab names, so tab position n maps to
            // itemGroups.get(n).
            itemGroups.add(data.getItems());
        }
        binding.setFaqListener(new TextValueAdapter(context, toTextValues(tabList), R.layout.item_rv_faq_tab, this));
        binding.setFaqQuestion(new QueryItemAdapter(context, itemGroups.get(0), R.layout.item_rv_faq_data));
        binding.tabView.setSelectedPosition(0);
        // An empty first category leaves the data list with whatever visibility it already had.
        if (itemGroups.get(0).size() > 0) {
            binding.dataListView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initView() {
        List<QueryProblemData> cached = JsonUtils.fromJsonList(
                QueryProblemData.class,
                SettingsStore.getInstance().getString("PREF_HELP_CENTER_LIST", "[]")
        );
        if (cached.size() > 0) {
            showProblems(cached);
        }
        // Example: if the cache holds two categories, they are drawn now and requestFaqList(false)
        // only refreshes the stored JSON; with the default "[]" the call is requestFaqList(true),
        // and the reply is drawn.
        requestFaqList(cached.size() == 0);
    }

    @Override
    public void release() {
        dismissLoading();
        super.release();
        // Cancels the network request started in initView if it is still pending.
        if (faqRequest != null) {
            faqRequest.cancel();
        }
        if (itemGroups != null) {
            itemGroups.clear();
            itemGroups = null;
        }
    }

    @Override
    protected void onAttachView() {
        dismissLoading();
        super.onAttachView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean tabFocused = binding.tabView.hasFocus();
        boolean dataFocused = binding.dataListView.hasFocus();
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (tabFocused) {
                tabFocusedLast = true;
                dataFocusedLast = false;
            }
            if (dataFocused) {
                dataFocusedLast = true;
                tabFocusedLast = false;
            }
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && !tabFocused && !dataFocused) {
            if (!tabFocusRequested) {
                tabFocusRequested = true;
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tabView);
                return true;
            }
            if (tabFocusedLast) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.tabView);
                return true;
            }
            if (dataFocusedLast) {
                ViewFocusUtils.requestFocusFromTouchSafe(binding.dataListView);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onTabSelected(Integer position) {
        // Negative or past-the-end positions and empty categories hide the data list instead of
        // leaving the previous tab's questions showing.
        if (position < 0 || position >= itemGroups.size() || itemGroups.get(position).size() <= 0) {
            if (binding.dataListView.getVisibility() != View.GONE) {
                binding.dataListView.setVisibility(View.GONE);
            }
        } else {
            if (binding.dataListView.getVisibility() != View.VISIBLE) {
                binding.dataListView.setVisibility(View.VISIBLE);
            }
            // Detaching the adapter before setting items and reattaching it makes the list take
            // the adapter afresh with the new tab's questions.
            binding.dataListView.setAdapter(null);
            binding.getFaqQuestion().setItems(itemGroups.get(position));
            binding.dataListView.setAdapter(binding.getFaqQuestion());
        }
    }

    public void onItemSelected(int position) {
        binding.getFaqQuestion().getItemId(position);
    }
}
