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
import qs.h.n0;
import qs.h.p0;
import app.model.MusicPlayLogDialog;
import qs.v1.a_2;

/**
 * Base for the play-log title row. Subclasses store the bound values in these protected fields
 * through the abstract setters, and the getters return null until a setter runs.
 */
public abstract class MusicLogTitleBinding extends ViewDataBinding {
    @n0
    public final FocusImageView arrow;
    @n0
    public final View itemLayout;
    @n0
    public final View titleLayout;
    @n0
    public final MarqueeTextView songNameView;
    @a_2
    protected BaseMusicLogModel musicLog;
    @a_2
    protected Integer position;
    @a_2
    protected String title;
    @a_2
    protected MusicPlayLogDialog viewModel;

    @Deprecated
    public static MusicLogTitleBinding bindWithComponent(@n0 View view, @p0 Object component) {
        // The cast holds only when the view was inflated from item_rv_play_music_log_title.
        return (MusicLogTitleBinding) ViewDataBinding.bind(component, view, R.layout.item_rv_play_music_log_title);
    }

    @Deprecated
    @n0
    public static MusicLogTitleBinding inflateWithComponent(@n0 LayoutInflater inflater, @p0 Object component) {
        // A null parent with attachToRoot false returns a row whose layout params are not yet set
        // by any parent.
        return (MusicLogTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_title, null, false, component);
    }

    @Deprecated
    @n0
    public static MusicLogTitleBinding inflateWithComponent(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot, @p0 Object component) {
        return (MusicLogTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_play_music_log_title, root, attachToRoot, component);
    }

    protected MusicLogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, FocusImageView ivArrow, View llItem, View llTitle, MarqueeTextView tvSongName) {
        // _localFieldCount sets how many observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = ivArrow;
        this.itemLayout = llItem;
        this.titleLayout = llTitle;
        this.songNameView = tvSongName;
    }

    @p0
    public BaseMusicLogModel getMusicLog() {
        return this.musicLog;
    }

    @p0
    public Integer getPosition() {
        return this.position;
    }

    @p0
    public String getTitle() {
        return this.title;
    }

    @p0
    public MusicPlayLogDialog getViewModel() {
        return this.viewModel;
    }

    @n0
    public static MusicLogTitleBinding inflate(@n0 LayoutInflater inflater) {
        // Uses the app-wide default binding component. Use the overloads that take a component
        // only when another one is needed.
        return MusicLogTitleBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MusicLogTitleBinding bind(@n0 View view) {
        return MusicLogTitleBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @n0
    public static MusicLogTitleBinding inflate(@n0 LayoutInflater inflater, @p0 ViewGroup root, boolean attachToRoot) {
        return MusicLogTitleBinding.inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMusicLog(@p0 BaseMusicLogModel musicLog);

    public abstract void setPosition(@p0 Integer position);

    public abstract void setTitle(@p0 String title);

    public abstract void setViewModel(@p0 MusicPlayLogDialog viewModel);
}
