/*
 * Drives accListView as a paged list scene: becoming visible resets the list, and each page turn
 * moves the list by one page and returns a fixed label.
 */
package app.collect;

import android.content.Context;

import com.zaltatro.tv.R;

import app.databinding.CollectAccBinding;
import app.scene.ListScenePresenter;

public class PagedListPresenter extends ListScenePresenter<CollectAccBinding> {

    public PagedListPresenter(Context context, CollectAccBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onVisibleView() {
        // The list is reset before the base visibility handling runs.
        binding.accListView.resetList();
        super.onVisibleView();
    }

    @Override
    public void release() {
        super.release();
    }

    @Override
    public String getListSceneJson(boolean limitDataFlipProgress) {
        // The flag goes straight to accListView, and the caller gets the next-page label rather
        // than any list content.
        binding.accListView.goNextPage(limitDataFlipProgress);
        return context.getString(R.string.text_next_page);
    }

    @Override
    public String getListSceneState(boolean limitDataFlipProgress) {
        binding.accListView.goPreviousPage(limitDataFlipProgress);
        return context.getString(R.string.text_previous_page);
    }
}
