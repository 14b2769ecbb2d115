/*
 * A concrete CollectPlaylistBinding that sizes several views according to ChannelUtils flags and
 * routes three click handlers to a TvManagementPresenter. The constructor maps the inflated views
 * into a ten-slot array, clears their tags, creates the click listeners and calls invalidateAll,
 * which sets dirty bit 0x2 and requests a rebind. executeBindings snapshots and clears dirtyFlags
 * under the object lock. Only when bit 0x2 is present does it read the flags, pick dimensions, and
 * apply sizes, margins, text sizes and listeners. Setting or changing the presenter sets bit 0x1
 * instead, and clicks read playlistState at the moment they fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import app.collect.TvManagementPresenter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class PlaylistBinding4 extends CollectPlaylistBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 8 and 9 of the bindings array are found by these view ids; every other slot is located
     * through tags in the layout.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.ivLogo, 8);
        viewIdMap.put(R.id.playlistGridView, 9);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout llTopBar;
    @NonNull
    private final TextView tvEmpty;
    // listeners
    @Nullable
    private final View.OnClickListener onClickFirst;
    @Nullable
    private final View.OnClickListener onClickSecond;
    @Nullable
    private final View.OnClickListener onClickThird;

    public PlaylistBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-element array, one slot per
        // bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdMap));
    }
    private PlaylistBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the presenter, which
        // setPlaylistState registers as local field 0.
        super(bindingComponent, root, 1
            , (LogoImageView) bindings[8]
            , (FocusLinearLayout) bindings[6]
            , (FocusLinearLayout) bindings[4]
            , (BasePlaylistGridView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (FocusTextView) bindings[3]
            );
        // Clears the tag each view carried for mapBindings, now that the view is held in a field.
        this.tvDel.setTag(null);
        this.tvUpdate.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llTopBar = (LinearLayout) bindings[2];
        this.llTopBar.setTag(null);
        this.tvEmpty = (TextView) bindings[5];
        this.tvEmpty.setTag(null);
        this.rlItem.setTag(null);
        this.tvManagement.setTag(null);
        this.tvVip.setTag(null);

        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        this.onClickFirst = new ItemClickListener(this, 2);
        this.onClickSecond = new ItemClickListener(this, 3);
        this.onClickThird = new ItemClickListener(this, 1);
        // This must come after the listeners are assigned, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, which replaces both the field's initial all-ones value and any
        // pending 0x1. Bit 0x2 is the one that makes executeBindings reapply everything.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including 0x1 from a presenter change, even though
        // only 0x2 makes executeBindings touch views.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for playlistState. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (11 == variableId) {
            setPlaylistState((TvManagementPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylistState(@Nullable TvManagementPresenter PlaylistState) {
        // Moves the change observer from the previous presenter to this one as local field 0, so
        // that presenter's notifications reach onFieldChange.
        updateRegistration(0, PlaylistState);
        this.playlistState = PlaylistState;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable 11 changed, then schedules a rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Only local field 0, the presenter, is handled; other ids return false and request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLocalFieldChange((TvManagementPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onLocalFieldChange(TvManagementPresenter PlaylistState, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind; notifications for any
        // other field id are dropped.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing under the lock means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay 0 unless bit 0x2 is set, and that is also the only case in which they are
        // applied.
        float f10 = 0;
        float f11 = 0;
        float f12 = 0;
        float f13 = 0;
        float f14 = 0;
        float f15 = 0;
        float f16 = 0;
        float f17 = 0;
        // The flags are read again on every full rebind, so a change in ChannelUtils shows up only
        // after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // isWideLayout decides only llTopBar's margin: dp_200 when true, dp_140 otherwise.
                boolean ChannelUtilsIsWideLayout = ChannelUtils.isWideLayout();
                // isVariantO decides every other value. When true, tvUpdate, tvDel and tvVip get
                // dp_30, rlItem gets dp_50, and tvEmpty, tvManagement and tvVip text gets sp_14.
                // When false, these become dp_40, dp_60 and sp_20.
                boolean ChannelUtilsIsVariantO = ChannelUtils.isVariantO();
                if ((dirtyFlags & 0x2L) != 0) {
                    if (ChannelUtilsIsWideLayout)  {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x2L) != 0) {
                    if (ChannelUtilsIsVariantO)  {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
                    } else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
                    }
                }

                // read ChannelUtils.isWideLayout() ? @dimen/dp_200 : @dimen/dp_140
                if (ChannelUtilsIsWideLayout) {
                    f13 = this.llTopBar.getResources().getDimension(R.dimen.dp_200);
                } else {
                    f13 = this.llTopBar.getResources().getDimension(R.dimen.dp_140);
                }
                // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
                if (ChannelUtilsIsVariantO) {
                    f12 = this.tvUpdate.getResources().getDimension(R.dimen.dp_30);
                } else {
                    f12 = this.tvUpdate.getResources().getDimension(R.dimen.dp_40);
                }
                // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
                if (ChannelUtilsIsVariantO) {
                    f14 = this.tvVip.getResources().getDimension(R.dimen.dp_30);
                } else {
                    f14 = this.tvVip.getResources().getDimension(R.dimen.dp_40);
                }
                // read ChannelUtils.isVariantO() ? @dimen/dp_50 : @dimen/dp_60
                if (ChannelUtilsIsVariantO) {
                    f11 = this.rlItem.getResources().getDimension(R.dimen.dp_50);
                } else {
                    f11 = this.rlItem.getResources().getDimension(R.dimen.dp_60);
                }
                // read ChannelUtils.isVariantO() ? @dimen/dp_30 : @dimen/dp_40
                if (ChannelUtilsIsVariantO) {
                    f10 = this.tvDel.getResources().getDimension(R.dimen.dp_30);
                } else {
                    f10 = this.tvDel.getResources().getDimension(R.dimen.dp_40);
                }
                // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
                if (ChannelUtilsIsVariantO) {
                    f15 = this.tvEmpty.getResources().getDimension(R.dimen.sp_14);
                } else {
                    f15 = this.tvEmpty.getResources().getDimension(R.dimen.sp_20);
                }
                // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
                if (ChannelUtilsIsVariantO) {
                    f17 = this.tvManagement.getResources().getDimension(R.dimen.sp_14);
                } else {
                    f17 = this.tvManagement.getResources().getDimension(R.dimen.sp_20);
                }
                // read ChannelUtils.isVariantO() ? @dimen/sp_14 : @dimen/sp_20
                if (ChannelUtilsIsVariantO) {
                    f16 = this.tvVip.getResources().getDimension(R.dimen.sp_14);
                } else {
                    f16 = this.tvVip.getResources().getDimension(R.dimen.sp_20);
                }
        }
        // Because this checks the same bit, listeners and sizes are set only on a full rebind,
        // never after a presenter-only change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvDel.setOnClickListener(this.onClickSecond);
            BindingAdapters.setViewSize(this.tvDel, f10, 0.0F);
            this.tvUpdate.setOnClickListener(this.onClickFirst);
            BindingAdapters.setViewSize(this.tvUpdate, f12, 0.0F);
            BindingAdapters.setMargins(this.llTopBar, f13, 0.0F);
            // getDimension returns pixels, and this adapter applies the float as a pixel size, so
            // the sp scaling comes from the resource lookup.
            TextViewBindingAdapter.setTextSize(this.tvEmpty, f15);
            BindingAdapters.setViewSize(this.rlItem, f11, 0.0F);
            TextViewBindingAdapter.setTextSize(this.tvManagement, f17);
            this.tvVip.setOnClickListener(this.onClickThird);
            TextViewBindingAdapter.setTextSize(this.tvVip, f16);
            BindingAdapters.setViewSize(this.tvVip, f14, 0.0F);
        }
    }
    /**
     * playlistState is read at click time, so each click reaches whichever presenter is currently
     * set; with none set, a click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 2 : {
                boolean playlistStateNotNull = playlistState != null;
                if (playlistStateNotNull) {
                    playlistState.loadItems();
                }
                break;
            }
            case 3 : {
                boolean playlistStateNotNull1 = playlistState != null;
                if (playlistStateNotNull1) {
                    playlistState.toggleManagement();
                }
                break;
            }
            case 1 : {
                boolean playlistStateNotNull2 = playlistState != null;
                if (playlistStateNotNull2) {
                    playlistState.openVipPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;


}
