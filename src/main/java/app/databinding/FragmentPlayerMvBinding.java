/*
 * Abstract binding for the MV player fragment layout, frag_player_mv. It holds references to its
 * nine views and two bindable variables, the player view model and the current Mv, which
 * subclasses set through setModel and setMv. The static bind and inflate methods all resolve to
 * ViewDataBinding.bind or inflateInternal with this layout id and cast the result to this type.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent to the deprecated
 * ones that take it.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Mv;
import com.qs.kugou.tv.ui.player.widget.NewMvPlayerControlView;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import com.qs.kugou.tv.widget.PlayerGestureView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import qs.mvplayer.MvPlayerViewModel;

/**
 * A concrete subclass supplies the views and implements the two setters that decide what each
 * variable change rebinds.
 */
public abstract class FragmentPlayerMvBinding extends ViewDataBinding {
    @Bindable
    protected MvPlayerViewModel model;
    @NonNull
    public final RelativeLayout flRoot;
    @NonNull
    public final AppCompatImageView imgPlaying;
    @NonNull
    public final TitleTextView ivBack;
    /**
     * Holds the Mv passed to setMv; getMv returns it as stored.
     */
    @Bindable
    protected Mv mv;
    @NonNull
    public final LinearLayout llMvInfo;
    @NonNull
    public final GLSurfaceView mvGLSurfaceView;
    @NonNull
    public final NewMvPlayerControlView playerControl;
    @NonNull
    public final PlayerGestureView playerGestureView;
    @NonNull
    public final FocusTextView tvLogin;
    @NonNull
    public final MarqueeTextView tvSongName;

    /**
     * 构造函数
     *
     * @param _bindingComponent 绑定时使用的组件对象，可为空
     * @param _root             布局的根视图
     * @param _localFieldCount  被观察的本地字段数量
     * @param flRoot
     * @param imgPlaying
     * @param ivBack
     * @param llMvInfo
     * @param mvGLSurfaceView
     * @param playerControl
     * @param playerGestureView
     * @param tvLogin
     * @param tvSongName
     */
    protected FragmentPlayerMvBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout flRoot, AppCompatImageView imgPlaying, TitleTextView ivBack, LinearLayout llMvInfo, GLSurfaceView mvGLSurfaceView, NewMvPlayerControlView playerControl, PlayerGestureView playerGestureView, FocusTextView tvLogin, MarqueeTextView tvSongName) {
        // The superclass records the component, the root and how many local fields are observed
        // before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.flRoot = flRoot;
        this.imgPlaying = imgPlaying;
        this.ivBack = ivBack;
        this.llMvInfo = llMvInfo;
        this.mvGLSurfaceView = mvGLSurfaceView;
        this.playerControl = playerControl;
        this.playerGestureView = playerGestureView;
        this.tvLogin = tvLogin;
        this.tvSongName = tvSongName;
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
    public static FragmentPlayerMvBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a frag_player_mv layout, so the binding built
        // for it has this type.
        return (FragmentPlayerMvBinding) bind(bindingComponent, view, R.layout.frag_player_mv);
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
    public static FragmentPlayerMvBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent, @Nullable Object bindingComponent) {
        // When isAttachedToParent is true, the inflated root is added to parent; otherwise parent
        // only supplies layout parameters.
        return (FragmentPlayerMvBinding) inflateInternal(inflater, R.layout.frag_player_mv, parent, isAttachedToParent, bindingComponent);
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
    public static FragmentPlayerMvBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout parameters from the XML are not resolved against any
        // container.
        return (FragmentPlayerMvBinding) inflateInternal(inflater, R.layout.frag_player_mv, null, false, bindingComponent);
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param view 将要绑定的真实view对象
     * @return
     */
    public static FragmentPlayerMvBinding bind(@NonNull View view) {
        // Uses the default component set on DataBindingUtil, which may be null.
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
    public static FragmentPlayerMvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean isAttachedToParent) {
        // Same as the deprecated overload, but with the default component filled in.
        return inflateWithParent(inflater, parent, isAttachedToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 设置model变量
     *
     * @param model 当前MvPlayerViewModel对象
     */
    public abstract void setModel(@Nullable MvPlayerViewModel model);

    /**
     * @return 获取当前model对象
     */
    @Nullable
    public MvPlayerViewModel getModel() {
        // Returns whatever the subclass last stored; null until setModel runs.
        return this.model;
    }

    /**
     * 设置mv变量
     *
     * @param mv MV数据对象
     */
    public abstract void setMv(@Nullable Mv mv);

    /**
     * @return 获取当前Mv对象
     */
    @Nullable
    public Mv getMv() {
        // Null until setMv has stored a value.
        return this.mv;
    }

    /**
     * 获取当前dataBinding对象
     *
     * @param inflater 布局加载器
     * @return 当前dataBinding对象
     */
    @NonNull
    public static FragmentPlayerMvBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
