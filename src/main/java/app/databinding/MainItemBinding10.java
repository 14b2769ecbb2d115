/*
 * Binds one main-screen item layout to five variables: a title, a subtitle, a parent model whose
 * child list fills three tiles, a category model for a nested vertical grid, and a video view that
 * receives clicks. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and refreshes
 * only the views whose mask matches. The constructor maps the layout's views into a bindings
 * array, hands them to the superclass, creates six numbered click listeners and marks everything
 * dirty so the first pass fills every view. onItemClick turns those numbers into calls on the
 * video view, using the parent model's children.
 */
package app.databinding;

import android.opengl.GLSurfaceView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MainVerticalGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.main.CategoryModel;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding.BindingAdapters;

import java.util.List;

/**
 * Passes itself as the handler to each ItemClickListener built in the constructor, so a click on a
 * tile comes back here through onItemClick.
 */
public class MainItemBinding10 extends ViewMainVideoBinding implements ItemClickListener.ItemClickHandler {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These three layouts are held only here, not in the superclass; the constructor takes them
     * from slots 10, 13 and 0 of the bindings array.
     */
    @NonNull
    private final LinearLayout bottomContainer;
    @NonNull
    private final LinearLayout imageContainer;
    @NonNull
    private final LinearLayout rootContainer;
    /**
     * Six click listeners created once in the constructor; only a full rebind (bit 32) attaches
     * them to views.
     */
    @Nullable
    private final View.OnClickListener callback3;
    @Nullable
    private final View.OnClickListener callback4;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback5;
    @Nullable
    private final View.OnClickListener callback6;
    @Nullable
    private final View.OnClickListener callback2;

