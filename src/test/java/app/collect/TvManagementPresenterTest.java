package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.CollectPlaylistBinding;
import app.databinding.ItemCollectAccListBinding;

/**
 * Managing the favourite playlists: the management label is the state of the delete mode.
 * Choosing it puts the grid into delete mode, and Back then leaves delete mode instead of the page.
 * A row of the favourite karaoke songs has room for the song's name at the list's width.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class TvManagementPresenterTest {

    @Test
    public void theManagementLabelSwitchesDeleteModeAndBackLeavesIt() {
        Context context = RuntimeEnvironment.getApplication();
        CollectPlaylistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_collect_ku_gou_play_list, null, false);
        binding.tvManagement.setText(context.getString(R.string.text_management));
        TvManagementPresenter presenter = new TvManagementPresenter(context, binding);

        presenter.toggleManagement();
        assertEquals(context.getString(R.string.button_keyboard_complete), binding.tvManagement.getText().toString());
        assertTrue(binding.playlistGridView.isListFocused());

        assertTrue(presenter.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(context.getString(R.string.text_management), binding.tvManagement.getText().toString());
        assertFalse(binding.playlistGridView.isListFocused());

        // Out of delete mode, Back is not this page's to take.
        assertFalse(presenter.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
    }

    @Test
    public void aFavouriteKaraokeRowHasRoomForTheSongName() {
        ItemCollectAccListBinding row = DataBindingUtil.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()),
                R.layout.item_rv_collect_acc_list, null, false);
        // the width of the list on the favourites page
        row.getRoot().measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertTrue(row.tvSongName.getMeasuredWidth() > 0);
    }
}
