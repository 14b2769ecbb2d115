/*
 * Gives typed access to the four views of the item_rv_set_music_related layout. It holds three
 * bindable variables: a TextValueModel, a MusicSettingsPresenter and an Integer position. Static
 * bind and inflate overloads create the binding through ViewDataBinding, and the ones without a
 * component argument pass DataBindingUtil's default component. Getters read the protected fields,
 * while the setters are abstract, so a subclass decides how each change marks the binding for
 * rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.settings2.MusicSettingsPresenter;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;
import com.qs.kugou.tv.widget.FocusLinearLayout;

public abstract class SetMusicRelatedItemBinding extends ViewDataBinding {

    /**
     * The three fields are protected so the subclass that implements the setters can store into
     * them, and each is null until set.
     */
    @Bindable
    protected TextValueModel textValue;
    @Bindable
    protected MusicSettingsPresenter viewModel;
    @Bindable
    protected Integer position;
    @NonNull
    public final AppCompatImageView ivSwitch;
    @NonNull
    public final FocusLinearLayout llItem;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;

    /**
     * Takes the view references found by the subclass's layout mapping. The int tells the
     * superclass how many observable registrations to reserve.
     */
    protected SetMusicRelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         AppCompatImageView ivSwitch, FocusLinearLayout llItem,
                                         TextView tvTitle, TextView tvValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSwitch = ivSwitch;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    /**
     * Binds an already inflated view with an explicit binding component and casts the result to
     * this type.
     */
    @Deprecated
    public static SetMusicRelatedItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SetMusicRelatedItemBinding) ViewDataBinding.bind(obj, view,
                R.layout.item_rv_set_music_related);
    }

    /**
     * Inflates item_rv_set_music_related into viewGroup, attaching the root only when attachToRoot
     * is true.
     */
    @Deprecated
    @NonNull
    public static SetMusicRelatedItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object obj) {
        return (SetMusicRelatedItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_rv_set_music_related, viewGroup, attachToRoot, obj);
    }

    /**
     * Passes no parent and false, so the returned root is detached and gets no layout params from
     * a parent.
     */
    @Deprecated
    @NonNull
    public static SetMusicRelatedItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable Object obj) {
        return (SetMusicRelatedItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.item_rv_set_music_related, null, false, obj);
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and otherwise behave
     * like the overloads they call.
     */
    public static SetMusicRelatedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetMusicRelatedItemBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetMusicRelatedItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TextValueModel getTextValue() {
        return this.textValue;
    }

    public abstract void setTextValue(@Nullable TextValueModel textValue);

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public MusicSettingsPresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable MusicSettingsPresenter musicSettingViewModel);
}
