/*
 * Abstract binding for the item_rv_feedback layout, exposing the tvContent view and two bindable
 * values, feedback text and a FeedbackDialog item model, whose setters a concrete subclass
 * supplies. Static bind and inflate methods create instances for that layout; the short forms pass
 * the default DataBindingComponent to the deprecated forms that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.model.FeedbackDialog;

public abstract class FeedbackItemBinding extends ViewDataBinding {
    @Bindable
    protected String mFeedbackText;

    @Bindable
    protected FeedbackDialog mItemModel;
    @NonNull
    public final FocusTextView tvContent;

    protected FeedbackItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FocusTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
    }

    @Deprecated
    public static FeedbackItemBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated item_rv_feedback view; the cast holds because the binding
        // created for that layout is of this type.
        return (FeedbackItemBinding)bind(component, view, R.layout.item_rv_feedback);
    }

    public static FeedbackItemBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // still supplies layout parameters for the new view.
        return (FeedbackItemBinding)inflateInternal(inflater, R.layout.item_rv_feedback, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeedbackItemBinding inflateWithComponentNoRoot(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated view gets no layout parameters from a container until it is
        // added to one.
        return (FeedbackItemBinding)inflateInternal(inflater, R.layout.item_rv_feedback, null, false, component);
    }


    public abstract void setFeedbackText(@Nullable String FeedbackText);

    @Nullable
    public String getFeedbackText() {
        return mFeedbackText;
    }

    public abstract void setItemModel(@Nullable FeedbackDialog ItemModel);

    @Nullable
    public FeedbackDialog getItemModel() {
        return mItemModel;
    }
    @NonNull
    public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent with the default component.
        return inflateWithComponent(inflater, root,attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent using the default component.
        return inflateWithComponentNoRoot(inflater, DataBindingUtil.getDefaultComponent());
    }

}
