/*
 * Binds an advertising screen's views to an AdvertisePresenter item and a ResponseAdvertiseModel.
 * Setters record what changed in mDirtyFlags and request a rebind, and executeBindings later
 * applies those changes. A full rebind sizes texts and containers for compact or regular layouts,
 * shows or hides containers through FeatureGate.isKtvEnabled() and attaches two click listeners. A
 * new model or a full rebind reloads the background image from the model's image URL. Clicks go
 * through onItemClick to the presenter's onSkip or onEnterClick.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.util2.FeatureGate;
import app.launcher.AdvertisePresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.launcher.model.ResponseAdvertiseModel;

/**
 * Implements ItemClickHandler so the two ItemClickListener instances built in the constructor call
 * back into onItemClick with source ids 1 and 2.
 */
public class AdvertiseBinding extends LauncherAdvertisingBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only tvSecond is located by view id, at slot 9 of the ten-slot bindings array;
        // mapBindings finds the other slots through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSecond, 9);
    }
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    @NonNull
    private final LinearLayout leftContainer;
    @NonNull
    private final LinearLayout rightContainer;
    @NonNull
    private final TextView leftText;
    @NonNull
    private final TextView rightText;
    @NonNull
    private final TextView thirdText;
    @NonNull
    private final TextView fourthText;
    /**
     * Bit 1 marks a changed item, bit 2 a new advertiseModel and bit 4 a full rebind; the -1 start
     * value is replaced by 4 once the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdvertiseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AdvertiseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching slot 0 that setItem registers the
        // presenter in.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[9], (TextView) bindings[5]);
        this.ivPageBg.setTag(null);
        this.leftContainer = (LinearLayout) bindings[2];
        this.leftContainer.setTag(null);
        this.rightContainer = (LinearLayout) bindings[3];
        this.rightContainer.setTag(null);
        this.leftText = (TextView) bindings[4];
        this.leftText.setTag(null);
        this.rightText = (TextView) bindings[6];
        this.rightText.setTag(null);
        this.thirdText = (TextView) bindings[7];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[8];
        this.fourthText.setTag(null);
        this.rlParent.setTag(null);
        this.tvSecondJump.setTag(null);
        // The setTag(null) calls above clear the binding tags that mapBindings used, leaving the
        // views' tags free.
        setRootTag(root);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        // Schedules the first pass with bit 4 set, so sizes, visibility and listeners are applied
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 11 and 6 are the ones the two setters announce through notifyPropertyChanged; any
        // other id returns false so the caller knows this layout does not declare it.
        if (11 == variableId) {
            setItem((AdvertisePresenter) variable);
        } else if (6 == variableId) {
            setAdvertiseModel((ResponseAdvertiseModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdvertiseModel(@Nullable ResponseAdvertiseModel advertiseModel) {
        // The field is written before the flag, so the pass that sees bit 2 also sees the new
        // model; requestRebind schedules that pass rather than running it here.
        this.advertiseModel = advertiseModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable AdvertisePresenter binding) {
        // Moves observation of slot 0 to the new presenter, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, binding);
        this.item = binding;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone is enough: the image step tests mask 6 and the layout step tests mask 4,
            // so both run.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((AdvertisePresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBindingFieldChange(AdvertisePresenter item, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property of the presenter changed; other ids return false and
            // request no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1:
                // The item is read at click time, so a presenter set after the listeners were
                // attached is still used; with no item the click does nothing.
                AdvertisePresenter model = this.item;
                if (model != null) {
                    // Source 1 comes from firstClickListener, attached to rightContainer; source 2
                    // from secondClickListener, attached to fourthText.
                    model.onSkip();
                }
                break;
            case 2:
                model = this.item;
                if (model != null) {
                    model.onEnterClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags2;
        boolean z;
        int i = 8;
        float f;
        float f2;
        float f3;
        float f4;
        float f5;
        float f6;
        float f8 = 0.0f;
        float f9;
        String str = null;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // bits that the next pass picks up.
        synchronized (this) {
            mDirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ResponseAdvertiseModel advertiseModel = this.advertiseModel;
        long fullRebind = mDirtyFlags2 & 4;
        if ((fullRebind != 0)) {
            // compact layouts use the smaller text sizes and dimensions
            z = ChannelUtils.isCompactLayout();
            if (fullRebind != 0) {
                if (FeatureGate.isKtvEnabled()) {
                    mDirtyFlags2 |= 16;
                    mDirtyFlags2 |= 4194304;
                } else {
                    mDirtyFlags2 |= 8;
                    mDirtyFlags2 |= 2097152;
                }
            }
            if ((mDirtyFlags2 & 4) != 0) {
                if (z) {
                    mDirtyFlags2 |= 64;
                    mDirtyFlags2 |= 256;
                    mDirtyFlags2 |= 1024;
                    mDirtyFlags2 |= 4096;
                    mDirtyFlags2 |= 16384;
                    mDirtyFlags2 |= 65536;
                    mDirtyFlags2 = 1048576 | (262144 | mDirtyFlags2);
                } else {
                    mDirtyFlags2 |= 32;
                    mDirtyFlags2 |= 128;
                    mDirtyFlags2 |= 512;
                    mDirtyFlags2 |= 2048;
                    mDirtyFlags2 |= 8192;
                    mDirtyFlags2 |= 32768;
                    mDirtyFlags2 = 524288 | (131072 | mDirtyFlags2);
                }
            }
            // Each step picks the compact or regular resource: with z true leftText gets sp_14 and
            // rightContainer dp_40 and dp_100; otherwise sp_20, dp_50 and dp_120.
            Resources f11 = this.leftText.getResources();
            f = z ? f11.getDimension(R.dimen.sp_14) : f11.getDimension(R.dimen.sp_20);
            f11 = this.tvSecondJump.getResources();
            f8 = z ? f11.getDimension(R.dimen.sp_18) : f11.getDimension(R.dimen.sp_24);
            f11 = this.fourthText.getResources();
            f2 = z ? f11.getDimension(R.dimen.dp_100) : f11.getDimension(R.dimen.dp_120);
            f11 = this.fourthText.getResources();
            f3 = z ? f11.getDimension(R.dimen.sp_14) : f11.getDimension(R.dimen.sp_20);
            f11 = this.rightContainer.getResources();
            f4 = z ? f11.getDimension(R.dimen.dp_100) : f11.getDimension(R.dimen.dp_120);
            f11 = this.fourthText.getResources();
            f5 = z ? f11.getDimension(R.dimen.dp_40) : f11.getDimension(R.dimen.dp_50);
            f11 = this.rightContainer.getResources();
            f9 = z ? f11.getDimension(R.dimen.dp_40) : f11.getDimension(R.dimen.dp_50);
            f11 = this.rightText.getResources();
            float f10 = z ? f11.getDimension(R.dimen.sp_14) : f11.getDimension(R.dimen.sp_20);
            // Swaps the two values: afterwards f8 holds rightContainer's dp_40 or dp_50 and f9
            // holds tvSecondJump's sp_18 or sp_24.
            float f12 = f8;
            f8 = f9;
            f6 = f10;
            f9 = f12;
        } else {
            // These zeros are only read inside the mask-4 block, which does not run when this
            // branch is taken.
            f = 0.0f;
            f2 = 0.0f;
            f3 = 0.0f;
            f4 = 0.0f;
            f5 = 0.0f;
            f6 = 0.0f;
            f8 = 0.0f;
            f9 = 0.0f;
        }
        // Mask 6 is true when the model was replaced (bit 2) or on a full rebind (bit 4).
        long l2 = mDirtyFlags2 & 6;
        if (l2 != 0 && advertiseModel != null) {
            str = advertiseModel.getImg();
        }
        // With a null model str stays null, and loadStyledImage is still called with null.
        if (l2 != 0) {
            BindingAdapters.loadStyledImage(this.ivPageBg, str, null, null, 0, false, 0, 0, 0, 0, false, false);
        }
        if ((mDirtyFlags2 & 4) != 0) {
            // leftContainer and thirdText show when the gate is off; rightContainer and fourthText
            // show when it is on.
            this.leftContainer.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);
            this.rightContainer.setOnClickListener(this.firstClickListener);
            this.rightContainer.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // Passes the dp_40 or dp_50 value first and the dp_100 or dp_120 value second.
            BindingAdapters.setViewSize(this.rightContainer, f8, f4);
            TextViewBindingAdapter.setTextSize(this.leftText, f);
            TextViewBindingAdapter.setTextSize(this.rightText, f6);
            TextView textView = this.thirdText;
            // i starts at 8, the value of View.GONE, and drops to 0, View.VISIBLE, when the gate
            // is off.
            if (!FeatureGate.isKtvEnabled()) {
                i = 0;
            }
            textView.setVisibility(i);
            TextViewBindingAdapter.setTextSize(this.fourthText, f3);
            this.fourthText.setOnClickListener(this.secondClickListener);
            this.fourthText.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // fourthText gets the same dimension pair as rightContainer, read from its own
            // resources.
            BindingAdapters.setViewSize(this.fourthText, f5, f2);
            TextViewBindingAdapter.setTextSize(this.tvSecondJump, f9);
        }
    }
}
