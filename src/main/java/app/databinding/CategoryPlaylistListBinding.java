package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BasePlaylistGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract binding for R.layout.frag_kg_category_playlist_list with logo, grid and title views. It
 * declares no bindable variable.
 */
public abstract class CategoryPlaylistListBinding extends ViewDataBinding {
    @NonNull
    public final LogoImageView ivLogo;
    @NonNull
    public final BasePlaylistGridView playlistGridView;
    @NonNull
    public final TitleTextView tvTitle;

    /**
     * 构造函数
     *
     * @param _bindingComponent 绑定时使用的组件对象，可为空
     * @param _root             布局的根视图
     * @param _localFieldCount  被观察的本地字段数量
     * @param ivLogo
     * @param playlistGridView
     * @param tvTitle
     */
    protected CategoryPlaylistListBinding(Object _bindingComponent, View _root, int _localFieldCount, LogoImageView ivLogo, BasePlaylistGridView playlistGridView, TitleTextView tvTitle) {
        // The three view references are final and set once, tied to the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.playlistGridView = playlistGridView;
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
    public static CategoryPlaylistListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is not a
        // CategoryPlaylistListBinding.
        return (CategoryPlaylistListBinding) bind(bindingComponent, view, R.layout.frag_kg_category_playlist_list);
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
    public static CategoryPlaylistListBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object bindingComponent) {
        // When isAttachedToParent is false, parent only supplies layout parameters and the root is
        // not added to it.
        return (CategoryPlaylistListBinding) inflateInternal(inflater, R.layout.frag_kg_category_playlist_list, parent, isAttachedToParent, bindingComponent);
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
    public static CategoryPlaylistListBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without a parent, so the root's XML layout parameters have no parent to resolve
        // against.
        return (CategoryPlaylistListBinding) inflateInternal(inflater, R.layout.frag_kg_category_playlist_list, null, false, bindingComponent);
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param view 将要绑定的真实view对象
     * @return
     */
    public static CategoryPlaylistListBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one was registered with
        // DataBindingUtil.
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
    public static CategoryPlaylistListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Non-deprecated form of inflateWithParent using the default component.
        return inflateWithParent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater 布局加载器
     * @return 当前dataBinding对象
     */
    @NonNull
    public static CategoryPlaylistListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortest form: no parent, not attached, default component.
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
