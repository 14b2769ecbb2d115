/*
 * Abstract data-binding base for the item_rv_song_list layout. It holds the four views found in
 * that layout and three bindable variables: a Song, a GridListView and an Integer index. A
 * subclass implements the setters, and this class only reads the variables back in the getters.
 * Every static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the variants without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Song;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.FocusConstraintLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemSongListBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write it; this class itself never assigns these three
     * variables.
     */
    @Bindable
    protected Song song;
    @Bindable
    protected GridListView gridListView;
    @Bindable
    protected Integer index;

    @NonNull
    public final FocusConstraintLayout llSingImgBg;

    @NonNull
    public final AppCompatImageView songImg;

    @NonNull
    public final TextView songMoer;

    @NonNull
    public final MarqueeTextView tvSingerName;

    /**
     * Stores the views already located in the inflated layout; _localFieldCount goes to
     * ViewDataBinding and sets how many observable fields the binding can register.
     */
    protected ItemSongListBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusConstraintLayout llSingImgBg, AppCompatImageView songImg, TextView songMoer, MarqueeTextView tvSingerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSingImgBg = llSingImgBg;
        this.songImg = songImg;
        this.songMoer = songMoer;
        this.tvSingerName = tvSingerName;
    }

    public abstract void setSong(@Nullable Song song);

    @Nullable
    public Song getSong() {
        return song;
    }

    public abstract void setIndex(@Nullable Integer index);

    @Nullable
    public Integer getIndex() {
        return index;
    }

    public abstract void setGridListView(@Nullable GridListView listView);

    @Nullable
    public GridListView getGridListView() {
        return gridListView;
    }

    @Deprecated
    @NonNull
    public static ItemSongListBinding inflateWithComponent(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // root supplies layout params, and with attachToRoot false the row comes back unattached.
        // The result is cast, so the layout's binding class has to be an ItemSongListBinding.
        return (ItemSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_song_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemSongListBinding inflateInternal(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the row's root gets no parent layout params.
        return (ItemSongListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_song_list, null, false, component);
    }

    @Deprecated
    public static ItemSongListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The result is cast to ItemSongListBinding, so view must be the root of an
        // item_rv_song_list layout.
        return (ItemSongListBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_song_list);
    }

    public static ItemSongListBinding bind(@NonNull View view) {
        // Same as bindWithComponent but with the default DataBindingComponent.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSongListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSongListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the row is created with no parent.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
