/*
 * Holds the view handles and presenter slot for the music-list fragment layout, and leaves
 * setViewModel to a concrete subclass. Each factory ends in the data binding library. The inflate
 * variants call inflateInternal with frag_kg_music_list, and bind calls ViewDataBinding.bind on an
 * existing view. The no-component overloads supply DataBindingUtil's default component. The result
 * is cast to this type, so the layout must resolve to a subclass of it.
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
import androidx.databinding.Bindable;
import app.hotlist.KgResourcePresenter;

public abstract class KgMusicListFragmentBinding extends ViewDataBinding {

    @Bindable
    protected KgResourcePresenter viewModel;
    @NonNull
    public final LeftImageView leftImageView;
    @NonNull
    public final View llParent;
    @NonNull
    public final BaseMusicListView musicListView;

    /**
     * i is the observable local-field count passed on to ViewDataBinding; the three views arrive
     * already located and are kept as final handles.
     */
    protected KgMusicListFragmentBinding(Object obj, View view, int i, LeftImageView leftImageView, View view2, BaseMusicListView baseMusicListView) {
        super(obj, view, i);
        this.leftImageView = leftImageView;
        this.llParent = view2;
        this.musicListView = baseMusicListView;
    }

    @Deprecated
    public static KgMusicListFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object obj) {
        return (KgMusicListFragmentBinding) ViewDataBinding.bind(obj, view, R.layout.frag_kg_music_list);
    }

    @Nullable
    public KgResourcePresenter getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable KgResourcePresenter kgResourcePresenter);

    @Deprecated
    @NonNull
    public static KgMusicListFragmentBinding inflateWithRoot(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true and viewGroup is non-null, the inflated root is attached to viewGroup;
        // otherwise viewGroup only supplies layout parameters, or nothing when it is null.
        return (KgMusicListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_music_list, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static KgMusicListFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent, so the root's layout attributes are not resolved against any
        // container.
        return (KgMusicListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.frag_kg_music_list, null, false, obj);
    }

    @NonNull
    public static KgMusicListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflateWithRoot(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KgMusicListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view rather than creating one; the view must come from the
     * frag_kg_music_list layout for the cast to hold.
     */
    public static KgMusicListFragmentBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
