/*
 * Declares the search accompaniment row binding: eleven view references supplied by a subclass
 * constructor, and four @Bindable variables whose abstract setters a subclass implements. The
 * static bind and inflate methods build the binding for layout item_rv_search_acc through
 * ViewDataBinding. The overloads that take no component use DataBindingUtil's default component.
 * Each getter only returns what its setter last stored, starting at null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.model.AccompanimentModel;
import com.qs.kugou.tv.ui.list.weight.SearchAccView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class SearchAccItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final AppCompatImageView ivAdd;
    @NonNull
    public final AppCompatImageView ivMicrophone;
    @NonNull
    public final AppCompatImageView ivPicked;
    @NonNull
    public final FocusRelativeLayout rlAdd;
    @NonNull
    public final FocusRelativeLayout rlMicrophone;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final AppCompatTextView tvPosition;
    @NonNull
    public final MarqueeTextView tvSingerName;
    @NonNull
    public final MarqueeTextView tvSongName;
    /**
     * selected and position are boxed, so they can be null until set, and any code that unboxes
     * them must handle that.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected AccompanimentModel accompaniment;
    @Bindable
    protected Integer position;
    @Bindable
    protected SearchAccView accView;

    /**
     * The parameter order fixes which view lands in which field, so a subclass must pass its
     * mapped views in this same order.
     */
    protected SearchAccItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imgPlaying
            , AppCompatImageView ivAdd
            , AppCompatImageView ivMicrophone
            , AppCompatImageView ivPicked
            , FocusRelativeLayout rlAdd
            , FocusRelativeLayout rlMicrophone
            , TextView tvAdd
            , TextView tvMicrophone
            , AppCompatTextView tvPosition
            , MarqueeTextView tvSingerName
            , MarqueeTextView tvSongName
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlaying = imgPlaying;
        this.ivAdd = ivAdd;
        this.ivMicrophone = ivMicrophone;
        this.ivPicked = ivPicked;
        this.rlAdd = rlAdd;
        this.rlMicrophone = rlMicrophone;
        this.tvAdd = tvAdd;
        this.tvMicrophone = tvMicrophone;
        this.tvPosition = tvPosition;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    public static SearchAccItemBinding bind(@NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchAccItemBinding bindComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding that ViewDataBinding builds for the given view, and
        // the result is cast to this type.
        return (SearchAccItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_rv_search_acc);
    }

    @NonNull
    public static SearchAccItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAccItemBinding inflateRootComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is
        // returned unattached.
        return (SearchAccItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_acc, root, attachToRoot, component);
    }

    @NonNull
    public static SearchAccItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchAccItemBinding inflateComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters.
        return (SearchAccItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_search_acc, null, false, component);
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    /**
     * Implementations must store the value in selected, or getSelected will not see it.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public AccompanimentModel getAccompaniment() {
        return accompaniment;
    }

    public abstract void setAccompaniment(@Nullable AccompanimentModel accompaniment);

    @Nullable
    public Integer getPosition() {
        return position;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public SearchAccView getAccView() {
        return accView;
    }

    /**
     * As with the other setters, the implementation decides whether assigning accView also
     * requests a rebind.
     */
    public abstract void setAccView(@Nullable SearchAccView accView);
}
