/*
 * Drives a debug settings screen from four bindable inputs: a DebugSettingsPage model and three
 * Boolean flags (adbEnabled, logsEnabled, liveEnabled). Each setter stores its value, raises one
 * bit in mDirtyFlags and schedules a rebind. executeBindings snapshots and clears those bits, then
 * redraws only the switch icons whose bits are set. The bit 0x10 set by invalidateAll also
 * attaches the six click listeners and sizes two labels. Clicks arrive through ItemClickListener
 * instances tagged 1 to 6 and are routed by onItemClick to the model; a null model makes the click
 * do nothing.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusEditText;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.listener.ItemClickListener;
import app.settings2.DebugSettingsPage;
import app.util3.ChannelUtils;

/**
 * Implementing ItemClickHandler lets every ItemClickListener built in the constructor call back
 * into this binding's onItemClick.
 */
public class DebugSettingsBinding extends DevelopModelBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with no tag are located by id: these entries put llMicSupport at slot 12 and
        // tvMicSupport at slot 13 of the 14-slot array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.llMicSupport, 12);
        sViewsWithIds.put(R.id.tvMicSupport, 13);
    }

    /**
     * Bit layout: 0x1 model, 0x2 liveEnabled, 0x4 logsEnabled, 0x8 adbEnabled, 0x10 full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView ivAdbLogSwitch;
    @NonNull
    private final TextView tvEnablingLogsLabel;
    @NonNull
    private final TextView tvLiveTestLabel;
    /**
     * Each callback pairs this binding with a fixed source id that onItemClick switches on: 1
     * llAdbLog, 2 llEnablingLogs, 3 llUploadLogs, 4 llExitApp, 5 llLive, 6 etRoomId.
     */
    @Nullable
    private final View.OnClickListener clickCallback5;
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback3;
    @Nullable
    private final View.OnClickListener clickCallback6;
    @Nullable
    private final View.OnClickListener clickCallback2;
    @Nullable
    private final View.OnClickListener clickCallback4;

    public DebugSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into 14 slots; slot 0 is the root LinearLayout, and
        // slots 12 and 13 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DebugSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FocusEditText) bindings[11]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[4]
                , (FocusLinearLayout) bindings[1]
                , (FocusLinearLayout) bindings[3]
                , (FocusLinearLayout) bindings[6]
                , (FocusLinearLayout) bindings[9]
                , (FocusLinearLayout) bindings[12]
                , (FocusLinearLayout) bindings[5]
                , (TextView) bindings[13]
        );
        // Views located by tag have that tag cleared once mapped; llMicSupport and tvMicSupport
        // were located by id and are not touched here.
        this.etRoomId.setTag(null);
        this.ivEnablingLive.setTag(null);
        this.ivEnablingLogs.setTag(null);
        this.llAdbLog.setTag(null);
        this.llEnablingLogs.setTag(null);
        this.llExitApp.setTag(null);
        this.llLive.setTag(null);
        this.llUploadLogs.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAdbLogSwitch = (AppCompatImageView) bindings[2];
        this.ivAdbLogSwitch.setTag(null);
        this.tvEnablingLogsLabel = (TextView) bindings[7];
        this.tvEnablingLogsLabel.setTag(null);
        this.tvLiveTestLabel = (TextView) bindings[8];
        this.tvLiveTestLabel.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // from that view.
        setRootTag(root);
        // Created once; the same listener objects are reattached on every full rebind.
        this.clickCallback5 = new ItemClickListener(this, 5);
        this.clickCallback1 = new ItemClickListener(this, 1);
        this.clickCallback3 = new ItemClickListener(this, 3);
        this.clickCallback6 = new ItemClickListener(this, 6);
        this.clickCallback2 = new ItemClickListener(this, 2);
        this.clickCallback4 = new ItemClickListener(this, 4);
        // Replaces the all-ones initial flags with 0x10 and schedules the first executeBindings.
        // Since 0x10 lies inside each of the masks 0x12, 0x14 and 0x18, that pass attaches
        // listeners, sizes labels and draws all three switch icons.
        invalidateAll();
    }

    private boolean onChangeViewModel(DebugSettingsPage ViewModel, int fieldId) {
        // Only a whole-object notification (field id 0) marks the model dirty; other ids return
        // false, so no rebind is scheduled for them. No view update in executeBindings tests bit
        // 0x1; the model is read in onItemClick.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((DebugSettingsPage) variable);
        } else if (26 == variableId) {
            setLiveEnabled((Boolean) variable);
        } else if (25 == variableId) {
            setLogsEnabled((Boolean) variable);
        } else if (24 == variableId) {
            setAdbEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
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
            // This is an assignment, not an OR, so pending per-variable bits are dropped. The full
            // pass still redraws everything those bits would have, because 0x10 is in every mask.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered by updateRegistration in setModel; it is the only
        // local field, since the count passed to super is 1.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DebugSettingsPage) object, fieldId);
        }
        return false;
    }

    @Override
    public void setModel(@Nullable DebugSettingsPage ViewModel) {
        // updateRegistration moves the observer for local field 0 from any previous model to this
        // one, so changes on a replaced model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.model = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 11 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdbEnabled(@Nullable Boolean IsOpenAdbLog) {
        // Null is accepted: executeBindings unboxes null as false and shows the gray icon, while
        // onItemClick passes the null on to the model unchanged.
        this.adbEnabled = IsOpenAdbLog;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLogsEnabled(@Nullable Boolean IsOpenEnablingLogs) {
        // Bit 0x4 is tested by the mask 0x14, so only ivEnablingLogs is redrawn on the next pass.
        this.logsEnabled = IsOpenEnablingLogs;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLiveEnabled(@Nullable Boolean IsOpenLiveTest) {
        // Bit 0x2 falls only in the mask 0x12, so this redraws ivEnablingLive alone.
        this.liveEnabled = IsOpenLiveTest;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case copies model into a local once, so the null check and the call use the same
        // reference even if setModel runs in between.
        switch (sourceId) {
            case 3: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                if (arg) {
                    ViewModel.uploadLogs();
                }
                break;
            }
            case 6: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                if (arg) {
                    ViewModel.checkSecretCode();
                }
                break;
            }
            case 2: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                // The flag is read at click time and handed over without unboxing, so a null
                // logsEnabled reaches setEnableLogs as null.
                Boolean IsOpenEnablingLogs = logsEnabled;
                if (arg) {
                    ViewModel.setEnableLogs(IsOpenEnablingLogs);
                }
                break;
            }
            case 1: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                Boolean IsOpenAdbLog = adbEnabled;
                if (arg) {
                    ViewModel.setAdbLogEnabled(IsOpenAdbLog);
                }
                break;
            }
            case 5: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                Boolean IsOpenLiveTest = liveEnabled;
                if (arg) {
                    ViewModel.setLiveTestEnabled(IsOpenLiveTest);
                }
                break;
            }
            case 4: {
                DebugSettingsPage ViewModel = model;
                boolean arg = ViewModel != null;
                if (arg) {
                    ViewModel.exitApp();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        float textSize2 = 0;
        float textSize1 = 0;
        Drawable roundDrawable2 = null;
        Drawable roundDrawable3 = null;
        Drawable roundDrawable6 = null;
        boolean value2 = false;
        boolean value1 = false;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs during this pass sets its bit
            // in the fresh mDirtyFlags and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The Boolean fields are read after the flags are cleared, so a value set in between may
        // be drawn now and drawn again on the next pass.
        Boolean IsOpenLiveTest = liveEnabled;
        Boolean IsOpenEnablingLogs = logsEnabled;
        Boolean IsOpenAdbLog = adbEnabled;

        long textSizeFlags = dirtyFlags & 0x10L;
        boolean isCompactUi = false;
        // isCompactUi is queried only on a full rebind, so a later change in ChannelUtils shows up
        // only after invalidateAll runs again.
        if (textSizeFlags != 0) {
            isCompactUi = ChannelUtils.isCompactUi();
            if ((dirtyFlags & 0x10L) != 0) {
                if (isCompactUi) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            // compact UI uses the smaller label text size
            Resources resources = this.tvEnablingLogsLabel.getResources();
            if (isCompactUi) {
                textSize2 = resources.getDimension(R.dimen.sp_16);
                textSize1 = this.tvLiveTestLabel.getResources().getDimension(R.dimen.sp_16);
            } else {
                textSize2 = resources.getDimension(R.dimen.sp_22);
                textSize1 = this.tvLiveTestLabel.getResources().getDimension(R.dimen.sp_22);
            }
        }

        // Mask 0x12 is the live bit 0x2 plus the full-rebind bit 0x10. For example, after
        // setLiveEnabled(true) alone the flags are 0x2: only this block and its apply block below
        // run, loading svg_theme_color_switch for ivEnablingLive.
        if ((dirtyFlags & 0x12L) != 0) {
            // safeUnbox turns a null Boolean into false, which selects svg_gray9_switch.
            value1 = safeUnbox(IsOpenLiveTest);
            if ((dirtyFlags & 0x12L) != 0) {
                if (value1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (value1) {
                roundDrawable2 = AppCompatResources.getDrawable(this.ivEnablingLive.getContext(), R.drawable.svg_theme_color_switch);
            } else {
                roundDrawable2 = AppCompatResources.getDrawable(this.ivEnablingLive.getContext(), R.drawable.svg_gray9_switch);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            value2 = safeUnbox(IsOpenEnablingLogs);
            if ((dirtyFlags & 0x14L) != 0) {
                if (value2) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if (value2) {
                roundDrawable3 = AppCompatResources.getDrawable(this.ivEnablingLogs.getContext(), R.drawable.svg_theme_color_switch);
            } else {
                roundDrawable3 = AppCompatResources.getDrawable(this.ivEnablingLogs.getContext(), R.drawable.svg_gray9_switch);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            value1 = safeUnbox(IsOpenAdbLog);
            if ((dirtyFlags & 0x18L) != 0) {
                if (value1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if (value1) {
                roundDrawable6 = AppCompatResources.getDrawable(this.ivAdbLogSwitch.getContext(), R.drawable.svg_theme_color_switch);
            } else {
                roundDrawable6 = AppCompatResources.getDrawable(this.ivAdbLogSwitch.getContext(), R.drawable.svg_gray9_switch);
            }
        }

        // Listener and text-size assignment happen only on full rebinds; the listener objects
        // never change, so per-variable passes skip them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.etRoomId.setOnClickListener(this.clickCallback6);
            this.llAdbLog.setOnClickListener(this.clickCallback1);
            this.llEnablingLogs.setOnClickListener(this.clickCallback2);
            this.llExitApp.setOnClickListener(this.clickCallback4);
            this.llLive.setOnClickListener(this.clickCallback5);
            this.llUploadLogs.setOnClickListener(this.clickCallback3);
            TextViewBindingAdapter.setTextSize(this.tvEnablingLogsLabel, textSize2);
            TextViewBindingAdapter.setTextSize(this.tvLiveTestLabel, textSize1);
        }
        // Each icon is applied under the same mask that computed it, so a drawable left null by a
        // skipped block is never applied to a view.
        if ((dirtyFlags & 0x12L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEnablingLive, roundDrawable2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEnablingLogs, roundDrawable3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivAdbLogSwitch, roundDrawable6);
        }
    }
}
