/*
 * Binds an MV player screen. It maps nine views into FragmentPlayerMvBinding's fields, observes an
 * MvPlayerViewModel through one registered field, and routes a click on tvLogin to the model's
 * openLoginPage. mDirtyFlags records what changed: 0x1 when the model is replaced or reports a
 * change, and 0x4 from invalidateAll. executeBindings takes and clears the flags under the lock.
 * Only on a full invalidation does it set ivBack's visibility from FeatureGate and attach the
 * click listener. A model change alone requests a rebind but updates no view.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;
import app.ui.listener.ItemClickListener;
import qs.mvplayer.MvPlayerViewModel;
import app.util2.FeatureGate;

public class MvPlayerBinding3 extends FragmentPlayerMvBinding
        implements ItemClickListener.ItemClickHandler {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * An ItemClickListener with source id 1 that calls back into onItemClick. It is attached to
     * tvLogin in executeBindings.
     */
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    static {
        // Ids map to slots 3 to 8. Slots 0 to 2 are not listed here; they hold flRoot, ivBack and
        // tvLogin among them, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mvGLSurfaceView, 3);
        sViewsWithIds.put(R.id.playerControl, 4);
        sViewsWithIds.put(R.id.llMvInfo, 5);
        sViewsWithIds.put(R.id.imgPlaying, 6);
        sViewsWithIds.put(R.id.tvSongName, 7);
        sViewsWithIds.put(R.id.playerGestureView, 8);
    }

    public MvPlayerBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MvPlayerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which setModel fills through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[0]
                , (AppCompatImageView) bindings[6]
                , (TitleTextView) bindings[2]
                , (LinearLayout) bindings[5]
                , (GLSurfaceView) bindings[3]
                , (NewMvPlayerControlView) bindings[4]
                , (PlayerGestureView) bindings[8]
                , (FocusTextView) bindings[1]
                , (MarqueeTextView) bindings[7]
        );
        super.flRoot.setTag(null);
        super.ivBack.setTag(null);
        super.tvLogin.setTag(null);
        setRootTag(root);
        // Listeners
        mCallback = new ItemClickListener(this, 1);
        // Runs after mCallback is built, because the first binding pass hands mCallback to
        // tvLogin.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a full invalidation replaces any pending 0x1 with 0x4.
            // 0x4 alone is what makes executeBindings touch views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the only registered field; any other id falls through to false.
                return onPlayerFieldChange((MvPlayerViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onPlayerFieldChange(MvPlayerViewModel Player, int fieldId) {
        // Only field id 0 marks the model dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable MvPlayerViewModel model) {
        // Moves observation slot 0 from the previous model to this one, or to none when null, so
        // later changes arrive at onFieldChange.
        updateRegistration(0, model);
        super.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 11, the same id that setVariable routes to setModel.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setMv(@androidx.annotation.Nullable Mv mv) {
        // Stores the Mv only: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        super.mv = mv;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 45 are the only variables accepted; any other id returns false and leaves
        // state unchanged.
        if (11 == variableId) {
            setModel((MvPlayerViewModel) variable);
        } else if (45 == variableId) {
            setMv((Mv) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-then-zero under the lock keeps a flag set during this pass pending for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: with isKtvEnabled true, ivBack is VISIBLE, otherwise GONE. The gate is read
            // only on a 0x4 pass, so a later change takes effect after the next invalidateAll.
            ivBack.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            tvLogin.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        MvPlayerViewModel model = super.model;
        boolean modelJavaLangObjectNull = false;
        // Reads the model at click time, so a click before setModel, or after setModel(null), does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.openLoginPage();
        }
    }
}
