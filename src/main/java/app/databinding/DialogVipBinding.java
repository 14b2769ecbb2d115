package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.dialog.VipDialog;

/**
 * Abstract binding for R.layout.dialog_vip. It holds the four views and the VipDialog variable,
 * and a subclass implements setModel.
 */
public abstract class DialogVipBinding extends ViewDataBinding {
    @NonNull
    public final FocusTextView tvDialogCancel;
    @NonNull
    public final AppCompatTextView tvDialogContent;
    @NonNull
    public final FocusTextView tvDialogSure;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected VipDialog model;

    /**
     * 构造函数
     *
     * @param _bindingComponent 绑定时使用的组件对象，可为空
     * @param _root             布局的根视图
     * @param _localFieldCount  被观察的本地字段数量
     * @param tvDialogCancel
     * @param tvDialogContent
     * @param tvDialogSure
     * @param tvTitle
     */
    protected DialogVipBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusTextView tvDialogCancel, AppCompatTextView tvDialogContent, FocusTextView tvDialogSure, TextView tvTitle) {
        // The view references are final and set once here, so they stay tied to this one inflated
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogSure = tvDialogSure;
        this.tvTitle = tvTitle;
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param view             将要绑定的真实view对象
     * @param bindingComponent 用于绑定协助的对象
     * @return
     * @deprecated
     */
    @Deprecated
    public static DialogVipBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not a
        // DialogVipBinding.
        return (DialogVipBinding) bind(bindingComponent, view, R.layout.dialog_vip);
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater           布局加载器
     * @param parent             父容器，根据以下isAttachedToParent决定具体的使用方式
     * @param isAttachedToParent 决定当前视图是否添加到parent中
     * @param bindingComponent   用于绑定协助的对象
     * @return
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static DialogVipBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object bindingComponent) {
        // When isAttachedToParent is false, parent only supplies layout parameters and the root is
        // not added to it.
        return (DialogVipBinding) inflateInternal(inflater, R.layout.dialog_vip, parent, isAttachedToParent, bindingComponent);
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater         布局加载器
     * @param bindingComponent 用于绑定协助的对象
     * @return
     * @deprecated
     */
    @Deprecated
    @NonNull
    public static DialogVipBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's XML layout parameters have no parent to resolve
        // against.
        return (DialogVipBinding) inflateInternal(inflater, R.layout.dialog_vip, null, false, bindingComponent);
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param view 将要绑定的真实view对象
     * @return
     */
    public static DialogVipBinding bind(@NonNull View view) {
        // Same as bindWithComponent with the default component, which is null unless one was
        // registered with DataBindingUtil.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater           布局加载器
     * @param parent             父容器，根据以下isAttachedToParent决定具体的使用方式
     * @param isAttachedToParent 决定当前视图是否添加到parent中
     * @return
     */
    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Non-deprecated form of inflateWithParent using the default component.
        return inflateWithParent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置目标数据类对象
     *
     * @param model 目标数据类
     */
    public abstract void setModel(@Nullable VipDialog model);

    /**
     * 获取目标数据类对象
     * @return 目标数据类
     */
    @Nullable
    public VipDialog getModel() {
        // Returns what the subclass's setModel stored; null until then.
        return this.model;
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater 布局加载器
     * @return 当前dataBinding对象
     */
    @NonNull
    public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
