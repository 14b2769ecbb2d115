/*
 * Binds one accompaniment row in a list. It fills the song name, singer name and position text
 * from an Accompaniment and a position. It hides the row's top area for position 1 and the
 * microphone area when the KTV feature gate is on. It routes four clickable areas to an
 * AccToSingPresenter. Setters record which input changed as a bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views that depend on them, while clicks arrive as source ids through ItemClickListener and
 * become presenter calls in onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.accompaniment.AccToSingPresenter;
import app.ui.listener.ItemClickListener;
import app.util2.FeatureGate;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public class AccompanimentItemBinding7 extends ItemAccToSingBinding implements ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slots 7 to 13 of the array filled by mapBindings to views that have ids but are
        // not tagged; slots 0 to 6 come from the layout's tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMvFlag, 7);
        sViewsWithIds.put(R.id.ivMicrophone, 8);
        sViewsWithIds.put(R.id.tvMicrophone, 9);
        sViewsWithIds.put(R.id.ivTop, 10);
        sViewsWithIds.put(R.id.tvTop, 11);
        sViewsWithIds.put(R.id.ivDelete, 12);
        sViewsWithIds.put(R.id.tvDelete, 13);
    }

    // views
    @androidx.annotation.NonNull
    private final FocusLinearLayout mFocusRoot;
    @androidx.annotation.NonNull
    private final TextView mPositionText;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mMoveDownListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mItemClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mDeleteListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mSecondaryClickListener;

    public AccompanimentItemBinding7(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the slot count, covering indices 0 to 13 that the private constructor casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AccompanimentItemBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the presenter in setViewModel.
        // Each cast depends on its slot number, so changing a number in sViewsWithIds makes the
        // cast pick the wrong view.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[10], (FocusRelativeLayout) bindings[6], (FocusRelativeLayout) bindings[4], (FocusRelativeLayout) bindings[5], (TextView) bindings[13], (TextView) bindings[9], (AppCompatTextView) bindings[7], (MarqueeTextView) bindings[3], (MarqueeTextView) bindings[2], (TextView) bindings[11]);
        this.mFocusRoot = (FocusLinearLayout) bindings[0];
        // The tags were needed only to find the views; setRootTag then ties root to this binding.
        this.mFocusRoot.setTag(null);
        this.mPositionText = (TextView) bindings[1];
        this.mPositionText.setTag(null);
        this.rlDelete.setTag(null);
        this.rlMicrophone.setTag(null);
        this.rlTop.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // listeners
        mMoveDownListener = new ItemClickListener(this, 3);
        mItemClickListener = new ItemClickListener(this, 1);
        mDeleteListener = new ItemClickListener(this, 4);
        mSecondaryClickListener = new ItemClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means an input changed after the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone forces every section, because each mask tested in
            // executeBindings includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(AccToSingPresenter viewModel, int fieldId) {
        // Only a change reported with field id 0 sets the presenter bit; any other id returns
        // false and schedules no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, the presenter from setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((AccToSingPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAccompaniment(@androidx.annotation.Nullable Accompaniment item) {
        this.accompaniment = item;
        synchronized (this) {
            // Bit 0x2 marks the accompaniment; executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 marks the position; executeBindings tests it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable AccToSingPresenter viewModel) {
        // Moves the observer from the previous presenter to this one, so presenter changes reach
        // onFieldChange; a null presenter just drops the observer.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The ids match those each setter passes to notifyPropertyChanged; an unknown id returns
        // false and changes nothing.
        if (35 == variableId) {
            setAccompaniment((Accompaniment) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (67 == variableId) {
            setViewModel((AccToSingPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing happen in one locked step, so a setter called during binding sets
        // fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every view in this pass sees the same values.
        Accompaniment accompaniment = this.accompaniment;
        Integer position = this.position;
        String tvSingerNameJavaLangStringSingerName = null;
        String stringValueOfPosition = null;
        String tvSongNameJavaLangStringSongName = null;
        int rlTopAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        boolean positionIsFirst = false;
        // 0xa is the accompaniment bit 0x2 or the full-rebind bit 0x8. A null accompaniment leaves
        // both names null, which clears the two text views.
        if ((dirtyFlags & 0xaL) != 0) {
            if (accompaniment != null) {
                tvSingerNameJavaLangStringSingerName = accompaniment.getSingerName();
                tvSongNameJavaLangStringSongName = accompaniment.getSongName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (position != null) {
                stringValueOfPosition = position.toString();
            }
            // safeUnbox turns a null position into 0, so null counts as not first. Example:
            // position 1 gives 8 (GONE) below, position 2 gives 0 (VISIBLE).
            positionIsFirst = ViewDataBinding.safeUnbox(position) == 1;

            if ((dirtyFlags & 0xcL) != 0) {
                if (positionIsFirst) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the first item cannot be moved to the top
            if (positionIsFirst) {
                rlTopAndroidViewViewGONEAndroidViewViewVISIBLE = 8;
            }
            else {
                rlTopAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (FeatureGate.isKtvEnabled()) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // Listeners and microphone visibility are set only on a full rebind, so a change to the
        // feature gate shows only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mFocusRoot.setOnClickListener(mItemClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlDelete.setOnClickListener(mDeleteListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlMicrophone.setOnClickListener(mSecondaryClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlMicrophone.setVisibility(FeatureGate.isKtvEnabled() ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rlTop.setOnClickListener(mMoveDownListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null position passes null here, so no number is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPositionText, stringValueOfPosition);
            this.rlTop.setVisibility(rlTopAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSingerName, tvSingerNameJavaLangStringSingerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSongName, tvSongNameJavaLangStringSongName);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view){
        // Each case reads the fields at click time, not bind time, and does nothing while no
        // presenter is set.
        switch(sourceId) {
            case 1: {
                Accompaniment accompaniment = this.accompaniment;
                AccToSingPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playAcc(accompaniment);
                }

                break;
            }
            // The microphone area makes the same playAcc call as the row itself.
            case 2: {
                Accompaniment accompaniment = this.accompaniment;
                AccToSingPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playAcc(accompaniment);
                }

                break;
            }
            case 3: {
                Integer position = this.position;
                AccToSingPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // The position is one-based, so position 3 calls removeAt(2).
                    viewModel.removeAt(ViewDataBinding.safeUnbox(position) - 1);
                }

                break;
            }
            // The delete area passes the whole accompaniment, not its position.
            case 4: {
                Accompaniment accompaniment = this.accompaniment;
                AccToSingPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.deleteAcc(accompaniment);
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
