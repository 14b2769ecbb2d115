/*
 * Binds the tone tuning effect panel, reacting to an Integer selection and a ToneTuningFragment.
 * Twelve views are found by ID and the rest by slot in a 28-entry array. executeBindings shows at
 * most one of six icons, the one whose code equals intValue. On a full rebind only, it also wires
 * six row click listeners and shows three views when mic sound, the karaoke effect and VIP status
 * are all on. Each row click returns through ItemClickListener to onItemClick, which turns the
 * listener index into an effect code for the fragment's applyEffect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import app.model.ToneTuningFragment;
import app.ui.listener.ItemClickListener;
import app.user.KaraokeController;
import app.util2.SettingsStore;

public class EffectPanelBinding extends ToneTuningBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IDs map to slots 16 to 27; slots 0 to 15 hold views found through their layout tags,
        // which is why mapBindings is asked for 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDialogClose, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.tvReset, 18);
        sViewsWithIds.put(R.id.tvOriginal, 19);
        sViewsWithIds.put(R.id.llSeekBarOriginal, 20);
        sViewsWithIds.put(R.id.seekBarOriginal, 21);
        sViewsWithIds.put(R.id.tvCurrentOriginal, 22);
        sViewsWithIds.put(R.id.seekBarAccompany, 23);
        sViewsWithIds.put(R.id.tvCurrentAccompany, 24);
        sViewsWithIds.put(R.id.seekBarRisingFalling, 25);
        sViewsWithIds.put(R.id.tvCurrentRisingFalling, 26);
        sViewsWithIds.put(R.id.ivLogo, 27);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Rows kept here rather than in ToneTuningBinding: the six FocusLinearLayout rows get click
     * listeners, while layoutFourth and layoutEighth only have their visibility set.
     */
    @NonNull
    private final FocusLinearLayout layoutFirst;
    @NonNull
    private final AppCompatImageView iconFirst;
    @NonNull
    private final FocusLinearLayout layoutSecond;
    @NonNull
    private final AppCompatImageView iconSecond;
    @NonNull
    private final FocusLinearLayout layoutThird;
    @NonNull
    private final AppCompatImageView iconThird;
    @NonNull
    private final LinearLayout layoutFourth;
    @NonNull
    private final FocusLinearLayout layoutFifth;
    @NonNull
    private final FocusLinearLayout layoutSixth;
    @NonNull
    private final AppCompatImageView iconSixth;
    @NonNull
    private final FocusLinearLayout layoutSeventh;
    @NonNull
    private final AppCompatImageView iconSeventh;
    @NonNull
    private final LinearLayout layoutEighth;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Each callback carries the index that onItemClick switches on, and that index is not the
     * number in the field name; for example, mCallback5 passes 4 and mCallback3 passes 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public EffectPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private EffectPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (DialogCloseImageView) bindings[16]
            , (LogoImageView) bindings[27]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[20]
            , (FocusSeekBar) bindings[23]
            , (FocusSeekBar) bindings[21]
            , (FocusSeekBar) bindings[25]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[19]
            , (FocusTextView) bindings[18]
            , (AppCompatTextView) bindings[17]
            );
        // Each bound view has the tag mapBindings read cleared, including the views held by the
        // superclass, before setRootTag tags the root with this binding.
        this.originalSoundIcon.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst =  (FocusLinearLayout) bindings[10];
        this.layoutFirst.setTag(null);
        this.iconFirst =  (AppCompatImageView) bindings[11];
        this.iconFirst.setTag(null);
        this.layoutSecond =  (FocusLinearLayout) bindings[12];
        this.layoutSecond.setTag(null);
        this.iconSecond =  (AppCompatImageView) bindings[13];
        this.iconSecond.setTag(null);
        this.layoutThird =  (FocusLinearLayout) bindings[14];
        this.layoutThird.setTag(null);
        this.iconThird =  (AppCompatImageView) bindings[15];
        this.iconThird.setTag(null);
        this.layoutFourth =  (LinearLayout) bindings[2];
        this.layoutFourth.setTag(null);
        this.layoutFifth =  (FocusLinearLayout) bindings[3];
        this.layoutFifth.setTag(null);
        this.layoutSixth =  (FocusLinearLayout) bindings[5];
        this.layoutSixth.setTag(null);
        this.iconSixth =  (AppCompatImageView) bindings[6];
        this.iconSixth.setTag(null);
        this.layoutSeventh =  (FocusLinearLayout) bindings[7];
        this.layoutSeventh.setTag(null);
        this.iconSeventh =  (AppCompatImageView) bindings[8];
        this.iconSeventh.setTag(null);
        this.layoutEighth =  (LinearLayout) bindings[9];
        this.layoutEighth.setTag(null);
        this.effectText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ItemClickListener(this, 4);
        mCallback6 = new ItemClickListener(this, 5);
        mCallback3 = new ItemClickListener(this, 1);
        mCallback7 = new ItemClickListener(this, 6);
        mCallback4 = new ItemClickListener(this, 2);
        mCallback8 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 or 0x2 bits with 0x4, which covers both blocks in
                // executeBindings because 0x4 is inside the 0x5 mask too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // 14 and 11 are the generated IDs for intValue and effect, the same IDs the
                // setters pass to notifyPropertyChanged.
                if (14 == variableId) {
                        setIntValue((java.lang.Integer) variable);
                }
                else if (11 == variableId) {
                        setEffect((ToneTuningFragment) variable);
                }
                else {
                    variableSet = false;
                }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setIntValue(@Nullable java.lang.Integer IntValue) {
        // Raises 0x1, so only the icon block runs on the next pass; the old value is not compared,
        // so setting an equal value still rebinds.
        this.mIntValue = IntValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setEffect(@Nullable ToneTuningFragment Effect) {
        // Bit 0x2 alone updates no view in executeBindings; the fragment is only read when a row
        // is clicked.
        this.mEffect = Effect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while the views update
        // raises bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer intValue = mIntValue;
        int iconSeventhVisibility = 0;
        int iconSecondVisibility = 0;
        int iconFirstVisibility = 0;
        int originalSoundIconVisibility = 0;
        int iconThirdVisibility = 0;
        int iconSixthVisibility = 0;

        // The mask 0x5 means intValue changed or a full rebind is pending; an effect change alone
        // skips the icon work.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null intValue into 0, which matches none of codes 10 to 15, so
            // every icon ends up GONE.
            int effect = ViewDataBinding.safeUnbox(intValue);
            boolean intValueInt13 = effect == 13;
            boolean intValueInt10 = effect == 10;
            boolean intValueInt14 = effect == 14;
            boolean intValueInt11 = effect == 11;
            boolean intValueInt15 = effect == 15;
            boolean intValueInt12 = effect == 12;

            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt13) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt10) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt14) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt11) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt15) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(intValueInt12) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            // Worked example: intValue 12 makes only iconSixth VISIBLE, and the other five icons
            // get GONE; a value outside 10 to 15 hides all six.
            iconSeventhVisibility = intValueInt13 ? View.VISIBLE : View.GONE;
            iconSecondVisibility = intValueInt10 ? View.VISIBLE : View.GONE;
            iconFirstVisibility = intValueInt14 ? View.VISIBLE : View.GONE;
            originalSoundIconVisibility = intValueInt11 ? View.VISIBLE : View.GONE;
            iconThirdVisibility = intValueInt15 ? View.VISIBLE : View.GONE;
            iconSixthVisibility = intValueInt12 ? View.VISIBLE : View.GONE;
        }

        // The settings and controller singletons are read only on a full rebind, so a later change
        // to them shows up only after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            if((dirtyFlags & 0x4L) != 0) {
                if(SettingsStore.getInstance().isMicSoundEnabled()) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn()) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip()) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            this.originalSoundIcon.setVisibility(originalSoundIconVisibility);
            this.iconFirst.setVisibility(iconFirstVisibility);
            this.iconSecond.setVisibility(iconSecondVisibility);
            this.iconThird.setVisibility(iconThirdVisibility);
            this.iconSixth.setVisibility(iconSixthVisibility);
            this.iconSeventh.setVisibility(iconSeventhVisibility);
        }
        // Listeners are attached only here. Rows map to codes as follows: layoutFirst 14,
        // layoutSecond 10, layoutThird 15, layoutFifth 11, layoutSixth 12, layoutSeventh 13. These
        // are the same codes that make iconFirst, iconSecond, iconThird, originalSoundIcon,
        // iconSixth and iconSeventh visible.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutFirst.setOnClickListener(mCallback5);
            this.layoutSecond.setOnClickListener(mCallback6);
            this.layoutThird.setOnClickListener(mCallback7);
            // layoutFourth, layoutEighth and effectText show only when mic sound, the effect and
            // VIP are all true; otherwise GONE removes them from the layout.
            this.layoutFourth.setVisibility(SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip() ? View.VISIBLE : View.GONE);
            this.layoutFifth.setOnClickListener(mCallback3);
            this.layoutSixth.setOnClickListener(mCallback4);
            this.layoutSeventh.setOnClickListener(mCallback8);
            this.layoutEighth.setVisibility(SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip() ? View.VISIBLE : View.GONE);
            this.effectText.setVisibility(SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip() ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {
        boolean effectNonNull = false;

        // index is the number each ItemClickListener was built with. mEffect is read at click
        // time, so a fragment set after binding applies on the next click without a rebind, and a
        // null fragment makes the click do nothing.
        switch(index) {
        // Indices 1 to 4 map to codes 11 to 14, index 5 maps to 10 and index 6 maps to 15.
        case 1: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(11);
            }
            break;
        }
        case 2: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(12);
            }
            break;
        }
        case 3: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(13);
            }
            break;
        }
        case 4: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(14);
            }
            break;
        }
        case 5: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(10);
            }
            break;
        }
        case 6: {
            // mEffect != null
            effectNonNull = (this.mEffect) != (null);
            if (effectNonNull) {
                this.mEffect.applyEffect(15);
            }
            break;
        }
        }
    }
    // dirty flag: 0x1 intValue changed, 0x2 effect changed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
