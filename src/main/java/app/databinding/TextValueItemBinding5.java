/*
 * Binds a TextValueModel item, its list position and a TextValueSelectDialog to a selectable row
 * made of a title, a subtitle, a value text, a selection icon, a hint and an arrow. Each setter
 * stores its variable, sets its bit in mDirtyFlags (1 item, 2 position, 4 view model, 8 full
 * refresh) and requests a rebind. executeBindings then takes a snapshot of those bits, clears them
 * and updates only the views whose inputs changed. The position chooses between a switch-and-value
 * layout and an arrow-and-hint layout, and on a full refresh ChannelUtils.isCompactLayout picks
 * the smaller sizes. A click on the focus row goes through ItemClickListener to onItemClick, which
 * hands the current item to the dialog.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.dialog.TextValueSelectDialog;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ChannelUtils;

/**
 * Implements ItemClickHandler so the single listener built in the constructor can call back into
 * onItemClick.
 */
public class TextValueItemBinding5 extends ItemTextValueSelectBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FocusLinearLayout focusItem;
    @NonNull
    private final AppCompatImageView arrowImage;
    @NonNull
    private final AppCompatTextView hintView;
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts at -1, so every bit is set and the first executeBindings applies everything;
     * hasPendingBindings reports true until then.
     */
    private long mDirtyFlags = -1;
    /**
     * Built once in the constructor and attached to focusItem only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    @NonNull
    private final AppCompatTextView subtitleView;
    @NonNull
    private final AppCompatTextView titleView;
    @NonNull
    private final AppCompatTextView valueView;

    public TextValueItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped from the layout, and their indexes match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TextValueItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 5 is the selection icon, which the superclass keeps as ivSwitch.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5]);
        // Clearing each tag removes the binding marker from the layout once the view has been
        // captured.
        this.ivSwitch.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.focusItem = (FocusLinearLayout) bindings[1];
        this.focusItem.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[3];
        this.subtitleView.setTag(null);
        this.valueView = (AppCompatTextView) bindings[4];
        this.valueView.setTag(null);
        this.hintView = (AppCompatTextView) bindings[6];
        this.hintView.setTag(null);
        this.arrowImage = (AppCompatImageView) bindings[7];
        this.arrowImage.setTag(null);
        setRootTag(root);
        // Source id 1 names this row's only click source, and onItemClick ignores the id.
        this.mCallback = new ItemClickListener(this, 1);
        // Marks a full refresh, so sizes, the click listener and all content are bound on the
        // first pass.
        invalidateAll();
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
            // Only bit 8 is set, but every mask tested in executeBindings includes 8, so all
            // sections run again.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a variable of the wrong type throws ClassCastException.
        if (35 == variableId) {
            setItem((TextValueModel) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setViewModel((TextValueSelectDialog) variable);
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so the latest item and dialog are used. A null item
        // is still passed on, while a null dialog makes the click do nothing.
        TextValueModel model = this.mItem;
        TextValueSelectDialog viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onItemSelected(model);
        }
    }

    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 1 makes executeBindings refresh the text, subtitle, icon and the value and hint
            // visibility.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer ListType) {
        this.mPosition = ListType;
        synchronized (this) {
            // Bit 2 drives only the switch, arrow, value and hint visibility.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TextValueSelectDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in no mask tested by executeBindings, because the dialog is read only when
            // a click arrives.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass marks its work for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextValueModel item = this.mItem;
        Integer listType = this.mPosition;
        String strValue = null;
        int subtitleVisibility;
        Drawable switchDrawable;
        String text;
        // Mask 9 covers an item change or a full refresh. Example: a selected item with isValue
        // false gets the svg_selected icon and a GONE subtitle.
        if ((dirtyFlags & 9) != 0) {
            boolean value;
            boolean select;
            if (item != null) {
                strValue = item.getStrValue();
                value = item.isValue();
                select = item.isSelect();
                text = item.getText();
            } else {
                text = null;
                value = false;
                select = false;
            }
            if ((dirtyFlags & 9) != 0) {
                // These high bits record which branch was taken; further down, only bits 1024 and
                // 33554432 are read again.
                dirtyFlags |= value ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= select ? 32L : 16L;
            }
            subtitleVisibility = value ? View.VISIBLE : View.GONE;
            switchDrawable = AppCompatResources.getDrawable(this.ivSwitch.getContext(),
                    select ? R.drawable.svg_selected : R.drawable.svg_unselected);
        } else {
            switchDrawable = null;
            text = null;
            subtitleVisibility = 0;
        }
        // List types above 400 show the arrow and hint instead of the switch and value.
        boolean largeListType = false;
        int switchVisibility = 0;
        int arrowVisibility = 0;
        if ((dirtyFlags & 11) != 0) {
            // safeUnbox turns a null position into 0, so a null position and 400 both keep the
            // switch layout, while 401 switches to the arrow layout.
            largeListType = ViewDataBinding.safeUnbox(listType) > 400;
            if ((dirtyFlags & 11) != 0) {
                if (largeListType) {
                    // Bit 33554432 later enables the hint check and bit 1024 the empty-value
                    // check, and exactly one of the two is set in each pass.
                    dirtyFlags = dirtyFlags | 2048L | 33554432L;
                } else {
                    dirtyFlags = dirtyFlags | 1024L | 16777216L;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                if (largeListType) {
                    dirtyFlags = dirtyFlags | 8192L | 536870912L;
                } else {
                    dirtyFlags = dirtyFlags | 4096L | 268435456L;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                // Mask 10 covers a position change or a full refresh, so an item change alone
                // leaves the switch and arrow visibility as they were.
                switchVisibility = largeListType ? View.GONE : View.VISIBLE;
                arrowVisibility = largeListType ? View.VISIBLE : View.GONE;
            }
        }
        float valueTextSize;
        float switchSize;
        float hintTextSize;
        float titleTextSize;
        float arrowSize;
        if ((dirtyFlags & 8) != 0) {
            // Sizes depend only on the layout mode, so they are computed only on a full refresh.
            // Compact gives 14 and 16 sp text with 40 and 22 dp icons; otherwise the text is 20
            // and 22 sp and the icons 50 and 27 dp.
            boolean compact = ChannelUtils.isCompactLayout();
            if ((dirtyFlags & 8) != 0) {
                if (compact) {
                    dirtyFlags = dirtyFlags | 128L | 512L | 524288L | 2097152L | 8388608L;
                } else {
                    dirtyFlags = dirtyFlags | 64L | 256L | 262144L | 1048576L | 4194304L;
                }
            }
            Resources valueResources = this.valueView.getResources();
            if (compact) {
                valueTextSize = valueResources.getDimension(R.dimen.sp_14);
            } else {
                valueTextSize = valueResources.getDimension(R.dimen.sp_20);
            }
            switchSize = this.ivSwitch.getResources().getDimension(compact ? R.dimen.dp_40 : R.dimen.dp_50);
            Resources hintResources = this.hintView.getResources();
            if (compact) {
                hintTextSize = hintResources.getDimension(R.dimen.sp_14);
            } else {
                hintTextSize = hintResources.getDimension(R.dimen.sp_20);
            }
            titleTextSize = this.titleView.getResources().getDimension(compact ? R.dimen.sp_16 : R.dimen.sp_22);
            if (compact) {
                arrowSize = this.arrowImage.getResources().getDimension(R.dimen.dp_22);
            } else {
                arrowSize = this.arrowImage.getResources().getDimension(R.dimen.dp_27);
            }
        } else {
            switchSize = 0;
            hintTextSize = 0;
            titleTextSize = 0;
            arrowSize = 0;
            valueTextSize = 0;
        }
        boolean showHint;
        boolean valueEmpty;
        if ((dirtyFlags & 33555456L) != 0) {
            // In the large layout the hint follows the item's select flag, and a null item gives
            // false.
            if ((dirtyFlags & 33554432L) != 0 && item != null) {
                showHint = item.isSelect();
            } else {
                showHint = false;
            }
            if ((dirtyFlags & 1024) != 0) {
                if (item != null) {
                    // The value is read again because a position-only pass skips the item block
                    // and leaves strValue null.
                    strValue = item.getStrValue();
                }
                valueEmpty = TextUtils.isEmpty(strValue);
            } else {
                valueEmpty = false;
            }
        } else {
            valueEmpty = false;
            showHint = false;
        }
        int valueVisibility;
        int hintVisibility;
        if ((dirtyFlags & 11) != 0) {
            boolean hideValue = true;
            // The large layout always hides the value. Otherwise the value is hidden only when it
            // is empty, and the hint is forced off. Example: position 401 with a selected item
            // gives value GONE and hint VISIBLE, while position 3 with an empty value gives both
            // GONE.
            if (!largeListType) {
                hideValue = valueEmpty;
                showHint = false;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= hideValue ? 131072L : 65536L;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= showHint ? 32768L : 16384L;
            }
            valueVisibility = hideValue ? View.GONE : View.VISIBLE;
            hintVisibility = showHint ? View.VISIBLE : View.GONE;
        } else {
            valueVisibility = 0;
            hintVisibility = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            // Content is bound only when the item or a full refresh is dirty, so a position-only
            // pass keeps the old text and icon.
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitch, switchDrawable);
            TextViewBindingAdapter.setText(this.titleView, text);
            this.subtitleView.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.valueView, strValue);
            BindingAdapters.setOvalBackground(this.arrowImage, strValue);
        }
        if ((dirtyFlags & 10) != 0) {
            this.ivSwitch.setVisibility(switchVisibility);
            this.arrowImage.setVisibility(arrowVisibility);
        }
        if ((dirtyFlags & 8) != 0) {
            // Width and height get the same value, which keeps the icon square.
            BindingAdapters.setViewSize(this.ivSwitch, switchSize, switchSize);
            this.focusItem.setOnClickListener(this.mCallback);
            TextViewBindingAdapter.setTextSize(this.titleView, titleTextSize);
            TextViewBindingAdapter.setTextSize(this.valueView, valueTextSize);
            TextViewBindingAdapter.setTextSize(this.hintView, hintTextSize);
            BindingAdapters.setViewSize(this.arrowImage, arrowSize, arrowSize);
        }
        if ((dirtyFlags & 11) != 0) {
            // Value and hint visibility depend on both the item and the position, so they run when
            // either one changes.
            this.valueView.setVisibility(valueVisibility);
            this.hintView.setVisibility(hintVisibility);
        }
    }
}
