/*
 * Declares the views and bindable variables of the binding for the view_search_key_board9 layout:
 * a keyboard container, a RefreshRecyclerView and four arrow text views. The class is abstract;
 * subclasses implement setViewData and setKeyBoardView, and the getters here only return the
 * protected fields those subclasses assign. The static factories resolve the concrete class from
 * the layout id, and bind and the two inflate methods forward to the deprecated variants with the
 * default DataBindingComponent. The getter names differ from the setter names, so getViewModel
 * pairs with setViewData and getRadioGrid with setKeyBoardView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.RefreshRecyclerView;
import com.qs.kugou.tv.widget.SearchKeyBoardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.adapter.BindingData;

public abstract class SearchKeyBoardBinding5 extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlKeyBoard;

    @NonNull
    public final RefreshRecyclerView rvKeyBoardView;

    @NonNull
    public final AppCompatTextView tvDown;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvUp;

    @Bindable
    protected BindingData mViewData;

    @Bindable
    protected SearchKeyBoardView mRadioGrid;

    /**
     * Stores the six views the subclass mapped from the layout; the order of the arguments must
     * match the subclass call.
     */
    protected SearchKeyBoardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                     RelativeLayout rlKeyBoard, RefreshRecyclerView rvKeyBoardView, AppCompatTextView tvDown, AppCompatTextView tvLeft, AppCompatTextView tvRight, AppCompatTextView tvUp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlKeyBoard = rlKeyBoard;
        this.rvKeyBoardView = rvKeyBoardView;
        this.tvDown = tvDown;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvUp = tvUp;
    }

    /**
     * @deprecated Use {@link SearchKeyBoardBinding5#bind(android.view.View)}
     */
    @Deprecated
    public static SearchKeyBoardBinding5 bindWithComponent(@NonNull View root, @Nullable Object component) {
        return (SearchKeyBoardBinding5) ViewDataBinding.bind(component, root, R.layout.view_search_key_board9);
    }

    /**
     * @deprecated Use {@link SearchKeyBoardBinding5#inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static SearchKeyBoardBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        // Both deprecated inflate methods share the name inflateWithComponent and differ only in
        // parameters; this four-argument one takes a parent and the attach flag.
        return (SearchKeyBoardBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_key_board9, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link SearchKeyBoardBinding5#inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static SearchKeyBoardBinding5 inflateWithComponent(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // The two-argument form inflates with no parent and without attaching.
        return (SearchKeyBoardBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.view_search_key_board9, null, false, component);
    }

    public static SearchKeyBoardBinding5 bind(@NonNull View root) {
        return bindWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeyBoardBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves to the four-argument inflateWithComponent overload, not to the two-argument
        // one.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchKeyBoardBinding5 inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewData(@Nullable BindingData viewData);

    @Nullable
    public BindingData getViewModel() {
        // Returns mViewData, so this is the value last set through setViewData, or null if it was
        // never set.
        return mViewData;
    }

    public abstract void setKeyBoardView(@Nullable SearchKeyBoardView keyBoardView);

    @Nullable
    public SearchKeyBoardView getRadioGrid() {
        // Returns mRadioGrid, which the subclass fills from setKeyBoardView.
        return mRadioGrid;
    }

}
