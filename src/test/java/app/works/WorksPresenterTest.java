package app.works;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.zaltatro.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.FragListOpusBinding;

/**
 * J12, my recordings: while the recordings grid is in manage (delete) mode, Back leaves that mode
 * and stays on the page; otherwise Back is not the page's to take.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class WorksPresenterTest {

    private static KeyEvent back() {
        return new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    }

    @Test
    public void backLeavesManageModeBeforeThePage() {
        Context context = RuntimeEnvironment.getApplication();
        FragListOpusBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.frag_list_opus, null, false);
        WorksPresenter presenter = new WorksPresenter(context, binding);

        binding.opusGrid.requestListFocus();
        assertTrue(binding.opusGrid.isListFocused());

        assertTrue(presenter.onKeyDown(KeyEvent.KEYCODE_BACK, back()));
        assertFalse(binding.opusGrid.isListFocused());
        assertFalse(presenter.onKeyDown(KeyEvent.KEYCODE_BACK, back()));
    }
}
