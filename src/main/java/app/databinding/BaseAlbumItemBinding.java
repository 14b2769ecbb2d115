/*
 * Base data-binding class for the item_rv_album_list layout. It holds the two bound views and the
 * Album and BaseAlbumListView variables. Its static factories either bind an existing view or
 * inflate the layout, then cast the result to this type. The non-deprecated bind and inflate
 * methods fill in DataBindingUtil's default component and delegate to the deprecated variants that
 * take an explicit component. Subclasses supply the setters, and the getters return the protected
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Album;
import com.qs.kugou.tv.ui.list.weight.BaseAlbumListView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.Bindable;

public abstract class BaseAlbumItemBinding extends ViewDataBinding {
    @Bindable
    protected Album mAlbum;
    @Bindable
    protected BaseAlbumListView mAlbumListView;
    @NonNull
    public final FocusRelativeLayout mRlAlbum;
    @NonNull
    public final MarqueeTextView mTvSingerName;

    /**
     * View references come from the subclass after it has mapped the layout. They are final, so
     * they stay fixed for the binding's lifetime.
     */
    protected BaseAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusRelativeLayout rlAlbum, MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRlAlbum = rlAlbum;
        this.mTvSingerName = tvSingerName;
    }

    @Deprecated
    public static BaseAlbumItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view. The cast relies on
        // that binding extending this type.
        return (BaseAlbumItemBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_album_list);
    }

    public static BaseAlbumItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseAlbumItemBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot lets the caller choose whether the inflated item is added
        // to the parent at once or only uses it for layout parameters.
        return (BaseAlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_album_list, root, attachToRoot, component);
    }

    @NonNull
    public static BaseAlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseAlbumItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view comes back detached, so the
        // caller must add it to a parent itself.
        return (BaseAlbumItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_album_list, null, false, component);
    }

    @NonNull
    public static BaseAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, while getAlbum reads mAlbum directly, so an implementation must store the value in
     * that field for the getter to return it.
     */
    public abstract void setAlbum(@Nullable Album album);

    public abstract void setAlbumListView(@Nullable BaseAlbumListView albumListView);

    @Nullable
    public Album getAlbum() {
        // Returns null until a setter has stored a value.
        return this.mAlbum;
    }

    @Nullable
    public BaseAlbumListView getAlbumListView() {
        return this.mAlbumListView;
    }
}