    // dirty bits: 1 title, 2 parentModel, 4 categoryModel, 8 subtitle, 16 videoView, 32 everything
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 20 to 27 hold views found by resource id; mapBindings fills them along with the
        // lower slots when the constructor asks for 28 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSpaceRowSpacing, 20);
        sViewsWithIds.put(R.id.vSpaceColumnSpacing1, 21);
        sViewsWithIds.put(R.id.mainGLSurfaceView, 22);
        sViewsWithIds.put(R.id.ivMVImg, 23);
        sViewsWithIds.put(R.id.vLine, 24);
        sViewsWithIds.put(R.id.vSpaceColumnSpacing2, 25);
        sViewsWithIds.put(R.id.vSpaceImage, 26);
        sViewsWithIds.put(R.id.vSpaceTitle, 27);
    }

    public MainItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 28-slot array, then hands it to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. An
        // unmatched id returns false, so the caller knows nothing was stored, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (58 == variableId) {
            this.setTitle((String) variable);
        } else if (35 == variableId) {
            this.setParentModel((MainItemParentModel) variable);
        } else if (3 == variableId) {
            this.setCategoryModel((CategoryModel) variable);
        } else if (59 == variableId) {
            this.setSubtitle((String) variable);
        } else {
            if (11 != variableId) {
                return false;
            }
            this.setVideoView((MainVideoView) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value that stands until the
            // constructor's invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask tested in executeBindings (0x20, 0x21, 0x22, 0x24,
            // 0x28), so one pass rewrites all views and reattaches the listeners.
            this.mDirtyFlags = 32;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and gets another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view in this pass sees the same value
        // even if a setter changes the field meanwhile.
        String singerName = this.title;
        MainItemParentModel parentModel = this.parentModel;
        CategoryModel categoryModel = this.categoryModel;
        String songName = this.subtitle;
        // 0x22 means parentModel (bit 2) or a full rebind (bit 32). For example, after only
        // setTitle the flags are 1, this is 0, and no tile view is touched.
        long parentModelDirty = dirtyFlags & 0x22L;
        String leftBottom_selectImage = null;
        List<String> rightTop_bgColor = null;
        String leftTop_icon;
        int rightTopImageVisibility;
        String leftBottom_title;
        String rightTop_title;
        List<String> leftTop_radius;
        String rightTop_icon;
        String rightTop_subtitle;
        String leftTop_title;
        boolean leftTopSelectImageEmpty;
        String leftTop_backgroundBorderWidth;
        String leftBottom_image;
        String leftBottom_backgroundBorderWidth;
        boolean leftBottomSelectImageEmpty;
        List<String> leftTop_backgroundBorderColor;
        List<String> leftBottom_radius;
        String rightTop_image;
        String leftTop_image;
        List<String> leftBottom_backgroundBorderColor;
        String leftBottom_icon;
        List<String> rightTop_radius;
        if (parentModelDirty != 0) {
            List<MainItemSubModel> parentModelChild;
            if (parentModel != null) {
                parentModelChild = parentModel.getChild();
            } else {
                parentModelChild = null;
            }
            MainItemSubModel rightTop;
            MainItemSubModel leftTop;
            MainItemSubModel leftBottom;
            if (parentModelChild != null) {
                // A non-null child list must hold at least four entries, because indices 3, 0 and
                // 1 are read: index 3 feeds the right-top tile, 0 the left-top tile and 1 the
                // left-bottom tile.
                rightTop = parentModelChild.get(3);
                leftTop = parentModelChild.get(0);
                leftBottom = parentModelChild.get(1);
            } else {
                leftBottom = null;
                rightTop = null;
                leftTop = null;
            }
            if (rightTop != null) {
                rightTop_bgColor = rightTop.getBgColor();
                rightTop_icon = rightTop.getIcon();
                rightTop_image = rightTop.getImage();
                rightTop_subtitle = rightTop.getSubTitle();
                rightTop_radius = rightTop.getRadius();
                rightTop_title = rightTop.getTitle();
            } else {
                rightTop_title = null;
                rightTop_bgColor = null;
                rightTop_icon = null;
                rightTop_image = null;
                rightTop_subtitle = null;
                rightTop_radius = null;
            }
            String leftTop_selectImage;
            if (leftTop != null) {
                leftTop_image = leftTop.getImage();
                leftTop_backgroundBorderColor = leftTop.getBackgroundBorderColor();
                leftTop_title = leftTop.getTitle();
                leftTop_selectImage = leftTop.getSelectImage();
                leftTop_backgroundBorderWidth = leftTop.getBackgroundBorderWidth();
                leftTop_icon = leftTop.getIcon();
                leftTop_radius = leftTop.getRadius();
            } else {
                leftTop_radius = null;
                leftTop_image = null;
                leftTop_backgroundBorderColor = null;
                leftTop_title = null;
                leftTop_selectImage = null;
                leftTop_backgroundBorderWidth = null;
                leftTop_icon = null;
            }
            if (leftBottom != null) {
                leftBottom_title = leftBottom.getTitle();
                leftBottom_icon = leftBottom.getIcon();
                leftBottom_selectImage = leftBottom.getSelectImage();
                leftBottom_backgroundBorderWidth = leftBottom.getBackgroundBorderWidth();
                leftBottom_backgroundBorderColor = leftBottom.getBackgroundBorderColor();
                leftBottom_radius = leftBottom.getRadius();
                leftBottom_image = leftBottom.getImage();
            } else {
                leftBottom_title = null;
                leftBottom_icon = null;
                leftBottom_image = null;
                leftBottom_backgroundBorderWidth = null;
                leftBottom_backgroundBorderColor = null;
                leftBottom_radius = null;
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing right-top tile and a blank
            // image both lead to rightTopImage being hidden.
            boolean rightTopImageEmpty = TextUtils.isEmpty(rightTop_image);
            leftTopSelectImageEmpty = TextUtils.isEmpty(leftTop_selectImage);
            leftBottomSelectImageEmpty = TextUtils.isEmpty(leftBottom_selectImage);
            if (parentModelDirty != 0) {
                if (rightTopImageEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Example: an image of "" gives GONE, while any non-empty string gives VISIBLE.
            if (rightTopImageEmpty) {
                rightTopImageVisibility = View.GONE;
            } else {
                rightTopImageVisibility = View.VISIBLE;
            }
        } else {
            // These defaults only satisfy Java's definite assignment. Every read of them sits
            // under the same 0x22 mask, which is off in this branch.
            rightTop_icon = null;
            leftBottom_title = null;
            leftTop_title = null;
            rightTop_image = null;
            leftBottom_image = null;
            leftTop_image = null;
            leftBottom_backgroundBorderColor = null;
            leftBottom_radius = null;
            leftBottom_backgroundBorderWidth = null;
            leftTop_icon = null;
            leftTop_backgroundBorderColor = null;
            leftBottom_icon = null;
            rightTop_subtitle = null;
            rightTop_title = null;
            rightTop_radius = null;
            leftTop_radius = null;
            leftTop_backgroundBorderWidth = null;
            rightTopImageVisibility = 0;
            leftBottomSelectImageEmpty = false;
            leftTopSelectImageEmpty = false;
        }
        // 0x28 means subtitle (bit 8) or a full rebind. The subtitle drives both songNameText and
        // whether bottomContainer is shown.
        long songNameDirty = dirtyFlags & 0x28L;
        int bottomContainerVisibility;
        if (songNameDirty != 0) {
            boolean songNameEmpty = TextUtils.isEmpty(songName);
            if (songNameDirty != 0) {
                if (songNameEmpty) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Example: a null or "" subtitle gives GONE and collapses the whole bottom row, while
            // any non-empty subtitle shows it.
            if (songNameEmpty) {
                bottomContainerVisibility = View.GONE;
            } else {
                bottomContainerVisibility = View.VISIBLE;
            }
        } else {
            bottomContainerVisibility = 0;
        }
        // Listeners are attached only on a full rebind because they never change after
        // construction. Pairs 1/2 and 3/4 put the same action on a tile's layout and on its image.
        if ((dirtyFlags & 0x20L) != 0) {
            videoContainer.setOnClickListener(this.callback5);
            leftBottomImage.setOnClickListener(this.callback4);
            leftTopImage.setOnClickListener(this.callback2);
            rightTopLayout.setOnClickListener(this.callback6);
            leftBottomLayout.setOnClickListener(this.callback3);
            leftTopLayout.setOnClickListener(this.callback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Each left tile gets its icon, its main image with the default circle drawable, and a
            // border from its colour, radius and width. The select-image emptiness flag is the
            // last argument to setBorderBackground.
            BindingAdapters.loadStyledImage(leftBottomIcon, leftBottom_icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(leftBottomImage, leftBottom_image, null, AppCompatResources.getDrawable(leftBottomImage.getContext(), R.drawable.img_default_circle), leftBottom_radius, false, leftBottom_backgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(leftBottomImage, false, leftBottom_backgroundBorderColor, leftBottom_radius, leftBottom_backgroundBorderWidth, false, leftBottomSelectImageEmpty);
            BindingAdapters.loadStyledImage(leftTopIcon, leftTop_icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(leftTopImage, leftTop_image, null, AppCompatResources.getDrawable(leftTopImage.getContext(), R.drawable.img_default_circle), leftTop_radius, false, leftTop_backgroundBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(leftTopImage, false, leftTop_backgroundBorderColor, leftTop_radius, leftTop_backgroundBorderWidth, false, leftTopSelectImageEmpty);
            BindingAdapters.loadStyledImage(rightTopIcon, rightTop_icon, null, null, 0, false, 0, 0, 0, 0, false, false);
            // Visibility is set before the load call, so an empty right-top image leaves the view
            // GONE even though loadStyledImage still runs with that null or empty source.
            rightTopImage.setVisibility(rightTopImageVisibility);
            BindingAdapters.loadStyledImage(rightTopImage, rightTop_image, null, AppCompatResources.getDrawable(rightTopImage.getContext(), R.drawable.img_default_circle), 0, false, 0, 0, 0, 0, false, false);
            // The right-top colour list and radius style both rightTopLayout and imageContainer,
            // which differ in the fifth flag and the final int (1 versus 0).
            BindingAdapters.setRadiusBackground(rightTopLayout, rightTop_bgColor, rightTop_radius, null, false, true, 1);
            BindingAdapters.setRadiusBackground(this.imageContainer, rightTop_bgColor, rightTop_radius, null, true, true, 0);
            TextViewBindingAdapter.setText(leftBottomTitle, leftBottom_title);
            TextViewBindingAdapter.setText(leftTopTitle, leftTop_title);
            // The right-top tile's subtitle and title fill moreText and titleText.
            TextViewBindingAdapter.setText(moreText, rightTop_subtitle);
            TextViewBindingAdapter.setText(titleText, rightTop_title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.bottomContainer.setVisibility(bottomContainerVisibility);
            TextViewBindingAdapter.setText(songNameText, songName);
        }
        // The category model reaches the vertical grid only when its own bit (4) or a full rebind
        // is set.
        if ((dirtyFlags & 0x24L) != 0) {
            BindingAdapters.setVerticalAdapter(mainList, categoryModel);
        }
        // The title field fills singerText, and the subtitle fills songNameText above.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(singerText, singerName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 as the local field count),
        // so there is never a change to react to.
        return false;
    }

    /**
     * Slot positions come from the layout: 0 is the root, 10 is bottomContainer, 13 is
     * imageContainer, and 20 to 27 are the views found by id. The cast arguments must follow the
     * superclass constructor's parameter order exactly.
     */
    private MainItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FocusFrameLayout) bindings[9],
                (AppCompatImageView) bindings[7],
                (FocusImageView) bindings[6],
                (AppCompatImageView) bindings[3],
                (FocusImageView) bindings[2],
                (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[18],
                (AppCompatImageView) bindings[15],
                (FocusLinearLayout) bindings[14],
                (GLSurfaceView) bindings[22],
                (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[1],
                (MainVerticalGridView) bindings[19], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[17],
                (MarqueeTextView) bindings[12], (MarqueeTextView) bindings[11],
                (AppCompatTextView) bindings[16],
                (View) bindings[24], (View) bindings[21], (View) bindings[25], (View) bindings[26],
                (View) bindings[20],
                (View) bindings[27]
        );
        // Resets each bound view's tag to null once mapBindings has placed it in the array.
        videoContainer.setTag(null);
        leftBottomIcon.setTag(null);
        leftBottomImage.setTag(null);
        leftTopIcon.setTag(null);
        leftTopImage.setTag(null);
        rightTopIcon.setTag(null);
        rightTopImage.setTag(null);
        rightTopLayout.setTag(null);
        rootContainer = (LinearLayout) bindings[0];
        rootContainer.setTag(null);
        bottomContainer = (LinearLayout) bindings[10];
        bottomContainer.setTag(null);
        imageContainer = (LinearLayout) bindings[13];
        imageContainer.setTag(null);
        leftBottomLayout.setTag(null);
        leftTopLayout.setTag(null);
        mainList.setTag(null);
        leftBottomTitle.setTag(null);
        leftTopTitle.setTag(null);
        moreText.setTag(null);
        singerText.setTag(null);
        songNameText.setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Each listener carries the number that onItemClick switches on: 1 and 2 for left-top, 3
        // and 4 for left-bottom, 5 for the video container, and 6 for the right-top layout.
        this.callback3 = new ItemClickListener(this, 3);
        this.callback4 = new ItemClickListener(this, 4);
        this.callback1 = new ItemClickListener(this, 1);
        this.callback5 = new ItemClickListener(this, 5);
        this.callback6 = new ItemClickListener(this, 6);
        this.callback2 = new ItemClickListener(this, 2);
        // Sets bit 32 and requests a rebind, so the first executeBindings fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        MainItemParentModel mainItemParentModel;
        MainVideoView mainVideoView;
        List<MainItemSubModel> child;
        // Cases 1 to 4 and 6 need a video view, a parent model and a non-null child list; any
        // other number does nothing.
        switch (position) {
            case 1:
            case 2:
                mainItemParentModel = this.parentModel;
                mainVideoView = this.videoView;
                if (mainVideoView != null && mainItemParentModel != null) {
                    child = mainItemParentModel.getChild();
                    if (child != null) {
                        // Child 0 is the same entry that executeBindings binds to the left-top
                        // tile.
                        mainVideoView.openItem(child.get(0));
                    }
                }
                return;
            case 3:
            case 4:
                mainItemParentModel = this.parentModel;
                mainVideoView = this.videoView;
                if (mainVideoView != null && mainItemParentModel != null) {
                    child = mainItemParentModel.getChild();
                    if (child != null) {
                        // Child 1 is the entry shown in the left-bottom tile.
                        mainVideoView.openItem(child.get(1));
                    }
                }
                return;
            case 5:
                mainItemParentModel = this.parentModel;
                mainVideoView = this.videoView;
                // Only the video view is checked here; a null parent model is passed on as it is.
                if (mainVideoView != null) {
                    mainVideoView.loadAndPlay(mainItemParentModel);
                }
                return;
            case 6:
                mainItemParentModel = this.parentModel;
                mainVideoView = this.videoView;
                if (mainVideoView != null && mainItemParentModel != null) {
                    child = mainItemParentModel.getChild();
                    if (child != null) {
                        // Index 3 goes to openItemTarget rather than openItem; it is the same
                        // entry bound to the right-top tile.
                        mainVideoView.openItemTarget(child.get(3));
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setCategoryModel(@Nullable CategoryModel categoryModel) {
        // Every setter keeps this order: store the field, set its bit under the lock, notify with
        // its id, then request a rebind. Several setters called before the rebind merge into one
        // pass.
        this.categoryModel = categoryModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVideoView(@Nullable MainVideoView videoView) {
        // The video view is not drawn by executeBindings; onItemClick reads it when a click
        // arrives.
        this.videoView = videoView;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@Nullable MainItemParentModel parentModel) {
        this.parentModel = parentModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
}
