/*
 * Binds one MainItemSubModel to a row layout that shows an icon, a title and a subtitle. The
 * constructor finds the views under the root, hands them to the parent binding and schedules a
 * first full bind. setItem and setVariable store the model, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes the model's text
 * and icon into the views.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SubItemBinding extends MainItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 0 to 3 hold the root and the bound views, so these unbound views take indices 4 to
        // 6, which is why mapBindings is given a size of 7.
        VIEWS_WITH_IDS.put(R.id.llItem, 4);
        VIEWS_WITH_IDS.put(R.id.vSpacingImage, 5);
        VIEWS_WITH_IDS.put(R.id.vSpacingTitle, 6);
    }

    @NonNull
    private final RelativeLayout rlRoot;
    // 0x1 item, 0x2 invalidate all
    private long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    public SubItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private SubItemBinding(DataBindingComponent bindingComponent, View root, Object[] sourceObjs) {
        super(bindingComponent, root, 0
                , ((AppCompatImageView) sourceObjs[2])
                , ((LinearLayout) sourceObjs[4])
                , ((AppCompatTextView) sourceObjs[3])
                , ((AppCompatTextView) sourceObjs[1])
                , ((View) sourceObjs[5])
                , ((View) sourceObjs[6])
        );
        // The tags are cleared once the views have been found, and setRootTag then links the root
        // view to this binding.
        this.ivIcon.setTag(null);
        this.rlRoot = ((RelativeLayout) sourceObjs[0]);
        this.rlRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests a first bind even with no item set, which leaves both texts null and the icon
        // GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of dirtyFlags holds the lock on this, so a setter and the snapshot
        // in executeBindings never interleave.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but 0x2 falls inside the 0x3 mask, so the next pass
            // rebinds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void setItem(@Nullable MainItemSubModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 35 is the variable id that setVariable also maps to the item.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false to signal that this layout has no such variable.
        if (35 == variableId) {
            setItem((MainItemSubModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // If setItem runs during a bind, it sets a fresh bit and requests another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item
        MainItemSubModel item = this.item;
        // item.subTitle
        String itemSubTitle = null;
        // item.title
        String itemTitle = null;
        // item.icon
        String itemIcon = null;
        // TextUtils.isEmpty(item.icon) ? 8 : 0
        int itemIconVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves all three strings null.
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.icon
                itemIcon = item.getIcon();
                // read item.subTitle
                itemSubTitle = item.getSubTitle();
            }

            // read TextUtils.isEmpty(item.icon)
            boolean itemIconEmpty = TextUtils.isEmpty(itemIcon);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemIconEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read TextUtils.isEmpty(item.icon) ? 8 : 0
            itemIconVisibility = itemIconEmpty ? View.GONE : View.VISIBLE;
        }
        // For example, an icon of "" gives isEmpty true and GONE, while "a.png" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivIcon.setVisibility(itemIconVisibility);
            // The icon string is passed with every other styling option zero, null or false.
            BindingAdapters.loadStyledImage(this.ivIcon, itemIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            // tvSubTitle receives subTitle and tvTitle receives title.
            TextViewBindingAdapter.setText(this.tvSubTitle, itemSubTitle);
            TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
}
