/*
 * Fills a selectable text-value row from a TextValueModel and forwards clicks on llItem to a
 * TextValueSelectDialog. Each setter stores its value in an inherited field, ORs a dirty bit under
 * the instance lock and asks for a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs changed. The item decides the title text, the subtitle
 * visibility, the summary text and the switch drawable. mPosition compared with 400 decides which
 * of ivSwitch and ivIcon is shown and, together with the item, whether tvSummary or tvAction
 * appears; the one click listener made in the constructor calls back into onItemClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.dialog.TextValueSelectDialog;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.BindingAdapters;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Binds one row whose clicks go to a TextValueSelectDialog. mPosition chooses between showing
 * ivSwitch and showing ivIcon. Dirty bits are 1 mItem, 2 mPosition, 4 mViewModel and 8 everything;
 * higher bits record branches taken in executeBindings.
 */
public class SearchItemBinding extends ItemTextValueSelectBinding implements ItemClickListener.ItemClickHandler {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * This is null because the constructor finds all eight views by their binding tags, so none is
     * looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, read and written only inside synchronized(this). The constructor seeds
     * -1, and invalidateAll replaces that with 8 before the first bind.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final FocusLinearLayout llItem;
    @NonNull
    private final AppCompatTextView tvTitle;

    @NonNull
    private final AppCompatTextView tvSubtitle;

    @NonNull
    private final AppCompatTextView tvSummary;

    @NonNull
    private final AppCompatTextView tvAction;

    @NonNull
    private final AppCompatImageView ivIcon;

