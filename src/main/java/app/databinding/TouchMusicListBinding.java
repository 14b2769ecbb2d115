/*
 * Abstract binding for the touch music list layout. It keeps typed references to the logo, the
 * collect, play-all and remove-all buttons, the refresh layout, the song grid, several texts and a
 * voice view. It also keeps two bindable variables: a song list adapter and a music list view. A
 * subclass implements the two setters, and the getters return whatever was stored, or null if
 * nothing was. The static bind and inflate methods create the binding for
 * R.layout.view_touch_music_list, falling back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusTextView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.VoiceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.list.adapter.SongListAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TouchMusicListBinding extends ViewDataBinding {

    /**
     * Typed as a SongListAdapter and returned unchanged by getViewModel.
     */
    @Bindable
    protected SongListAdapter viewModel;
    /**
     * Returned unchanged by getMusicListView; it is null while nothing has been stored.
     */
    @Bindable
    protected BaseMusicListView musicListView;

    @NonNull
    public final LogoImageView logoImageView;
    @NonNull
    public final FocusLinearLayout collectListButton;
    @NonNull
    public final FocusLinearLayout collectProgramButton;
    @NonNull
    public final FocusLinearLayout playerAllButton;
    @NonNull
    public final FocusLinearLayout removeAllButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout selectLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final VerticalGridView musicListRecyclerView;
    @NonNull
    public final TextView collectListText;
    @NonNull
    public final TextView collectProgramText;
    @NonNull
    public final FocusTextView vipText;
    @NonNull
    public final VoiceView voiceView;

    /**
     * Thirteen views of only a few types arrive by position; a subclass that swaps two views of
     * the same type still compiles yet binds the wrong view, so keep this order.
     */
    protected TouchMusicListBinding(Object bindingComponent, View root, int localFieldId,
                                    LogoImageView ivLogo,
                                    FocusLinearLayout llCollectList,
                                    FocusLinearLayout llCollectProgram,
                                    FocusLinearLayout llPlayerAll,
                                    FocusLinearLayout llRemoveAll,
                                    LinearLayout llRoot,
                                    LinearLayout llSelect,
                                    SmartRefreshLayout srlMusicList,
                                    VerticalGridView rvMusicList,
                                    TextView tvCollectList,
                                    TextView tvCollectProgram,
                                    FocusTextView tvVip,
                                    VoiceView vVoiceView) {
        super(bindingComponent, root, localFieldId);
        this.logoImageView = ivLogo;
        this.collectListButton = llCollectList;
        this.collectProgramButton = llCollectProgram;
        this.playerAllButton = llPlayerAll;
        this.removeAllButton = llRemoveAll;
        this.rootLayout = llRoot;
        this.selectLayout = llSelect;
        this.refreshLayout = srlMusicList;
        this.musicListRecyclerView = rvMusicList;
        this.collectListText = tvCollectList;
        this.collectProgramText = tvCollectProgram;
        this.vipText = tvVip;
        this.voiceView = vVoiceView;
    }

    @Deprecated
    public static TouchMusicListBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // Throws ClassCastException when the binding created for rootView's layout is not a
        // TouchMusicListBinding.
        return (TouchMusicListBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.view_touch_music_list);
    }

    public static TouchMusicListBinding bind(@NonNull View rootView) {
        // The component comes from DataBindingUtil.setDefaultComponent and is null if that was
        // never called.
        return bindWithComponent(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TouchMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters to the layout's top view and, when attachToRoot is true,
        // also receives the inflated tree.
        return (TouchMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_music_list, root, attachToRoot, component);
    }

    @NonNull
    public static TouchMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TouchMusicListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, so the caller must add the root view to a hierarchy.
        return (TouchMusicListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_touch_music_list, null, false, component);
    }

    @NonNull
    public static TouchMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so the concrete binding decides how the adapter reaches the song grid.
     */
    public abstract void setViewModel(@Nullable SongListAdapter adapter);

    /**
     * Abstract, so the concrete binding decides where the list view is used.
     */
    public abstract void setMusicListView(@Nullable BaseMusicListView listView);

    @Nullable
    public SongListAdapter getViewModel() {
        return this.viewModel;
    }

    @Nullable
    public BaseMusicListView getMusicListView() {
        return this.musicListView;
    }

}
