/*
 * Binds one accompaniment row of a list to its views: the song and singer text, a position number,
 * and four clickable areas that call back into the presenter. Each setter stores its value, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views that the set bits cover. Bit 1 is the presenter, 2 the accompaniment,
 * 4 the position and 8 a full rebind. Clicks reach onItemClick with a source id fixed in the
 * constructor, and they use whatever accompaniment, position and presenter are current at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.ui.accompaniment.AccToSingPresenter;
import app.util2.FeatureGate;
import app.ui.listener.ItemClickListener;

public class ItemAccToSingBindingImpl extends ItemAccToSingBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvMvFlag, 7);
        sViewsWithIds.put(R.id.ivMicrophone, 8);
        sViewsWithIds.put(R.id.tvMicrophone, 9);
        sViewsWithIds.put(R.id.ivTop, 10);
        sViewsWithIds.put(R.id.tvTop, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
    }

    @androidx.annotation.NonNull
    private final FocusLinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView tvPosition;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    public ItemAccToSingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fourteen is the slot count, matching index 13, the highest one used in the map and in
        // the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(AccToSingPresenter viewModel, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; a notification for any other field id returns
        // false, so no rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Variable ids 35, 50 and 67 select accompaniment, position and presenter. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setAccompaniment((Accompaniment) variable);
            return true;
        } else if (50 == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (67 != variableId) {
            return false;
        } else {
            setViewModel((AccToSingPresenter) variable);
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing into them, leaving only the full-rebind
            // bit 8, which executeBindings counts as dirty through its masks 10 and 12.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids come from the ItemClickListener instances built in the constructor: 1 is the
        // row itself, 2 the microphone area, 3 the top area and 4 the delete area. A null
        // presenter makes every click do nothing.
        if (sourceId == 1) {
            Accompaniment accompaniment = this.accompaniment;
            AccToSingPresenter viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.playAcc(accompaniment);
            }
        } else if (sourceId == 2) {
            Accompaniment accompaniment = this.accompaniment;
            AccToSingPresenter viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.playAcc(accompaniment);
            }
        } else if (sourceId == 3) {
            Integer position = this.position;
            AccToSingPresenter viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                // The shown position is 1-based, so one is subtracted here; a null position
                // unboxes to 0 and gives -1.
                viewModel.removeAt(Integer.valueOf(ViewDataBinding.safeUnbox(position) - 1));
            }
        } else if (sourceId == 4) {
            Accompaniment accompaniment = this.accompaniment;
            AccToSingPresenter viewModel = this.viewModel;
            if ((viewModel != null ? 1 : 0) != 0) {
                viewModel.deleteAcc(accompaniment);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((AccToSingPresenter) object, fieldId);
    }

    @Override // app.databinding.ItemAccToSingBinding
    public void setAccompaniment(@androidx.annotation.Nullable Accompaniment accompaniment) {
        this.accompaniment = accompaniment;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override // app.databinding.ItemAccToSingBinding
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override // app.databinding.ItemAccToSingBinding
    public void setViewModel(@androidx.annotation.Nullable AccToSingPresenter viewModel) {
        // Registers this binding on the new presenter in observed slot 0 and drops the previous
        // registration, so the presenter's change notifications reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String songName;
        int topVisibility;
        long dirtyFlags;
        String singerName;
        // Reading and clearing under the lock means a setter called while the views update leaves
        // a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Accompaniment accompaniment = this.accompaniment;
        Integer position = this.position;
        String positionText = null;
        // Text is read only when the accompaniment bit or the full bit is set; a null
        // accompaniment yields null strings, which clear both text views.
        if ((dirtyFlags & 10) == 0 || accompaniment == null) {
            songName = null;
            singerName = null;
        } else {
            singerName = accompaniment.getSingerName();
            songName = accompaniment.getSongName();
        }
        // Example: setPosition(1) sets bit 4, so isFirst is true, rlTop becomes GONE (8) and
        // tvPosition shows "1"; position 2 or null leaves rlTop VISIBLE (0).
        if ((dirtyFlags & 12) != 0) {
            if (position != null) {
                positionText = position.toString();
            }
            // the top button is hidden for the first row
            boolean isFirst = ViewDataBinding.safeUnbox(position) == 1;
            long updatedFlags = dirtyFlags;
            if ((dirtyFlags & 12) != 0) {
                updatedFlags = dirtyFlags | (isFirst ? 32 : 16);
            }
            int visibility = 0;
            if (isFirst) {
                visibility = 8;
            }
            topVisibility = visibility;
            dirtyFlags = updatedFlags;
        } else {
            topVisibility = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 128;
            } else {
                dirtyFlags |= 64;
            }
        }
        // Listeners and the microphone area's visibility are set only on a full rebind, so a
        // change in FeatureGate.isKtvEnabled() shows only after invalidateAll. The area is GONE
        // while the gate returns true.
        if ((8 & dirtyFlags) != 0) {
            this.rootLayout.setOnClickListener(this.mCallback3);
            this.rlDelete.setOnClickListener(this.mCallback1);
            this.rlMicrophone.setOnClickListener(this.mCallback2);
            this.rlMicrophone.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.rlTop.setOnClickListener(this.mCallback4);
        }
        // Mask 12 covers the position bit and the full bit, so a position change updates the
        // number and the top area without touching the song texts.
        if ((12 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, positionText);
            this.rlTop.setVisibility(topVisibility);
        }
        if ((dirtyFlags & 10) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
    }

    private ItemAccToSingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots, the single slot that setViewModel registers the
        // presenter in.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (FocusRelativeLayout) bindings[6], (FocusRelativeLayout) bindings[4], (FocusRelativeLayout) bindings[5], (TextView) bindings[13], (TextView) bindings[9], (AppCompatTextView) bindings[7], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2], (TextView) bindings[11]);
        this.mDirtyFlags = -1;
        FocusLinearLayout focusLinearLayout = (FocusLinearLayout) bindings[0];
        this.rootLayout = focusLinearLayout;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        focusLinearLayout.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.tvPosition = textView;
        textView.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.rlTop.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // The callback names do not follow the source ids: mCallback1 carries source 4 and goes on
        // rlDelete, while mCallback3 carries source 1 and goes on the root layout.
        this.mCallback1 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 1);
        this.mCallback4 = new ItemClickListener(this, 3);
        // Replaces the -1 set above with the full-rebind bit and schedules the first binding pass.
        invalidateAll();
    }
}
