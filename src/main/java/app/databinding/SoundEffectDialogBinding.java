/*
 * Binds the tone-tuning dialog: six option rows, each with a selection icon, plus three bars whose
 * visibility depends on microphone and effect settings. executeBindings shows the icon whose value
 * matches intValue (10 to 15). Only on a full invalidation does it attach the click listeners and
 * read SettingsStore and KaraokeController to show or hide the bars. Each click reaches
 * onItemClick with a source id from 1 to 6, which becomes a value from 10 to 15 passed to the
 * effect model's applyEffect. Flag 0x1 marks intValue, 0x2 marks the effect and 0x4 marks a full
 * refresh.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.user.KaraokeController;
import app.util2.SettingsStore;

public class SoundEffectDialogBinding extends ToneTuningBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 16 to 27. The constructor also reads slots 0 to 15, so
        // mapBindings is asked for 28 entries.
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
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout resetLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView resetIcon;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout originalLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView originalIcon;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout accompanyLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView accompanyIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout risingFallingBar;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout originalClickLayout;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout accompanyClickLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView risingFallingIcon;
    @androidx.annotation.NonNull
    private final com.qs.kugou.tv.widget.FocusLinearLayout risingFallingClickLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView resetClickIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout resetBar;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener resetClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener originalClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener accompanyClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener risingFallingClickListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener resetListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener accompanyListener;

    public SoundEffectDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 28-slot array covers indices 0 to 27. Both the superclass arguments and the fields
        // below are cast from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SoundEffectDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[16]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[23]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[21]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.qs.kugou.tv.widget.FocusTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it.
        this.originalSoundIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resetLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[10];
        this.resetLayout.setTag(null);
        this.resetIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.resetIcon.setTag(null);
        this.originalLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[12];
        this.originalLayout.setTag(null);
        this.originalIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.originalIcon.setTag(null);
        this.accompanyLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[14];
        this.accompanyLayout.setTag(null);
        this.accompanyIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.accompanyIcon.setTag(null);
        this.risingFallingBar = (android.widget.LinearLayout) bindings[2];
        this.risingFallingBar.setTag(null);
        this.originalClickLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3];
        this.originalClickLayout.setTag(null);
        this.accompanyClickLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[5];
        this.accompanyClickLayout.setTag(null);
        this.risingFallingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.risingFallingIcon.setTag(null);
        this.risingFallingClickLayout = (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[7];
        this.risingFallingClickLayout.setTag(null);
        this.resetClickIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.resetClickIcon.setTag(null);
        this.resetBar = (android.widget.LinearLayout) bindings[9];
        this.resetBar.setTag(null);
        this.effectText.setTag(null);
        setRootTag(root);
        // Source ids 1 to 6 tie each listener to one case of onItemClick; for example, id 1 leads
        // to applyEffect(11). The listeners are created once here and attached during a full
        // refresh.
        this.resetClickListener = new app.ui.listener.ItemClickListener(this, 3);
        this.originalClickListener = new app.ui.listener.ItemClickListener(this, 4);
        this.accompanyClickListener = new app.ui.listener.ItemClickListener(this, 5);
        this.risingFallingClickListener = new app.ui.listener.ItemClickListener(this, 1);
        this.resetListener = new app.ui.listener.ItemClickListener(this, 6);
        this.accompanyListener = new app.ui.listener.ItemClickListener(this, 2);
        // Sets only 0x4, the one state under which executeBindings attaches the listeners and
        // applies the bar visibilities.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any pending bits instead of adding to them. executeBindings treats it
            // as covering both the icon work (mask 0x5) and the settings work (mask 0x4).
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 expects an Integer and id 11 a ToneTuningFragment; a value of another type fails
        // at the cast. Any other id returns false.
        if (14 == variableId) {
            setIntValue((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setEffect((app.model.ToneTuningFragment) variable);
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
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // effect
        app.model.ToneTuningFragment effect = mEffect;
        // effect != null
        boolean effectJavaLangObjectNull = false;

        // Source ids map to applyEffect values as 1→11, 2→12, 3→13, 4→14, 5→10 and 6→15. An
        // unknown id or a null effect does nothing.
        switch(sourceId) {
            case 1: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(11);
                }
                break;
            }
            case 2: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(12);
                }
                break;
            }
            case 3: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(13);
                }
                break;
            }
            case 4: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(14);
                }
                break;
            }
            case 5: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(10);
                }
                break;
            }
            case 6: {
                effectJavaLangObjectNull = (effect) != (null);
                if (effectJavaLangObjectNull) {
                    effect.applyEffect(15);
                }
                break;
            }
        }
    }

    @Override
    public void setEffect(@androidx.annotation.Nullable app.model.ToneTuningFragment Binding) {
        this.mEffect = Binding;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings because no view depends on the effect.
            // The effect is read only when a click arrives, so this rebind just clears the flag.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setIntValue(@androidx.annotation.Nullable java.lang.Integer Effect) {
        this.mIntValue = Effect;
        synchronized(this) {
            // Bit 0x1 falls under mask 0x5, so the next executeBindings recomputes all six icon
            // visibilities.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during the rest of this
        // method then schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            java.lang.Integer intValue = mIntValue;
        int resetClickIconVisibility = 0;
        int originalIconVisibility = 0;
        int resetIconVisibility = 0;
        int originalSoundIconVisibility = 0;
        int accompanyIconVisibility = 0;
        int risingFallingIconVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null Integer into 0, which matches none of 10 to 15, so all six
            // icons end up hidden.
            int intValueUnboxed = ViewDataBinding.safeUnbox(intValue);
            boolean intValueIs13 = intValueUnboxed == 13;
            boolean intValueIs10 = intValueUnboxed == 10;
            boolean intValueIs14 = intValueUnboxed == 14;
            boolean intValueIs11 = intValueUnboxed == 11;
            boolean intValueIs15 = intValueUnboxed == 15;
            boolean intValueIs12 = intValueUnboxed == 12;
            // dirty bits for the derived values; they are not read afterwards
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs13 ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs10 ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs14 ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs11 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs15 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= intValueIs12 ? 0x1000L : 0x800L;
            }
            // At most one icon is visible at a time. For example, intValue 12 shows
            // risingFallingIcon and hides the other five.
            resetClickIconVisibility = intValueIs13 ? android.view.View.VISIBLE : android.view.View.GONE;
            originalIconVisibility = intValueIs10 ? android.view.View.VISIBLE : android.view.View.GONE;
            resetIconVisibility = intValueIs14 ? android.view.View.VISIBLE : android.view.View.GONE;
            originalSoundIconVisibility = intValueIs11 ? android.view.View.VISIBLE : android.view.View.GONE;
            accompanyIconVisibility = intValueIs15 ? android.view.View.VISIBLE : android.view.View.GONE;
            risingFallingIconVisibility = intValueIs12 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // This block and the later 0x4 block run only after invalidateAll. Changes in
        // SettingsStore or KaraokeController therefore reach the bars only on the next full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= SettingsStore.getInstance().isMicSoundEnabled() ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip() ? 0x40000L : 0x20000L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The visibility locals start at 0, which equals View.VISIBLE. They are applied only
            // under the same 0x5 mask that computed them, so those defaults never reach a view.
            this.originalSoundIcon.setVisibility(originalSoundIconVisibility);
            this.resetIcon.setVisibility(resetIconVisibility);
            this.originalIcon.setVisibility(originalIconVisibility);
            this.accompanyIcon.setVisibility(accompanyIconVisibility);
            this.risingFallingIcon.setVisibility(risingFallingIconVisibility);
            this.resetClickIcon.setVisibility(resetClickIconVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each row gets the listener whose value shows the icon at the next bindings index.
            // resetLayout (10) uses id 4, sending 14, and resetIcon (11) shows at 14.
            // originalLayout (12) uses id 5, sending 10, and originalIcon (13) shows at 10.
            this.resetLayout.setOnClickListener(originalClickListener);
            this.originalLayout.setOnClickListener(accompanyClickListener);
            this.accompanyLayout.setOnClickListener(resetListener);
            // All three bars use the same condition: mic sound enabled, effect on and VIP. The
            // getters are queried again for each bar rather than taken from the flag bits set
            // above.
            this.risingFallingBar.setVisibility((SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.originalClickLayout.setOnClickListener(risingFallingClickListener);
            this.accompanyClickLayout.setOnClickListener(accompanyListener);
            this.risingFallingClickLayout.setOnClickListener(resetClickListener);
            this.resetBar.setVisibility((SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip()) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.effectText.setVisibility((SettingsStore.getInstance().isMicSoundEnabled() && KaraokeController.getInstance().isEffectOn() && KaraokeController.getInstance().isVip()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
