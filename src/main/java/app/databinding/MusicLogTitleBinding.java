/*
 * Declares the views and bindable variables of the play-log title row, leaves the four setters to
 * a concrete subclass, and offers static factories that inflate or bind the
 * item_rv_play_music_log_title layout. The non-deprecated factories pass DataBindingUtil's default
 * component to the deprecated variants that take a component. Those variants call ViewDataBinding
 * directly and cast its result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.BaseMusicLogModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.model.MusicPlayLogDialog;
import androidx.databinding.Bindable;

public abstract class MusicLogTitleBinding extends ViewDataBinding {
    @NonNull
    public final FocusImageView arrow;
    @NonNull
    public final View itemLayout;
    @NonNull
    public final View titleLayout;
    @NonNull
    public final MarqueeTextView songNameView;
    /**
     * These fields stay null until a setter implementation assigns them; the getters return them
     * as they stand.
     */
    @Bindable
    protected BaseMusicLogModel musicLog;
    @Bindable
    protected Integer position;
    @Bindable
    protected String title;
    @Bindable
    protected MusicPlayLogDialog viewModel;

    @Deprecated
    public static MusicLogTitleBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast requires view to be the root of this row layout.
        return (MusicLogTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_play_music_log_title);
    }

    @Deprecated
    @NonNull
    public static MusicLogTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated row is not attached to any view
        // group.
        return (MusicLogTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_title, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MusicLogTitleBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MusicLogTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_title, root, attachToRoot, component);
    }

    /**
     * The local field count goes to ViewDataBinding, which sizes its observed-field slots from it.
     * The views are stored under names that differ from the parameter names.
     */
    protected MusicLogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivArrow, View llItem, View llTitle, MarqueeTextView tvSongName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = ivArrow;
        this.itemLayout = llItem;
        this.titleLayout = llTitle;
        this.songNameView = tvSongName;
    }

    @Nullable
    public BaseMusicLogModel getMusicLog() {
        return this.musicLog;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Nullable
    public MusicPlayLogDialog getViewModel() {
        return this.viewModel;
    }

    @NonNull
    public static MusicLogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns null when no default component has been set, and that null
        // is passed through.
        return MusicLogTitleBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MusicLogTitleBinding bind(@NonNull View view) {
        return MusicLogTitleBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MusicLogTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MusicLogTitleBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMusicLog(@Nullable BaseMusicLogModel musicLog);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setTitle(@Nullable String title);

    public abstract void setViewModel(@Nullable MusicPlayLogDialog viewModel);
}
