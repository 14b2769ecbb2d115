/*
 * Binds a prompt dialog layout with a title, a content text and two button texts. It sizes the
 * inner container and every text by ChannelUtils.isVariantO and sends the two button clicks to the
 * PromptDialog model. Two ItemClickListeners with source ids 1 and 2 feed onItemClick, which reads
 * the model at click time and calls onLeftClick or onRightClick on it. setModel sets bit 1 and
 * invalidateAll sets bit 2, and each requests a rebind. executeBindings clears the flags under the
 * lock and does view work only when bit 2 was set. So sizes and listeners are applied on the first
 * pass and after invalidateAll, but a model change alone does not re-apply them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;
import app.dialog.PromptDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionTitleBinding extends PromptDialogBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, all six slots come from the layout's bound views: slots 0 and 1 are the two
     * containers and slots 2 to 5 are the four texts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;

    public SectionTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, so onFieldChange has nothing to watch and always
        // returns false.
        super(bindingComponent, root, 0,
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        this.tvLeftBtContent.setTag(null);
        this.tvRightBtContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 selects the left-button branch of onItemClick and id 2 the right-button
        // branch.
        this.mCallback2 = new ItemClickListener(this, 1);
        this.mCallback3 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setModel((PromptDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 drives everything executeBindings does, so this call re-applies sizes and
            // listeners.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        boolean modelDataNull;
        // Either button click does nothing while the model is null, and source ids other than 1
        // and 2 fall through to an empty default.
        switch (sourceId) {
            case 1:
                PromptDialog data = this.model;
                modelDataNull = data != null;
                if (modelDataNull) {
                    data.onLeftClick();
                    return;
                }
                return;
            case 2:
                PromptDialog data2 = this.model;
                modelDataNull = data2 != null;
                if (modelDataNull) {
                    data2.onRightClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setModel(@Nullable PromptDialog Model) {
        this.model = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        float tvRightBtContentViewDimensionDimenVariant;
        float mboundView1LayoutWidth;
        long dirtyFlags;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags2 & 2) != 0) {
            // The flag is read once here for the container width; the text sizes below call
            // isVariantO again, so each of those reads the flag at that moment.
            boolean variantO = ChannelUtils.isVariantO();
            // Record which variant branch applies in the dirty-flag bits
            if ((dirtyFlags2 & 2) != 0) {
                if (variantO) {
                    dirtyFlags = dirtyFlags2 | 32;
                } else {
                    dirtyFlags = dirtyFlags2 | 16;
                }
            } else {
                dirtyFlags = dirtyFlags2;
            }
            if ((dirtyFlags & 2) != 0) {
                if (ChannelUtils.isVariantO()) {
                    dirtyFlags |= 8 | 128 | 512 | 2048;
                } else {
                    dirtyFlags |= 4 | 64 | 256 | 1024;
                }
            }
            // The container width is dp_300 in variant O and dp_400 otherwise, and getDimension
            // returns it in pixels.
            if (variantO) {
                mboundView1LayoutWidth = this.mboundView1.getResources().getDimension(R.dimen.dp_300);
            } else {
                mboundView1LayoutWidth = this.mboundView1.getResources().getDimension(R.dimen.dp_400);
            }
            // The flags written back keep bit 2, since the ORs above only add bits, so the block
            // below still runs.
            dirtyFlags2 = dirtyFlags;
        } else {
            // This 0.0f is never applied, because the block that uses the width needs the same bit
            // 2 that was clear here.
            mboundView1LayoutWidth = 0.0f;
        }
        if ((2 & dirtyFlags2) != 0) {
            BindingAdapters.setViewSize(this.mboundView1, 0.0f, mboundView1LayoutWidth);
            if (ChannelUtils.isVariantO()) {
                // getDimension already returns pixels, and TextViewBindingAdapter.setTextSize
                // applies its value in pixel units, so the size is not scaled a second time; the
                // content uses sp_14 in variant O and sp_20 otherwise.
                tvRightBtContentViewDimensionDimenVariant = this.tvContent.getResources().getDimension(R.dimen.sp_14);
            } else {
                tvRightBtContentViewDimensionDimenVariant = this.tvContent.getResources().getDimension(R.dimen.sp_20);
            }
            TextViewBindingAdapter.setTextSize(this.tvContent, tvRightBtContentViewDimensionDimenVariant);
            // The listeners are attached in the same bit-2 pass as the sizes, so both buttons can
            // be clicked once the first binding pass has run.
            this.tvLeftBtContent.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextSize(this.tvLeftBtContent, ChannelUtils.isVariantO()
                    ? this.tvLeftBtContent.getResources().getDimension(R.dimen.sp_14)
                    : this.tvLeftBtContent.getResources().getDimension(R.dimen.sp_20));
            this.tvRightBtContent.setOnClickListener(this.mCallback3);
            TextViewBindingAdapter.setTextSize(this.tvRightBtContent, ChannelUtils.isVariantO()
                    ? this.tvRightBtContent.getResources().getDimension(R.dimen.sp_14)
                    : this.tvRightBtContent.getResources().getDimension(R.dimen.sp_20));
            // The title follows the same rule one step larger: sp_18 in variant O against sp_24
            // otherwise, while the content and both buttons use sp_14 against sp_20.
            TextViewBindingAdapter.setTextSize(this.tvTitle, ChannelUtils.isVariantO()
                    ? this.tvTitle.getResources().getDimension(R.dimen.sp_18)
                    : this.tvTitle.getResources().getDimension(R.dimen.sp_24));
        }
    }
}
