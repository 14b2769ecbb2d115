/*
 * Declares the typed view references and bindable variables for the main video layout, along with
 * static factories that inflate or bind that layout and cast the result to this type. The bind
 * path runs bind to bindWithComponent to ViewDataBinding.bind, and the inflate paths run through
 * inflateWithRoot or inflateWithComponent to ViewDataBinding.inflateInternal, each short form
 * adding the default component. Every view field is public, final and set once in the protected
 * constructor. The variables are protected fields with getters here, and their setters are
 * abstract, so a subclass decides how a change reaches the views.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MainVerticalGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import app.main.CategoryModel;

/**
 * Abstract: instances come from the static factories, which return the binding made for
 * view_main_video cast to this type.
 */
public abstract class ViewMainVideoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FocusFrameLayout videoContainer;
    @NonNull
    public final AppCompatImageView leftBottomIcon;
    @NonNull
    public final FocusImageView leftBottomImage;
    @NonNull
    public final AppCompatImageView leftTopIcon;
    @NonNull
    public final FocusImageView leftTopImage;
    @NonNull
    public final AppCompatImageView mvImage;
    @NonNull
    public final AppCompatImageView rightTopIcon;
    @NonNull
    public final AppCompatImageView rightTopImage;
    @NonNull
    public final FocusLinearLayout rightTopLayout;
    // variables
    @Bindable
    protected CategoryModel categoryModel;
    @Bindable
    protected MainVideoView videoView;
    @Bindable
    protected MainItemParentModel parentModel;
    @NonNull
    public final GLSurfaceView glSurfaceView;
    @NonNull
    public final RelativeLayout leftBottomLayout;
    @NonNull
    public final RelativeLayout leftTopLayout;
    @NonNull
    public final MainVerticalGridView mainList;
    @NonNull
    public final AppCompatTextView leftBottomTitle;
    @NonNull
    public final AppCompatTextView leftTopTitle;
    @NonNull
    public final AppCompatTextView moreText;
    @NonNull
    public final MarqueeTextView singerText;
    @NonNull
    public final MarqueeTextView songNameText;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String title;
    @NonNull
    public final View lineView;
    @NonNull
    public final View spaceColumn1;
    @NonNull
    public final View spaceColumn2;
    @NonNull
    public final View spaceImage;
    @NonNull
    public final View spaceRow;
    @NonNull
    public final View spaceTitle;

    /**
     * Set the bindings to view to {@link View#getTag}.
     * @param view - The root view of the inflated binding layout.
     * @param component - The bindingComponent.
     * @return The DataBinding.
     */
    @Deprecated
    public static ViewMainVideoBinding bindWithComponent(@NonNull  View view,
        @Nullable  Object component) {
        // Binds a view that is already inflated from view_main_video instead of inflating a new
        // one.
        return (ViewMainVideoBinding) ViewDataBinding.bind(component, view, R.layout.view_main_video);
    }

    /**
     * Inflates a view hierarchy and sets bindings.
     * @param inflater - The LayoutInflater used to inflate the view.
     * @param root - The view group that's the parent of the new view hierarchy.
     * @param attachToRoot - If true then root views is the layout parent.
     * @return - The binding for the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ViewMainVideoBinding inflateWithRoot(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
        // With attachToRoot true the new hierarchy is added to root; with false, root only
        // supplies layout parameters and the caller must add the view.
        return (ViewMainVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_video, root, attachToRoot, component);
    }

    /**
     * @param inflater - The LayoutInflater used to inflate the view.
     * @param component - The bindingComponent.
     * @return - The binding for the inflated view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ViewMainVideoBinding inflateWithComponent(@NonNull  LayoutInflater inflater,
        @Nullable  Object component) {
        // There is no parent, so the returned root has no layout parameters from a container and
        // is not attached anywhere.
        return (ViewMainVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_main_video, null, false, component);
    }

    /**
     * Set the bindings to view to {@link View#getTag}.
     * @param view - The root view of the inflated binding layout.
     * @return The DataBinding.
     */
    public static ViewMainVideoBinding bind(@NonNull  View view) {
        // The default component is whatever DataBindingUtil holds at call time and may be null.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMainVideoBinding inflate(@NonNull  LayoutInflater inflater,
        @Nullable  ViewGroup root, boolean attachToRoot) {
        // Same path as inflateWithRoot, with the default component filled in.
        return inflateWithRoot(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CategoryModel getCategoryModel() {
        return this.categoryModel;
    }

    /**
     * Abstract so the subclass can store the value and mark it dirty; the getter above returns
     * only the stored field.
     */
    public abstract void setCategoryModel(@Nullable CategoryModel categoryModel);

    @Nullable
    public MainVideoView getVideoView() {
        return this.videoView;
    }

    public abstract void setVideoView(@Nullable MainVideoView videoView);

    @Nullable
    public MainItemParentModel getParentModel() {
        return this.parentModel;
    }

    public abstract void setParentModel(@Nullable MainItemParentModel parentModel);

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    /**
     * Title and subtitle are separate variables with their own getter and setter pairs.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public abstract void setSubtitle(@Nullable String subtitle);


    /**
     * Inflates the view hierarchy with the default binding component.
     * @param inflater - The LayoutInflater used to inflate the view.
     * @return - The binding for the inflated view hierarchy.
     */
    @NonNull
    public static ViewMainVideoBinding inflate(@NonNull  LayoutInflater inflater) {
        // Same as inflateWithComponent: no parent and not attached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

	/**
	 * localFieldCount goes to ViewDataBinding as the number of observable fields it tracks; the
	 * view arguments arrive in the order the subclass passes them from its bindings array.
	 */
	protected ViewMainVideoBinding(Object bindingComponent, View root, int localFieldCount
        , FocusFrameLayout flVideoContainer
        , AppCompatImageView ivLeftBottomIcon
        , FocusImageView ivLeftBottomImage
        , AppCompatImageView ivLeftTopIcon
        , FocusImageView ivLeftTopImage
        , AppCompatImageView ivMVImg
        , AppCompatImageView ivRightTopIcon
        , AppCompatImageView ivRightTopImage
        , FocusLinearLayout llRightTop
        , GLSurfaceView mainGLSurfaceView
        , RelativeLayout rlLeftBottom
        , RelativeLayout rlLeftTop
        , MainVerticalGridView rvMainList
        , AppCompatTextView tvLeftBottomTitle
        , AppCompatTextView tvLeftTopTitle
        , AppCompatTextView tvMore
        , MarqueeTextView tvSingerName
        , MarqueeTextView tvSongName
        , AppCompatTextView tvTitle
        , View vLine
        , View vSpaceColumnSpacing1
        , View vSpaceColumnSpacing2
        , View vSpaceImage
        , View vSpaceRowSpacing
        , View vSpaceTitle
        ) {
        super(bindingComponent, root, localFieldCount
        );
        // Each field is assigned exactly once here; because they are final, the view references
        // cannot change after construction.
        this.videoContainer = flVideoContainer;
        this.leftBottomIcon = ivLeftBottomIcon;
        this.leftBottomImage = ivLeftBottomImage;
        this.leftTopIcon = ivLeftTopIcon;
        this.leftTopImage = ivLeftTopImage;
        this.mvImage = ivMVImg;
        this.rightTopIcon = ivRightTopIcon;
        this.rightTopImage = ivRightTopImage;
        this.rightTopLayout = llRightTop;
        this.glSurfaceView = mainGLSurfaceView;
        this.leftBottomLayout = rlLeftBottom;
        this.leftTopLayout = rlLeftTop;
        this.mainList = rvMainList;
        this.leftBottomTitle = tvLeftBottomTitle;
        this.leftTopTitle = tvLeftTopTitle;
        this.moreText = tvMore;
        // Two of the renames: tvSingerName becomes singerText and tvSongName becomes songNameText.
        this.singerText = tvSingerName;
        this.songNameText = tvSongName;
        this.titleText = tvTitle;
        this.lineView = vLine;
        this.spaceColumn1 = vSpaceColumnSpacing1;
        this.spaceColumn2 = vSpaceColumnSpacing2;
        this.spaceImage = vSpaceImage;
        this.spaceRow = vSpaceRowSpacing;
        // The last parameter sets the last field, so the parameter list and the assignments have
        // to stay in step when views are added or removed.
        this.spaceTitle = vSpaceTitle;
    }

}
