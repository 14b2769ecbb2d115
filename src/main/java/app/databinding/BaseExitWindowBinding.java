/*
 * Binds the item_exit_account layout to three pieces of data and four of its views. A subclass
 * constructor passes in the four public view fields once, and they never change after that. The
 * three bindable variables hold the data the layout reads. The setters are abstract, so the
 * concrete binding decides how a new value is stored and redrawn, while the getters here just
 * return the protected fields. The static inflate and bind methods create a binding or attach one
 * to an existing view, and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.model3.ExitAccountFragment;

public abstract class BaseExitWindowBinding extends ViewDataBinding {

    /**
     * Backing fields for the three bindable variables. Each stays null until its setter stores a
     * value, and the getters below return it unchanged.
     */
    @Bindable
    protected Boolean mIsOpenLiveTest;

    @Bindable
    protected ExitWindowModel mExitWindowModel;

    @Bindable
    protected ExitAccountFragment mUserInfo;
    @NonNull
    public final FocusImageView ivImage;
    @NonNull
    public final LinearLayout llPlayerIcon;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    public final MarqueeTextView tvTitle;

    /**
     * _localFieldCount is the number of observable slots the subclass will track. It goes to
     * ViewDataBinding unchanged.
     */
    protected BaseExitWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FocusImageView ivImage
            , LinearLayout llPlayerIcon
            , LinearLayout llTitle
            , MarqueeTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llPlayerIcon = llPlayerIcon;
        this.llTitle = llTitle;
        this.tvTitle = tvTitle;
    }

    public abstract void setIsOpenLiveTest(@Nullable Boolean isOpenLiveTest);

    @Nullable
    public Boolean getIsOpenLiveTest() {
        return mIsOpenLiveTest;
    }

    public abstract void setExitWindowModel(@Nullable ExitWindowModel exitWindowModel);

    @Nullable
    public ExitWindowModel getExitWindowModel() {
        return mExitWindowModel;
    }

    public abstract void setUserInfo(@Nullable ExitAccountFragment userInfo);

    @Nullable
    public ExitAccountFragment getUserInfo() {
        return mUserInfo;
    }

    @Deprecated
    @NonNull
    public static BaseExitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_exit_account with an explicit DataBindingComponent. When attachToRoot is
        // false, root only supplies layout params and the new view is left unattached.
        return (BaseExitWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exit_account, root, attachToRoot, component);
    }

    @NonNull
    public static BaseExitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless
        // DataBindingUtil.setDefaultComponent has been called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseExitWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false, so the new
        // view is attached nowhere.
        return (BaseExitWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_exit_account, null, false, component);
    }

    @NonNull
    public static BaseExitWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseExitWindowBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from item_exit_account instead of inflating a new one.
        return (BaseExitWindowBinding) ViewDataBinding.bind(component, view, R.layout.item_exit_account);
    }

    public static BaseExitWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

}
