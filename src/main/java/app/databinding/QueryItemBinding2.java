package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.me.api.queryfq.QueryItemData;
import com.qs.kugou.tv.widget.FocusLinearLayout;

/**
 * Binds one QueryItemData to the title and answer text views.
 */
public class QueryItemBinding2 extends FaqDataBinding  {

    @qs.h.p0
    private static final ViewDataBinding.i includes = null;
    @qs.h.p0
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the bindings array built by the constructor: 3 is llItem, 4 is
        // llData, 5 is vLine. Slot 0 is the root, and 1 and 2 are the two text views.
        viewsWithIds.put(R.id.llItem, 3);
        viewsWithIds.put(R.id.llData, 4);
        viewsWithIds.put(R.id.vLine, 5);
    }
    /**
     * Starts with every bit set. The constructor's G0 call then replaces it with the full-rebind
     * bit 0x2. Bit 0x1 means queryItem changed.
     */
    private long mDirtyFlags = -1L;
    // views
    @qs.h.n0
    private final RelativeLayout rootLayout;

    public QueryItemBinding2(@qs.h.p0 qs.v1.h bindingComponent, @qs.h.n0 View root) {
        // The array size of 6 must cover the highest slot index, 5.
        this(bindingComponent, root, ViewDataBinding.J0(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private QueryItemBinding2(qs.v1.h bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (FocusLinearLayout) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvData.setTag(null);
        this.tvTitle.setTag(null);
        k1(root);
        G0();
    }

    @Override
    public void G0() {
        synchronized (this) {
                // Plain assignment, not OR, so pending bits are replaced by the full-rebind bit
                // alone.
                mDirtyFlags = 0x2L;
        }
        Y0();
    }

    @Override
    public boolean E0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean D1(int variableId, @qs.h.p0 Object variable)  {
        boolean variableSet = true;
        // Only variable id 35 is accepted. Any other id returns false and nothing is stored.
        if (35 == variableId) {
            setQueryItem((QueryItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQueryItem(@qs.h.p0 QueryItemData queryItem) {
        this.queryItem = queryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.Y0();
    }

    @Override
    protected boolean L0(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void Y() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during the update
        // then raises new bits for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvDataGetAnswer = null;
        java.lang.String tvTitleGetTitle = null;
        QueryItemData queryItem = this.queryItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both strings null, and those nulls still go to the view
                // updates below.
                if (queryItem != null) {
                    // read queryItem.title and queryItem.answer
                    tvTitleGetTitle = queryItem.getTitle();
                    tvDataGetAnswer = queryItem.getAnswer();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                qs.w1.f0.A(this.tvData, tvDataGetAnswer);
                qs.w1.f0.A(this.tvTitle, tvTitleGetTitle);
            }
    }
}
