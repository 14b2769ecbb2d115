/*
 * Keeps one keyboard key's views in step with a TextValueModel, and holds a SearchKeyBoardView9
 * that is used only when the key is clicked. Setters store the value, set a dirty bit under the
 * object lock and request a rebind. executeBindings then takes and clears the bits. It writes the
 * model's text to tvText and its strValue to tvValue, and hides tvValue when strValue is empty.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.ui.listener.ItemClickListener;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.SearchKeyBoardView9;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one keyboard key to a TextValueModel. A click passes that model to
 * searchKeyBoard.showItem. Dirty bits are 1 textValueModel, 2 searchKeyBoard and 4
 * everything.
 */
public class SearchKeyBoardBinding extends ItemRvSearchKeyBoard9Binding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvText;
    @NonNull
    private final TextView tvValue;
    @Nullable
    private final View.OnClickListener callback;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SearchKeyBoardBinding(@Nullable DataBindingComponent localBindingComponent, @NonNull View root) {
        // Four slots: root, llItem, tvText and tvValue at indexes 0 to 3.
        this(localBindingComponent, root, ViewDataBinding.mapBindings(localBindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 35 or 67 returns false, which tells the caller the variable was not
        // handled.
        if (35 == variableId) {
            setTextValueModel((TextValueModel) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setSearchKeyBoardView9((SearchKeyBoardView9) variable);
        }
        return true;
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
            // Bit 4 falls inside masks 4 and 5, so both texts, the visibility and the click
            // listener are rewritten.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Both values are read at click time. A null keyboard view makes the click a no-op, while
        // a null model is still passed to showItem.
        TextValueModel textValueModel = this.textValueModel;
        SearchKeyBoardView9 searchKeyBoardViewSearchKeyBoardView = this.searchKeyBoard;
        boolean searchKeyBoardViewSearchKeyBoardView2 = searchKeyBoardViewSearchKeyBoardView != null;
        if (searchKeyBoardViewSearchKeyBoardView2) {
            searchKeyBoardViewSearchKeyBoardView.showItem(textValueModel);
        }
    }

    @Override
    public void setTextValueModel(@Nullable TextValueModel Item) {
        this.textValueModel = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSearchKeyBoardView9(@Nullable SearchKeyBoardView9 ViewModel) {
        this.searchKeyBoard = ViewModel;
        synchronized (this) {
            // Bit 2 matches neither mask 4 nor mask 5 in executeBindings. A new keyboard view
            // therefore changes no view and only affects later clicks.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String text9TextValueModelText9;
        int ADDVISIBLE;
        String textValueModelStrValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextValueModel textValueModel = this.textValueModel;
        String textValueModelStrValue2 = null;
        // Example: text "A" with strValue "1" sets tvText to "A" and tvValue to "1" and shows
        // tvValue. A null model sets both texts to null and hides tvValue.
        if ((dirtyFlags & 5) != 0) {
            if (textValueModel != null) {
                textValueModelStrValue2 = textValueModel.getStrValue();
                text9TextValueModelText9 = textValueModel.getText();
            } else {
                text9TextValueModelText9 = null;
            }
            boolean strValueTextValueModelIsEmpty = TextUtils.isEmpty(textValueModelStrValue2);
            if ((dirtyFlags & 5) != 0) {
                if (strValueTextValueModelIsEmpty) {
                    // Bits 8 and 16 only record the branch taken. They are not read again.
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (strValueTextValueModelIsEmpty) {
                ADDVISIBLE = 8;
            } else {
                ADDVISIBLE = 0;
            }
            // The two locals swap roles here. textValueModelStrValue takes strValue, and
            // textValueModelStrValue2 now holds the text bound to tvText.
            textValueModelStrValue = textValueModelStrValue2;
            textValueModelStrValue2 = text9TextValueModelText9;
        } else {
            // These defaults are never applied, because the view writes below need mask 5 as well.
            textValueModelStrValue = null;
            ADDVISIBLE = 0;
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 4) != 0) {
            this.llItem.setOnClickListener(this.callback);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvText, textValueModelStrValue2);
            TextViewBindingAdapter.setText(this.tvValue, textValueModelStrValue);
            this.tvValue.setVisibility(ADDVISIBLE);
        }
    }

    private SearchKeyBoardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is llItem, which the superclass stores.
        super(bindingComponent, root, 0, (FocusLinearLayout) bindings[1]);
        // This -1 is replaced with 4 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1;
        this.llItem.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvText = (TextView) bindings[2];
        this.tvText.setTag(null);
        this.tvValue = (TextView) bindings[3];
        this.tvValue.setTag(null);
        setRootTag(root);
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
