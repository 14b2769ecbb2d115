/*
 * Binds each Song row of a paged TV list with its number, its play and queue state and four
 * buttons, and keeps D-pad focus on the same button across page changes. Each button's focus
 * listener records the focused row and button index and tells the list view which song is
 * selected. restoreFocus then posts a focus request to that button on the next bind of that row,
 * once setPageData or refreshData has switched restoring on. Up and down key listeners on a page's
 * first and last rows forward those presses to the list view's page-turn methods.
 */
package app.list.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.base.BaseRecyclerAdapter;
import app.databinding.ItemRvBaseMusicListBinding;
import app.player.MusicPlayer;
import app.user.KaraokeController;
import app.util2.AnimationDrawables;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import app.util2.ViewFocusUtils;

public class SongListAdapter extends BaseRecyclerAdapter<Song> {
    private final BaseMusicListView musicListView;//viewModel
    private final boolean isMusicModel;
    private int resType;//viewType
    private int onePageSize, pageNo;

    /**
     * Row index of the button that last gained focus; losing focus never clears it, and
     * restoreFocus clamps it after the data shrinks.
     */
    private int focusedPosition = 0; // 初始焦点在第一个
    /**
     * Index of the last focused button in a row: 0 song, 1 add song, 2 microphone, 3 delete,
     * matching the indexes passed to bindBtFocus.
     */
    private int selectedBtPosition = 0;
    /**
     * Only setPageData and refreshData set this; when it is true, binding the focusedPosition row
     * posts a focus request.
     */
    private boolean updateFocus = false;

    public SongListAdapter(Context context, List<Song> data, int layoutId, BaseMusicListView BaseMusicListView, int onePageSize) {
        super(context, data, layoutId);
        musicListView = BaseMusicListView;
        this.onePageSize = onePageSize;
        // The setting is read once here, so a later change to PREF_MUSIC_MODEL reaches only
        // adapters built after it.
        isMusicModel = SettingsStore.getInstance().getInt("PREF_MUSIC_MODEL", SettingsStore.getInstance().getDefaultMusicPlayerModel()) == 1;
    }

