/*
 * Declares the view handles and three bindable variables for one accompaniment grid item laid out
 * by item_rv_acct_list, and leaves the setters to a concrete subclass. The static inflate
 * overloads build a new view tree together with its binding, while bind wraps a view tree that
 * already exists. Each overload without a component argument passes the default binding component
 * to its sibling that takes one. The getters return the last value stored in the matching
 * protected field, which is null until something sets it.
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

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Accompaniment;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

public abstract class AccompanimentItemBinding8 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView accImg;

    @NonNull
    public final TextView accMore;

    /**
     * Read back by getAccompaniment; it stays null until a subclass stores a value here.
     */
    @Bindable
    protected Accompaniment mAccompaniment;

    @Bindable
    protected Integer mPosition;

    @Bindable
    protected GridListView mGridListView;

    @NonNull
    public final FocusConstraintLayout singImgBg;

    @NonNull
    public final MarqueeTextView singerName;

    /**
     * The trailing parameters are the layout's views, stored in fields whose names differ from the
     * parameters: accMoer goes to accMore, llSingImgBg to singImgBg, and tvSingerName to
     * singerName.
     */
    protected AccompanimentItemBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView accImg, TextView accMoer, FocusConstraintLayout llSingImgBg, MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accImg = accImg;
        this.accMore = accMoer;
        this.singImgBg = llSingImgBg;
        this.singerName = tvSingerName;
    }

    /**
     * getAccompaniment returns mAccompaniment, so callers read back whatever the implementing
     * setter stores in that field.
     */
    public abstract void setAccompaniment(@Nullable Accompaniment accompaniment);

    @Nullable
    public Accompaniment getAccompaniment() {
        return mAccompaniment;
    }

    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setGridListView(@Nullable GridListView gridListView);

    @Nullable
    public GridListView getGridListView() {
        return mGridListView;
    }

    @NonNull
    public static AccompanimentItemBinding8 inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root, so root must then be
        // non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccompanimentItemBinding8 inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((AccompanimentItemBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_acct_list, root, attachToRoot, component));
    }

    @NonNull
    public static AccompanimentItemBinding8 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AccompanimentItemBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((AccompanimentItemBinding8)ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_acct_list, null, false, component));
    }

    public static AccompanimentItemBinding8 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccompanimentItemBinding8 bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_rv_acct_list tree, because the binding is looked up
        // by that layout id.
        return (AccompanimentItemBinding8)ViewDataBinding.bind(component, view, R.layout.item_rv_acct_list);
    }
}