    @Nullable
    private final View.OnClickListener callback;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchItemBinding(@Nullable DataBindingComponent localBindingComponent, @NonNull View root) {
        // There are eight slots, 0 to 7, and the private constructor casts each one to a fixed
        // view type, so the layout and those casts must agree.
        this(localBindingComponent, root, ViewDataBinding.mapBindings(localBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 35 is the mItem, 42 is mPosition through setPosition, and 67 is the dialog that receives
        // clicks. Unknown ids return false.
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

    /**
     * Only this binding's own bits are checked, because sIncludes is null and there are no child
     * bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 8 instead of OR-ing drops any finer bits still pending. That is harmless because
     * every step of executeBindings is gated by a mask that includes 8, directly or through the
     * bits it sets.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * The super constructor is given 0 observable fields, so no field change is ever reported
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because only one listener, id 1, exists. mItem is passed as it is,
     * so a null item still reaches onItemSelected, while a null mViewModel makes the click do
     * nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        TextValueModel textValueModel = this.mItem;
        TextValueSelectDialog textValueSelectDialogViewModel = this.mViewModel;
        boolean textValueSelectDialogViewModel2 = textValueSelectDialogViewModel != null;
        if (textValueSelectDialogViewModel2) {
            textValueSelectDialogViewModel.onItemSelected(textValueModel);
        }
    }

    /**
     * The field is written before the bit is set, so a bind that sees bit 1 reads the new item. Id
     * 35 tells property observers, and requestRebind schedules executeBindings rather than running
     * it at once.
     */
    @Override
    public void setItem(@Nullable TextValueModel Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Bit 2 reaches the visibility step (mask 10) and the summary and action step (mask 11), but
     * not the text step (mask 9).
     */
    @Override
    public void setPosition(@Nullable Integer ListType) {
        this.mPosition = ListType;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Bit 4 is in none of the masks in executeBindings. mViewModel is read only by onItemClick, so
     * this rebind changes no view.
     */
    @Override
    public void setViewModel(@Nullable TextValueSelectDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * The bits are copied and cleared in one locked step. A setter called while views are being
     * updated therefore sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextValueModel textValueModel = this.mItem;
        Integer listTypeInteger = this.mPosition;
        String textValueModelStrValue = null;
        String textValueModelText;
        int tvSubtitleVisibility;
        Drawable ivSwitchBackground;
        // Mask 9 is mItem (1) or everything (8). A null mItem gives null texts, hides tvSubtitle and
        // picks the unselected drawable.
        if ((dirtyFlags & 9) != 0) {
            boolean textValueModelIsValue;
            boolean textValueModelIsSelect;
            if (textValueModel != null) {
                textValueModelText = textValueModel.getText();
                textValueModelStrValue = textValueModel.getStrValue();
                textValueModelIsValue = textValueModel.isValue();
                textValueModelIsSelect = textValueModel.isSelect();
            } else {
                textValueModelText = null;
                textValueModelIsValue = false;
                textValueModelIsSelect = false;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= textValueModelIsValue ? 32768 : 16384;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= textValueModelIsSelect ? 32 : 16;
            }
            tvSubtitleVisibility = textValueModelIsValue ? View.VISIBLE : View.GONE;
            // The drawable is resolved with ivSwitch's context. A true isSelect picks
            // svg_selected, and false or a null item picks svg_unselected.
            ivSwitchBackground = AppCompatResources.getDrawable(this.ivSwitch.getContext(), textValueModelIsSelect ? R.drawable.svg_selected : R.drawable.svg_unselected);
        } else {
            // These placeholders are never applied, because the matching apply step below uses the
            // same mask 9.
            ivSwitchBackground = null;
            textValueModelText = null;
            tvSubtitleVisibility = 0;
        }
        // This stays true above 400, which keeps tvSummary gone whatever the item holds.
        boolean hideSummary = true;
        boolean listTypeIntegerGreaterThan400;
        int ivSwitchVisibility;
        int ivIconVisibility;
        if ((dirtyFlags & 11) != 0) {
            // A null mPosition unboxes to 0. 400 itself is not above the limit. Example: 401 shows
            // ivIcon and hides ivSwitch, while 400 does the reverse.
            listTypeIntegerGreaterThan400 = ViewDataBinding.safeUnbox(listTypeInteger) > 400;
            if ((dirtyFlags & 11) != 0) {
                if (listTypeIntegerGreaterThan400) {
                    // 128 asks for the isSelect read below and 256 asks for the strValue check, so
                    // each position range fetches only the field it needs.
                    dirtyFlags = dirtyFlags | 128 | 512;
                } else {
                    dirtyFlags = dirtyFlags | 64 | 256;
                }
            }
            // Mask 10 leaves out bit 1, so a change to the item alone keeps the current ivSwitch
            // and ivIcon visibility.
            if ((dirtyFlags & 10) != 0) {
                if (listTypeIntegerGreaterThan400) {
                    dirtyFlags = dirtyFlags | 2048 | 131072;
                } else {
                    dirtyFlags = dirtyFlags | 1024 | 65536;
                }
            }
            if ((dirtyFlags & 10) != 0) {
                ivSwitchVisibility = listTypeIntegerGreaterThan400 ? View.GONE : View.VISIBLE;
                ivIconVisibility = listTypeIntegerGreaterThan400 ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the visibility apply step below uses the
                // same mask 10.
                ivSwitchVisibility = 0;
                ivIconVisibility = 0;
            }
        } else {
            listTypeIntegerGreaterThan400 = false;
            ivSwitchVisibility = 0;
            ivIconVisibility = 0;
        }
        boolean textValueModelSelected;
        boolean strValueIsEmpty;
        // 384 is 128 plus 256, the two request bits set just above.
        if ((dirtyFlags & 384) != 0) {
            if ((dirtyFlags & 128) != 0 && textValueModel != null) {
                textValueModelSelected = textValueModel.isSelect();
            } else {
                textValueModelSelected = false;
            }
            if ((dirtyFlags & 256) != 0) {
                if (textValueModel != null) {
                    // strValue is read again because, when only mPosition changed, the item step
                    // was skipped and textValueModelStrValue is still null. Example: setting
                    // mPosition to 100 alone, with strValue "abc", gives strValueIsEmpty false.
                    textValueModelStrValue = textValueModel.getStrValue();
                }
                strValueIsEmpty = TextUtils.isEmpty(textValueModelStrValue);
            } else {
                strValueIsEmpty = false;
            }
        } else {
            strValueIsEmpty = false;
            textValueModelSelected = false;
        }
        int tvSummaryVisibility;
        int tvActionVisibility;
        if ((dirtyFlags & 11) != 0) {
            // above 400 the action follows the selection and the summary stays hidden
            if (!listTypeIntegerGreaterThan400) {
                textValueModelSelected = false;
            }
            if (!listTypeIntegerGreaterThan400) {
                // At or below 400 the summary shows only for a non-empty strValue. Position 100
                // with "abc" gives VISIBLE, and with null or "" gives GONE. Position 500 keeps the
                // summary GONE and shows tvAction when isSelect is true.
                hideSummary = strValueIsEmpty;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= textValueModelSelected ? 8192 : 4096;
            }
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= hideSummary ? 524288 : 262144;
            }
            tvActionVisibility = textValueModelSelected ? View.VISIBLE : View.GONE;
            tvSummaryVisibility = hideSummary ? View.GONE : View.VISIBLE;
        } else {
            tvSummaryVisibility = 0;
            tvActionVisibility = 0;
        }
        if ((dirtyFlags & 9) != 0) {
            // The summary text and ivIcon's oval background both come from strValue, and both are
            // set even while those views are hidden.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivSwitch, ivSwitchBackground);
            TextViewBindingAdapter.setText(this.tvTitle, textValueModelText);
            this.tvSubtitle.setVisibility(tvSubtitleVisibility);
            TextViewBindingAdapter.setText(this.tvSummary, textValueModelStrValue);
            BindingAdapters.setOvalBackground(this.ivIcon, textValueModelStrValue);
        }
        if ((dirtyFlags & 10) != 0) {
            this.ivSwitch.setVisibility(ivSwitchVisibility);
            this.ivIcon.setVisibility(ivIconVisibility);
        }
        // callback is final, so it is attached only on a full rebind (bit 8), which the
        // constructor's invalidateAll requests.
        if ((dirtyFlags & 8) != 0) {
            this.llItem.setOnClickListener(this.callback);
        }
        // Applied when mItem or mPosition changes, since both decide these two views.
        if ((dirtyFlags & 11) != 0) {
            this.tvSummary.setVisibility(tvSummaryVisibility);
            this.tvAction.setVisibility(tvActionVisibility);
        }
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the observable-field count, and slot 5 is ivSwitch, which the superclass holds.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5]);
        // -1 marks everything dirty at once, and invalidateAll at the end overwrites it with 8.
        this.mDirtyFlags = -1;
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.ivSwitch.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llItem = (FocusLinearLayout) bindings[1];
        this.llItem.setTag(null);
        this.tvTitle = (AppCompatTextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (AppCompatTextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.tvSummary = (AppCompatTextView) bindings[4];
        this.tvSummary.setTag(null);
        this.tvAction = (AppCompatTextView) bindings[6];
        this.tvAction.setTag(null);
        this.ivIcon = (AppCompatImageView) bindings[7];
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Id 1 is the sourceId passed to onItemClick. The listener is created before invalidateAll
        // so that the first bind can attach it.
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
