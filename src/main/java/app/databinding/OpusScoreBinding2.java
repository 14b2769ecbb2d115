/*
 * Binds one opus list row: the opus name and creation time, a one-based position number, and a
 * playing icon that swaps places with that number when the row is selected. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views whose mask matches. A click on the root layout
 * goes through ItemClickListener to onItemClick, which reads selected, position and viewModel at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Opus;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.OpusPlayListDialog;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class OpusScoreBinding2 extends OpusListItemBinding
        implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FocusLinearLayout focusRoot;
    @NonNull
    private final AppCompatTextView tvCreateTime;
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener mClickListener;

    static {
        sIncludes = null;
        // These views carry no binding expressions, so mapBindings places them by id at slots 5 to
        // 7, after the tagged views at slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTrophy, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.ivGrade, 7);
    }

    public OpusScoreBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OpusScoreBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots: no variable is observable, so onFieldChange returns false for
        // every call and only the setters trigger rebinds.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[6]
                , (MarqueeTextView) bindings[3]
        );
        imgPlaying.setTag(null);
        focusRoot = (FocusLinearLayout) bindings[0];
        focusRoot.setTag(null);
        tvCreateTime = (AppCompatTextView) bindings[4];
        tvCreateTime.setTag(null);
        positionText.setTag(null);
        songNameText.setTag(null);
        setRootTag(root);
        // Handler id 1 is passed back to onItemClick, which does not look at it because the row
        // has a single click source.
        mClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell the variable is not part of this
        // layout; a value of the wrong type fails the cast with ClassCastException.
        if (35 == variableId) {
            setOpus((Opus) variable);
        } else if (50 == variableId) {
            setPosition((Integer) variable);
        } else if (29 == variableId) {
            setSelected((Boolean) variable);
        } else if (67 == variableId) {
            setViewModel((OpusPlayListDialog) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the listener bit and is contained in every mask executeBindings tests (0x10,
            // 0x11, 0x12, 0x14), so one pass sets the listener and all text and visibility.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The values are read at click time, so a setter called just before the click takes effect
        // without waiting for a rebind. A null selected or position is passed on as-is, and a null
        // viewModel drops the click.
        Boolean selected = this.selected;
        Integer position = this.position;
        OpusPlayListDialog viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.playFromList(selected, position);
        }
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setOpus(@Nullable Opus opus) {
        this.opus = opus;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OpusPlayListDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No mask in executeBindings includes 0x8, because the view model is used only in
            // onItemClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setter on another thread add bits for
        // the next pass without losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Opus opus = this.opus;
        Integer position = this.position;
        int imgPlayingVisibility = 0;
        int positionTextVisibility = 0;
        String positionJavaLangStringValueOfIntegerPosition1 = null;
        Boolean selected = this.selected;
        String opusOpusName = null;
        String opusCreateTime = null;

        // A null opus leaves both strings null, so both text views are cleared.
        if ((dirtyFlags & 0x11L) != 0) {
            if (opus != null) {
                // read opus.opusName
                opusOpusName = opus.getOpusName();
                // read opus.createTime
                opusCreateTime = opus.getCreateTime();
            }
        }
        // For example, position 0 shows "1" and position 4 shows "5"; a null position unboxes to 0
        // through safeUnbox and also shows "1".
        if ((dirtyFlags & 0x12L) != 0) {

            // read ViewDataBinding.safeUnbox(position)
            int integerPositionInt1 = ViewDataBinding.safeUnbox(position);

            // read String.valueOf(ViewDataBinding.safeUnbox(position) + 1)
            positionJavaLangStringValueOfIntegerPosition1 = String.valueOf(integerPositionInt1 + 1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // read ViewDataBinding.safeUnbox(selected)
            boolean selectedBoolean = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x14L) != 0) {
                if (selectedBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // read ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.INVISIBLE
            imgPlayingVisibility = ((selectedBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            // read ViewDataBinding.safeUnbox(selected) ? View.INVISIBLE : View.VISIBLE
            positionTextVisibility = ((selectedBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // When selected is true, imgPlaying is shown and positionText becomes INVISIBLE, which
            // keeps its space so the row does not shift; false does the reverse. A null selected
            // unboxes to false.
            this.imgPlaying.setVisibility(imgPlayingVisibility);
            this.positionText.setVisibility(positionTextVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.focusRoot.setOnClickListener(mClickListener);
        }
        // 0x11 also covers the listener bit, so an invalidateAll pass rewrites both texts even
        // when the opus is unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateTime, opusCreateTime);
            TextViewBindingAdapter.setText(this.songNameText, opusOpusName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, positionJavaLangStringValueOfIntegerPosition1);
        }
    }
}
// dirty flags: 0x1L = (opus) 0x2L = (position) 0x4L = (selected) 0x8L = (viewModel) 0x10L = (listener)
        // dirty count 5
