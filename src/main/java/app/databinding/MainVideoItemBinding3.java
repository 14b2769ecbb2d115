/*
 * Binds one main-page tile made of a video area, three child cards, a song info row and a vertical
 * list. Five setters each store a value, set their own dirty bit under the lock and request a
 * rebind. executeBindings snapshots and clears the bits, reads entries 0, 1 and 3 of the parent
 * model's child list into locals, and updates only the view groups whose bit or the
 * full-invalidate bit is set. The video view is never bound to a view; onItemClick reads it at
 * click time and hands it the chosen child or the whole parent model.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;
import app.main.CategoryModel;
import app.ui.listener.ItemClickListener;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.FocusFrameLayout;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.FocusLinearLayout;
import com.qs.kugou.tv.widget.MainVerticalGridView;
import com.qs.kugou.tv.widget.MarqueeTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public class MainVideoItemBinding3 extends ViewMainVideoBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    @NonNull
    private final LinearLayout songInfoLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener thirdClickListener;
    @Nullable
    private final View.OnClickListener fourthClickListener;
    @Nullable
    private final View.OnClickListener fifthClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener sixthClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @NonNull
    private final LinearLayout bgLayout;
    private long dirtyFlags;

    public MainVideoItemBinding3(@Nullable DataBindingComponent bc, @NonNull View root) {
        // mapBindings fills a 28-slot array; slots 0, 10 and 13 are the LinearLayouts kept in this
        // class, the other slots go to the base class, and slots 20 to 27 come from the ids in
        // viewsWithIds.
        this(bc, root, ViewDataBinding.mapBindings(bc, root, 28, includes, viewsWithIds));
    }

    private MainVideoItemBinding3(DataBindingComponent bc, View root, Object[] objs) {
        // The 0 means no observable fields are registered, so onFieldChange never has anything to
        // handle.
        super(bc, root, 0, (FocusFrameLayout) objs[9], (AppCompatImageView) objs[7], (FocusImageView) objs[6], (AppCompatImageView) objs[3], (FocusImageView) objs[2], (AppCompatImageView) objs[23], (AppCompatImageView) objs[18], (AppCompatImageView) objs[15], (FocusLinearLayout) objs[14], (GLSurfaceView) objs[22], (RelativeLayout) objs[5], (RelativeLayout) objs[1], (MainVerticalGridView) objs[19], (AppCompatTextView) objs[8], (AppCompatTextView) objs[4], (AppCompatTextView) objs[17], (MarqueeTextView) objs[12], (MarqueeTextView) objs[11], (AppCompatTextView) objs[16], (View) objs[24], (View) objs[21], (View) objs[25], (View) objs[26], (View) objs[20], (View) objs[27]);
        // Every bit is set until invalidateAll at the end of the constructor replaces the value
        // with bit 32 alone.
        this.dirtyFlags = -1;
        this.videoContainer.setTag(null);
        this.leftBottomIcon.setTag(null);
        this.leftBottomImage.setTag(null);
        this.leftTopIcon.setTag(null);
        this.leftTopImage.setTag(null);
        this.rightTopIcon.setTag(null);
        this.rightTopImage.setTag(null);
        this.rightTopLayout.setTag(null);
        this.rootLayout = (LinearLayout) objs[0];
        this.rootLayout.setTag(null);
        this.songInfoLayout = (LinearLayout) objs[10];
        this.songInfoLayout.setTag(null);
        this.bgLayout = (LinearLayout) objs[13];
        this.bgLayout.setTag(null);
        this.leftBottomLayout.setTag(null);
        this.leftTopLayout.setTag(null);
        this.mainList.setTag(null);
        this.leftBottomTitle.setTag(null);
        this.leftTopTitle.setTag(null);
        this.moreText.setTag(null);
        this.singerText.setTag(null);
        this.songNameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Ids 1 to 6 choose the branch in onItemClick; the listeners are attached only when
        // executeBindings sees the full-invalidate bit.
        this.thirdClickListener = new ItemClickListener(this, 3);
        this.fourthClickListener = new ItemClickListener(this, 4);
        this.fifthClickListener = new ItemClickListener(this, 5);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.sixthClickListener = new ItemClickListener(this, 6);
        this.secondClickListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id outside the five handled here returns false; a value of the wrong type under a
        // handled id makes the cast throw ClassCastException.
        if (58 == variableId) {
            setTitle((String) variable);
        } else if (35 == variableId) {
            setParentModel((MainItemParentModel) variable);
        } else if (3 == variableId) {
            setCategoryModel((CategoryModel) variable);
        } else if (59 == variableId) {
            setSubtitle((String) variable);
        } else if (11 != variableId) {
            return false;
        } else {
            setVideoView((MainVideoView) variable);
        }
        return true;
    }

    @Override
    public void setCategoryModel(@Nullable CategoryModel adapter) {
        // The category model is handed to mainList as its adapter source when executeBindings sees
        // bit 4 or 32.
        this.categoryModel = adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setVideoView(@Nullable MainVideoView binding) {
        // Bit 16 is not tested in executeBindings, so this still triggers a binding pass that
        // changes no view; the value matters only for later clicks.
        this.videoView = binding;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setParentModel(@Nullable MainItemParentModel item) {
        // Bit 2 drives the whole card block in executeBindings, which reads entries 0, 1 and 3 of
        // getChild().
        this.parentModel = item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String singerName) {
        // The argument is stored in the subtitle field, which executeBindings writes to
        // singerText.
        this.subtitle = singerName;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String songName) {
        // The argument is stored in the title field, which feeds songNameText and decides whether
        // songInfoLayout is shown.
        this.title = songName;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is set, but every mask in executeBindings includes it, so one pass
            // rebinds every group and attaches the click listeners.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    protected void executeBindings() {
        // Flag bits: 1 subtitle, 2 parentModel, 4 categoryModel, 8 title, 16 videoView, 32 invalidateAll
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock the setters use; changes made during this pass are
            // handled on the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Each field is read once, so every use below in this pass sees the same value.
        String subtitle = this.subtitle;
        MainItemParentModel parentModel = this.parentModel;
        CategoryModel categoryModel = this.categoryModel;
        String title = this.title;
        // 0x22 is parentModel (2) plus full invalidate (32); it guards all work on the child
        // models.
        long itemFlags = dirtyFlags & 0x22L;
        String secondSelectImage = null;
        List<String> fourthBgColor = null;
        String firstIcon;
        int fourthImageVisibility;
        String secondTitle;
        String fourthTitle;
        List<String> firstRadius;
        String fourthIcon;
        String fourthSubTitle;
        String firstTitle;
        boolean firstSelectImageEmpty;
        String firstBorderWidth;
        String secondImage;
        String secondBorderWidth;
        boolean secondSelectImageEmpty;
        List<String> firstBorderColor;
        List<String> secondRadius;
        String fourthImage;
        String firstImage;
        List<String> secondBorderColor;
        String secondIcon;
        List<String> fourthRadius;
        if (itemFlags != 0L) {
            List<MainItemSubModel> child;
            if (parentModel != null) {
                // A null parent leaves child null, and every card value below then falls back to
                // null.
                child = parentModel.getChild();
            } else {
                child = null;
            }
            MainItemSubModel fourthModel;
            MainItemSubModel firstModel;
            MainItemSubModel secondModel;
            if (child != null) {
                // A non-null child list must hold at least four entries, or List.get throws
                // IndexOutOfBoundsException; entry 2 is never read.
                fourthModel = child.get(3);
                firstModel = child.get(0);
                secondModel = child.get(1);
            } else {
                secondModel = null;
                fourthModel = null;
                firstModel = null;
            }
            // With a null fourth entry the right-top card is bound with null texts, icon, colours
            // and radius, and rightTopImage is hidden.
            if (fourthModel != null) {
                fourthBgColor = fourthModel.getBgColor();
                fourthIcon = fourthModel.getIcon();
                fourthImage = fourthModel.getImage();
                fourthSubTitle = fourthModel.getSubTitle();
                fourthRadius = fourthModel.getRadius();
                fourthTitle = fourthModel.getTitle();
            } else {
                fourthTitle = null;
                fourthBgColor = null;
                fourthIcon = null;
                fourthImage = null;
                fourthSubTitle = null;
                fourthRadius = null;
            }
            String firstSelectImage;
            // firstSelectImage stays local; only whether it is empty is used, as the last argument
            // of setBorderBackground for leftTopImage.
            if (firstModel != null) {
                firstImage = firstModel.getImage();
                firstBorderColor = firstModel.getBackgroundBorderColor();
                firstTitle = firstModel.getTitle();
                firstSelectImage = firstModel.getSelectImage();
                firstBorderWidth = firstModel.getBackgroundBorderWidth();
                firstIcon = firstModel.getIcon();
                firstRadius = firstModel.getRadius();
            } else {
                firstRadius = null;
                firstImage = null;
                firstBorderColor = null;
                firstTitle = null;
                firstSelectImage = null;
                firstBorderWidth = null;
                firstIcon = null;
            }
            // When the second entry is null, secondSelectImage keeps its initial null and so
            // counts as empty.
            if (secondModel != null) {
                secondTitle = secondModel.getTitle();
                secondIcon = secondModel.getIcon();
                secondSelectImage = secondModel.getSelectImage();
                secondBorderWidth = secondModel.getBackgroundBorderWidth();
                secondBorderColor = secondModel.getBackgroundBorderColor();
                secondRadius = secondModel.getRadius();
                secondImage = secondModel.getImage();
            } else {
                secondTitle = null;
                secondIcon = null;
                secondImage = null;
                secondBorderWidth = null;
                secondBorderColor = null;
                secondRadius = null;
            }
            // TextUtils.isEmpty treats null and a zero-length string alike, so a missing fourth
            // image hides rightTopImage.
            boolean fourthImageEmpty = TextUtils.isEmpty(fourthImage);
            firstSelectImageEmpty = TextUtils.isEmpty(firstSelectImage);
            secondSelectImageEmpty = TextUtils.isEmpty(secondSelectImage);
            if (itemFlags != 0L) {
                dirtyFlags |= fourthImageEmpty ? 128L : 64L;
            }
            // Example: a fourth entry whose image is "cover.jpg" gives fourthImageEmpty false and
            // View.VISIBLE, while a null fourth entry gives View.GONE.
            fourthImageVisibility = fourthImageEmpty ? View.GONE : View.VISIBLE;
        } else {
            fourthIcon = null;
            secondTitle = null;
            firstTitle = null;
            fourthImage = null;
            secondImage = null;
            firstImage = null;
            secondBorderColor = null;
            secondRadius = null;
            secondBorderWidth = null;
            firstIcon = null;
            firstBorderColor = null;
            secondIcon = null;
            fourthSubTitle = null;
            fourthTitle = null;
            fourthRadius = null;
            firstRadius = null;
            firstBorderWidth = null;
            fourthImageVisibility = View.VISIBLE;
            secondSelectImageEmpty = false;
            firstSelectImageEmpty = false;
        }
        // 0x28 is the title field (8) plus full invalidate (32).
        long songFlags = dirtyFlags & 0x28L;
        int songInfoVisibility;
        if (songFlags != 0L) {
            boolean titleEmpty = TextUtils.isEmpty(title);
            if (songFlags != 0L) {
                dirtyFlags |= titleEmpty ? 512L : 256L;
            }
            // Example: setSubtitle(null) sets bit 8, titleEmpty is true and songInfoLayout becomes
            // GONE; setSubtitle("Song") makes it VISIBLE.
            songInfoVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        } else {
            songInfoVisibility = View.VISIBLE;
        }
        // The listeners read parentModel and videoView at click time, so a later setter call needs
        // no reattachment.
        if ((dirtyFlags & 0x20L) != 0L) {
            // videoContainer plays the parent model. leftTopLayout and leftTopImage open child 0,
            // leftBottomLayout and leftBottomImage child 1, and rightTopLayout child 3.
            this.videoContainer.setOnClickListener(this.fifthClickListener);
            this.leftBottomImage.setOnClickListener(this.fourthClickListener);
            this.leftTopImage.setOnClickListener(this.secondClickListener);
            this.rightTopLayout.setOnClickListener(this.sixthClickListener);
            this.leftBottomLayout.setOnClickListener(this.thirdClickListener);
            this.leftTopLayout.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            // Icons go through loadStyledImage with no placeholder drawable, while the left images
            // go through loadMainImage with img_default_circle and the child's radius and border
            // width.
            BindingAdapters.loadStyledImage(this.leftBottomIcon, secondIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.leftBottomImage, secondImage, null,
                    AppCompatResources.getDrawable(this.leftBottomImage.getContext(), R.drawable.img_default_circle), secondRadius, false,
                    secondBorderWidth, false, true, 0, false);
            // The last argument is true when the child has no select image, including when the
            // child itself is null.
            BindingAdapters.setBorderBackground(this.leftBottomImage, false, secondBorderColor, secondRadius, secondBorderWidth, false, secondSelectImageEmpty);
            BindingAdapters.loadStyledImage(this.leftTopIcon, firstIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            BindingAdapters.loadMainImage(this.leftTopImage, firstImage, null,
                    AppCompatResources.getDrawable(this.leftTopImage.getContext(), R.drawable.img_default_circle), firstRadius,
                    false, firstBorderWidth, false, true, 0, false);
            BindingAdapters.setBorderBackground(this.leftTopImage, false, firstBorderColor, firstRadius, firstBorderWidth, false, firstSelectImageEmpty);
            BindingAdapters.loadStyledImage(this.rightTopIcon, fourthIcon, null, null, 0, false, 0, 0, 0, 0, false, false);
            // rightTopImage is hidden when the fourth entry has no image, yet loadStyledImage is
            // still called with the null URL and the placeholder.
            this.rightTopImage.setVisibility(fourthImageVisibility);
            BindingAdapters.loadStyledImage(this.rightTopImage, fourthImage, null,
                    AppCompatResources.getDrawable(this.rightTopImage.getContext(), R.drawable.img_default_circle), 0, false, 0, 0, 0,
                    0, false, false);
            // The fourth entry's background colours and radius style both rightTopLayout and the
            // whole bgLayout; the two calls differ only in their boolean and trailing int
            // arguments.
            BindingAdapters.setRadiusBackground(this.rightTopLayout, fourthBgColor, fourthRadius, null, false, true, 1);
            BindingAdapters.setRadiusBackground(this.bgLayout, fourthBgColor, fourthRadius, null, true, true, 0);
            // Left-bottom text comes from child 1, left-top from child 0, and moreText and
            // titleText from child 3's subtitle and title.
            TextViewBindingAdapter.setText(this.leftBottomTitle, secondTitle);
            TextViewBindingAdapter.setText(this.leftTopTitle, firstTitle);
            TextViewBindingAdapter.setText(this.moreText, fourthSubTitle);
            TextViewBindingAdapter.setText(this.titleText, fourthTitle);
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            // Visibility follows only the title field, so the row can be hidden while singerText
            // still holds a value.
            this.songInfoLayout.setVisibility(songInfoVisibility);
            TextViewBindingAdapter.setText(this.songNameText, title);
        }
        if ((dirtyFlags & 0x24L) != 0L) {
            // Runs on bit 4 or 32 and passes categoryModel even when it is null.
            BindingAdapters.setVerticalAdapter(this.mainList, categoryModel);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // singerText is written from the subtitle field, which setTitle fills.
            TextViewBindingAdapter.setText(this.singerText, subtitle);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at click time and does nothing while videoView is null; every
        // case but 5 also needs a non-null parent with a non-null child list.
        switch (sourceId) {
            case 1: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null && parentModel != null) {
                    List<MainItemSubModel> child = parentModel.getChild();
                    if (child != null) {
                        // Cases 1 and 2 both open child 0, and cases 3 and 4 both open child 1.
                        videoView.openItem(child.get(0));
                    }
                }
                break;
            }
            case 2: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null && parentModel != null) {
                    List<MainItemSubModel> child = parentModel.getChild();
                    if (child != null) {
                        videoView.openItem(child.get(0));
                    }
                }
                break;
            }
            case 3: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null && parentModel != null) {
                    List<MainItemSubModel> child = parentModel.getChild();
                    if (child != null) {
                        videoView.openItem(child.get(1));
                    }
                }
                break;
            }
            case 4: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null && parentModel != null) {
                    List<MainItemSubModel> child = parentModel.getChild();
                    if (child != null) {
                        videoView.openItem(child.get(1));
                    }
                }
                break;
            }
            case 5: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null) {
                    // Unlike the other cases, a null parentModel is still passed on here.
                    videoView.loadAndPlay(parentModel);
                }
                break;
            }
            case 6: {
                MainItemParentModel parentModel = this.parentModel;
                MainVideoView videoView = this.videoView;
                if (videoView != null && parentModel != null) {
                    List<MainItemSubModel> child = parentModel.getChild();
                    if (child != null) {
                        // Child 3 goes to openItemTarget rather than openItem, and the list must
                        // again hold at least four entries.
                        videoView.openItemTarget(child.get(3));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    static {
        // No included layouts; the eight ids below get slots 20 to 27, where slot 22 is the
        // GLSurfaceView, 23 an image view and the rest plain Views.
        includes = null;
        viewsWithIds = new SparseIntArray();
        SparseIntArray sparseIntArray = viewsWithIds;
        sparseIntArray.put(R.id.vSpaceRowSpacing, 20);
        sparseIntArray.put(R.id.vSpaceColumnSpacing1, 21);
        sparseIntArray.put(R.id.mainGLSurfaceView, 22);
        sparseIntArray.put(R.id.ivMVImg, 23);
        sparseIntArray.put(R.id.vLine, 24);
        sparseIntArray.put(R.id.vSpaceColumnSpacing2, 25);
        sparseIntArray.put(R.id.vSpaceImage, 26);
        sparseIntArray.put(R.id.vSpaceTitle, 27);
    }
}
