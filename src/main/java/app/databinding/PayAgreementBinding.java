/*
 * Binds the agreement screen layout to an AgreementPresenter. Seven click listeners send taps on
 * the agreement and policy views into onItemClick, which forwards each one to a presenter method.
 * executeBindings sizes, labels, shows and hides the views according to channel and plan tier.
 * State lives in the mDirtyFlags bit mask: invalidateAll sets bit 0x2, which drives the full
 * layout pass, and presenter changes set bit 0x1. Each pass copies and clears the mask under the
 * object lock before computing values, and applies them only when bit 0x2 was set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.launch.jump.AgreementPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.util3.OptionLists;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

/**
 * Inherits the view fields passed to super and mViewModel, and implements ItemClickHandler so that
 * one method handles every click.
 */
public class PayAgreementBinding extends LauncherAgreementBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by id, llBtn and ivLogo, to slots 13 and 14. mapBindings fills the
     * other slots through the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a full rebind. Every other bit appears only in
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout llButtons;
    /**
     * Each listener is created once in the constructor with its own id from 1 to 7 and is attached
     * in executeBindings. The id selects the case in onItemClick.
     */
    @Nullable
    private final View.OnClickListener policyOneListener;
    @Nullable
    private final View.OnClickListener policyFiveListener;
    @Nullable
    private final View.OnClickListener agreeListener;
    @Nullable
    private final View.OnClickListener policyFourListener;
    @Nullable
    private final View.OnClickListener policyTwoListener;
    @Nullable
    private final View.OnClickListener exitListener;
    @Nullable
    private final View.OnClickListener policyThreeListener;
    @NonNull
    private final TextView tvDesc;
    @NonNull
    private final TextView tvSubTitle;
    @NonNull
    private final TextView tvTitle;

    public PayAgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 15-element array, indices 0 to 14, which the private
        // constructor casts to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, PayAgreementBinding.sIncludes, PayAgreementBinding.sViewsWithIds));
    }

    private PayAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field 0 for the AgreementPresenter registered
        // in setViewModel. bindings[0] is the root RelativeLayout.
        super(bindingComponent, root, 1, (LogoImageView)bindings[14], (LinearLayout)bindings[13], (RelativeLayout)bindings[0], (FocusTextView)bindings[10], (FocusTextView)bindings[11], (FocusTextView)bindings[8], (FocusTextView)bindings[6], (FocusTextView)bindings[7], (FocusTextView)bindings[5], (FocusTextView)bindings[4], (TextView)bindings[12]);
        // invalidateAll replaces this at the end of the constructor, so the first pass runs with
        // only bit 0x2 set.
        this.mDirtyFlags = -1;
        (this.llButtons = (LinearLayout)bindings[1]).setTag(null);
        (this.tvTitle = (TextView)bindings[2]).setTag(null);
        (this.tvSubTitle = (TextView)bindings[3]).setTag(null);
        (this.tvDesc = (TextView)bindings[9]).setTag(null);
        this.rlParent.setTag(null);
        this.tvAgreementAgree.setTag(null);
        this.tvAgreementExit.setTag(null);
        this.tvKgKugouMembershipPrivacyAgreement.setTag(null);
        this.tvKugouChildrenPrivacyAgreement.setTag(null);
        this.tvKugouMembershipPrivacyAgreement.setTag(null);
        this.tvKugouPrivacyAgreement.setTag(null);
        this.tvKugouUserAgreement.setTag(null);
        this.tvRecord.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        this.setRootTag(root);
        // These ids must stay in step with the case numbers in onItemClick. For example, id 6
        // reaches agreeAndEnter and id 7 reaches exitApp.
        this.policyOneListener = new ItemClickListener(this, 5);
        this.policyFiveListener = new ItemClickListener(this, 1);
        this.agreeListener = new ItemClickListener(this, 6);
        this.policyFourListener = new ItemClickListener(this, 2);
        this.policyTwoListener = new ItemClickListener(this, 3);
        this.exitListener = new ItemClickListener(this, 7);
        this.policyThreeListener = new ItemClickListener(this, 4);
        // Schedules the first pass, which applies every size, text, visibility and listener.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange when the registered presenter notifies. Field id 0, which data
     * binding uses for a change of all properties, sets bit 0x1 and returns true. Any specific
     * property id returns false.
     */
    private boolean onViewModelChange(AgreementPresenter Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11, the presenter, is accepted. Any other id changes nothing and
        // returns false so the caller knows it was ignored.
        if (11 == variableId) {
            this.setViewModel((AgreementPresenter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including right after construction, until executeBindings
        // clears the mask.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of OR'ing it in. Bit 0x2 alone drives every view update, so
            // dropping a pending bit 0x1 loses nothing.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Ids 1 to 5 map to policy methods in a mixed order: 1 calls five, 2 calls four, 3
            // calls two, 4 calls three and 5 calls one, matching the listener names in the
            // constructor.
            case 1: {
                final AgreementPresenter viewModel = this.mViewModel;
                if ((viewModel == null) ? false : true) {
                    viewModel.showPolicyFive();
                    break;
                }
                break;
            }
            case 2: {
                final AgreementPresenter viewModel2 = this.mViewModel;
                if ((viewModel2 == null) ? false : true) {
                    viewModel2.showPolicyFour();
                    break;
                }
                break;
            }
            case 3: {
                final AgreementPresenter viewModel3 = this.mViewModel;
                if ((viewModel3 == null) ? false : true) {
                    viewModel3.showPolicyTwo();
                    break;
                }
                break;
            }
            case 4: {
                final AgreementPresenter viewModel4 = this.mViewModel;
                if ((viewModel4 == null) ? false : true) {
                    viewModel4.showPolicyThree();
                    break;
                }
                break;
            }
            case 5: {
                final AgreementPresenter viewModel5 = this.mViewModel;
                if ((viewModel5 == null) ? false : true) {
                    viewModel5.showPolicyOne();
                    break;
                }
                break;
            }
            case 6: {
                final AgreementPresenter viewModel6 = this.mViewModel;
                if ((viewModel6 == null) ? false : true) {
                    viewModel6.agreeAndEnter();
                    break;
                }
                break;
            }
            case 7: {
                final AgreementPresenter viewModel7 = this.mViewModel;
                if ((viewModel7 == null) ? false : true) {
                    viewModel7.exitApp();
                    break;
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter, is registered, so every other index reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return this.onViewModelChange((AgreementPresenter)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable AgreementPresenter Binding) {
        // Registering first makes later notifications from this presenter arrive at onFieldChange
        // as local field 0. Passing null drops the previous registration.
        this.updateRegistration(0, Binding);
        this.mViewModel = Binding;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Uses id 11, the same id setVariable accepts. The rebind that follows sets only bit 0x1,
        // so it leaves the views alone, since the click handlers read the presenter directly.
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock. A change that arrives during the pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // These defaults stay at 0 when bit 0x2 is clear, but they are then never applied, because
        // the final block also requires bit 0x2.
        float buttonsPadding = 0.0f;
        float titleTextSize = 0.0f;
        float subTitleTextSize = 0.0f;
        float descTextSize = 0.0f;
        float agreeTextSize = 0.0f;
        float agreeHeight = 0.0f;
        float agreeWidth = 0.0f;
        float exitTextSize = 0.0f;
        float exitHeight = 0.0f;
        float exitWidth = 0.0f;
        float policyOneTextSize = 0.0f;
        int policyOneVisibility = 0;
        float policyTwoTextSize = 0.0f;
        float policyThreeTextSize = 0.0f;
        float policyFourTextSize = 0.0f;
        float policyFiveTextSize = 0.0f;
        float tipsTextSize = 0.0f;
        boolean channelH = false;
        // All channel and tier checks run only on a full rebind, so a change of channel or tier at
        // run time shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            channelH = ChannelUtils.isVariantH();
            final boolean channelO = ChannelUtils.isVariantO();
            final boolean enTierLocal = OptionLists.PlanTierChecker.isTierOne();
            // The repeated 0x2 tests are always true inside this block. The bits they add record
            // which branch was taken, and later code reads only 0x4000 (channel H false) and
            // 0x4000000 (channel G false).
            if ((dirtyFlags & 0x2L) != 0x0L) {
                if (channelH) {
                    dirtyFlags |= 32768L;
                }
                else {
                    dirtyFlags |= 16384L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0x0L) {
                if (ChannelUtils.isVariantG()) {
                    dirtyFlags |= 134217728L;
                }
                else {
                    dirtyFlags |= 67108864L;
                }
            }
            // Channel O switches every size below to its alternative dimension. The sixteen bits
            // OR'd in each branch only record that choice, and nothing later tests them.
            if ((dirtyFlags & 0x2L) != 0x0L) {
                if (channelO) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 524288L;
                    dirtyFlags |= 2097152L;
                    dirtyFlags |= 536870912L;
                    dirtyFlags |= 2147483648L;
                    dirtyFlags |= 8589934592L;
                    dirtyFlags |= 34359738368L;
                    dirtyFlags |= 35184372088832L;
                    dirtyFlags |= 549755813888L;
                    dirtyFlags |= 2199023255552L;
                    dirtyFlags |= 8796093022208L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 1048576L;
                    dirtyFlags |= 268435456L;
                    dirtyFlags |= 1073741824L;
                    dirtyFlags |= 4294967296L;
                    dirtyFlags |= 17179869184L;
                    dirtyFlags |= 17592186044416L;
                    dirtyFlags |= 274877906944L;
                    dirtyFlags |= 1099511627776L;
                    dirtyFlags |= 4398046511104L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0x0L) {
                if (enTierLocal) {
                    dirtyFlags |= 137438953472L;
                }
                else {
                    dirtyFlags |= 68719476736L;
                }
            }
            // getDimension resolves each dimension resource to pixels for the current display, and
            // TextViewBindingAdapter.setTextSize applies the value in pixel units, so it is not
            // scaled twice. Here channel O gets sp_14 and other channels sp_20.
            final Resources policyFourResources = this.tvKugouPrivacyAgreement.getResources();
            if (channelO) {
                policyFourTextSize = policyFourResources.getDimension(R.dimen.sp_14);
            }
            else {
                policyFourTextSize = policyFourResources.getDimension(R.dimen.sp_20);
            }
            final Resources policyTwoResources = this.tvKugouChildrenPrivacyAgreement.getResources();
            if (channelO) {
                policyTwoTextSize = policyTwoResources.getDimension(R.dimen.sp_14);
            }
            else {
                policyTwoTextSize = policyTwoResources.getDimension(R.dimen.sp_20);
            }
            final Resources policyFiveResources = this.tvKugouUserAgreement.getResources();
            if (channelO) {
                policyFiveTextSize = policyFiveResources.getDimension(R.dimen.sp_14);
            }
            else {
                policyFiveTextSize = policyFiveResources.getDimension(R.dimen.sp_20);
            }
            final Resources subTitleResources = this.tvSubTitle.getResources();
            int id;
            if (channelO) {
                id = R.dimen.sp_16;
            }
            else {
                id = R.dimen.sp_22;
            }
            subTitleTextSize = subTitleResources.getDimension(id);
            // The exit and agree buttons share one pair of sizes: dp_123 wide and dp_38 high on
            // channel O, dp_143 by dp_48 elsewhere.
            final Resources exitResources = this.tvAgreementExit.getResources();
            if (channelO) {
                exitWidth = exitResources.getDimension(R.dimen.dp_123);
            }
            else {
                exitWidth = exitResources.getDimension(R.dimen.dp_143);
            }
            final Resources titleResources = this.tvTitle.getResources();
            if (channelO) {
                titleTextSize = titleResources.getDimension(R.dimen.sp_20);
            }
            else {
                titleTextSize = titleResources.getDimension(R.dimen.sp_26);
            }
            final Resources tipsResources = this.tvRecord.getResources();
            if (channelO) {
                tipsTextSize = tipsResources.getDimension(R.dimen.sp_12);
            }
            else {
                tipsTextSize = tipsResources.getDimension(R.dimen.sp_18);
            }
            final Resources exitResources2 = this.tvAgreementExit.getResources();
            if (channelO) {
                exitTextSize = exitResources2.getDimension(R.dimen.sp_14);
            }
            else {
                exitTextSize = exitResources2.getDimension(R.dimen.sp_20);
            }
            if (channelO) {
                agreeWidth = this.tvAgreementAgree.getResources().getDimension(R.dimen.dp_123);
            }
            else {
                agreeWidth = this.tvAgreementAgree.getResources().getDimension(R.dimen.dp_143);
            }
            final Resources agreeResources = this.tvAgreementAgree.getResources();
            if (channelO) {
                agreeTextSize = agreeResources.getDimension(R.dimen.sp_14);
            }
            else {
                agreeTextSize = agreeResources.getDimension(R.dimen.sp_20);
            }
            final Resources policyOneResources = this.tvKgKugouMembershipPrivacyAgreement.getResources();
            if (channelO) {
                policyOneTextSize = policyOneResources.getDimension(R.dimen.sp_14);
            }
            else {
                policyOneTextSize = policyOneResources.getDimension(R.dimen.sp_20);
            }
            if (channelO) {
                agreeHeight = this.tvAgreementAgree.getResources().getDimension(R.dimen.dp_38);
            }
            else {
                agreeHeight = this.tvAgreementAgree.getResources().getDimension(R.dimen.dp_48);
            }
            if (channelO) {
                policyThreeTextSize = this.tvKugouMembershipPrivacyAgreement.getResources().getDimension(R.dimen.sp_14);
            }
            else {
                policyThreeTextSize = this.tvKugouMembershipPrivacyAgreement.getResources().getDimension(R.dimen.sp_20);
            }
            if (channelO) {
                descTextSize = this.tvDesc.getResources().getDimension(R.dimen.sp_14);
            }
            else {
                descTextSize = this.tvDesc.getResources().getDimension(R.dimen.sp_18);
            }
            if (channelO) {
                exitHeight = this.tvAgreementExit.getResources().getDimension(R.dimen.dp_38);
            }
            else {
                exitHeight = this.tvAgreementExit.getResources().getDimension(R.dimen.dp_48);
            }
            // The same value pads both the start and the end of the button row: dp_188 on channel
            // O, dp_88 otherwise.
            if (channelO) {
                buttonsPadding = this.llButtons.getResources().getDimension(R.dimen.dp_188);
            }
            else {
                buttonsPadding = this.llButtons.getResources().getDimension(R.dimen.dp_88);
            }
            // 0 and 8 are View.VISIBLE and View.GONE. The first policy view stays visible only on
            // plan tier one, and GONE also removes its space from the layout.
            if (enTierLocal) {
                policyOneVisibility = 0;
            }
            else {
                policyOneVisibility = 8;
            }
        }
        // Bit 0x4000000 is set only when channel G is false, and then isTierTwo decides the
        // visibility. For example, G false with tier two true gives 0 (visible). G true skips this
        // block, and the G check further down sets 8.
        int policyThreeVisibility = 0;
        if ((dirtyFlags & 0x4000000L) != 0x0L) {
            final boolean enTierLocal2 = OptionLists.PlanTierChecker.isTierTwo();
            if ((dirtyFlags & 0x4000000L) != 0x0L) {
                if (enTierLocal2) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (enTierLocal2) {
                policyThreeVisibility = 0;
            }
            else {
                policyThreeVisibility = 8;
            }
        }
        // isVariantI is asked only when channel H was false (bit 0x4000). When H is true the flag
        // is forced true below, so the result is H or I.
        boolean isVariantHOrI = false;
        if ((dirtyFlags & 0x4000L) != 0x0L) {
            isVariantHOrI = ChannelUtils.isVariantI();
        }
        String exitText = null;
        int tipsVisibility = 0;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            if (channelH) {
                isVariantHOrI = true;
            }
            // Repeats the channel G check and overrides any tier-two result, so on a full rebind
            // channel G always hides policy three.
            if (ChannelUtils.isVariantG()) {
                policyThreeVisibility = 8;
            }
            if ((dirtyFlags & 0x2L) != 0x0L) {
                if (isVariantHOrI) {
                    dirtyFlags |= 8388608L;
                    dirtyFlags |= 33554432L;
                }
                else {
                    dirtyFlags |= 4194304L;
                    dirtyFlags |= 16777216L;
                }
            }
            int exitTextId;
            if (isVariantHOrI) {
                exitTextId = R.string.button_back;
            }
            else {
                exitTextId = R.string.button_agreement_exit;
            }
            exitText = this.tvAgreementExit.getResources().getString(exitTextId);
            if (isVariantHOrI) {
                tipsVisibility = 8;
            }
            else {
                tipsVisibility = 0;
            }
        }
        else {
            // On a pass without bit 0x2 this value is reset but never applied, because the apply
            // block below needs the same bit.
            policyThreeVisibility = 0;
        }
        // Each full rebind reattaches the same listener objects built in the constructor, so no
        // new listeners are created.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ViewBindingAdapter.setPaddingStart(this.llButtons, buttonsPadding);
            ViewBindingAdapter.setPaddingEnd(this.llButtons, buttonsPadding);
            TextViewBindingAdapter.setTextSize(this.tvTitle, titleTextSize);
            TextViewBindingAdapter.setTextSize(this.tvSubTitle, subTitleTextSize);
            TextViewBindingAdapter.setTextSize(this.tvDesc, descTextSize);
            this.tvAgreementAgree.setOnClickListener(this.agreeListener);
            TextViewBindingAdapter.setTextSize(this.tvAgreementAgree, agreeTextSize);
            // Height comes before width, matching the argument order of setViewSize.
            BindingAdapters.setViewSize(this.tvAgreementAgree, agreeHeight, agreeWidth);
            this.tvAgreementExit.setOnClickListener(this.exitListener);
            TextViewBindingAdapter.setText(this.tvAgreementExit, exitText);
            TextViewBindingAdapter.setTextSize(this.tvAgreementExit, exitTextSize);
            BindingAdapters.setViewSize(this.tvAgreementExit, exitHeight, exitWidth);
            this.tvKgKugouMembershipPrivacyAgreement.setOnClickListener(this.policyOneListener);
            TextViewBindingAdapter.setTextSize(this.tvKgKugouMembershipPrivacyAgreement, policyOneTextSize);
            this.tvKgKugouMembershipPrivacyAgreement.setVisibility(policyOneVisibility);
            this.tvKugouChildrenPrivacyAgreement.setOnClickListener(this.policyTwoListener);
            TextViewBindingAdapter.setTextSize(this.tvKugouChildrenPrivacyAgreement, policyTwoTextSize);
            this.tvKugouMembershipPrivacyAgreement.setOnClickListener(this.policyThreeListener);
            TextViewBindingAdapter.setTextSize(this.tvKugouMembershipPrivacyAgreement, policyThreeTextSize);
            this.tvKugouMembershipPrivacyAgreement.setVisibility(policyThreeVisibility);
            this.tvKugouPrivacyAgreement.setOnClickListener(this.policyFourListener);
            TextViewBindingAdapter.setTextSize(this.tvKugouPrivacyAgreement, policyFourTextSize);
            this.tvKugouUserAgreement.setOnClickListener(this.policyFiveListener);
            TextViewBindingAdapter.setTextSize(this.tvKugouUserAgreement, policyFiveTextSize);
            TextViewBindingAdapter.setTextSize(this.tvRecord, tipsTextSize);
            this.tvRecord.setVisibility(tipsVisibility);
        }
    }

    static {
        // Slots 13 and 14 follow the tagged slots 0 to 12 and are filled by looking up these ids.
        sViewsWithIds = new SparseIntArray();
        PayAgreementBinding.sViewsWithIds.put(R.id.llBtn, 13);
        PayAgreementBinding.sViewsWithIds.put(R.id.ivLogo, 14);
    }
}
