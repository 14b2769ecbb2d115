/*
 * Declares the base binding for the frag_play_tip layout: an image view and three text views fixed
 * at construction, plus two bindable values, a TipItem view model and a String title. Static bind
 * and inflate methods obtain the binding for that layout from ViewDataBinding and cast it to this
 * type, with the non-deprecated forms supplying DataBindingUtil's default component. The setters
 * are abstract, so the concrete binding controls dirty marking and rebinds; the getters return the
 * last stored values, null until one is assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import app.tip.TipItem;

public abstract class PlayTipBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivTip;
    @NonNull
    public final AppCompatTextView tvLeftTip;
    @NonNull
    public final AppCompatTextView tvRightTip;
    @NonNull
    public final AppCompatTextView tvTopTip;
    @Bindable
    protected TipItem mViewModel;
    @Bindable
    protected String mTitle;

    /**
     * 绑定子组件并与之关联
     *
     * @param _bindingComponent 绑定组件
     * @param _root             绑定组件的view
     * @param _localFieldCount  绑定组件内的变量数
     */
    protected PlayTipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView ivTip
            , AppCompatTextView tvLeftTip
            , AppCompatTextView tvRightTip
            , AppCompatTextView tvTopTip
    ) {
        // Each view reference is assigned once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTip = ivTip;
        this.tvLeftTip = tvLeftTip;
        this.tvRightTip = tvRightTip;
        this.tvTopTip = tvTopTip;
    }

    @Deprecated
    public static PlayTipBinding bindDeprecated(@NonNull View _root, @Nullable Object _component) {
        // Casts the binding found for _root; a binding of another type for this layout raises
        // ClassCastException.
        return (PlayTipBinding) ViewDataBinding.bind(_component, _root, R.layout.frag_play_tip);
    }

    @Deprecated
    @NonNull
    public static PlayTipBinding inflateDeprecatedWithRoot(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot, @Nullable Object _component) {
        return (PlayTipBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.frag_play_tip, _root, _attachToRoot, _component);
    }

    @Deprecated
    @NonNull
    public static PlayTipBinding inflateDeprecated(@NonNull LayoutInflater _inflater, @Nullable Object _component) {
        // Inflates without a parent, so no container layout parameters are applied and nothing is
        // attached.
        return (PlayTipBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.frag_play_tip, null, false, _component);
    }

    public static PlayTipBinding bind(@NonNull View _root) {
        return bindDeprecated(_root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayTipBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root, boolean _attachToRoot) {
        return inflateDeprecatedWithRoot(_inflater, _root, _attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayTipBinding inflate(@NonNull LayoutInflater _inflater) {
        return inflateDeprecated(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Set the data model.
     *
     * @param viewModel data model
     */
    public abstract void setViewModel(@Nullable TipItem viewModel);

    /**
     * 获取当前的data model
     *
     * @return data model
     */
    @Nullable
    public TipItem getViewModel() {
        // Returns the field directly, with no rebinding or copying.
        return mViewModel;
    }

    /**
     * getTitle reads mTitle, so it reflects a new title only if the implementation assigns that
     * field.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

}
