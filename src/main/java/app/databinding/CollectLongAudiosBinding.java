/*
 * Holds the typed view references for the fragment_collect_long_audios layout and a bindable
 * presenter slot, and leaves the setter for that presenter to a concrete subclass. The inflate
 * methods fill in the default binding component and delegate to the component-taking variants,
 * which inflate the layout through ViewDataBinding.inflateInternal and cast the result. bind
 * instead wraps a view tree that was already inflated from the same layout. A caller gets an
 * instance from one of these factories, then passes a presenter with setCollectHandler.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

public abstract class CollectLongAudiosBinding extends ViewDataBinding {

    // UI Components
    @androidx.annotation.NonNull
    public final android.widget.TextView managementText;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusTextView vipText;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout managementLayout;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout updateLayout;

    /**
     * Annotated nullable, unlike most view fields here, so a caller must check it for null before
     * using it.
     */
    @androidx.annotation.Nullable
    public final com.qs.kugou.tv.widget.LogoImageView logoImage;

    @androidx.annotation.NonNull
    public final com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView playlistGrid;

    // Data Binding fields

    @androidx.databinding.Bindable
    protected app.collect.LongAudioPresenter collectHandler;

    /**
     * Also annotated nullable, so check it for null before use.
     */
    @androidx.annotation.Nullable
    public final android.widget.RelativeLayout itemLayout;

    /**
     * Only stores the views it is given. The parameter order differs from the field order, so a
     * subclass must pass each view in the position named for it. localFieldCount goes to
     * ViewDataBinding as the number of observed fields.
     */
    protected CollectLongAudiosBinding(Object bindingComponent, View root, int localFieldCount,
                                       com.qs.kugou.tv.widget.LogoImageView logoImage,
                                       com.qs.kugou.tv.widget.FocusLinearLayout managementLayout,
                                       com.qs.kugou.tv.widget.FocusLinearLayout updateLayout,
                                       com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView playlistGrid,
                                       android.widget.RelativeLayout itemLayout,
                                       android.widget.TextView managementText,
                                       com.qs.kugou.tv.widget.FocusTextView vipText) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.managementLayout = managementLayout;
        this.updateLayout = updateLayout;
        this.playlistGrid = playlistGrid;
        this.itemLayout = itemLayout;
        this.managementText = managementText;
        this.vipText = vipText;
    }

    /**
     * The concrete binding implements this. The nullable annotation makes null an accepted
     * argument.
     */
    public abstract void setCollectHandler(@androidx.annotation.Nullable app.collect.LongAudioPresenter collectHandler);

    @androidx.annotation.Nullable
    public app.collect.LongAudioPresenter getCollectHandler() {
        // Returns whatever was last stored in the protected field, which is null unless a
        // presenter has been stored.
        return collectHandler;
    }

    @androidx.annotation.NonNull
    public static CollectLongAudiosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                @androidx.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // With attachToParent true the new root is added to parent at once. With false, parent
        // only supplies matching layout parameters, and the caller adds the view later.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CollectLongAudiosBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters until the caller
        // adds it somewhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollectLongAudiosBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from fragment_collect_long_audios rather than inflating a
        // new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CollectLongAudiosBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent,
                                                         @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on this layout resource producing this binding class. Both inflate
        // overloads end here or in the two-argument variant below.
        return (CollectLongAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_long_audios, parent, attachToParent, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static CollectLongAudiosBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
                                                         @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectLongAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_long_audios, null, false, bindingComponent);
    }

    @Deprecated
    public static CollectLongAudiosBinding bindWithComponent(@androidx.annotation.NonNull View view,
                                                        @androidx.annotation.Nullable Object bindingComponent) {
        return (CollectLongAudiosBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_collect_long_audios);
    }
}
