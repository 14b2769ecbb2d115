/*
 * Binds one MV grid cell: the Mv supplies an image and a name, and a click on the card calls
 * gridView.openMv with the current Mv. Each setter stores its value, ORs a dirty bit and requests
 * a rebind. executeBindings then takes the flags under the lock and updates only the views whose
 * bits are set; bit 0x8 from invalidateAll forces the click listener and both views. mv and
 * gridView are read again at click time, so changing either one affects the next click without a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;

public class MvItemBinding7 extends MvGridItemBinding2 implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // This entry makes mapBindings place the view with id mvMoer in slot 4. That slot is
        // passed to the superclass as a TextView and is never bound in this class.
        viewIds.put(R.id.mvMoer, 4);
    }
    @NonNull
    private final LinearLayout root;
    @Nullable
    private final View.OnClickListener clickListener;

    public MvItemBinding7(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 to 3 are the card, image and name views, and 4
        // is the view mapped by id.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, includes, viewIds));
    }

    private MvItemBinding7(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (FocusConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[4]
                , (MarqueeTextView) bindings[3]
        );
        this.llSingImgBg.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mvImg.setTag(null);
        this.tvSingerName.setTag(null);
        // Here root is the constructor parameter, which hides the LinearLayout field of the same
        // name.
        setRootTag(root);

        // One listener is created per binding and set on the card during the full-rebind pass.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object variable) {
        boolean variableSet = true;
        final int variableId = id;
        switch (variableId) {

            case 35: {
                setMv((Mv) variable);
                break;
            }

            case 50: {
                setPosition((Integer) variable);
                break;
            }

            case 67: {
                setGridView((GridListView) variable);
                break;
            }
            // Unknown ids return false, so the caller sees that the variable is not part of this
            // layout.
            default: {
                variableSet = false;
            }
        }
        ;
        return variableSet;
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int id, Object object, int fieldId) {
        switch (id) {
            default:
        }
        return false;
    }

    @Override
    public final void onItemClick(int num, View unused) {
        // localize variables for thread safety
        // mv
        Mv mv = this.mv;
        // gridView != null
        boolean javaLangObjectNull = false;
        // gridView
        GridListView gridView = this.gridView;

        // A click before setGridView does nothing, and a null mv is still passed to openMv.
        javaLangObjectNull = (gridView) != (null);
        if (javaLangObjectNull) {
            gridView.openMv(mv);
        }
    }

    @Override
    public void setMv(@Nullable Mv Mv) {
        this.mv = Mv;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings
        // never reads position, so bit 0x2 is never set.
        this.position = Position;
    }

    @Override
    public void setGridView(@Nullable GridListView GridView) {
        this.gridView = GridView;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Mv mv = this.mv;
        String mvMvImg = null;
        String mvMvName = null;

        // 0x9 is mv (0x1) plus full rebind (0x8). For example, setGridView alone leaves 0x4; 0x4 &
        // 0x9 and 0x4 & 0x8 are both 0, so the pass binds nothing, because gridView is read only
        // on click.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null mv both strings stay null, which clears the name and passes a null image
            // string to loadStyledImage.
            if (mv != null) {
                // read mv.mvName
                mvMvName = mv.getMvName();
                // read mv.mvImg
                mvMvImg = mv.getMvImg();
            }
        }
        // The listener is attached only on a full rebind, so calling setMv or setGridView never
        // reattaches it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llSingImgBg.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadStyledImage(this.mvImg, mvMvImg, null, null, 7, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvSingerName, mvMvName);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mv
        flag 1 (0x2L): position
        flag 2 (0x4L): gridView
        flag 3 (0x8L): null
    flag mapping end*/
}