    @Override
    protected void bindItem(ViewDataBinding dataBinding, Song model, int position) {
        ItemRvBaseMusicListBinding viewDataBinding = (ItemRvBaseMusicListBinding) dataBinding;

        boolean isCurrentSong = MusicPlayer.isCurrentSong(model.songId);

        // In KTV mode rows are numbered from 1 on every page; otherwise numbering runs on across
        // pages, e.g. pageNo 2, onePageSize 10, position 3 gives 14.
        if (FeatureGate.isKtvEnabled()) {
            int realPosition = position + 1;
            viewDataBinding.setPosition(realPosition);
        } else {
            int realPosition = (pageNo - 1) * onePageSize + position + 1;
            viewDataBinding.setPosition(realPosition);
        }
        viewDataBinding.setListView(musicListView);
        viewDataBinding.setSelected(isMusicModel);
        viewDataBinding.setMicrophoneOn(MusicPlayer.isSongInQueue(model.songId));
        viewDataBinding.setTagVisible(isCurrentSong);
        viewDataBinding.setViewType(resType);

        // True when the player is not muted, or when the song's MV id is empty or equals the
        // R.string.number_minus_one text.
        viewDataBinding.setPlaying(!KaraokeController.getInstance().isMuted() || (TextUtils.isEmpty(model.getMvId()) || TextUtils.equals(context.getString(R.string.number_minus_one), model.getMvId())));

        viewDataBinding.imgPlaying.setVisibility(isCurrentSong ? View.VISIBLE : View.INVISIBLE);
        if (isCurrentSong) {
            boolean isPlaying = MusicPlayer.isPlaying();
            // While playing, the button shows the pause text and stop icon; while paused or not
            // current, it shows the play text and icon.
            viewDataBinding.tvSong.setText(isPlaying ? R.string.text_pause : R.string.text_playing);
            viewDataBinding.imgSong.setImageResource(isPlaying ? R.drawable.ic_stop : R.drawable.ic_k_play);
            viewDataBinding.imgPlaying.setBackgroundResource(AnimationDrawables.getPlayingAnim());
            // The cast needs AnimationDrawables.getPlayingAnim() to name an AnimationDrawable
            // resource.
            AnimationDrawable background = (AnimationDrawable) viewDataBinding.imgPlaying.getBackground();
            if (isPlaying) {
                background.start();
            } else {
                background.stop();
                // Stopping alone leaves the current frame showing; selecting frame 0 resets the
                // indicator.
                background.selectDrawable(0);
            }
        } else {
            viewDataBinding.tvSong.setText(R.string.text_playing);
            viewDataBinding.imgSong.setImageResource(R.drawable.ic_k_play);
            // Recycled rows would otherwise keep the animation of a row that was the current song.
            viewDataBinding.imgPlaying.setBackgroundResource(0);
        }

        // Key listeners are set again on every bind because rows are recycled; rows in the middle
        // get null so they drop an earlier page-turn listener.
        bindKeyListeners(position,
                viewDataBinding.songLayout,
                viewDataBinding.addSongLayout,
                viewDataBinding.microphoneLayout,
                viewDataBinding.deleteLayout
        );
        // The fixed index of each button is what onBtFocusChanged stores in selectedBtPosition and
        // what restoreFocus reads back.
        bindBtFocus(
                viewDataBinding.getRoot(),
                model,
                viewDataBinding.songLayout,
                viewDataBinding.imgSong,
                viewDataBinding.tvSong,
                position,
                0,
                viewDataBinding.tvSongName,
                viewDataBinding.tvSingerName
        );
        bindBtFocus(
                viewDataBinding.getRoot(),
                model,
                viewDataBinding.addSongLayout,
                viewDataBinding.imgAddSong,
                viewDataBinding.tvAddSong,
                position,
                1,
                viewDataBinding.tvSongName,
                viewDataBinding.tvSingerName
        );
        bindBtFocus(
                viewDataBinding.getRoot(),
                model,
                viewDataBinding.microphoneLayout,
                viewDataBinding.imgMicrophone,
                viewDataBinding.tvMicrophone,
                position,
                2,
                viewDataBinding.tvSongName,
                viewDataBinding.tvSingerName
        );
        bindBtFocus(
                viewDataBinding.getRoot(),
                model,
                viewDataBinding.deleteLayout,
                viewDataBinding.imgDelete,
                viewDataBinding.tvDelete,
                position,
                3,
                viewDataBinding.tvSongName,
                viewDataBinding.tvSingerName
        );
        restoreFocus(viewDataBinding, position);
    }

    /*绑定父布局焦点选中状态*/
    private void bindBtFocus(View parentView, Song model, RelativeLayout songLayout, ImageView songImage, TextView songTitle,
                             int position, int selectedBtPosition, MarqueeTextView... marqueeTextView) {
        // The lambda keeps the position from this bind; a later bind of the same view replaces the
        // listener.
        songLayout.setOnFocusChangeListener((v, hasFocus) -> onBtFocusChanged(parentView, position, marqueeTextView,
                selectedBtPosition, model, songImage, songTitle, v, hasFocus));
    }

    /*上下翻页按钮*/
    private void bindKeyListeners(int position, View... views) {
        for (View view : views) {
            // Only position 0 turns up, and only position onePageSize - 1 turns down, so a short
            // last page has no down listener; with onePageSize 1 the single row takes the up
            // branch.
            if (position == 0) {
                // Both handlers return false, so the key still goes on to normal focus movement
                // after the page turn.
                view.setOnKeyListener((v, keyCode, event) -> onUpKey(v, keyCode, event));
            } else if (position == onePageSize - 1) {
                view.setOnKeyListener((v, keyCode, event) -> onDownKey(v, keyCode, event));
            } else {
                view.setOnKeyListener(null);
            }
        }
    }
    /*焦点回复到具体按钮*/
    private void restoreFocus(ItemRvBaseMusicListBinding holder, int position) {
        // Keeps the index inside the new data, e.g. focus on row 9 with 5 rows left becomes 4;
        // empty data gives 0.
        if (focusedPosition >= getDataCount()) focusedPosition = Math.max(getDataCount() - 1, 0);
        if (updateFocus && focusedPosition == position) {
            // Posting defers the focus request until the bound view is in the layout.
            if (selectedBtPosition == 0) holder.songLayout.post(() -> focusBt0(holder));
            else if (selectedBtPosition == 1) {
                holder.addSongLayout.post(() -> focusBt1(holder));
            } else if (selectedBtPosition == 2) {
                holder.microphoneLayout.post(() -> focusBt2(holder));
            } else if (selectedBtPosition == 3) {
                holder.deleteLayout.post(() -> focusBt3(holder));
            }
        }
    }


