/*
 * Lays out an information screen: screen-size-dependent text and view sizes, project query text
 * with a QR image, visibility of a contact row, and two links that call the help model. Setters
 * and model changes set bits in dirtyFlags: 0x1 for the help model, 0x2 for the project query and
 * 0x4 for full invalidation. executeBindings snapshots and clears these bits. It re-reads
 * ChannelUtils and the dimension resources only for 0x4, and re-reads the ProjectQueryModel for
 * 0x2 or 0x4. Clicks travel from two ItemClickListener instances to onItemClick, which calls
 * whatever AboutViewModel is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.response.ProjectQueryModel;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.about.AboutViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;
import app.binding.BindingAdapters;

public class ProjectDetailBinding extends FragHelpBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Views that the superclass does not declare are held privately here: the root, title,
     * divider, contact row with its two texts, and the info column.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout secondaryLayout;
    @NonNull
    private final AppCompatTextView firstTextView;
    @NonNull
    private final AppCompatTextView secondTextView;
    @NonNull
    private final LinearLayout infoLayout;
    /**
     * Reports id 2 to onItemClick; it is attached to privacyPolicy.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Reports id 1 to onItemClick; it is attached to userAgreement.
     */
    @Nullable
    private final View.OnClickListener primaryClickListener;

    static {
        // Only slots 18 to 20 are looked up by view id. Every other slot in the 21-slot array is
        // filled by mapBindings without an id lookup, and the constructor clears its tag below.
        viewsWithIds.put(R.id.tvQQ, 18);
        viewsWithIds.put(R.id.tvTitle, 19);
        viewsWithIds.put(R.id.ivLogo, 20);
    }

    public ProjectDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21
                , includes, viewsWithIds));
    }

    private ProjectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setHelpInfo fills with the AboutViewModel.
        super(bindingComponent, root, 1
                , (LogoImageView) bindings[20]
                , (AppCompatImageView) bindings[12]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[7]
                , (FocusTextView) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[17]
                , (TitleTextView) bindings[19]
                , (FocusTextView) bindings[15]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        this.qrCode.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[10];
        this.dividerView.setTag(null);
        this.secondaryLayout = (LinearLayout) bindings[11];
        this.secondaryLayout.setTag(null);
        this.firstTextView = (AppCompatTextView) bindings[13];
        this.firstTextView.setTag(null);
        this.secondTextView = (AppCompatTextView) bindings[14];
        this.secondTextView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.androidVersion.setTag(null);
        this.channelVersion.setTag(null);
        this.device.setTag(null);
        this.kgSdkVersion.setTag(null);
        this.macAddress.setTag(null);
        this.privacyPolicy.setTag(null);
        this.serviceTime.setTag(null);
        this.userAgreement.setTag(null);
        this.versionCode.setTag(null);
        this.versionName.setTag(null);
        setRootTag(root);
        // Both listeners are created once and never replaced. Their ids, 1 and 2, select the
        // branch in onItemClick.
        primaryClickListener = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x4 alone. That still covers everything, since both
            // the style mask 0x4 and the data mask 0x6 in executeBindings include it.
            dirtyFlags = 4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 11 and 51 must match the notifyPropertyChanged calls in setHelpInfo and
        // setProjectQuery. An unknown id returns false and changes nothing.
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
    public void setHelpInfo(@Nullable AboutViewModel Binding) {
        // Registers the model in local field slot 0 so its change notifications reach
        // onFieldChange. Passing null drops that listener, so a cleared model stops triggering it.
        updateRegistration(0, Binding);
        this.helpInfo = Binding;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setProjectQuery(@Nullable ProjectQueryModel ProjectQueryModel) {
        this.projectQuery = ProjectQueryModel;
        synchronized (this) {
            // Example: after a finished pass, this setter leaves the flags at 0x2. 0x2 & 0x4 is 0,
            // so sizes are skipped; 0x2 & 0x6 is 2, so the query texts and QR image are rebound.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the AboutViewModel registered by setHelpInfo, is observed. A true
        // result from the handler asks the binding to rebind.
        switch (localFieldId) {
            case 0:
                return onPresenterChange((AboutViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChange(AboutViewModel presenter, int fieldId) {
        // Only field id 0 is handled; any other property change returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Neither mask that executeBindings tests (0x4 and 0x6) includes 0x1, so no
                    // view refreshes here. The clicks read helpInfo when they fire, so they still
                    // reach the current model.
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
        // Snapshot and reset happen under one lock, so a setter that runs during the pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setProjectQuery runs
        // meanwhile.
        ProjectQueryModel projectQueryModel = this.projectQuery;
        // Screen-dependent work runs only on full invalidation. Otherwise the sizes below stay 0,
        // but they are never applied, because the apply block makes the same 0x4 test.
        long styleFlags = dirtyFlags & 0x4L;
        float privacyPolicyTextSize = 0;
        float androidVersionTextSize = 0;
        float userAgreementHeight = 0;
        float versionCodeTextSize = 0;
        float versionNameTextSize = 0;
        float kgSdkVersionTextSize = 0;
        float firstTextSize = 0;
        float titleTextSize = 0;
        float channelVersionTextSize = 0;
        float qrCodeSize = 0;
        float userAgreementTextSize = 0;
        float infoLayoutWidth = 0;
        float macAddressTextSize = 0;
        float deviceTextSize = 0;
        float secondTextSize = 0;
        float privacyPolicyHeight = 0;
        if (styleFlags != 0) {
            // Read once per pass, and every size choice below keys off this value. For example, a
            // small screen gives the QR code dp_140 and the title sp_16, otherwise dp_150 and
            // sp_20.
            boolean smallScreen = ChannelUtils.isSmallScreen();
            if (styleFlags != 0) {
                dirtyFlags |= ChannelUtils.isContactHidden() ? 0x40000000L : 0x20000000L;
            }
            // Mark the dimension branches chosen for the current screen mode
            if ((dirtyFlags & 0x4L) != 0) {
                if (smallScreen) {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L
                            | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L | 0x100000000L
                            | 0x400000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L
                            | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x80000000L
                            | 0x200000000L | 0x800000000L;
                }
            }
            userAgreementTextSize = smallScreen
                    ? this.userAgreement.getResources().getDimension(R.dimen.sp_14)
                    : this.userAgreement.getResources().getDimension(R.dimen.sp_16);
            privacyPolicyTextSize = smallScreen
                    ? this.privacyPolicy.getResources().getDimension(R.dimen.sp_14)
                    : this.privacyPolicy.getResources().getDimension(R.dimen.sp_16);
            androidVersionTextSize = smallScreen
                    ? this.androidVersion.getResources().getDimension(R.dimen.sp_14)
                    : this.androidVersion.getResources().getDimension(R.dimen.sp_16);
            // Unlike the other texts, secondTextView drops to sp_10 on a small screen rather than
            // sp_14.
            secondTextSize = smallScreen
                    ? this.secondTextView.getResources().getDimension(R.dimen.sp_10)
                    : this.secondTextView.getResources().getDimension(R.dimen.sp_16);
            qrCodeSize = smallScreen
                    ? this.qrCode.getResources().getDimension(R.dimen.dp_140)
                    : this.qrCode.getResources().getDimension(R.dimen.dp_150);
            versionNameTextSize = smallScreen
                    ? this.versionName.getResources().getDimension(R.dimen.sp_14)
                    : this.versionName.getResources().getDimension(R.dimen.sp_16);
            firstTextSize = smallScreen
                    ? this.firstTextView.getResources().getDimension(R.dimen.sp_14)
                    : this.firstTextView.getResources().getDimension(R.dimen.sp_16);
            versionCodeTextSize = smallScreen
                    ? this.versionCode.getResources().getDimension(R.dimen.sp_14)
                    : this.versionCode.getResources().getDimension(R.dimen.sp_16);
            deviceTextSize = smallScreen
                    ? this.device.getResources().getDimension(R.dimen.sp_14)
                    : this.device.getResources().getDimension(R.dimen.sp_16);
            // The test is inverted here: not small picks dp_46 and small picks dp_36, the same
            // pair that userAgreementHeight uses.
            privacyPolicyHeight = this.privacyPolicy.getResources().getDimension(!smallScreen ? R.dimen.dp_46 : R.dimen.dp_36);
            if (smallScreen) {
                macAddressTextSize = this.macAddress.getResources().getDimension(R.dimen.sp_14);
            } else {
                macAddressTextSize = this.macAddress.getResources().getDimension(R.dimen.sp_16);
            }
            if (smallScreen) {
                channelVersionTextSize = this.channelVersion.getResources().getDimension(R.dimen.sp_14);
            } else {
                channelVersionTextSize = this.channelVersion.getResources().getDimension(R.dimen.sp_16);
            }
            if (smallScreen) {
                userAgreementHeight = this.userAgreement.getResources().getDimension(R.dimen.dp_36);
            } else {
                userAgreementHeight = this.userAgreement.getResources().getDimension(R.dimen.dp_46);
            }
            if (smallScreen) {
                titleTextSize = this.titleView.getResources().getDimension(R.dimen.sp_16);
            } else {
                titleTextSize = this.titleView.getResources().getDimension(R.dimen.sp_20);
            }
            if (smallScreen) {
                infoLayoutWidth = this.infoLayout.getResources().getDimension(R.dimen.dp_256);
            } else {
                infoLayoutWidth = this.infoLayout.getResources().getDimension(R.dimen.dp_306);
            }
            kgSdkVersionTextSize = this.kgSdkVersion.getResources().getDimension(smallScreen ? R.dimen.sp_14 : R.dimen.sp_16);
        }
        // Mask 0x6 rebinds query data after setProjectQuery (0x2) and after invalidateAll (0x4).
        // The help model's 0x1 is left out.
        long dataFlags = dirtyFlags & 0x6L;
        String description = null;
        String channel = null;
        String workTime = null;
        String channelQr = null;
        // With a null model the four strings stay null, and they are still pushed to the views
        // below whenever dataFlags is set.
        if (dataFlags != 0 && projectQueryModel != null) {
            channelQr = projectQueryModel.getChannelQr();
            channel = projectQueryModel.getChannel();
            workTime = projectQueryModel.getWorkTime();
            description = projectQueryModel.getDescription();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // qrCodeSize is passed as both size arguments, so the QR view gets the same value for
            // each.
            BindingAdapters.setViewSize(this.qrCode, qrCodeSize, qrCodeSize);
            BindingAdapters.setBackgroundWithDefault(this.rootLayout, true, null);
            TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
            // Both lines read isContactHidden. When it returns true, the divider and the contact
            // row are GONE together; otherwise both are VISIBLE.
            this.dividerView.setVisibility(ChannelUtils.isContactHidden() ? View.GONE : View.VISIBLE);
            this.secondaryLayout.setVisibility(!ChannelUtils.isContactHidden() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setTextSize(this.firstTextView, firstTextSize);
            TextViewBindingAdapter.setTextSize(this.secondTextView, secondTextSize);
            BindingAdapters.setViewSize(this.infoLayout, infoLayoutWidth, 0.0F);
            TextViewBindingAdapter.setTextSize(this.androidVersion, androidVersionTextSize);
            TextViewBindingAdapter.setTextSize(this.channelVersion, channelVersionTextSize);
            TextViewBindingAdapter.setTextSize(this.device, deviceTextSize);
            TextViewBindingAdapter.setTextSize(this.kgSdkVersion, kgSdkVersionTextSize);
            TextViewBindingAdapter.setTextSize(this.macAddress, macAddressTextSize);
            // Listeners are attached only in this full-invalidation branch. They need no
            // reattaching when helpInfo changes, because onItemClick reads helpInfo when the click
            // fires.
            this.privacyPolicy.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextSize(this.privacyPolicy, privacyPolicyTextSize);
            BindingAdapters.setViewSize(this.privacyPolicy, privacyPolicyHeight, 0.0F);
            this.userAgreement.setOnClickListener(primaryClickListener);
            TextViewBindingAdapter.setTextSize(this.userAgreement, userAgreementTextSize);
            BindingAdapters.setViewSize(this.userAgreement, userAgreementHeight, 0.0F);
            TextViewBindingAdapter.setTextSize(this.versionCode, versionCodeTextSize);
            TextViewBindingAdapter.setTextSize(this.versionName, versionNameTextSize);
        }
        if (dataFlags != 0) {
            // Only setProjectQuery or invalidateAll reach this block. The query model is not
            // registered as an observable, so values changed inside it stay unseen until one of
            // those runs.
            BindingAdapters.loadStyledImage(this.qrCode, channelQr, null, null, 0, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.firstTextView, channel);
            TextViewBindingAdapter.setText(this.secondTextView, description);
            TextViewBindingAdapter.setText(this.serviceTime, workTime);
        }
    }

    @Override
    public final void onItemClick(int resId, View view) {
        switch (resId) {
            case 1: {
                AboutViewModel binding = this.helpInfo;
                // If no help model has been set, the click does nothing.
                if (binding != null) {
                    binding.showUserAgreement();
                }
                break;
            }
            case 2: {
                AboutViewModel binding = this.helpInfo;
                if (binding != null) {
                    binding.showPrivacyPolicy();
                }
                break;
            }
        }
    }
}
