/*
 * Holds the views of the frag_all_singer layout and three bindable variables for it: a
 * SingerListPresenter, a StringListAdapter and an OtherSingerGroupAdapter. The static bind and
 * inflate methods attach to or inflate that layout through ViewDataBinding and cast the result to
 * this type, so a concrete subclass does the actual binding. The getters return whatever the
 * abstract setters last stored and are null until a setter runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.HorizontalGridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.list.adapter.OtherSingerGroupAdapter;
import app.list.adapter.StringListAdapter;
import app.model.charset.SingerListPresenter;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseSingerGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;
import androidx.databinding.Bindable;

public abstract class AllSingerBinding extends ViewDataBinding {

    @NonNull
    public final HorizontalGridView charGridView;

    @NonNull
    public final HorizontalGridView groupGridView;

    @NonNull
    public final LogoImageView logoImage;

    @NonNull
    public final BaseSingerGridView singerListView;

    @NonNull
    public final TitleTextView titleText;

    @Bindable
    protected SingerListPresenter charSet;

    @Bindable
    protected OtherSingerGroupAdapter singerData;

    @Bindable
    protected StringListAdapter groupData;

    /**
     * Stores the five views a subclass takes from the inflated layout. localFieldCount tells
     * ViewDataBinding how many observable objects the subclass tracks. Parameter names differ from
     * field names, so match by position: the first HorizontalGridView becomes charGridView and the
     * second becomes groupGridView.
     */
    protected AllSingerBinding(Object bindingComponent, View root, int localFieldCount, HorizontalGridView hgvSingerChar, HorizontalGridView hgvSingerGroup, LogoImageView ivLogo, BaseSingerGridView singerListView, TitleTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.charGridView = hgvSingerChar;
        this.groupGridView = hgvSingerGroup;
        this.logoImage = ivLogo;
        this.singerListView = singerListView;
        this.titleText = tvTitle;
    }

    @Deprecated
    public static AllSingerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (AllSingerBinding) ViewDataBinding.bind(component, view, R.layout.frag_all_singer);
    }

    @Deprecated
    @NonNull
    public static AllSingerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (AllSingerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_all_singer, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AllSingerBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (AllSingerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_all_singer, null, false, component);
    }

    /**
     * Uses the default component held by DataBindingUtil, which is null unless the app set one.
     */
    public static AllSingerBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AllSingerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three getters only read the protected fields, so they return null until a subclass
     * setter assigns them.
     */
    @Nullable
    public SingerListPresenter getCharSet() {
        return this.charSet;
    }

    @Nullable
    public StringListAdapter getGroupData() {
        return this.groupData;
    }

    @Nullable
    public OtherSingerGroupAdapter getSingerData() {
        return this.singerData;
    }

    public abstract void setCharSet(@Nullable SingerListPresenter singerListPresenter);

    public abstract void setGroupData(@Nullable StringListAdapter stringListAdapter);

    public abstract void setSingerData(@Nullable OtherSingerGroupAdapter otherSingerGroupAdapter);

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are dropped
     * and the caller must add the view itself.
     */
    @NonNull
    public static AllSingerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
