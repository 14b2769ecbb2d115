/*
 * Drives the network diagnosis dialog through a dirty-flag word guarded by synchronized(this).
 * invalidateAll raises bit 2, and executeBindings snapshots and clears the word before it sizes
 * both texts and attaches the cancel listener. setVariable routes id 11 to setPresenter, and the
 * click path reads that presenter only when the button is pressed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.NetworkDiagnosisDialog;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the network diagnosis dialog. Text sizes follow ChannelUtils, and the cancel button closes
 * the mPresenter.
 */
public class AnimationBinding extends NetworkDiagnosisDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the three views found by id to binding slots 4 to 6. Slots 1 to 3 are tagged views and
     * slot 0 is the root, giving the 7 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.animationll, 4);
        sViewsWithIds.put(R.id.imgGif, 5);
        sViewsWithIds.put(R.id.imgNet, 6);
    }

    @Nullable
    private final View.OnClickListener clickListener;

    @NonNull
    private final LinearLayoutCompat rootLayout;

    private long dirtyFlags;

    public AnimationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private AnimationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (LinearLayout) bindings[4], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[1], (FocusTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Starts with every bit set. invalidateAll right after narrows the word to 2, which is the
        // bit executeBindings checks.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clears the tags mapBindings read from these views; setRootTag then marks the root so
        // that the binding can be found from it.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.cancelButton.setTag(null);
        this.contentText.setTag(null);
        setRootTag(view);
        // The id 1 reaches onItemClick as what. There is only one listener here, so onItemClick
        // ignores it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (11 != variableId) {
            return false;
        }
        setPresenter((NetworkDiagnosisDialog) variable);
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending presenter bit is dropped. This changes no
            // view.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int what, View view) {
        NetworkDiagnosisDialog mPresenter = this.mPresenter;
        // The mPresenter is read at click time. A click before setPresenter, or after it was set to
        // null, does nothing.
        if ((mPresenter != null ? 1 : 0) != 0) {
            mPresenter.close();
        }
    }

    @Override
    public void setPresenter(@Nullable NetworkDiagnosisDialog networkDiagnosisDialog) {
        this.mPresenter = networkDiagnosisDialog;
        // Bit 1 is never tested in executeBindings. Clicks read the mPresenter directly, so no view
        // depends on it.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The word is copied and cleared under the lock. A setter that runs while views are being
        // updated sets its bit on the cleared word, so the next pass picks it up instead of losing
        // it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        float contentTextSize;
        float titleTextSize = 0.0f;
        if ((dirtyFlags & 2) != 0) {
            boolean smallTextSize = ChannelUtils.useSmallTextSize();
            if ((dirtyFlags & 2) != 0) {
                // Example: when useSmallTextSize() is true, the content text uses sp_14 and the
                // title uses sp_18; otherwise they use sp_20 and sp_24. getDimension returns
                // pixels, and TextViewBindingAdapter.setTextSize applies them as pixels.
                if (smallTextSize) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                }
            }
            contentTextSize = this.contentText.getResources().getDimension(smallTextSize ? R.dimen.sp_14 : R.dimen.sp_20);
            titleTextSize = this.titleText.getResources().getDimension(smallTextSize ? R.dimen.sp_18 : R.dimen.sp_24);
        } else {
            contentTextSize = 0.0f;
        }
        if ((dirtyFlags & 2) != 0) {
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextSize);
            // The same listener object is set on every pass, so a later invalidateAll only sets it
            // again.
            this.cancelButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextSize(this.contentText, contentTextSize);
        }
    }
}
