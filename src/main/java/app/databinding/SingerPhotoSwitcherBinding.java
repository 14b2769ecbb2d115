/*
 * Wraps the singer photo image switcher layout in a binding with one typed view field,
 * imageSwitcher. The static bind and inflate helpers all reach ViewDataBinding with
 * R.layout.view_new_singer_photo_image_switcher. They use the default DataBindingComponent unless
 * the caller passes one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.player.widget.BaseSingerPhotoImageSwitcher;

public abstract class SingerPhotoSwitcherBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final BaseSingerPhotoImageSwitcher imageSwitcher;

    /**
     * The int goes to ViewDataBinding as the local field count; the switcher is the only view
     * passed in.
     */
    protected SingerPhotoSwitcherBinding(Object obj, View view, int i, BaseSingerPhotoImageSwitcher baseSingerPhotoImageSwitcher) {
        super(obj, view, i);
        this.imageSwitcher = baseSingerPhotoImageSwitcher;
    }

    public static SingerPhotoSwitcherBinding bind(@androidx.annotation.NonNull View view) {
        // The view must come from view_new_singer_photo_image_switcher for the cast in
        // bindWithComponent to hold.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingerPhotoSwitcherBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object obj) {
        return (SingerPhotoSwitcherBinding) ViewDataBinding.bind(obj, view, R.layout.view_new_singer_photo_image_switcher);
    }

    @androidx.annotation.NonNull
    public static SingerPhotoSwitcherBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SingerPhotoSwitcherBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object obj) {
        // No parent and no attach, so the caller must add the root to a container itself.
        return (SingerPhotoSwitcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_new_singer_photo_image_switcher, null, false, obj);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SingerPhotoSwitcherBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z, @androidx.annotation.Nullable Object obj) {
        // When attach is true, the root is added to viewGroup.
        return (SingerPhotoSwitcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_new_singer_photo_image_switcher, viewGroup, z, obj);
    }

    @androidx.annotation.NonNull
    public static SingerPhotoSwitcherBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean z) {
        // Delegates with the default component.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }
}
