/*
 * Drives a debug settings screen from three Boolean switch values and a DebugSettingsPage model.
 * On each rebind it draws the switch icons, sizes rows and labels, and wires clicks back to the
 * model. Each setter ORs its own bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears the flags in one locked step and updates only the views
 * whose mask matches; 0x10 stands for a full rebind, and every mask includes it. Clicks reach
 * onItemClick with a listener id and become calls on the model, passing along the bound switch
 * value where one applies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.settings2.DebugSettingsPage;
import app.util3.ChannelUtils;

public class DebugSettingsBindingImpl extends DevelopModelBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Both are null: the layout has no included layouts and no view is looked up through an id
     * map, so every slot comes from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views kept privately by this class: rootLayout is slot 0, and the rest are labels and one
     * icon that executeBindings resizes or updates. Views passed to the superclass constructor are
     * reached through inherited fields.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView exitAppText;
    @NonNull
    private final android.widget.TextView adbLogText;
    @NonNull
    private final android.widget.TextView liveText;
    @NonNull
    private final android.widget.TextView uploadLogsText;
    @NonNull
    private final android.widget.TextView enablingLogsText;
    @NonNull
    private final android.widget.TextView enablingLiveText;
    @NonNull
    private final android.widget.TextView roomIdText;
    @NonNull
    private final android.widget.TextView liveTestText;
    @NonNull
    private final android.widget.TextView adbLogTitle;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView liveIcon;
    @NonNull
    private final android.widget.TextView enablingLiveTitle;
    @NonNull
    private final android.widget.TextView uploadLogsTitle;
    /**
     * One listener per clickable view, each built with the id that onItemClick switches on. They
     * are final, so every full rebind attaches the same instances.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    @Nullable
    private final android.view.View.OnClickListener clickListener5;
    @Nullable
    private final android.view.View.OnClickListener clickListener6;
    @Nullable
    private final android.view.View.OnClickListener clickListener3;
    @Nullable
    private final android.view.View.OnClickListener clickListener4;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding pass can run.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Entry point used when the layout is inflated or bound. root is the outer view of the layout.
     */
    public DebugSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 23-slot array, indexes 0 to 22, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Private, so the bindings array can only come from mapBindings. The index each view is read
     * from must match its binding tag in the layout, or the casts throw ClassCastException.
     */
    private DebugSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observable slot, slot 0, that setModel uses for
        // the model.
        super(bindingComponent, root, 1
                , (com.qs.kugou.tv.widget.FocusEditText) bindings[22]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[1]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[5]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[15]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[18]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[12]
                , (com.qs.kugou.tv.widget.FocusLinearLayout) bindings[9]
                , (android.widget.TextView) bindings[14]
        );
        // Clearing each tag after mapping leaves the view tags free for other code.
        this.etRoomId.setTag(null);
        this.ivEnablingLive.setTag(null);
        this.ivEnablingLogs.setTag(null);
        this.llAdbLog.setTag(null);
        this.llEnablingLogs.setTag(null);
        this.llExitApp.setTag(null);
        this.llLive.setTag(null);
        this.llMicSupport.setTag(null);
        this.llUploadLogs.setTag(null);
        // rootLayout is slot 0, the outermost view of the layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        exitAppText = (android.widget.TextView) bindings[10];
        this.exitAppText.setTag(null);
        this.adbLogText = (android.widget.TextView) bindings[11];
        this.adbLogText.setTag(null);
        this.liveText = (android.widget.TextView) bindings[13];
        this.liveText.setTag(null);
        this.uploadLogsText = (android.widget.TextView) bindings[16];
        this.uploadLogsText.setTag(null);
        this.enablingLogsText = (android.widget.TextView) bindings[17];
        this.enablingLogsText.setTag(null);
        this.enablingLiveText = (android.widget.TextView) bindings[19];
        this.enablingLiveText.setTag(null);
        this.roomIdText = (android.widget.TextView) bindings[2];
        this.roomIdText.setTag(null);
        this.liveTestText = (android.widget.TextView) bindings[20];
        this.liveTestText.setTag(null);
        this.adbLogTitle = (android.widget.TextView) bindings[3];
        this.adbLogTitle.setTag(null);
        this.liveIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.liveIcon.setTag(null);
        this.enablingLiveTitle = (android.widget.TextView) bindings[6];
        this.enablingLiveTitle.setTag(null);
        this.uploadLogsTitle = (android.widget.TextView) bindings[7];
        this.uploadLogsTitle.setTag(null);
        this.tvMicSupport.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        clickListener1 = new ItemClickListener(this, 1);
        // Each id matches one case in onItemClick. Only the number passed matters; the order in
        // which the listeners are created does not.
        clickListener2 = new ItemClickListener(this, 2);
        clickListener5 = new ItemClickListener(this, 5);
        clickListener6 = new ItemClickListener(this, 6);
        clickListener3 = new ItemClickListener(this, 3);
        clickListener4 = new ItemClickListener(this, 4);
        // Marks a full rebind (0x10), so the first pass sizes every view, sets every icon and
        // attaches every listener.
        invalidateAll();
    }

    /**
     * Handles changes reported by the registered model. fieldId 0 is the id data binding uses when
     * the whole object reports a change. Only that id sets bit 0x1 and returns true, which makes
     * the base class request a rebind. A change to any single property returns false and is
     * ignored here.
     */
    private boolean onFieldChange(DebugSettingsPage model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a value by its variable id, the same id each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setLiveEnabled((Boolean) variable);
        } else if (24 == variableId) {
            setAdbEnabled((Boolean) variable);
        } else if (11 == variableId) {
            setModel((DebugSettingsPage) variable);
        } else if (25 == variableId) {
            setLogsEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.settings2.DebugSettingsPage Model) {
        // Moves the observer in slot 0 from the old model to the new one. A null model simply
        // unregisters, and every click handler then skips its call.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear the change first. requestRebind then schedules
        // executeBindings, and several setter calls made before it runs merge into one pass
        // because their bits accumulate.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setAdbEnabled(@Nullable Boolean IsOpenAdbLog) {
        // Bit 0x4 selects only the blocks masked with 0x14, which pick the icon shown on liveIcon.
        this.adbEnabled = IsOpenAdbLog;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Unlike setModel, this registers no observer: the Boolean is a plain value, so the icon
        // changes only when a setter is called again.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLogsEnabled(@Nullable Boolean IsOpenEnablingLogs) {
        this.logsEnabled = IsOpenEnablingLogs;
        // Bit 0x8 reruns only the blocks masked with 0x18, which set ivEnablingLogs.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLiveEnabled(@Nullable Boolean IsOpenLiveTest) {
        this.liveEnabled = IsOpenLiveTest;
        // Bit 0x2 reruns only the blocks masked with 0x12, which set ivEnablingLive.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object
            , int fieldId) {
        // Only local slot 0 exists, and it holds the model; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onFieldChange((DebugSettingsPage) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one a setter set while a pass was already
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every block in
            // executeBindings and other pending bits would add nothing.
            mDirtyFlags = 0x10L;
        }
        // requestRebind comes after the flag write, so the scheduled pass is sure to see 0x10.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and zeroes them in one locked step. A setter that runs after this sets
        // fresh bits and triggers another pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three switch fields are read once into locals, so one pass works from one consistent
        // set of values even if a setter runs meanwhile.
        java.lang.Boolean isOpenLiveTest = liveEnabled;
        java.lang.Boolean isOpenAdbLog = adbEnabled;
        java.lang.Boolean isOpenEnablingLogs = logsEnabled;
        // Defaults stay in place for blocks that are skipped. Each default is read only by the
        // apply block with the same mask as the block that computes it, so a zero size or null
        // drawable is never applied.
        boolean liveTestOn = false;
        boolean adbLogOn = false;
        boolean enablingLogsOn = false;
        boolean isCompactLayout = false;
        android.graphics.drawable.Drawable liveTestIcon = null;
        android.graphics.drawable.Drawable adbLogIcon = null;
        android.graphics.drawable.Drawable logsIcon = null;
        float roomIdEditTextSize = 0;
        float roomIdEditSize = 0;
        float adbLogLayoutSize = 0;
        float enablingLogsLayoutSize = 0;
        float exitAppLayoutSize = 0;
        float liveLayoutSize = 0;
        float micSupportLayoutSize = 0;
        float uploadLogsLayoutSize = 0;
        float exitAppTextSize = 0;
        float adbLogTextSize = 0;
        float liveTextSize = 0;
        float uploadLogsTextSize = 0;
        float enablingLogsTextSize = 0;
        float enablingLiveTextSize = 0;
        float roomIdTextSize = 0;
        float liveTestTextSize = 0;
        float adbLogTitleSize = 0;
        float enablingLiveTitleSize = 0;
        float uploadLogsTitleSize = 0;
        float micSupportTextSize = 0;

        // 0x12 = 0x10 | 0x2, so this runs on a full rebind or after setLiveEnabled. Example:
        // dirty 0x4 skips this block and the 0x18 block and runs only the 0x14 block.
        if ((dirtyFlags & 0x12L) != 0) {
            // read ViewDataBinding.safeUnbox(isOpenLiveTest)
            liveTestOn = ViewDataBinding.safeUnbox(isOpenLiveTest);
            // safeUnbox maps null to false. For example, a liveEnabled of null gives liveTestOn
            // false and the svg_gray9_switch drawable, the same as Boolean.FALSE.
            if ((dirtyFlags & 0x12L) != 0) {
                if (liveTestOn) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isOpenLiveTest) ? @drawable/svg_theme_color_switch : @drawable/svg_gray9_switch
            liveTestIcon = liveTestOn ? AppCompatResources.getDrawable(ivEnablingLive.getContext(), R.drawable.svg_theme_color_switch) : AppCompatResources.getDrawable(ivEnablingLive.getContext(), R.drawable.svg_gray9_switch);
        }
        // Runs on a full rebind or after setAdbEnabled. The icon is loaded with liveIcon's context
        // and later set on liveIcon, not on ivEnablingLive.
        if ((dirtyFlags & 0x14L) != 0) {
            // read ViewDataBinding.safeUnbox(isOpenAdbLog)
            adbLogOn = ViewDataBinding.safeUnbox(isOpenAdbLog);
            if ((dirtyFlags & 0x14L) != 0) {
                if (adbLogOn) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isOpenAdbLog) ? @drawable/svg_theme_color_switch : @drawable/svg_gray9_switch
            adbLogIcon = adbLogOn ? AppCompatResources.getDrawable(liveIcon.getContext(), R.drawable.svg_theme_color_switch) : AppCompatResources.getDrawable(liveIcon.getContext(), R.drawable.svg_gray9_switch);
        }
        // 0x18 = 0x10 | 0x8. The result is set on ivEnablingLogs.
        if ((dirtyFlags & 0x18L) != 0) {
            // read ViewDataBinding.safeUnbox(isOpenEnablingLogs)
            enablingLogsOn = ViewDataBinding.safeUnbox(isOpenEnablingLogs);
            // A null logsEnabled also unboxes to false and shows the gray switch.
            if ((dirtyFlags & 0x18L) != 0) {
                if (enablingLogsOn) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }

            // read ViewDataBinding.safeUnbox(isOpenEnablingLogs) ? @drawable/svg_theme_color_switch : @drawable/svg_gray9_switch
            logsIcon = enablingLogsOn ? AppCompatResources.getDrawable(ivEnablingLogs.getContext(), R.drawable.svg_theme_color_switch) : AppCompatResources.getDrawable(ivEnablingLogs.getContext(), R.drawable.svg_gray9_switch);
        }
        // ChannelUtils.isCompactLayout() is read only here, on a full rebind. If its answer
        // changes later, sizes stay as they are until invalidateAll runs again.
        if ((dirtyFlags & 0x10L) != 0) {
            // read ChannelUtils.isCompactLayout()
            isCompactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x10L) != 0) {
                if (isCompactLayout) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x400000000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x4000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x200000000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x2000000L;
                }
            }

            // read ChannelUtils.isCompactLayout() ? @dimen/sp_16 : @dimen/sp_22
            enablingLiveTitleSize = isCompactLayout ? enablingLiveTitle.getResources().getDimension(R.dimen.sp_16) : enablingLiveTitle.getResources().getDimension(R.dimen.sp_22);
            // read ChannelUtils.isCompactLayout() ? @dimen/dp_50 : @dimen/dp_60
            adbLogLayoutSize = isCompactLayout ? llAdbLog.getResources().getDimension(R.dimen.dp_50) : llAdbLog.getResources().getDimension(R.dimen.dp_60);
            // Worked case: in compact layout every row container gets dp_50 and every label sp_16;
            // otherwise they get dp_60 and sp_22.
            liveTestTextSize = isCompactLayout ? liveTestText.getResources().getDimension(R.dimen.sp_16) : liveTestText.getResources().getDimension(R.dimen.sp_22);
            exitAppLayoutSize = isCompactLayout ? llExitApp.getResources().getDimension(R.dimen.dp_50) : llExitApp.getResources().getDimension(R.dimen.dp_60);
            enablingLogsTextSize = isCompactLayout ? enablingLogsText.getResources().getDimension(R.dimen.sp_16) : enablingLogsText.getResources().getDimension(R.dimen.sp_22);
            roomIdTextSize = isCompactLayout ? roomIdText.getResources().getDimension(R.dimen.sp_16) : roomIdText.getResources().getDimension(R.dimen.sp_22);
            adbLogTextSize = isCompactLayout ? adbLogText.getResources().getDimension(R.dimen.sp_16) : adbLogText.getResources().getDimension(R.dimen.sp_22);
            enablingLiveTextSize = isCompactLayout ? enablingLiveText.getResources().getDimension(R.dimen.sp_16) : enablingLiveText.getResources().getDimension(R.dimen.sp_22);
            // read ChannelUtils.isCompactLayout() ? @dimen/sp_14 : @dimen/sp_20
            roomIdEditTextSize = isCompactLayout ? etRoomId.getResources().getDimension(R.dimen.sp_14) : etRoomId.getResources().getDimension(R.dimen.sp_20);
            // etRoomId takes both kinds of value: a row size like the containers and a text size
            // smaller than the labels, sp_14 or sp_20.
            roomIdEditSize = isCompactLayout ? etRoomId.getResources().getDimension(R.dimen.dp_50) : etRoomId.getResources().getDimension(R.dimen.dp_60);
            uploadLogsLayoutSize = isCompactLayout ? llUploadLogs.getResources().getDimension(R.dimen.dp_50) : llUploadLogs.getResources().getDimension(R.dimen.dp_60);
            uploadLogsTitleSize = isCompactLayout ? uploadLogsTitle.getResources().getDimension(R.dimen.sp_16) : uploadLogsTitle.getResources().getDimension(R.dimen.sp_22);
            exitAppTextSize = isCompactLayout ? exitAppText.getResources().getDimension(R.dimen.sp_16) : exitAppText.getResources().getDimension(R.dimen.sp_22);
            adbLogTitleSize = isCompactLayout ? adbLogTitle.getResources().getDimension(R.dimen.sp_16) : adbLogTitle.getResources().getDimension(R.dimen.sp_22);
            liveLayoutSize = isCompactLayout ? llLive.getResources().getDimension(R.dimen.dp_50) : llLive.getResources().getDimension(R.dimen.dp_60);
            liveTextSize = isCompactLayout ? liveText.getResources().getDimension(R.dimen.sp_16) : liveText.getResources().getDimension(R.dimen.sp_22);
            uploadLogsTextSize = isCompactLayout ? uploadLogsText.getResources().getDimension(R.dimen.sp_16) : uploadLogsText.getResources().getDimension(R.dimen.sp_22);
            micSupportTextSize = isCompactLayout ? tvMicSupport.getResources().getDimension(R.dimen.sp_16) : tvMicSupport.getResources().getDimension(R.dimen.sp_22);
            enablingLogsLayoutSize = isCompactLayout ? llEnablingLogs.getResources().getDimension(R.dimen.dp_50) : llEnablingLogs.getResources().getDimension(R.dimen.dp_60);
            micSupportLayoutSize = isCompactLayout ? llMicSupport.getResources().getDimension(R.dimen.dp_50) : llMicSupport.getResources().getDimension(R.dimen.dp_60);
        }
        // Click listeners are attached only on a full rebind. llMicSupport gets a size but no
        // listener. getDimension already returns pixels and TextViewBindingAdapter.setTextSize
        // applies pixels, so sp values are not scaled twice.
        if ((dirtyFlags & 0x10L) != 0) {
            // setOnClickListener replaces any earlier listener, so repeated full rebinds do not
            // stack listeners on a view.
            this.etRoomId.setOnClickListener(clickListener6);
            TextViewBindingAdapter.setTextSize(this.etRoomId, roomIdEditTextSize);
            BindingAdapters.setViewSize(this.etRoomId, roomIdEditSize, 0.0F);
            this.llAdbLog.setOnClickListener(clickListener1);
            BindingAdapters.setViewSize(this.llAdbLog, adbLogLayoutSize, 0.0F);
            this.llEnablingLogs.setOnClickListener(clickListener2);
            BindingAdapters.setViewSize(this.llEnablingLogs, enablingLogsLayoutSize, 0.0F);
            this.llExitApp.setOnClickListener(clickListener4);
            BindingAdapters.setViewSize(this.llExitApp, exitAppLayoutSize, 0.0F);
            this.llLive.setOnClickListener(clickListener5);
            BindingAdapters.setViewSize(this.llLive, liveLayoutSize, 0.0F);
            BindingAdapters.setViewSize(this.llMicSupport, micSupportLayoutSize, 0.0F);
            this.llUploadLogs.setOnClickListener(clickListener3);
            BindingAdapters.setViewSize(this.llUploadLogs, uploadLogsLayoutSize, 0.0F);
            TextViewBindingAdapter.setTextSize(this.exitAppText, exitAppTextSize);
            TextViewBindingAdapter.setTextSize(this.adbLogText, adbLogTextSize);
            TextViewBindingAdapter.setTextSize(this.liveText, liveTextSize);
            TextViewBindingAdapter.setTextSize(this.uploadLogsText, uploadLogsTextSize);
            TextViewBindingAdapter.setTextSize(this.enablingLogsText, enablingLogsTextSize);
            TextViewBindingAdapter.setTextSize(this.enablingLiveText, enablingLiveTextSize);
            TextViewBindingAdapter.setTextSize(this.roomIdText, roomIdTextSize);
            TextViewBindingAdapter.setTextSize(this.liveTestText, liveTestTextSize);
            TextViewBindingAdapter.setTextSize(this.adbLogTitle, adbLogTitleSize);
            TextViewBindingAdapter.setTextSize(this.enablingLiveTitle, enablingLiveTitleSize);
            TextViewBindingAdapter.setTextSize(this.uploadLogsTitle, uploadLogsTitleSize);
            TextViewBindingAdapter.setTextSize(this.tvMicSupport, micSupportTextSize);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Icon mapping: ivEnablingLive shows liveEnabled, ivEnablingLogs shows logsEnabled and
            // liveIcon shows adbEnabled. Each is set only when its own bit or 0x10 is dirty.
            ImageViewBindingAdapter.setImageDrawable(this.ivEnablingLive, liveTestIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEnablingLogs, logsIcon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.liveIcon, adbLogIcon);
        }
    }

    /**
     * Position is the id given to each ItemClickListener: 1 llAdbLog, 2 llEnablingLogs, 3
     * llUploadLogs, 4 llExitApp, 5 llLive, 6 etRoomId. Any other id is ignored.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // A null model turns every click into a no-op. Cases 1, 2 and 5 pass the switch value
        // exactly as currently bound, null included, and this method does not change that value
        // itself.
        switch (position) {
            case 1: {
                // localize variables for thread safety
                app.settings2.DebugSettingsPage model = this.model;
                java.lang.Boolean isOpenAdbLog = this.adbEnabled;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Passes adbEnabled as it is, so the model may receive null.
                    model.setAdbLogEnabled(isOpenAdbLog);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                java.lang.Boolean isOpenEnablingLogs = this.logsEnabled;
                // Same check-then-call as case 1; a logsEnabled of null reaches setEnableLogs as
                // null.
                app.settings2.DebugSettingsPage model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.setEnableLogs(isOpenEnablingLogs);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                app.settings2.DebugSettingsPage model = this.model;
                // Same pattern with liveEnabled, handed unchanged to setLiveTestEnabled.
                java.lang.Boolean isOpenLiveTest = this.liveEnabled;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.setLiveTestEnabled(isOpenLiveTest);
                }
                break;
            }
            // Runs when etRoomId is clicked, not when its text changes.
            case 6: {
                // localize variables for thread safety
                app.settings2.DebugSettingsPage model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // Takes no argument, so nothing from etRoomId is passed by this binding.
                    model.checkSecretCode();
                }
                break;
            }
            // Ids 3 and 4 pass no switch value and only need a non-null model.
            case 3: {
                // localize variables for thread safety
                app.settings2.DebugSettingsPage model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.uploadLogs();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                app.settings2.DebugSettingsPage model = this.model;
                // model != null
                boolean modelJavaLangObjectNull = false;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.exitApp();
                }
                break;
            }
        }
    }
}