    private void applyFocus(View itemLayout, int position, boolean hasFocus, MarqueeTextView... marqueeTextView) {
        // Selection styling is posted, while marquee state changes at once.
        itemLayout.post(() -> setItemFocus(hasFocus, itemLayout));
        for (MarqueeTextView textView : marqueeTextView) {
            textView.setFocusState(hasFocus);
        }
        if (hasFocus) {
            focusedPosition = position;
        }
    }

    private boolean onUpKey(View view, int keyCode, KeyEvent event) {
        // Checking ACTION_DOWN turns one page per press and not again on key release.
        if (musicListView != null && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN) {
            musicListView.previousPageText(true, false);
        }
        return false;
    }

    private boolean onDownKey(View view, int keyCode, KeyEvent event) {
        if (musicListView != null && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            musicListView.nextPageText(true, false);
        }
        return false;
    }

    //Utils
    private static void setItemFocus(boolean hasFocus, View itemLayout) {
        ViewFocusUtils.setSelectedAll(hasFocus, itemLayout);
    }

    private void onBtFocusChanged(View parentView, int position, MarqueeTextView[] marqueeTextView, int selectedBtPosition, Song model, ImageView songImage, TextView songTitle, View v, boolean hasFocus) {
        // The whole row is styled from any of its buttons, so moving between buttons of one row
        // keeps it marked.
        applyFocus(parentView, position, hasFocus, marqueeTextView);
        if (hasFocus) {
            this.selectedBtPosition = selectedBtPosition;
            // The list view learns of the song only on focus gain; losing focus does not clear its
            // selection.
            musicListView.selectSong(model);
        }

        // The focused button hides its icon and shows its label; the others show only the icon.
        songImage.setVisibility(hasFocus ? View.INVISIBLE : View.VISIBLE);
        songTitle.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private static void focusBt0(ItemRvBaseMusicListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.songLayout);
    }
    private static void focusBt1(ItemRvBaseMusicListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.addSongLayout);
    }
    private static void focusBt2(ItemRvBaseMusicListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.microphoneLayout);
    }
    private static void focusBt3(ItemRvBaseMusicListBinding holder) {
        ViewFocusUtils.requestFocusFromTouchSafe(holder.deleteLayout);
    }

    /********************************/
    public void setPageData(List<Song> data, int pageNo) {
        // New pages always try to restore focus to the saved row and button.
        updateFocus = true;
        this.pageNo = pageNo;
        super.setDataWithDiff(data);
    }

    public void refreshData(List<Song> data, int pageNo, boolean isUp, boolean updateFocus) {
        // Null or empty data leaves focusedPosition as it was; otherwise paging up aims at the
        // last row and paging down at the first.
        if (data != null && data.size() > 0) {
            //上翻部分
            if (isUp) {
                focusedPosition = data.size() - 1;
            } else {
                focusedPosition = 0;
            }
        }
        //是否请求焦点
        this.updateFocus = updateFocus;
        this.pageNo = pageNo;
        //数据更新
        if (isUp) {
            // Paging up replaces the data through setData, while paging down goes through the
            // diffing setter.
            setData(data);
        } else {
            super.setDataWithDiff(data);
        }
    }

    /********************************/
    public void setOnePageSize(int onePageSize) {
        // Affects row numbers and which row gets the down-key listener, but only for rows bound
        // after this call.
        this.onePageSize = onePageSize;
    }
    public void setResType(int resType) {
        this.resType = resType;
    }

}
