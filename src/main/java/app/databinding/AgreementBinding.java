/*
 * Drives the agreement screen: a presenter receives the clicks of seven buttons, and channel and
 * plan-tier checks decide which buttons show and what the exit button says. Setting the presenter
 * only marks bit 0x1 and registers it for change notifications. Every view update sits under bit
 * 0x2, which only invalidateAll sets, so the checks in ChannelUtils and OptionLists are read once
 * per full invalidation. executeBindings copies and clears the flags under the lock, derives the
 * visibilities and exit text, then applies them along with the listeners, and onItemClick maps
 * each listener id to a presenter method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.launch.jump.AgreementPresenter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;
import app.util3.OptionLists;

public class AgreementBinding extends LauncherAgreementBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivLogo, 9);
    }

    @Nullable
    private final View.OnClickListener mClickListener4;
    @Nullable
    private final View.OnClickListener mClickListener2;
    @Nullable
    private final View.OnClickListener mClickListener7;
    @Nullable
    private final View.OnClickListener mClickListener5;
    @Nullable
    private final View.OnClickListener mClickListener3;
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener6;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AgreementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 10 here is the slot count: nine tagged views plus the logo from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private AgreementBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The superclass's second view slot receives null; every other slot is a view taken from
        // the mapped array.
        super(bindingComponent, view, 1
                , (LogoImageView) objects[9]
                , null
                , (RelativeLayout) objects[0]
                , (FocusTextView) objects[6]
                , (FocusTextView) objects[7]
                , (FocusTextView) objects[5]
                , (FocusTextView) objects[3]
                , (FocusTextView) objects[4]
                , (FocusTextView) objects[2]
                , (FocusTextView) objects[1]
                , (TextView) objects[8]
        );
        // Clears the lookup tags mapBindings relied on, once each view is held in a field.
        this.rlParent.setTag(null);
        this.tvAgreementAgree.setTag(null);
        this.tvAgreementExit.setTag(null);
        this.tvKgKugouMembershipPrivacyAgreement.setTag(null);
        this.tvKugouChildrenPrivacyAgreement.setTag(null);
        this.tvKugouMembershipPrivacyAgreement.setTag(null);
        this.tvKugouPrivacyAgreement.setTag(null);
        this.tvKugouUserAgreement.setTag(null);
        this.tvRecord.setTag(null);
        setRootTag(view);
        // The id given to each listener selects the onItemClick case; executeBindings attaches
        // them to the buttons, for example 6 to the agree button and 7 to the exit button.
        mClickListener4 = new ItemClickListener(this, 4);
        mClickListener2 = new ItemClickListener(this, 2);
        mClickListener7 = new ItemClickListener(this, 7);
        mClickListener5 = new ItemClickListener(this, 5);
        mClickListener3 = new ItemClickListener(this, 3);
        mClickListener1 = new ItemClickListener(this, 1);
        mClickListener6 = new ItemClickListener(this, 6);
        invalidateAll();
    }

    private boolean onBindingFieldChange(AgreementPresenter binder, int fieldId) {
        // Only field id 0 marks the presenter dirty; returning false for other ids tells the base
        // class no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((AgreementPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation: 0x2 is the only bit under which executeBindings touches the
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBindingFieldChange((AgreementPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AgreementPresenter model) {
        // Moves change observation from any previous presenter to this one under local field id 0,
        // matching the case in onFieldChange.
        updateRegistration(0, model);
        this.mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a bit set by a setter during this pass survives
            // to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String exitText = null;
        long dirtyFlagsAndBindingCondition1 = dirtyFlags & 0x2L;
        int recordVisibility = 8;
        int membershipVisibility = 0;
        boolean backButtonChannel;
        int secondMembershipVisibility;
        if (dirtyFlagsAndBindingCondition1 != 0) {
            // When this channel check is true the exit button becomes a back button without
            // consulting prefersBackButton; bit 0x1000 records the false case so that check runs
            // below.
            backButtonChannel = ChannelUtils.usesBackButton();
            boolean tierOne = OptionLists.PlanTierChecker.isTierOne();
            if (dirtyFlagsAndBindingCondition1 != 0) {
                if (backButtonChannel) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Bit 0x100 means the channel does not hide the membership agreement, and only
                // then is the tier-two check made.
                if (ChannelUtils.hidesMembershipAgreement()) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (tierOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // The view wired to listener 5 is VISIBLE (0) only for tier one, otherwise GONE (8).
            secondMembershipVisibility = tierOne ? 0 : 8;
        } else {
            secondMembershipVisibility = 0;
            backButtonChannel = false;
        }
        long dirtyFlagsAndBindingCondition = dirtyFlags & 0x100L;
        int tierMembershipVisibility;
        if (dirtyFlagsAndBindingCondition != 0) {
            boolean tierTwo = OptionLists.PlanTierChecker.isTierTwo();
            if (dirtyFlagsAndBindingCondition != 0) {
                if (tierTwo) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Tier two decides the view wired to listener 4, but the channel hide check below
            // still forces GONE; for example not hidden and tier two gives VISIBLE, while hidden
            // gives GONE whatever the tier.
            tierMembershipVisibility = tierTwo ? 0 : 8;
        } else {
            tierMembershipVisibility = 0;
        }
        boolean showBackButton;
        if ((dirtyFlags & 0x1000L) != 0) {
            // Consulted only when usesBackButton() was false, so showBackButton ends up as
            // usesBackButton() or else prefersBackButton().
            showBackButton = ChannelUtils.prefersBackButton();
        } else {
            showBackButton = false;
        }
        long dirtyFlagsAndBindingCondition2 = dirtyFlags & 0x2L;
        if (dirtyFlagsAndBindingCondition2 != 0) {
            if (ChannelUtils.hidesMembershipAgreement()) {
                tierMembershipVisibility = 8;
            }
            if (backButtonChannel) {
                showBackButton = true;
            }
            if (dirtyFlagsAndBindingCondition2 != 0) {
                if (showBackButton) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // For example usesBackButton() false and prefersBackButton() true gives the
            // button_back text and a GONE record line; both false gives button_agreement_exit and
            // a VISIBLE record line.
            exitText = tvAgreementExit.getResources().getString(showBackButton ? R.string.button_back : R.string.button_agreement_exit);
            // the record line is only shown while the exit button reads "exit"
            if (!showBackButton) {
                recordVisibility = 0;
            }
            membershipVisibility = tierMembershipVisibility;
        } else {
            // Never applied: the views are only updated when bit 0x2 is set, which takes the other
            // branch.
            recordVisibility = 0;
        }

        // Listeners are reattached on every full invalidation; they don't depend on the presenter,
        // which onItemClick reads at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvAgreementAgree.setOnClickListener(mClickListener6);
            this.tvAgreementExit.setOnClickListener(mClickListener7);
            TextViewBindingAdapter.setText(this.tvAgreementExit, exitText);
            this.tvKgKugouMembershipPrivacyAgreement.setOnClickListener(mClickListener5);
            this.tvKgKugouMembershipPrivacyAgreement.setVisibility(secondMembershipVisibility);
            this.tvKugouChildrenPrivacyAgreement.setOnClickListener(mClickListener3);
            this.tvKugouMembershipPrivacyAgreement.setOnClickListener(mClickListener4);
            this.tvKugouMembershipPrivacyAgreement.setVisibility(membershipVisibility);
            this.tvKugouPrivacyAgreement.setOnClickListener(mClickListener2);
            this.tvKugouUserAgreement.setOnClickListener(mClickListener1);
            this.tvRecord.setVisibility(recordVisibility);
        }
    }

    @Override
    public final void onItemClick(int type, View view) {
        switch (type) {
            case 1: {
                // Reads the presenter at click time, and a click with none set does nothing. Ids 1
                // to 5 call showPolicyFive down to showPolicyOne, 6 calls agreeAndEnter and 7
                // calls exitApp.
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull1 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull1) {
                    viewModel.showPolicyFive();
                }
                break;
            }
            case 2: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull2 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull2) {
                    viewModel.showPolicyFour();
                }
                break;
            }
            case 3: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull3 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull3) {
                    viewModel.showPolicyTwo();
                }
                break;
            }
            case 4: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull4 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull4) {
                    viewModel.showPolicyThree();
                }
                break;
            }
            case 5: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull5 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull5) {
                    viewModel.showPolicyOne();
                }
                break;
            }
            case 6: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull6 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull6) {
                    viewModel.agreeAndEnter();
                }
                break;
            }
            case 7: {
                AgreementPresenter viewModel = mViewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingUiKtViewModelNull7 = (viewModel != null);
                if (androidxDatabindingViewDataBindingUiKtViewModelNull7) {
                    viewModel.exitApp();
                }
                break;
            }
        }
    }
}
