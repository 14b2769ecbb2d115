/*
 * Binds a two-image logo row whose look depends on two ChannelUtils switches read at rebind time.
 * The constructor maps the three tagged views, clears their tags and calls invalidateAll, which
 * sets the 0x2 flag and schedules a rebind. executeBindings then takes and clears the flags under
 * the lock. While 0x2 is set, it shows the left image only when the custom player is enabled, and
 * it sizes both images from compact or regular dimension resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import androidx.databinding.DataBindingComponent;

public class PlayerLogoBinding extends LogoImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id table, so all three views are found through their
     * layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatImageView logoLeftView;
    @NonNull
    private final AppCompatImageView logoRightView;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2, the only bit
     * executeBindings tests before touching views.
     */
    private long mDirtyFlags = -1L;

    public PlayerLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of three slots: 0 is the root LinearLayout, and 1 and 2 are
        // the left and right images.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        // Each layout tag is cleared once its view has been mapped. setRootTag then ties the root
        // view to this binding so it can be found from the view later.
        rootLayout.setTag(null);
        logoLeftView = (AppCompatImageView) bindings[1];
        logoLeftView.setTag(null);
        logoRightView = (AppCompatImageView) bindings[2];
        logoRightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setLogoView((LogoImageView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so after this call only 0x2 is pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setLogoView(@Nullable LogoImageView logoView) {
        this.logoView = logoView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and reset happen under the lock. An invalidateAll that arrives while
            // views are being updated is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCustomPlayerEnabledLogoView = false;
        boolean compactLogo = false;
        int isCustomPlayerEnabledLogoViewAndroidViewVisibleGone = 0;
        float logoRightViewDimenDp96OrDp101 = 0;
        float logoLeftViewDimenDp25OrDp30 = 0;
        float logoRightViewDimenDp26OrDp31 = 0;
        float logoLeftViewDimenDp49OrDp54 = 0;
        if ((dirtyFlags & 0x2L) != 0) {
            // Both switches are read fresh on every 0x2 pass, so a changed channel setting takes
            // effect at the next invalidateAll.
            isCustomPlayerEnabledLogoView = ChannelUtils.isCustomPlayerEnabled();
            compactLogo = ChannelUtils.isCompactLogo();
            if ((dirtyFlags & 0x2L) != 0) {
                if (isCustomPlayerEnabledLogoView) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if (compactLogo) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x400L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden left logo also gives up its space in the
            // row.
            isCustomPlayerEnabledLogoViewAndroidViewVisibleGone = isCustomPlayerEnabledLogoView ? View.VISIBLE : View.GONE;
            // the compact variant uses the smaller logo dimensions
            logoRightViewDimenDp96OrDp101 = logoRightView.getResources().getDimension(compactLogo ? R.dimen.dp_96 : R.dimen.dp_101);
            // getDimension returns pixels as a float already scaled for screen density. For
            // example, compactLogo true gives the left image dp_25 and dp_49, and false gives
            // dp_30 and dp_54.
            logoLeftViewDimenDp25OrDp30 = logoLeftView.getResources().getDimension(compactLogo ? R.dimen.dp_25 : R.dimen.dp_30);
            logoRightViewDimenDp26OrDp31 = logoRightView.getResources().getDimension(compactLogo ? R.dimen.dp_26 : R.dimen.dp_31);
            logoLeftViewDimenDp49OrDp54 = logoLeftView.getResources().getDimension(compactLogo ? R.dimen.dp_49 : R.dimen.dp_54);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            logoLeftView.setVisibility(isCustomPlayerEnabledLogoViewAndroidViewVisibleGone);
            // Both images get their two sizes in the same argument order: left 25 then 49 or 30
            // then 54, right 26 then 96 or 31 then 101, in dp resources.
            BindingAdapters.setViewSize(logoLeftView,
                    logoLeftViewDimenDp25OrDp30,
                    logoLeftViewDimenDp49OrDp54);
            BindingAdapters.setViewSize(logoRightView,
                    logoRightViewDimenDp26OrDp31,
                    logoRightViewDimenDp96OrDp101);
        }
    }
}
