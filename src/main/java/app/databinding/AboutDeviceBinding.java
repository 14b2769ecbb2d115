/*
 * Binds a layout that shows a project query's channel, description, work time and QR image, and
 * wires two clickable links to an observable view model that opens the user agreement or privacy
 * policy. Setters record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only the views tied to them. Link
 * clicks travel from the ItemClickListener instances back into onItemClick, which reads helpInfo
 * at click time, so the view model needs no view refresh of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ProjectQueryModel;

import app.about.AboutViewModel;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class AboutDeviceBinding extends FragHelpBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout llParent;
    @Nullable
    private final View.OnClickListener onClickListenerAdd;
    @Nullable
    private final View.OnClickListener onClickListenerSwitch;
    @NonNull
    private final RelativeLayout mRoot;
    @NonNull
    private final AppCompatTextView tvChannel;
    @NonNull
    private final AppCompatTextView tvDescription;
    /**
     * Bit 1 is helpInfo, bit 2 is projectQuery and bit 4 asks for a full refresh; zero means
     * nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Slots 9 to 18 are filled by id, while the constructor reads slots 0 to 8 as tagged
        // views, which is why mapBindings is asked for 19 slots.
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        sparseArray.put(R.id.tvQQ, 9);
        sViewsWithIds.put(R.id.tvDevice, 10);
        sViewsWithIds.put(R.id.tvVersionCode, 11);
        sViewsWithIds.put(R.id.tvVersionName, 12);
        sViewsWithIds.put(R.id.tvAndroidVersion, 13);
        sViewsWithIds.put(R.id.tvMacAddress, 14);
        sViewsWithIds.put(R.id.tvChannelVersion, 15);
        sViewsWithIds.put(R.id.tvKGSDKVersion, 16);
        sViewsWithIds.put(R.id.tvTitle, 17);
        sViewsWithIds.put(R.id.ivLogo, 18);
    }

    public AboutDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 19-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 marks the helpInfo bit dirty and returns true; any other field id of the
     * view model is ignored and causes no rebind.
     */
    private boolean onChangeBinding(AboutViewModel Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the generated variable id; an unknown id returns false so the caller knows
        // the variable is not part of this layout.
        if (11 == variableId) {
            setHelpInfo((AboutViewModel) variable);
        } else if (51 == variableId) {
            setProjectQuery((ProjectQueryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters write with, so a bit set on another thread is
            // seen.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone makes every block in executeBindings run, so
            // any other pending bits are covered.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int listenerHandlerId, View callbackArg) {
        // Handler id 1 comes from the listener attached to userAgreement and id 2 from the one on
        // privacyPolicy; with no helpInfo set, the click does nothing, and unknown ids are
        // ignored.
        switch(listenerHandlerId) {
            case 1: {

                app.about.AboutViewModel helpInfo = this.helpInfo;
                boolean helpInfoJavaLangObjectNull = false;



                helpInfoJavaLangObjectNull = (helpInfo) != (null);
                if (helpInfoJavaLangObjectNull) {






                    helpInfo.showUserAgreement();
                }
                break;
            }
            case 2: {

                app.about.AboutViewModel helpInfo = this.helpInfo;
                boolean helpInfoJavaLangObjectNull = false;



                helpInfoJavaLangObjectNull = (helpInfo) != (null);
                if (helpInfoJavaLangObjectNull) {






                    helpInfo.showPrivacyPolicy();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object firstVar = object;
        switch (localFieldId) {
        case 0:
            return onChangeBinding((AboutViewModel) firstVar, fieldId);
        }
        return false;
    }

    @Override
    public void setHelpInfo(@Nullable AboutViewModel Binding) {
        // Registers helpInfo in observation slot 0 and drops the previous one, so later changes
        // inside the model reach onFieldChange case 0.
        updateRegistration(0, Binding);
        this.helpInfo = Binding;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Notifies listeners of this binding under variable id 11, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setProjectQuery(@Nullable ProjectQueryModel ProjectQueryModel) {
        // Unlike helpInfo, the query model is not registered for observation, so changes inside it
        // show only after the setter is called again or invalidateAll runs.
        this.projectQuery = ProjectQueryModel;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step means bits set by a setter after this point
            // survive for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProjectQueryModel projectQuery = this.projectQuery;
        int androidViewViewGONE = 0;
        java.lang.String channelQr = null;
        java.lang.String channel = null;
        java.lang.String description = null;
        java.lang.String workTime = null;
        // Bits 2 and 4 both refresh the query views, for example after setProjectQuery alone the
        // flags are 2, 2 & 6 = 2 so this runs; when projectQuery is null all four values stay
        // null.
        if ((dirtyFlags & 6) != 0) {
            if (projectQuery != null) {

                channelQr = projectQuery.getChannelQr();
                channel = projectQuery.getChannel();
                description = projectQuery.getDescription();
                workTime = projectQuery.getWorkTime();
            }
        }

        if ((dirtyFlags & 4) != 0) {
                if (ChannelUtils.isVariantG()) {
                        dirtyFlags |= 16;
                }
                else {
                        dirtyFlags |= 8;
                }
        }
        // After setHelpInfo alone the flags are 1, so 1 & 6 = 0 and neither this block nor the
        // next runs; the QR image, channel, description and work time are pushed together.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.loadStyledImage(this.qrCode, channelQr
                    , null, null
                    , 0, false, 0, 0, 0, 0, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, channel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTime, workTime);
        }
        // Runs only for a full refresh (bit 4), which means right after construction or
        // invalidateAll; both visibility computations give the same result, so llParent and
        // divider are hidden together when ChannelUtils.isVariantG() is true and shown together
        // otherwise.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mRoot, true, null);
            if (ChannelUtils.isVariantG()) {
                        androidViewViewGONE = android.view.View.GONE;
            }
            else {
                        androidViewViewGONE = android.view.View.VISIBLE;
            }
            this.llParent.setVisibility((androidViewViewGONE));
            if (!ChannelUtils.isVariantG()) {
                        androidViewViewGONE = android.view.View.VISIBLE;
            }
            else {
                        androidViewViewGONE = android.view.View.GONE;
            }
            this.divider.setVisibility((androidViewViewGONE));
            // onClickListenerAdd carries handler id 2 and onClickListenerSwitch carries id 1, so
            // privacyPolicy leads to showPrivacyPolicy and userAgreement to showUserAgreement.
            this.privacyPolicy.setOnClickListener(onClickListenerAdd);
            this.userAgreement.setOnClickListener(onClickListenerSwitch);
        }
    }

    private AboutDeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observation slot 0 used by setHelpInfo.
        super(bindingComponent, root, 1
                , (com.qs.kugou.tv.widget.LogoImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.qs.kugou.tv.widget.TitleTextView) bindings[17]
                , (com.qs.kugou.tv.widget.FocusTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        // All bits set until invalidateAll below replaces them with bit 4 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.qrCode.setTag(null);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.llParent = (LinearLayout) bindings[1];
        this.llParent.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.tvChannel = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvChannel.setTag(null);
        this.tvDescription = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.tvDescription.setTag(null);
        this.privacyPolicy.setTag(null);
        this.serviceTime.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListenerAdd = new ItemClickListener(this, 2);
        this.onClickListenerSwitch = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
