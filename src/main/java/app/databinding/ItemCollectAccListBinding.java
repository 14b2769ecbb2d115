/*
 * Holds the sixteen views of one list row and four bindable values that feed them: a list view, an
 * accompaniment model, a selected flag and a position. Callers get an instance from the static
 * inflate or bind methods, which go through the data-binding runtime with the
 * item_rv_collect_acc_list layout. Values then go in through the abstract setters, whose bodies a
 * concrete subclass must supply. The getters only return the protected fields, so each shows what
 * a setter last stored, or null before any setter ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class ItemCollectAccListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgPlaying;

    @NonNull
    public final AppCompatImageView ivAdd;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final AppCompatImageView ivMicrophone;

    @NonNull
    public final AppCompatImageView ivPicked;

    @NonNull
    public final FocusLinearLayout llItem;

    /**
     * This is the only view field marked nullable, so code that touches it must check for null
     * first; every other view field is declared non-null.
     */
    @Nullable
    public final LinearLayout llTag;

    @NonNull
    public final FocusRelativeLayout rlAdd;

    @NonNull
    public final FocusRelativeLayout rlDelete;

    @NonNull
    public final FocusRelativeLayout rlMicrophone;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvMicrophone;

    @NonNull
    public final AppCompatTextView tvPosition;

    @NonNull
    public final MarqueeTextView tvSingerName;

    @NonNull
    public final MarqueeTextView tvSongName;

    /**
     * The four protected fields are written by the subclass setters and read back by the getters
     * below, and each starts as null.
     */
    @Bindable
    protected com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView mAccListView;

    @Bindable
    protected com.qs.kugou.tv.ui.list.model.AccompanimentModel mAccompanimentModel;

    @Bindable
    protected Boolean mSelected;

    @Bindable
    protected Integer mPosition;

    /**
     * Receives the row's views and stores each in a final field, so a binding keeps the same views
     * for its whole life; _bindingComponent, _root and _localFieldCount go to the base class
     * unchanged.
     */
    protected ItemCollectAccListBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, AppCompatImageView imgPlaying, AppCompatImageView ivAdd,
                                        AppCompatImageView ivDelete, AppCompatImageView ivMicrophone,
                                        AppCompatImageView ivPicked, FocusLinearLayout llItem, LinearLayout llTag,
                                        FocusRelativeLayout rlAdd, FocusRelativeLayout rlDelete,
                                        FocusRelativeLayout rlMicrophone, TextView tvAdd, TextView tvDelete,
                                        TextView tvMicrophone, AppCompatTextView tvPosition,
                                        MarqueeTextView tvSingerName, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPlaying = imgPlaying;
        this.ivAdd = ivAdd;
        this.ivDelete = ivDelete;
        this.ivMicrophone = ivMicrophone;
        this.ivPicked = ivPicked;
        this.llItem = llItem;
        this.llTag = llTag;
        this.rlAdd = rlAdd;
        this.rlDelete = rlDelete;
        this.rlMicrophone = rlMicrophone;
        this.tvAdd = tvAdd;
        this.tvDelete = tvDelete;
        this.tvMicrophone = tvMicrophone;
        this.tvPosition = tvPosition;
        this.tvSingerName = tvSingerName;
        this.tvSongName = tvSongName;
    }

    /**
     * Left abstract, so the subclass decides whether storing a new list view also schedules a
     * rebind; getAccListView only reads the stored field.
     */
    public abstract void setAccListView(
            @Nullable com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView accListView);

    @Nullable
    public com.qs.kugou.tv.ui.list.weight.BaseCollectAccListView getAccListView() {
        return mAccListView;
    }

    public abstract void setAccompanimentModel(
            @Nullable com.qs.kugou.tv.ui.list.model.AccompanimentModel accompanimentModel);

    @Nullable
    public com.qs.kugou.tv.ui.list.model.AccompanimentModel getAccompanimentModel() {
        return mAccompanimentModel;
    }

    /**
     * Takes a boxed Boolean, so null can be stored as a third state apart from false, and
     * getSelected returns it as stored.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    /**
     * Takes a boxed Integer, so a null position can be stored and is returned unchanged by
     * getPosition.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * Uses the default binding component from DataBindingUtil and passes root and attachToRoot
     * through; with attachToRoot true the inflated view is added to root during inflation.
     */
    @NonNull
    public static ItemCollectAccListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates item_rv_collect_acc_list through ViewDataBinding.inflateInternal with the given
     * component and casts the returned base binding to this type.
     */
    @Deprecated
    @NonNull
    public static ItemCollectAccListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        return (ItemCollectAccListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_acc_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCollectAccListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a container itself.
     */
    @Deprecated
    @NonNull
    public static ItemCollectAccListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        return (ItemCollectAccListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_collect_acc_list, null, false, component);
    }

    /**
     * Wraps a view that already holds this layout, using the default binding component.
     */
    public static ItemCollectAccListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks the runtime for the binding of view under item_rv_collect_acc_list and casts it to this
     * type.
     */
    @Deprecated
    public static ItemCollectAccListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCollectAccListBinding) bind(component, view, R.layout.item_rv_collect_acc_list);
    }
}
