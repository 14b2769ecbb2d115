/*
 * Shows up to three recommended playlists. The cached list in SettingsStore is shown first, and
 * the cache is refreshed through KgApi. With an empty cache the network result fills the view;
 * otherwise the cached items are shown at once and the request only updates the cache. Choosing a
 * playlist opens the player for it, closes a named fragment and dismisses. dismiss also disposes
 * the pending request.
 */
package app.dialog;

import android.content.Context;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.zaltatro.ultimatetv.entity.PlaylistList;
import com.qs.kugou.tv.base.BaseDialog;

import java.util.List;

import qs.adapter.PlaylistAdapter;
import app.kugou.network.ApiCallback;
import app.kugou.network.KgApi;
import app.databinding.PlaylistDialogBinding;
import app.util2.ActivityStack;
import app.util2.JumpDispatcher;
import app.util2.SettingsStore;
import io.reactivex.disposables.Disposable;

public class RecommendPlaylistDialog extends BaseDialog<PlaylistDialogBinding> {
    /**
     * The request started by loadPlaylists; disposed and cleared in dismiss.
     */
    private Disposable requestDisposable;

    public RecommendPlaylistDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dlg_new_recommend_playlist;
    }

    /**
     * The result is always stored in SettingsStore; bl decides whether it also replaces the
     * adapter. Any error dismisses the dialog, even when cached items are already on screen.
     */
    private void loadPlaylists(boolean bl) {
        requestDisposable = KgApi.getRecommendPlaylists(1, 3, new ApiCallback<PlaylistList>() {
            @Override
            public void onSuccess(PlaylistList result) {
                SettingsStore.getInstance().setNewRecommendPlaylist(result.list);
                if (bl) {
                    // Takes at most the first three items: a five-item result shows three, a
                    // two-item result shows two, and an empty one shows none.
                    binding.setData(new PlaylistAdapter(getContext(), result.list.subList(0, Math.min(3, result.list.size())),
                            R.layout.item_rv_new_recommend_playlist, RecommendPlaylistDialog.this));
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        super.dismiss();
    }

    @Override
    protected void initViews() {
        matchParent();
        binding.closeButton.setDialogArgs(this, null, 1);
        List<Playlist> lst = SettingsStore.getInstance().getNewRecommendPlaylist();
        // An empty cache waits for the network result to fill the list. A non-empty cache is shown
        // immediately and refreshed in the background without redrawing.
        if (lst.isEmpty()) {
            loadPlaylists(true);
        } else {
            binding.setData(new PlaylistAdapter(getContext(), lst.subList(0, Math.min(3, lst.size())),
                    R.layout.item_rv_new_recommend_playlist, RecommendPlaylistDialog.this));
            loadPlaylists(false);
        }
    }

    /**
     * Opens the player for the chosen playlist, using its name and id. It then closes the fragment
     * registered as "NewLoginDialogFragment" and dismisses this dialog.
     */
    public void onPlaylistClick(Playlist playlist) {
        JumpDispatcher.getInstance().jumpToPlayer(getContext(),
                "page:kPlayerMusic", "2", playlist.playlistName, playlist.playlistId, null, 0, 0, null, null, false, false);
        ActivityStack.dismissFragments("NewLoginDialogFragment");
        dismiss();
    }
}
