package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.NewLocalPlayerControlView;
import com.qs.kugou.tv.ui.player.widget.TextSeekBar;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.FocusSeekBar;

/**
 * Layout data binding for `view_new_local_player_control.xml`.
 */
public abstract class LocalPlayerControlBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FocusImageView ivSet;
    @androidx.annotation.NonNull
    public final FocusImageView ivSwitch;
    @androidx.annotation.NonNull
    public final FocusImageView ivUpdate;
    @androidx.annotation.NonNull
    public final FocusLinearLayout llControl;
    @androidx.annotation.NonNull
    public final FocusSeekBar seekBar;
    @androidx.annotation.NonNull
    public final TextSeekBar seekBarTime;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvCurrentTime;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvEndTime;
    /**
     * Null until setControlView is called. The getter returns it as is.
     */
    @androidx.databinding.Bindable
    protected NewLocalPlayerControlView controlView;

    /**
     * Create a new databinding component.
     *
     * @param bindingComponent The databinding component.
     * @param root             The root view.
     * @param localFieldCount  The number of observed local fields.
     * @param ivSet            The view named with `ivSet`.
     * @param ivSwitch         The view named with `ivSwitch`.
     * @param ivUpdate         The view named with `ivUpdate`.
     * @param llControl        The view named with `llControl`.
     * @param seekBar          The view named with `seekBar`.
     * @param seekBarTime      The view named with `seekBarTime`.
     * @param tvCurrentTime    The view named with `tvCurrentTime`.
     * @param tvEndTime        The view named with `tvEndTime`.
     */
    protected LocalPlayerControlBinding(Object bindingComponent, View root, int localFieldCount
            , FocusImageView ivSet
            , FocusImageView ivSwitch
            , FocusImageView ivUpdate
            , FocusLinearLayout llControl
            , FocusSeekBar seekBar
            , TextSeekBar seekBarTime
            , AppCompatTextView tvCurrentTime
            , AppCompatTextView tvEndTime
    ) {
        // localFieldCount is passed through unchanged. It tells the base class how many observable
        // fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        // The views are assigned once here and never reassigned, so every reference stays tied to
        // the root passed in.
        this.ivSet = ivSet;
        this.ivSwitch = ivSwitch;
        this.ivUpdate = ivUpdate;
        this.llControl = llControl;
        this.seekBar = seekBar;
        this.seekBarTime = seekBarTime;
        this.tvCurrentTime = tvCurrentTime;
        this.tvEndTime = tvEndTime;
    }

    /**
     * The cast fails with ClassCastException if the view was inflated from a layout whose binding
     * is not this type.
     */
    @Deprecated
    public static LocalPlayerControlBinding bindView(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (LocalPlayerControlBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_new_local_player_control);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LocalPlayerControlBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToParent works as in LayoutInflater. When it is false, parent is used only to
        // resolve the root's layout params.
        return (LocalPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_local_player_control, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static LocalPlayerControlBinding inflateWithoutRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent means the root's layout params from the XML are not applied until the
        // caller adds the view to a parent.
        return (LocalPlayerControlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_new_local_player_control, null, false, bindingComponent);
    }

    /**
     * Binding method for `view_new_local_player_control.xml`
     *
     * @param view The view to be handled.
     * @return A new data binding component.
     */
    public static LocalPlayerControlBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static LocalPlayerControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, boolean attachToRoot) {
        return inflateWithRoot(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setControlView(@androidx.annotation.Nullable NewLocalPlayerControlView controlView);

    @androidx.annotation.Nullable
    public NewLocalPlayerControlView getControlView() {
        return controlView;
    }

    @androidx.annotation.NonNull
    public static LocalPlayerControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithoutRoot(inflater, DataBindingUtil.getDefaultComponent());
    }
}
