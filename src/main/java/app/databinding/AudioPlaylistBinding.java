/*
 * Builds the concrete binding for a long-audio collection screen: it maps the inflated views into
 * slots, fills the base class's view fields, and wires three clickable views to presenter actions.
 * A presenter set through setCollectHandler or setVariable is observed on local field 0 and sets
 * pending bit 0x1. invalidateAll sets bit 0x2, and executeBindings then applies click listeners,
 * sizes, margins and text sizes. Those values depend on two ChannelUtils switches,
 * customPlayerEnabled and compactLayout. Clicks come back through onItemClick by source id and
 * call the presenter when one is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.collect.LongAudioPresenter;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class AudioPlaylistBinding extends CollectLongAudiosBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludeData;
    @Nullable
    private static final SparseIntArray sViewIdMap;

    static {
        sIncludeData = null;
        // Only ivLogo and playlistGridView are found by id, in slots 8 and 9. Slots 0 to 7 are
        // filled from the views carrying binding tags in the layout.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.ivLogo, 8);
        sViewIdMap.put(R.id.playlistGridView, 9);
    }

    @Nullable
    private final View.OnClickListener mCallbackPlay;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout llOperation;
    @NonNull
    private final TextView tvPlaylistTitle;
    @Nullable
    private final View.OnClickListener mCallbackNext;
    @Nullable
    private final View.OnClickListener mCallbackScan;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2, so
     * hasPendingBindings is true from the start either way.
     */
    private long mPendingFlags = -1L;

    public AudioPlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count and must cover the highest index read from bindings, which is 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludeData, sViewIdMap));
    }

    private AudioPlaylistBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the local field count that updateRegistration(0, ...) in setCollectHandler
        // relies on. The slot order here must match the base constructor's parameter order.
        super(_bindingComponent, _root, 1
                , (LogoImageView) bindings[8]
                , (FocusLinearLayout) bindings[6]
                , (FocusLinearLayout) bindings[4]
                , (BaseLongAudioGridView) bindings[9]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[7]
                , (FocusTextView) bindings[3]
        );
        // Clears the binding tags once the views are held in fields. The views found by id (slots
        // 8 and 9) are left untouched.
        this.managementLayout.setTag(null);
        this.updateLayout.setTag(null);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.llOperation = (LinearLayout) bindings[2];
        this.llOperation.setTag(null);
        this.tvPlaylistTitle = (TextView) bindings[5];
        this.tvPlaylistTitle.setTag(null);
        this.itemLayout.setTag(null);
        this.managementText.setTag(null);
        this.vipText.setTag(null);
        setRootTag(_root);
        // Source ids route clicks in onItemClick: 2 (updateLayout) calls refreshPage, 1 (vipText)
        // calls openVipPage and 3 (managementLayout) calls toggleManagement.
        mCallbackPlay = new ItemClickListener(this, 2);
        mCallbackNext = new ItemClickListener(this, 1);
        mCallbackScan = new ItemClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Binds the given {@link LongAudioPresenter} as the value to be used by the binding expressions
     * in this {@link ViewDataBinding}.
     */
    @Override
    public void setCollectHandler(@Nullable LongAudioPresenter binding) {
        // Registers the presenter as observable local field 0, so its change notices reach
        // onFieldChange case 0 and then onChangeBinding.
        updateRegistration(0, binding);
        this.collectHandler = binding;
        synchronized (this) {
            // The bit is set under the lock before the rebind is requested, so the scheduled
            // executeBindings sees it.
            this.mPendingFlags |= 1L;
        }
        // 11 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mPendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, the bit that
            // executeBindings acts on.
            this.mPendingFlags = 0x2L;
        }
        requestRebind();
    }

    private boolean onChangeBinding(LongAudioPresenter object, int fieldId) {
        // Field id 0 stands for a change to the whole observable. Other ids return false and leave
        // the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mPendingFlags = this.mPendingFlags | 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBinding((LongAudioPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 11 returns false so the caller knows the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setCollectHandler((LongAudioPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long DirtyFlags;
        float descTextMove;
        float descTextSize;
        float titleTextSize;
        float descMove;
        float textSize;
        float updateWidth;
        float titleMove;
        float itemWidth;
        float managementWidth;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass is kept for the next pass.
            DirtyFlags = this.mPendingFlags;
            this.mPendingFlags = 0;
        }
        boolean customPlayerEnabled = false;
        boolean compactLayout = false;
        // All view work is gated on bit 0x2. A pass started only by the presenter bit 0x1 clears
        // the flags and leaves the views as they are.
        if ((DirtyFlags & 0x2L) != 0) {
            customPlayerEnabled = ChannelUtils.isCustomPlayerEnabled();
            compactLayout = ChannelUtils.isCompactLayout();
            if ((DirtyFlags & 0x2L) != 0) {
                if (customPlayerEnabled) {
                    DirtyFlags |= 0x800L;
                } else {
                    DirtyFlags |= 0x400L;
                }
            }
            if ((DirtyFlags & 0x2L) != 0) {
                if (compactLayout) {
                    DirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    DirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
                }
            }
            // llOperation's margin uses dp_200 when the custom player is enabled and dp_140
            // otherwise. Every other value depends only on compactLayout.
            descTextMove = this.llOperation.getResources().getDimension(customPlayerEnabled ? R.dimen.dp_200 : R.dimen.dp_140);
            descTextSize = this.updateLayout.getResources().getDimension(compactLayout ? R.dimen.dp_30 : R.dimen.dp_40);
            titleTextSize = this.vipText.getResources().getDimension(compactLayout ? R.dimen.dp_30 : R.dimen.dp_40);
            descMove = this.itemLayout.getResources().getDimension(compactLayout ? R.dimen.dp_50 : R.dimen.dp_60);
            textSize = compactLayout ? this.managementLayout.getResources().getDimension(R.dimen.dp_30) : this.managementLayout.getResources().getDimension(R.dimen.dp_40);
            updateWidth = this.tvPlaylistTitle.getResources().getDimension(compactLayout ? R.dimen.sp_14 : R.dimen.sp_20);
            titleMove = this.managementText.getResources().getDimension(compactLayout ? R.dimen.sp_14 : R.dimen.sp_20);
            itemWidth = this.vipText.getResources().getDimension(compactLayout ? R.dimen.sp_14 : R.dimen.sp_20);
            // The values rotate into their final roles. With compactLayout true: managementLayout
            // and updateLayout get dp_30, itemLayout gets dp_50, vipText is sized dp_30, and the
            // text sizes of tvPlaylistTitle, managementText and vipText are all sp_14. With
            // compactLayout false the same roles get dp_40, dp_60 and sp_20.
            managementWidth = titleTextSize;
            titleTextSize = itemWidth;
            itemWidth = updateWidth;
            updateWidth = titleMove;
            titleMove = textSize;
            textSize = descTextSize;
            descTextSize = descMove;
            descMove = managementWidth;
        } else {
            // These zeros are never applied, because the view writes below use the same 0x2 test.
            descTextMove = 0.0f;
            descTextSize = 0.0f;
            descMove = 0.0f;
            textSize = 0.0f;
            titleMove = 0.0f;
            itemWidth = 0.0f;
            updateWidth = 0.0f;
            titleTextSize = 0.0f;
        }
        // Listeners are attached here rather than in the constructor, so views get their click
        // callbacks on the first full pass after invalidateAll.
        if ((DirtyFlags & 0x2L) != 0) {
            this.managementLayout.setOnClickListener(mCallbackScan);
            BindingAdapters.setViewSize(this.managementLayout, titleMove, 0);
            this.updateLayout.setOnClickListener(mCallbackPlay);
            BindingAdapters.setViewSize(this.updateLayout, textSize, 0);
            BindingAdapters.setMargins(this.llOperation, descTextMove, 0);
            TextViewBindingAdapter.setTextSize(this.tvPlaylistTitle, itemWidth);
            BindingAdapters.setViewSize(this.itemLayout, descTextSize, 0);
            TextViewBindingAdapter.setTextSize(this.managementText, updateWidth);
            this.vipText.setOnClickListener(mCallbackNext);
            TextViewBindingAdapter.setTextSize(this.vipText, titleTextSize);
            BindingAdapters.setViewSize(this.vipText, descMove, 0);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Source ids match the ItemClickListener instances created in the constructor. An unknown
        // id does nothing.
        switch (sourceId) {
            case 1: {
                // A click that arrives before setCollectHandler, or after a null binding, is ignored.
                final boolean handlerNotNull2 = collectHandler != null;
                if (handlerNotNull2) {
                    collectHandler.openVipPage();
                }
                break;
            }
            case 2: {
                final boolean handlerNotNull1 = collectHandler != null;
                if (handlerNotNull1) {
                    collectHandler.refreshPage();
                }
                break;
            }
            case 3: {
                final boolean handlerNotNull0 = collectHandler != null;
                if (handlerNotNull0) {
                    collectHandler.toggleManagement();
                }
                break;
            }
            default:
                break;
        }
    }

}
