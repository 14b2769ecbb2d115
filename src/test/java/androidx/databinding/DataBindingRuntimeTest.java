/*
 * Runs under Robolectric in a landscape television configuration and works on one generated key
 * binding at a time. inflateKey builds the binding and checks that it is registered on its root.
 * The first test sets the text and reads the label before and after idling the main looper. The
 * second test wires a NumberKeyBoardView into the binding and clicks the key's FocusLinearLayout.
 * find walks the view tree so the label and the clickable layout are reached by type instead of by
 * id.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.NumberKeyBoardView;
import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.NumberKeyBoardItemBinding;

/**
 * A key of the number keyboard (item_rv_number_key_board), inflated through DataBindingUtil and the
 * app's binder mapper: its text variable reaches the label, a later change is rebound on the main
 * looper, and a click on the key reaches the keyboard's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television")
public class DataBindingRuntimeTest {

    /**
     * Inflates with no parent and with attachToParent false, so the root stands alone.
     */
    private static NumberKeyBoardItemBinding inflateKey(Context context) {
        NumberKeyBoardItemBinding key = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_rv_number_key_board, null, false);
        // A missing mapper entry fails here with a readable message instead of as a
        // NullPointerException later; assertSame checks that the root is tagged with this same
        // binding.
        assertNotNull("the mapper has no binding for item_rv_number_key_board", key);
        assertSame(key, DataBindingUtil.getBinding(key.getRoot()));
        return key;
    }

    @Test
    public void aKeysTextReachesItsLabelAndALaterChangeIsReboundOnTheMainLooper() {
        NumberKeyBoardItemBinding key = inflateKey(RuntimeEnvironment.getApplication());

        key.setText("7");
        // Applies the first value at once, so the label can be read without running the looper.
        key.executePendingBindings();
        TextView label = find(key.getRoot(), TextView.class);
        assertEquals("7", label.getText().toString());

        key.setText("8");
        // Without executePendingBindings the second value is only queued; idling the main looper
        // runs the rebind, after which the same label must read 8.
        assertTrue(key.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8", label.getText().toString());
    }

    @Test
    public void aClickOnAKeyReachesTheKeyboardListener() {
        Context context = RuntimeEnvironment.getApplication();
        NumberKeyBoardView keyboard = new NumberKeyBoardView(context, null);
        List<String> typed = new ArrayList<>();
        // Each letter the keyboard reports is appended to typed, so the list records both the
        // order and the number of selections.
        keyboard.setOnLetterSelectListener(typed::add);
        NumberKeyBoardItemBinding key = inflateKey(context);
        key.setText("5");
        // The keyboard and the text are bound before the click, because the click is expected to
        // report the key's text through this keyboard.
        key.setKeyBoard(keyboard);
        key.executePendingBindings();

        find(key.getRoot(), FocusLinearLayout.class).performClick();

        // Exactly one entry carrying the key's text shows that one click reached the listener
        // once.
        assertEquals(List.of("5"), typed);
    }

    /**
     * Returns the first match in depth-first pre-order, counting the view itself, or null when
     * nothing in the tree has that type.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
