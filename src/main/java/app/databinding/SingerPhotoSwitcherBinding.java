package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.BaseSingerPhotoImageSwitcher;

/**
 * Binding for the view_new_singer_photo_image_switcher layout. Every factory below passes that one
 * layout id, and the cast assumes the view came from it.
 */
public abstract class SingerPhotoSwitcherBinding extends ViewDataBinding {
    @qs.h.n0
    public final BaseSingerPhotoImageSwitcher imageSwitcher;

    protected SingerPhotoSwitcherBinding(Object obj, View view, int i, BaseSingerPhotoImageSwitcher baseSingerPhotoImageSwitcher) {
        super(obj, view, i);
        this.imageSwitcher = baseSingerPhotoImageSwitcher;
    }

    /**
     * Binds an already inflated view through the process-wide default component.
     */
    public static SingerPhotoSwitcherBinding bind(@qs.h.n0 View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingerPhotoSwitcherBinding bindWithComponent(@qs.h.n0 View view, @qs.h.p0 Object obj) {
        return (SingerPhotoSwitcherBinding) ViewDataBinding.bind(obj, view, R.layout.view_new_singer_photo_image_switcher);
    }

    @qs.h.n0
    public static SingerPhotoSwitcherBinding inflate(@qs.h.n0 LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @qs.h.n0
    @Deprecated
    public static SingerPhotoSwitcherBinding inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 Object obj) {
        // With a null parent and attach set to false, the root comes back detached, so the caller
        // must add it to a hierarchy.
        return (SingerPhotoSwitcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_new_singer_photo_image_switcher, null, false, obj);
    }

    @qs.h.n0
    @Deprecated
    public static SingerPhotoSwitcherBinding inflateWithComponent(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z, @qs.h.p0 Object obj) {
        // If z is true the root is added to viewGroup. With a null viewGroup it is returned
        // detached.
        return (SingerPhotoSwitcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_new_singer_photo_image_switcher, viewGroup, z, obj);
    }

    @qs.h.n0
    public static SingerPhotoSwitcherBinding inflate(@qs.h.n0 LayoutInflater layoutInflater, @qs.h.p0 ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
