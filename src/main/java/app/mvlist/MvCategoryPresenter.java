/*
 * Loads a category's MV list page by page into the grid view and moves through its pages on
 * list-scene calls. initView closes the fragment when no category id was given. Otherwise it
 * registers requestNextPage as the grid's next-page callback and requests page one. The shared
 * page counter goes up before each next request and back down when a request fails. Each response
 * replaces the grid data on page one and appends to it on later pages. release disposes the most
 * recent pending request.
 */
package app.mvlist;

import android.content.Context;
import android.text.TextUtils;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.MvList;

import java.util.ArrayList;

import app.util2.ActivityStack;
import app.databinding.CategoryMvBinding;
import app.kugou.network.ApiCallback;
import app.kugou.network.KugouApiHelper;
import io.reactivex.disposables.Disposable;
import app.scene.ListScenePresenter;

public class MvCategoryPresenter extends ListScenePresenter<CategoryMvBinding> {

    private final String categoryId;
    private Disposable pendingRequest;
    private int page = 1;

    public MvCategoryPresenter(Context context, CategoryMvBinding binding, String categoryId) {
        super(context, binding);
        this.categoryId = categoryId;
    }

    private void loadMvs(boolean includeCurrent) {
        binding.mvGridView.setLoading(true);

        // Asks for 20 items of the current page; only the latest request is kept, so release
        // disposes that one alone.
        pendingRequest = KugouApiHelper.getMvListByCategoryId(categoryId, page, 20, 5, null, new ApiCallback<MvList>() {

            @Override
            public void onError(int errCode, String msg) {
                // Undoes the increment from requestNextPage so a retry asks for the same page
                // again; page one is never decremented.
                if (page > 1) {
                    page--;
                }

                binding.mvGridView.setLoading(false);
                // An error sets the grid's last-page flag, the same way an empty result does.
                binding.mvGridView.setLastPage(true);
            }

            @Override
            public void onSuccess(MvList result) {
                if (page == 1) {
                    if (result.list == null) {
                        // A missing list on page one still clears the grid, using an empty list.
                        binding.mvGridView.initData(new ArrayList<>(), includeCurrent);
                    } else {
                        binding.mvGridView.initData(result.list, includeCurrent);
                    }
                } else {
                    binding.mvGridView.insertData(result.list, includeCurrent, false);
                }
                // A missing or empty list marks the last page; for example, page 3 returning 0
                // items ends paging.
                binding.mvGridView.setLastPage(result.list == null || result.list.size() == 0);
            }
        });
    }

    private void requestNextPage(boolean autoFocus, boolean isLastPage) {
        // The page only advances when the grid reports that more pages remain.
        if (!isLastPage) {
            page++;
            loadMvs(autoFocus);
        }
    }

    @Override
    protected void initView() {
        if (TextUtils.isEmpty(categoryId)) {
            ActivityStack.finishFragment(MvCategoryFragment.class);
            return;
        }
        binding.mvGridView.setNextPageCallBack(this::requestNextPage);
        loadMvs(true);
    }

    @Override
    public void release() {
        if (pendingRequest != null) {
            pendingRequest.dispose();
        }

        super.release();
    }

    @Override
    public String getListSceneJson(boolean isUpdateListFocus) {
        binding.mvGridView.onNextPage(isUpdateListFocus, true);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean isUpdateListFocus) {
        binding.mvGridView.onPreviousPage(isUpdateListFocus, true);
        return context.getString(R.string.text_previous_page);
    }
}
