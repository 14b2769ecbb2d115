/*
 * Concrete RadioListBinding for a radio group screen, driven by dirty bits. The constructor maps
 * nine views and clears their binding tags. It then calls invalidateAll, which sets bit 0x4 and
 * requests a rebind. executeBindings takes a snapshot of the flags under the lock. On 0x4 it sizes
 * the indicator and group from ChannelUtils.isCompactLayout, swaps the touch and TV layouts by
 * FeatureGate.isKtvEnabled and sets the background. It pushes viewModel into radioGroup as its
 * horizontal adapter when viewModel was set (0x2) or everything is invalid (0x4).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseRadioGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import net.lucode.hackware.magicindicator.MagicIndicator;
import app.list.adapter.RadioGroupAdapter;
import app.util2.FeatureGate;
import qs.radio.RadioViewModel;
import app.util3.ChannelUtils;

public class GroupListBinding extends RadioListBinding  {

    /**
     * No included layouts exist, so mapBindings resolves only plain views.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding indexes 5–8 for views that have an id but no binding tag.
     * mapBindings finds indexes 0–4 through their tags instead.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.ivLogo, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
        sViewsWithIds.put(R.id.radioList, 8);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public GroupListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the length of the bindings array, covering indexes 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. The only one is INDEX_FOR_ADAPTER.
        super(bindingComponent, root, 1
            , (HorizontalGridView) bindings[4]
            , (LogoImageView) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (MagicIndicator) bindings[2]
            , (BaseRadioGridView) bindings[8]
            , (TitleTextView) bindings[5]
            , (ViewPager2) bindings[7]
            );
        // These tags were used only to find the views while mapping, so they are cleared.
        // setRootTag then stores this binding on the root so it can be found from the view.
        this.radioGroup.setTag(null);
        this.touchLayout.setTag(null);
        this.tvLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.magicIndicator.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because 0x4 alone enters every branch of executeBindings,
            // including the 0x6 adapter check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    static final int INDEX_FOR_ADAPTER = 0;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_FOR_ADAPTER :
                // Returning true tells the base class the change marked something dirty, so it
                // schedules a rebind.
                return onChangeAdapter((RadioViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdapter(RadioViewModel Binding, int fieldId) {
        // Field id 0 means the whole object changed. Changes to single properties are ignored and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 11 maps to adapter and 15 to viewModel. Any other id returns false, telling the
            // caller this layout has no such variable.
            if (11 == variableId) {
                setAdapter((RadioViewModel) variable);
            }
            else if (15 == variableId) {
                setViewModel((RadioGroupAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable RadioViewModel Binding) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.adapter = Binding;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable RadioGroupAdapter GroupAdapter) {
        this.viewModel = GroupAdapter;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-push the adapter through the 0x6 check.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass marks a fresh
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RadioGroupAdapter viewModel = this.viewModel;
        float layoutWidth = 0;
        float layoutWidth1 = 0;
        // Layout values are computed only on full invalidation. The bits ORed below record which
        // branch was taken in the local copy.
        if ((dirtyFlags & 0x4L) != 0) {
            boolean isCompactLayout = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 0x4L) != 0) {
                if(FeatureGate.isKtvEnabled()){
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
                }
                else{
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if(isCompactLayout){
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else{
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


        // width of the tab indicator
        if(isCompactLayout){
            // Compact layout uses dp_38 for both the indicator and group widths, otherwise dp_48.
            // getDimension returns pixels.
            layoutWidth = magicIndicator.getResources().getDimension(R.dimen.dp_38);
        }else{
            layoutWidth = magicIndicator.getResources().getDimension(R.dimen.dp_48);
        }

        // width of the radio group list
        if (isCompactLayout) {
            layoutWidth1 = radioGroup.getResources().getDimension(R.dimen.dp_38);
        }else{
            layoutWidth1 = radioGroup.getResources().getDimension(R.dimen.dp_48);
        }
    }
        // 0x6 is 0x2 | 0x4, meaning viewModel was set or everything is invalid.
        if ((dirtyFlags & 0x6L) != 0) {
            app.binding.BindingAdapters.setHorizontalAdapter(this.radioGroup, viewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            app.binding.BindingAdapters.setViewSize(this.radioGroup, layoutWidth1, 0f);

            // The two layouts are exclusive. With KTV on, touchLayout shows and tvLayout is gone,
            // and the reverse when it is off.
            this.touchLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            this.tvLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.GONE : View.VISIBLE);

            app.binding.BindingAdapters.setViewSize(this.magicIndicator, layoutWidth, 0f);

            app.binding.BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
    }
}
