/*
 * Lays out a title row whose appearance depends on two global checks, FeatureGate.isKtvEnabled()
 * and ChannelUtils.isCompactMode(). Both are read again on every pass that carries bit 0x2. That
 * pass sets the visibility and size of mBinding, the size of rootLayout, and the text size and
 * visibility of carTitleText. setTitleView only stores its argument and sets no bit, so only
 * invalidateAll drives a pass. Seven slots are mapped: 0 to 2 by binding tags and 3 to 6 by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.util2.FeatureGate;
import app.util3.ChannelUtils;

public class TitleTypeBinding extends TitleTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, so they take slots 3 to 6 after the tagged
        // slots 0 to 2.
        sViewsWithIds.put(R.id.llType, 3);
        sViewsWithIds.put(R.id.tvType, 4);
        sViewsWithIds.put(R.id.tvTypeTitle, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits set means a binding is pending until the constructor's invalidateAll narrows the
     * flags to 0x2.
     */
    private long mDirtyFlags = -1;
    public TitleTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root
                , mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11, the title view, is the only variable this binding accepts; every other id returns
        // false.
        if (11 == variableId) {
            setTitleView((TitleTextView) variable);
        }
        else {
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
        synchronized(this) {
            // 0x2 is the only bit executeBindings tests, so this is the one way to trigger a real
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTitleView(@Nullable TitleTextView titleView) {
        // Nothing is marked dirty because no expression reads mTitleView.
        this.mTitleView = titleView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextViewClothes = 0;
        int titleTextViewClothesGoneVisible = 0;
        float titleTextViewClothesHeight = 0;
        float titleTextViewClothesSize = 0;
        float titleTextViewClothesWidth = 0;

        // Both global checks are read fresh here, so a change in either shows up only after the
        // next invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                // read FeatureGate.isKtvEnabled()
                boolean featureGateIsKtvEnabled = FeatureGate.isKtvEnabled();
                // read ChannelUtils.isCompactMode()
                boolean compactMode = ChannelUtils.isCompactMode();
            if((dirtyFlags & 0x2L) != 0) {
                if(featureGateIsKtvEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x2L) != 0) {
                if(compactMode) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                if((dirtyFlags & 0x2L) != 0) {
                    if(compactMode) {
                            // 8 is View.GONE and 0 is View.VISIBLE. Compact mode hides
                            // carTitleText so that it takes no space.
                            titleTextViewClothesGoneVisible = 8;
                    }
                    else {
                            titleTextViewClothesGoneVisible = 0;
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(compactMode) {
                            // The row value is dp_30 in compact mode and dp_50 otherwise,
                            // converted to pixels.
                            titleTextViewClothesHeight = rootLayout.getResources().getDimension(R.dimen.dp_30);
                    }
                    else {
                            titleTextViewClothesHeight = rootLayout.getResources().getDimension(R.dimen.dp_50);
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(compactMode) {
                            // Used for both width and height of mBinding, so the image stays
                            // square.
                            titleTextViewClothesSize = mBinding.getResources().getDimension(R.dimen.dp_30);
                    }
                    else {
                            titleTextViewClothesSize = mBinding.getResources().getDimension(R.dimen.dp_40);
                    }
                }
                if((dirtyFlags & 0x2L) != 0) {
                    if(compactMode) {
                            // Despite the variable's name, this value becomes carTitleText's text
                            // size: sp_20 in compact mode and sp_26 otherwise, applied in pixels.
                            titleTextViewClothesWidth = carTitleText.getResources().getDimension(R.dimen.sp_20);
                    }
                    else {
                            titleTextViewClothesWidth = carTitleText.getResources().getDimension(R.dimen.sp_26);
                    }
                }
                if ((dirtyFlags & 0x2L) != 0) {
                // mBinding is shown only when the KTV gate is on; otherwise it is GONE and takes
                // no space.
                if(FeatureGate.isKtvEnabled()) {
                    titleTextViewClothes = View.VISIBLE;
                }
                else {
                    titleTextViewClothes = View.GONE;
                }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // If the KTV gate is off, mBinding is GONE, and the square size set on the next line
            // then has no visible effect.
            this.mBinding.setVisibility(titleTextViewClothes);
            BindingAdapters.setViewSize(this.mBinding, titleTextViewClothesSize, titleTextViewClothesSize);
            BindingAdapters.setViewSize(this.rootLayout, titleTextViewClothesHeight, 0);
            TextViewBindingAdapter.setTextSize(this.carTitleText, titleTextViewClothesWidth);
            this.carTitleText.setVisibility(titleTextViewClothesGoneVisible);
        }
    }
    private TitleTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is mBinding and slot 2 carTitleText, the two views with expressions. Slots 3 to
        // 6 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.qs.kugou.tv.widget.FocusImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[2]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.qs.kugou.tv.widget.MarqueeTextView) bindings[5]
            );
        // Only the tagged views are cleared. The id-mapped views in slots 3 to 6 were found by id
        // and have no tags to clear.
        this.mBinding.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.carTitleText.setTag(null);
        setRootTag(root);
        // Requests the first pass with bit 0x2, so sizes and visibility are set from the current
        // gate and mode.
        invalidateAll();

    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
}
