/*
 * Binds the MV player screen. It sizes the now-playing icon, the song info row and the song name
 * text for compact mode or not. It shows the back button only when the KTV feature gate is on. The
 * surface view and the MV image are mapped by id and get no binding here. All of this runs only on
 * a full pass, because setViewModel sets no dirty bit.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.util2.FeatureGate;
import app.musicplayer.MusicPlayerMvViewModel;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.TitleTextView;

public class MvPlayerBinding extends BaseMvPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have no expressions and are found by id. Indices 5 and 6 are their slots in
        // the seven-entry bindings array and match their casts in the constructor.
        sViewsWithIds.put(R.id.mvGLSurfaceView, 5);
        sViewsWithIds.put(R.id.ivMVImg, 6);
    }

    // runtime
    private long dirtyFlags = -1L;

    public MvPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MvPlayerBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The 1 reserves one observable field slot, local field 0, which onFieldChange treats as
        // the view model.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (TitleTextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (GLSurfaceView) bindings[5]
                , (MarqueeTextView) bindings[4]
        );
        this.flRoot.setTag(null);
        this.imgPlaying.setTag(null);
        this.ivBack.setTag(null);
        this.llMvInfo.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);

        // No listeners are created, so this only schedules the first full pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((MusicPlayerMvViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        // Bit 0x2 is the full pass and the only input bit that executeBindings tests.
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingChange((MusicPlayerMvViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onBindingChange(MusicPlayerMvViewModel Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification. It sets bit 0x1, which executeBindings
            // does not test, so the resulting rebind changes no view.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MusicPlayerMvViewModel Binding) {
        // Only stores the field. There is no registration, dirty bit, notifyPropertyChanged or
        // rebind request, so assigning a view model leaves the views as they are.
        this.viewModel = Binding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float infoLayoutSize = 0;
        float iconSize = 0;
        float nameTextSize = 0;
        boolean isV = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // sizes only depend on the device configuration, so they are read on full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            isV = ChannelUtils.isCompactMode();
            if ((dirtyFlags & 0x2L) != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (isV) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: compact mode gives a dp_26 info row, a dp_18 square icon and sp_16 text;
            // otherwise these are dp_46, dp_23 and sp_22.
            infoLayoutSize = llMvInfo.getResources().getDimension(isV ? R.dimen.dp_26 : R.dimen.dp_46);
            iconSize = imgPlaying.getResources().getDimension(isV ? R.dimen.dp_18 : R.dimen.dp_23);
            nameTextSize = tvSongName.getResources().getDimension(isV ? R.dimen.sp_16 : R.dimen.sp_22);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setViewSize(imgPlaying,
                    iconSize, iconSize);
            // The back button follows the KTV gate as it stands during the full pass, so a later
            // change of the gate shows only after another invalidateAll.
            ivBack.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            BindingAdapters.setViewSize(llMvInfo, infoLayoutSize, 0.0F);
            TextViewBindingAdapter.setTextSize(tvSongName, nameTextSize);
        }
    }
}
