/*
 * Binding for a settings dialog with five selectable rows, each with an icon, plus three seek bar
 * rows with their labels. An Integer index chooses which of the five icons is visible. setIndex
 * stores it, sets dirty bit 0x2 and requests a rebind, and executeBindings then shows the icon
 * whose value matches and hides the rest. Each row's click goes through its own ItemClickListener,
 * which calls onItemClick with a source id from 1 to 5. That method forwards to one setSleepTimer
 * method on the LocalSettingsDialog model and does nothing while the model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.DialogCloseImageView;
import com.qs.kugou.tv.widget.LogoImageView;

public class VoiceSettingDialogBinding extends DialogFragmentNewLocalBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 11 to 21. Slots 0 to 10 hold the tagged root, five rows and
        // five icons, which gives the 22 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSeekAccVolume, 11);
        sViewsWithIds.put(R.id.seekAccVolume, 12);
        sViewsWithIds.put(R.id.tvAccVolume, 13);
        sViewsWithIds.put(R.id.llSeekSetVoiceOffset, 14);
        sViewsWithIds.put(R.id.seekSetVoiceOffset, 15);
        sViewsWithIds.put(R.id.tvSetVoiceOffset, 16);
        sViewsWithIds.put(R.id.llSeekSetVoiceVolume, 17);
        sViewsWithIds.put(R.id.seekSetVoiceVolume, 18);
        sViewsWithIds.put(R.id.tvSetVoiceVolume, 19);
        sViewsWithIds.put(R.id.ivDialogClose, 20);
        sViewsWithIds.put(R.id.ivLogo, 21);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public VoiceSettingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, app.databinding.VoiceSettingDialogBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VoiceSettingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Each cast must line
        // up with its parameter: for example, slot 10 comes first and slot 20 second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (DialogCloseImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (LogoImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[9]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[7]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[12]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[15]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Clears the view tags that mapBindings read on the ten tagged row and icon views, and on
        // the root below.
        this.concertHallIcon.setTag(null);
        this.ktvIcon.setTag(null);
        this.originalSoundIcon.setTag(null);
        this.recordingStudioIcon.setTag(null);
        this.vocalConcertIcon.setTag(null);
        this.llConcertHall.setTag(null);
        this.llKtv.setTag(null);
        this.llOriginalSound.setTag(null);
        this.llRecordingStudio.setTag(null);
        this.llVocalConcert.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.listener.ItemClickListener(this, 3);
        mCallback4 = new app.ui.listener.ItemClickListener(this, 4);
        mCallback5 = new app.ui.listener.ItemClickListener(this, 5);
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        // This must come after the listeners are created, because the rebind it requests attaches
        // them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that attaches the click listeners. It also falls inside the 0x6
                // mask, so the first pass sets icon visibility from a null index, which unboxes to
                // 0.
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
        // Id 11 takes the model and id 55 the index, the same ids the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setViewModel((app.model.LocalSettingsDialog) variable);
        }
        else if (55 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.model.LocalSettingsDialog Binding) {
        this.viewModel = Binding;
        synchronized(this) {
            // The model is read when a row is clicked, in onItemClick, so a new model applies from
            // the next click. Bit 0x1 triggers no view update here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer ReverbIndex) {
        this.index = ReverbIndex;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings recomputes all five icon
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets a new
        // bit and requests another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = this.index;
        // These defaults are only used inside the 0x6 block, where each one is reassigned before
        // it is applied.
        int concertHallIconVisibility = 0;
        int ktvIconVisibility = 0;
        int originalSoundIconVisibility = 0;
        int recordingStudioIconVisibility = 0;
        int vocalConcertIconVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {

                // safeUnbox turns a null index into 0, so a null index shows the original sound
                // icon. Example: index 2 makes only isKtv true, so the ktv icon becomes VISIBLE
                // and the other four GONE. An index of 3, or any value outside 0, 1, 2, 4 and 5,
                // hides all five icons.
                int safeIndex = ViewDataBinding.safeUnbox(index);
                boolean isKtv = safeIndex == 2;
                boolean isConcertHall = safeIndex == 5;
                boolean isRecordingStudio = safeIndex == 1;
                boolean isVocalConcert = safeIndex == 4;
                boolean isOriginalSound = safeIndex == 0;
                if ((dirtyFlags & 0x6L) != 0) {
                    // These bits record in the local copy which visibility branch each icon took,
                    // as the flag mapping below lists. The stored mDirtyFlags is not touched.
                    dirtyFlags |= isKtv ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isConcertHall ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isRecordingStudio ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isVocalConcert ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isOriginalSound ? 0x1000L : 0x800L;
                }

                ktvIconVisibility = isKtv ? android.view.View.VISIBLE : android.view.View.GONE;
                concertHallIconVisibility = isConcertHall ? android.view.View.VISIBLE : android.view.View.GONE;
                recordingStudioIconVisibility = isRecordingStudio ? android.view.View.VISIBLE : android.view.View.GONE;
                vocalConcertIconVisibility = isVocalConcert ? android.view.View.VISIBLE : android.view.View.GONE;
                originalSoundIconVisibility = isOriginalSound ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Icons update only when the index changed or on the invalidateAll pass. A model change
        // alone leaves them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.concertHallIcon.setVisibility(concertHallIconVisibility);
            this.ktvIcon.setVisibility(ktvIconVisibility);
            this.originalSoundIcon.setVisibility(originalSoundIconVisibility);
            this.recordingStudioIcon.setVisibility(recordingStudioIconVisibility);
            this.vocalConcertIcon.setVisibility(vocalConcertIconVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set on the invalidateAll pass and stay attached through later passes
            // that lack bit 0x4.
            this.llConcertHall.setOnClickListener(mCallback5);
            this.llKtv.setOnClickListener(mCallback3);
            this.llOriginalSound.setOnClickListener(mCallback1);
            this.llRecordingStudio.setOnClickListener(mCallback2);
            this.llVocalConcert.setOnClickListener(mCallback4);
        }
    }
    /**
     * Reads the model into a local once, and each case calls its method only when that model is
     * non-null. Source ids 1, 2, 3, 4 and 5 call setSleepTimer0, 1, 2, 4 and 5 in that order; for
     * example, the ktv row sends 3, which calls setSleepTimer2. Any id outside 1 to 5 does
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.model.LocalSettingsDialog viewModel = this.viewModel;


        switch(sourceId) {
            case 5: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSleepTimer5();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSleepTimer4();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSleepTimer1();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSleepTimer0();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setSleepTimer2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): index
        flag 2 (0x4L): null
        flag 3 (0x8L): vocal concert icon gone
        flag 4 (0x10L): vocal concert icon visible
        flag 5 (0x20L): concert hall icon gone
        flag 6 (0x40L): concert hall icon visible
        flag 7 (0x80L): recording studio icon gone
        flag 8 (0x100L): recording studio icon visible
        flag 9 (0x200L): ktv icon gone
        flag 10 (0x400L): ktv icon visible
        flag 11 (0x800L): original sound icon gone
        flag 12 (0x1000L): original sound icon visible
    flag mapping end*/
}
