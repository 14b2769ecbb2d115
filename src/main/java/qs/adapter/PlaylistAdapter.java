package qs.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.ultimatetv.entity.Playlist;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.NewRecommendPlaylistBinding;
import app.dialog.RecommendPlaylistDialog;

/**
 * Adapter of the playlists of the recommend dialog (item_rv_new_recommend_playlist): each row
 * shows one playlist, and a click on it goes to the dialog.
 */
public class PlaylistAdapter extends BaseRecyclerAdapter<Playlist> {
    private final RecommendPlaylistDialog dialog;

    public PlaylistAdapter(Context context, List<Playlist> list, int layoutResId, RecommendPlaylistDialog dialog) {
        super(context, list, layoutResId);
        this.dialog = dialog;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Playlist playlist, int position) {
        if (binding instanceof NewRecommendPlaylistBinding) {
            ((NewRecommendPlaylistBinding) binding).setPlaylist(playlist);
            ((NewRecommendPlaylistBinding) binding).setViewModel(dialog);
        }
    }
}
