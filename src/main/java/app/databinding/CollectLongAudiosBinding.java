package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

/**
 * Abstract binding for fragment_collect_long_audios. It holds the list views and the bindable
 * collect handler. Setting the handler is left to the subclass.
 */
public abstract class CollectLongAudiosBinding extends ViewDataBinding {

    // UI Components
    @qs.annotation.NonNull
    public final android.widget.TextView managementText;

    @qs.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusTextView vipText;

    @qs.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout managementLayout;

    @qs.annotation.NonNull
    public final com.qs.kugou.tv.widget.FocusLinearLayout updateLayout;

    /**
     * Unlike most views here, logoImage is Nullable. Check it before use.
     */
    @qs.annotation.Nullable
    public final com.qs.kugou.tv.widget.LogoImageView logoImage;

    @qs.annotation.NonNull
    public final com.qs.kugou.tv.ui.list.weight.BaseLongAudioGridView playlistGrid;

    // Data Binding fields

    @qs.bindingbase.Bindable
    protected app.collect.LongAudioPresenter collectHandler;

    /**
     * itemLayout is also Nullable and must be checked before use.
     */
    @qs.annotation.Nullable
    public final android.widget.RelativeLayout itemLayout;

    /**
     * The parameter order differs from the field order. The subclass must pass logo,
     * managementLayout, updateLayout, playlistGrid, itemLayout, managementText, then vipText.
     * Swapping two views of the same type would compile but bind the wrong view.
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
     * Abstract: storing the handler and refreshing the views depend on the subclass.
     */
    public abstract void setCollectHandler(@qs.annotation.Nullable app.collect.LongAudioPresenter collectHandler);

    @qs.annotation.Nullable
    public app.collect.LongAudioPresenter getCollectHandler() {
        return collectHandler;
    }

    @qs.annotation.NonNull
    public static CollectLongAudiosBinding inflate(@qs.annotation.NonNull LayoutInflater inflater,
                                                @qs.annotation.Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Both inflate overloads use DataBindingUtil's default component. The overloads that take
        // a component are deprecated.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @qs.annotation.NonNull
    public static CollectLongAudiosBinding inflate(@qs.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CollectLongAudiosBinding bind(@qs.annotation.NonNull View view) {
        // The view must come from a fragment_collect_long_audios hierarchy.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @qs.annotation.NonNull
    @Deprecated
    public static CollectLongAudiosBinding inflateWithComponent(@qs.annotation.NonNull LayoutInflater inflater,
                                                         @qs.annotation.Nullable ViewGroup parent,
                                                         boolean attachToParent,
                                                         @qs.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the binding created for this layout is this class or a subclass.
        // Otherwise it throws ClassCastException.
        return (CollectLongAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_long_audios, parent, attachToParent, bindingComponent);
    }

    @qs.annotation.NonNull
    @Deprecated
    public static CollectLongAudiosBinding inflateWithComponent(@qs.annotation.NonNull LayoutInflater inflater,
                                                         @qs.annotation.Nullable Object bindingComponent) {
        // With no parent, the root's layout params are not resolved against a container, and
        // nothing is attached.
        return (CollectLongAudiosBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collect_long_audios, null, false, bindingComponent);
    }

    @Deprecated
    public static CollectLongAudiosBinding bindWithComponent(@qs.annotation.NonNull View view,
                                                        @qs.annotation.Nullable Object bindingComponent) {
        return (CollectLongAudiosBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_collect_long_audios);
    }
}
