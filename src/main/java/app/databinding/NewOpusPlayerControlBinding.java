/*
 * Holds typed references to the player control layout's views: the song buttons, the control row,
 * two seek bars, and the current and end time texts. It also holds a bindable player control view,
 * which a subclass sets through the abstract setter. The static bind and inflate methods create
 * the binding for R.layout.view_new_opus_player_control, and the overloads without a component
 * pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewOpusPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NewOpusPlayerControlBinding extends ViewDataBinding {

    /**
     * getPlayerControlView returns this field unchanged; it is null until a setPlayerControlView
     * implementation stores a value.
     */
    @Bindable
    protected NewOpusPlayerControlView playerControlView;

    @NonNull
    public final FocusImageView nextSongButton;
    @NonNull
    public final FocusImageView playlistButton;
    @NonNull
    public final FocusImageView previousSongButton;
    @NonNull
    public final FocusImageView switchButton;
    @NonNull
    public final FocusLinearLayout controlLayout;
    @NonNull
    public final FocusSeekBar seekBar;
    @NonNull
    public final TextSeekBar seekBarTime;
    @NonNull
    public final AppCompatTextView currentTimeText;
    @NonNull
    public final AppCompatTextView endTimeText;

    /**
     * A subclass must pass the views in this exact parameter order; several share a type, so two
     * swapped arguments still compile and wire the wrong view.
     */
    protected NewOpusPlayerControlBinding(Object bindingComponent, View root, int localFieldId,
                                          FocusImageView ivNextSong,
                                          FocusImageView ivPlaylist,
                                          FocusImageView ivPreviousSong,
                                          FocusImageView ivSwitch,
                                          FocusLinearLayout llControl,
                                          FocusSeekBar sbPosition,
                                          TextSeekBar sbPositionTime,
                                          AppCompatTextView tvCurrentTime,
                                          AppCompatTextView tvEndTime) {
        super(bindingComponent, root, localFieldId);
        this.nextSongButton = ivNextSong;
        this.playlistButton = ivPlaylist;
        this.previousSongButton = ivPreviousSong;
        this.switchButton = ivSwitch;
        this.controlLayout = llControl;
        this.seekBar = sbPosition;
        this.seekBarTime = sbPositionTime;
        this.currentTimeText = tvCurrentTime;
        this.endTimeText = tvEndTime;
    }

    @Deprecated
    public static NewOpusPlayerControlBinding bindWithComponent(@NonNull View rootView, @Nullable Object bindingComponent) {
        // The cast holds only when the binding created for rootView's layout is this type;
        // otherwise it throws ClassCastException.
        return (NewOpusPlayerControlBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.view_new_opus_player_control);
    }

    public static NewOpusPlayerControlBinding bind(@NonNull View rootView) {
        // Uses whatever component was last given to DataBindingUtil.setDefaultComponent, which is
        // null if none was set.
        return bindWithComponent(rootView, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewOpusPlayerControlBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters for the inflated layout's top view; with attachToRoot
        // true, the tree is also added to root.
        return (NewOpusPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_opus_player_control, root, attachToRoot, component);
    }

    @NonNull
    public static NewOpusPlayerControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NewOpusPlayerControlBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the binding's root
        // view to a hierarchy itself.
        return (NewOpusPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_opus_player_control, null, false, component);
    }

    @NonNull
    public static NewOpusPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract, so each concrete binding decides how the player control view reaches the layout.
     */
    public abstract void setPlayerControlView(@Nullable NewOpusPlayerControlView player);

    @Nullable
    public NewOpusPlayerControlView getPlayerControlView() {
        return this.playerControlView;
    }
}
