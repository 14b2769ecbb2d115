/*
 * Declares the base binding type for the fragment_activation_history layout, holding a
 * FocusTextView and a FocusVerticalGridView plus two bindable data slots, an EvneViaAdapter and an
 * EvneViaPresenter. The static bind and inflate methods ask ViewDataBinding to create the binding
 * for that layout and cast it to this type; the non-deprecated forms pass the default component
 * from DataBindingUtil. Setters for the two data slots are abstract, so a subclass decides how a
 * new value reaches the views, while the getters return the stored fields as they are.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.FocusVerticalGridView;

import app.activation.EvneViaPresenter;
import app.evnevia.EvneViaAdapter;

public abstract class EvneViaBinding2 extends ViewDataBinding {

    @Bindable
    protected EvneViaAdapter mSubData;
    @Bindable
    protected EvneViaPresenter mMainData;

    @NonNull
    public final FocusTextView tvRight;
    @NonNull
    public final FocusVerticalGridView verticalGridView;

    /**
     * 绑定子组件并与之关联
     *
     * @param _bindingComponent 绑定组件
     * @param _root             绑定组件的view
     * @param _localFieldCount  绑定组件内的变量数
     */
    protected EvneViaBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , FocusTextView tvRight
            , FocusVerticalGridView verticalGridView
    ) {
        // The view references are final and assigned once here; _localFieldCount is passed to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRight = tvRight;
        this.verticalGridView = verticalGridView;
    }

    @Deprecated
    public static EvneViaBinding2 bindDeprecated(@NonNull View _root, @Nullable Object _component) {
        // The cast throws ClassCastException if the binding found for this layout is of another
        // type.
        return (EvneViaBinding2) ViewDataBinding.bind(_component, _root, R.layout.fragment_activation_history);
    }

    @Deprecated
    @NonNull
    public static EvneViaBinding2 inflateDeprecatedWithRoot(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _component) {
        return (EvneViaBinding2) ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_activation_history, _root, _attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static EvneViaBinding2 inflateDeprecated(@NonNull LayoutInflater _inflater, @Nullable Object _component) {
        // A null parent and a false attach flag return the inflated tree unattached; the caller
        // adds the root view itself.
        return (EvneViaBinding2) ViewDataBinding.inflateInternal(_inflater, R.layout.fragment_activation_history, null, false, _component);
    }

    public static EvneViaBinding2 bind(@NonNull View _root) {
        return bindDeprecated(_root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvneViaBinding2 inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflateDeprecatedWithRoot(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EvneViaBinding2 inflate(@NonNull LayoutInflater _inflater) {
        return inflateDeprecated(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract so the concrete binding decides whether storing a value also sets a dirty bit and
     * requests a rebind.
     */
    public abstract void setSubData(@Nullable EvneViaAdapter subData);

    @Nullable
    public EvneViaAdapter getSubData() {
        return mSubData;
    }

    public abstract void setMainData(@Nullable EvneViaPresenter mainData);

    @Nullable
    public EvneViaPresenter getMainData() {
        return mMainData;
    }

}
