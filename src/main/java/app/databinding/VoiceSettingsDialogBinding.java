/*
 * Concrete binding for a voice settings dialog with five selectable rows, each with an icon, plus
 * three seek-bar rows that are only mapped. An Integer index decides which single icon is visible,
 * and a view model receives taps on the rows. Each row's click listener is an ItemClickListener
 * carrying an id from 1 to 5, which calls back into onItemClick on this binding to pick the
 * view-model method. Setters mark dirty bits and request a rebind; executeBindings applies
 * visibility when the index changed and wires listeners only on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public class VoiceSettingsDialogBinding extends DialogFragmentNewLocalBinding implements app.ui.listener.ItemClickListener.ItemClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Indices 11 to 20 are views with ids but no bindings: the close button and, for each of
        // three seek rows, its container, bar and text. Indices 0 to 10 are the container and the
        // bound rows and icons, so 21 slots are mapped.
        viewsWithIds.put(R.id.ivDialogClose, 11);
        viewsWithIds.put(R.id.llSeekAccVolume, 12);
        viewsWithIds.put(R.id.seekAccVolume, 13);
        viewsWithIds.put(R.id.tvAccVolume, 14);
        viewsWithIds.put(R.id.llSeekSetVoiceOffset, 15);
        viewsWithIds.put(R.id.seekSetVoiceOffset, 16);
        viewsWithIds.put(R.id.tvSetVoiceOffset, 17);
        viewsWithIds.put(R.id.llSeekSetVoiceVolume, 18);
        viewsWithIds.put(R.id.seekSetVoiceVolume, 19);
        viewsWithIds.put(R.id.tvSetVoiceVolume, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout container;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;

    public VoiceSettingsDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private VoiceSettingsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are handed to the superclass in its parameter order, and one slot gets null
        // because no view here fills it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.qs.kugou.tv.widget.DialogCloseImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[9]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[5]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[7]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[13]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[16]
            , (com.qs.kugou.tv.widget.FocusSeekBar) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        // Clears the tags the layout used to locate the ten bound views and the container, now
        // that they are mapped.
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
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.listener.ItemClickListener(this, 3);
        mCallback4 = new app.ui.listener.ItemClickListener(this, 4);
        mCallback1 = new app.ui.listener.ItemClickListener(this, 1);
        mCallback5 = new app.ui.listener.ItemClickListener(this, 5);
        mCallback2 = new app.ui.listener.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass; it is the only bit that reattaches click listeners,
                // and it also matches the 0x6 visibility mask.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the view model and id 55 the index; a value of the wrong type throws
        // ClassCastException at the cast.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setViewModel(@androidx.annotation.Nullable app.model.LocalSettingsDialog Binding) {
        // The view model is read only when a tap arrives, so bit 0x1 does not feed any view update
        // in executeBindings.
        this.viewModel = Binding;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIndex(@androidx.annotation.Nullable java.lang.Integer ReverbIndex) {
        // Bit 0x2 drives the icon visibility pass through the 0x6 mask.
        this.index = ReverbIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Integer index = this.index;
        int indexValue = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // safeUnbox turns a null index into 0, so with no index set the originalSoundIcon is
            // shown.
            indexValue = ViewDataBinding.safeUnbox(index);
        }
        boolean indexIs0 = false;
        boolean indexIs1 = false;
        boolean indexIs2 = false;
        boolean indexIs4 = false;
        boolean indexIs5 = false;
        int indexIs0Visibility = 0;
        int indexIs1Visibility = 0;
        int indexIs2Visibility = 0;
        int indexIs4Visibility = 0;
        int indexIs5Visibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // Each comparison picks one icon; index 3, or any value outside 0 to 5, leaves all
            // five false, so every icon is hidden.
            indexIs2 = (indexValue) == (2);
            indexIs5 = (indexValue) == (5);
            indexIs1 = (indexValue) == (1);
            indexIs4 = (indexValue) == (4);
            indexIs0 = (indexValue) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                // These extra bits are set only on the local copy of the flags, which goes out of
                // scope when the method returns, so they do not carry over to the next pass.
                if(indexIs2) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIs5) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIs1) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIs4) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(indexIs0) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
            }
                // For example, index 5 gives concertHallIcon VISIBLE and the other four GONE; GONE
                // rather than INVISIBLE lets hidden icons take no space.
                indexIs2Visibility = ((indexIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                indexIs5Visibility = ((indexIs5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                indexIs1Visibility = ((indexIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                indexIs4Visibility = ((indexIs4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                indexIs0Visibility = ((indexIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // All five icons are set together, so a change of index both shows the new icon and
            // hides the previous one.
            this.concertHallIcon.setVisibility(indexIs5Visibility);
            this.ktvIcon.setVisibility(indexIs2Visibility);
            this.originalSoundIcon.setVisibility(indexIs0Visibility);
            this.recordingStudioIcon.setVisibility(indexIs1Visibility);
            this.vocalConcertIcon.setVisibility(indexIs4Visibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full pass because they never change; later index or
            // model updates leave them in place.
            this.llConcertHall.setOnClickListener(mCallback5);
            this.llKtv.setOnClickListener(mCallback3);
            this.llOriginalSound.setOnClickListener(mCallback1);
            this.llRecordingStudio.setOnClickListener(mCallback2);
            this.llVocalConcert.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Read at tap time, so whichever view model is set when the row is tapped is used; with
        // none set, the tap does nothing.
        app.model.LocalSettingsDialog viewModel = this.viewModel;

        // The cases match the ids given at construction: llOriginalSound uses 1, llRecordingStudio uses 2,
        // llKtv uses 3, llVocalConcert uses 4 and llConcertHall uses 5.
        switch(sourceId) {
            // Each case calls the setter whose number matches the index that shows that row's
            // icon: llConcertHall 5, llVocalConcert 4, llKtv 2, llRecordingStudio 1,
            // llOriginalSound 0.
            case 5: {
                if (viewModel != null) {
                    viewModel.setSleepTimer5();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.setSleepTimer4();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.setSleepTimer2();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.setSleepTimer0();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.setSleepTimer1();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
