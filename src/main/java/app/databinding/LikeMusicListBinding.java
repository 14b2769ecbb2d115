/*
 * Abstract binding for the frag_kg_like_music_list layout. It exposes the left image view, the
 * parent view and the music list view, plus a bindable LikeMusicPresenter model whose setter a
 * subclass implements. All six static factories end in the base bind or inflateInternal with that
 * layout id. The overloads that take no component pass DataBindingUtil's default component, so
 * callers rarely need the deprecated forms.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.LeftImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.hotlist.LikeMusicPresenter;
import androidx.databinding.Bindable;

public abstract class LikeMusicListBinding extends ViewDataBinding {

    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View llParent;
    @NonNull
    public final BaseMusicListView musicListView;

    @Bindable
    protected LikeMusicPresenter model;

    protected LikeMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LeftImageView leftImageView, View llParent, BaseMusicListView musicListView
    ) {
        // _localFieldCount tells the base class how many observable fields the concrete subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImageView = leftImageView;
        this.llParent = llParent;
        // The three view fields are final and set once from the subclass's mapped slots.
        this.musicListView = musicListView;
    }

    /**
     * The subclass implements this and decides whether a new model marks bindings dirty.
     */
    public abstract void setModel(@Nullable LikeMusicPresenter model);


    @Nullable
    public LikeMusicPresenter getModel() {
        // Holds the value last stored by the subclass setter; null until one is set.
        return model;
    }
    @Deprecated
    public static LikeMusicListBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the base bind produced a binding for this layout.
        return (LikeMusicListBinding)bind(bindingComponent, view, R.layout.frag_kg_like_music_list);
    }

    @Deprecated
    @NonNull
    public static LikeMusicListBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                       boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; a null root is valid only
        // with false.
        return (LikeMusicListBinding) inflateInternal(inflater, R.layout.frag_kg_like_music_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LikeMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and false give a detached tree without parent layout params.
        return (LikeMusicListBinding) inflateInternal(inflater, R.layout.frag_kg_like_music_list, null, false, bindingComponent);
    }


    public static LikeMusicListBinding bind(@NonNull View view) {
        // Uses the app-wide default component, which may itself be null if none was registered.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static LikeMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot) {
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static LikeMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
