/*
 * Shows the liked-songs list in musicListView and passes page-turn requests to that view.
 */
package app.collect;

import android.content.Context;

import com.zaltatro.tv.R;

import app.databinding.CollectLikeBinding;
import app.scene.ListScenePresenter;
import app.util2.FeatureGate;

public class MyLikePresenter extends ListScenePresenter<CollectLikeBinding> {

    public MyLikePresenter(Context context, CollectLikeBinding binding) {
        super(context, binding);
    }

    @Override
    protected void initView() {
        // Sets the list source and clears the selection; focus is requested only when
        // FeatureGate.isEnabled() is false.
        binding.musicListView.setResourceInfo(12, "my_like", context.getString(R.string.button_my_like));
        binding.musicListView.clearSelection();
        if (!FeatureGate.isEnabled()) {
            binding.musicListView.requestListFocus();
        }
    }

    @Override
    protected void onAttachView() {
        // Remote focus is released before the base attach logic runs.
        binding.musicListView.releaseRemoteFocus();
        super.onAttachView();
    }

    @Override
    protected void onVisibleView() {
        binding.musicListView.toggleSelection();
        super.onVisibleView();
    }

    /**
     * Both page methods return whatever text the list view produces for the turn, not a fixed
     * label.
     */
    @Override
    public String getListSceneJson(boolean limitDataFlipProgress) {
        return binding.musicListView.nextPageText(limitDataFlipProgress, true);
    }

    @Override
    public String getListSceneState(boolean limitDataFlipProgress) {
        return binding.musicListView.previousPageText(limitDataFlipProgress, true);
    }
}
