/*
 * Binds one sub-item cell: a root container with a styled rounded background, an image and two
 * text views, driven by a list-item model, a sub model and a video view. Each setter stores its
 * value, ORs a dirty bit into mDirtyFlags (1 list model, 2 video view, 4 sub model) and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views they affect. A click on the root goes through an ItemClickListener back to onItemClick,
 * which passes both models to the video view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;

import java.util.List;

import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainSubItemBindingImpl extends ItemRvVideoHotListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FocusRelativeLayout mRoot;

    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 8.
     */
    private long mDirtyFlags = -1L;

    public MainSubItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Four views are mapped, with no includes and no id-only views; per the casts, index 0 is
        // the root, 1 the image and 2 and 3 the two text views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private MainSubItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // always returns false.
        super(component, root, 0, (AppCompatImageView) bindings[1], (MarqueeTextView) bindings[3], (AppCompatTextView) bindings[2]);
        this.imgAvatar.setTag(null);
        this.mRoot = (FocusRelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // One listener instance with type 1 serves the root; onItemClick does not look at the
        // type.
        this.mCallback = new ItemClickListener(this, 1);
        // Bit 8 makes the first executeBindings attach the click listener and fill every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids match those the setters pass to notifyPropertyChanged; any other id changes
        // nothing and returns false.
        if (35 == variableId) {
            setSubItemListModel((MainItemSubItemListModel) variable);
        } else if (67 == variableId) {
            setVideoView((MainVideoView) variable);
        } else if (48 == variableId) {
            setSubModel((MainItemSubModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setSubItemListModel(@Nullable MainItemSubItemListModel model) {
        this.subItemListModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setSubModel(@Nullable MainItemSubModel model) {
        this.subModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setVideoView(@Nullable MainVideoView view) {
        this.videoView = view;
        synchronized (this) {
            // Bit 2 is in none of the masks executeBindings tests, so this rebind changes no view;
            // the video view is read only when a click arrives.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter that runs mid-binding sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlagsSnapshot;
        synchronized (this) {
            dirtyFlagsSnapshot = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainItemSubItemListModel model = this.subItemListModel;
        MainItemSubModel subModel = this.subModel;
        List<String> bgColorList = null;
        String singerName = null;
        String width = null;
        String songName = null;
        List<String> radiusList = null;
        String imageUrl = null;
        // Mask 13 is bits 1, 4 and 8: the background needs colours from the list model plus radius
        // and border width from the sub model, so a change to either refetches all three.
        if ((dirtyFlagsSnapshot & 13) != 0) {
            bgColorList = model != null ? model.getBgColor() : null;
            if (subModel != null) {
                radiusList = subModel.getRadius();
                width = subModel.getBackgroundBorderWidth();
            }
            // Mask 9 is the list model or a full rebind. Example: setSubModel alone leaves
            // snapshot 4, so 4 & 13 redraws the background but 4 & 9 is zero and the image and
            // texts keep their values.
            if ((dirtyFlagsSnapshot & 9) != 0 && model != null) {
                singerName = model.getSingerName();
                imageUrl = model.getImage();
                songName = model.getName();
            }
        }
        // With a null list model the image URL and both texts are pushed as null.
        if ((dirtyFlagsSnapshot & 9) != 0) {
            BindingAdapters.loadStyledImage(this.imgAvatar, imageUrl, null, null, 7, false, 0, 0, 0, 0, false, false);
            TextViewBindingAdapter.setText(this.tvSingerName, singerName);
            TextViewBindingAdapter.setText(this.tvSongName, songName);
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlagsSnapshot & 8) != 0) {
            this.mRoot.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlagsSnapshot & 13) != 0) {
            BindingAdapters.setRadiusBackground(this.mRoot, bgColorList, radiusList, width, false, true, 2);
        }
    }

    @Override
    public final void onItemClick(int type, View view) {
        // Fields are read at click time, so the latest values from the setters are used; with no
        // video view the click does nothing.
        MainItemSubItemListModel model = this.subItemListModel;
        MainVideoView videoView = this.videoView;
        MainItemSubModel subModel = this.subModel;
        if ((videoView != null)) {
            videoView.openSubItem(subModel, model);
        }
    }

    static {
        // The layout has no included layouts and no views located by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
