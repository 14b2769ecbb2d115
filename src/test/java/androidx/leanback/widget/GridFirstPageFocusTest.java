package androidx.leanback.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.widget.BaseFocusGridView;
import com.zaltatro.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import app.base.BaseRecyclerAdapter;
import app.util2.SettingsStore;

/**
 * Paged lists (J7, J8): a grid that has just got its adapter shows its first page, so focus may
 * leave it upwards (to the bar above) but not downwards, where the next page is asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class GridFirstPageFocusTest {

    @Test
    public void aGridWithANewAdapterLetsFocusOutThroughTheFrontOnly() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsStore.getInstance().initMmkv(context);
        BaseFocusGridView view = new BaseFocusGridView(context, null);

        view.setAdapter(new BaseRecyclerAdapter<String>(context, new ArrayList<>(), R.layout.item_empty) {
            @Override
            protected void bindItem(ViewDataBinding binding, String item, int position) {
            }
        });

        BaseGridView grid = (BaseGridView) view.getChildAt(0);
        int flags = grid.mLayoutManager.mFlag;
        assertTrue((flags & GridLayoutManager.PF_FOCUS_OUT_FRONT) != 0);
        assertEquals(0, flags & GridLayoutManager.PF_FOCUS_OUT_END);
    }
}
