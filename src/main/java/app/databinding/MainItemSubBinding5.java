/*
 * Binds one list item: a focusable root whose background comes from two models, two text views
 * showing a singer name and a song name, and a root click that opens the sub item through the
 * video view. Each setter stores its variable, sets one dirty bit, notifies and requests a rebind:
 * 0x1 is subItemListModel, 0x2 is videoView, 0x4 is subModel, and 0x8 is set only by
 * invalidateAll. executeBindings copies and clears the bits under the lock, then updates only the
 * views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;
import com.qs.kugou.tv.ui.main.widget.MainVideoView;
import com.qs.kugou.tv.widget.FocusRelativeLayout;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;

import java.util.List;

public class MainItemSubBinding5 extends ItemRvVideoHotListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FocusRelativeLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public MainItemSubBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three views into an array that the private constructor reads by index: 0 is
        // the root, 1 and 2 are the two text views; there are no includes or id map, so only
        // tagged views are found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to its setter, whose cast throws ClassCastException on a
        // value of the wrong type; any other id returns false and nothing is stored.
        if (35 == variableId) {
            setSubItemListModel((com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel) variable);
        }
        else if (67 == variableId) {
            setVideoView((com.qs.kugou.tv.ui.main.widget.MainVideoView) variable);
        }
        else if (48 == variableId) {
            setSubModel((com.qs.kugou.tv.ui.main.model.MainItemSubModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // dirtyFlags starts at -1, so a new binding reports pending work until its first
            // executeBindings clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 8 is enough to redo everything, because every mask in executeBindings
                // includes 0x8: 8 & 0xd = 8, 8 & 0x9 = 8 and 8 & 0x8 = 8, all non-zero.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    /**
     * Reached only through the ItemClickListener made in the constructor; the position argument is
     * not checked. The three fields are read at click time, so a video view set after the last
     * rebind is still used; when it is null the click does nothing, while either model may be
     * passed on as null.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // localize variables for thread safety
        // videoView != null
        boolean videoViewJavaLangObjectNull = false;
        // videoView
        MainVideoView videoView = this.videoView;
        MainItemSubModel subModel = this.subModel;
        MainItemSubItemListModel subItemListModel = this.subItemListModel;


        videoViewJavaLangObjectNull = (videoView) != (null);
        if (videoViewJavaLangObjectNull) {


            videoView.openSubItem(subModel, subItemListModel);
        }
    }

    @Override
    public void setSubItemListModel(@Nullable com.qs.kugou.tv.ui.main.model.MainItemSubItemListModel subItemListModel) {
        this.subItemListModel = subItemListModel;
            synchronized(this) {
                    // Bit 0x1 is in both 0xd and 0x9, so a new sub item list model redraws the
                    // background and both texts.
                    dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
    }

    @Override
    public void setSubModel(@Nullable com.qs.kugou.tv.ui.main.model.MainItemSubModel subModel) {
        this.subModel = subModel;
            synchronized(this) {
                    // Bit 0x4 is in 0xd but not in 0x9, so a new sub model redraws only the
                    // background.
                    dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
    }

    @Override
    public void setVideoView(@Nullable com.qs.kugou.tv.ui.main.widget.MainVideoView videoView) {
        this.videoView = videoView;
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so this rebind changes
                    // no view; the video view matters only when a click reads it.
                    dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a setter that runs during the
            // view updates sets new bits and is picked up by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MainItemSubItemListModel subItemListModel = this.subItemListModel;
        String tvSingerNameSingerName = null;
        final MainItemSubModel subModel = this.subModel;
        List<String> subModelRadius = null;
        String subItemListModelName = null;
        String subModelBackgroundBorderWidth = null;
        List subItemListModelBgColor = null;

        // 0xd is 0x1 | 0x4 | 0x8: the background uses values from both models. When a model is
        // null its values stay null and are passed on as null.
        if ((dirtyFlags & 0xdL) != 0) {



                if (subItemListModel != null) {
                    // read subItemListModel.bgColor
                    subItemListModelBgColor = subItemListModel.getBgColor();
                }
                if (subModel != null) {
                    // read subModel.radius
                    subModelRadius = subModel.getRadius();
                    // read subModel.backgroundBorderWidth
                    subModelBackgroundBorderWidth = subModel.getBackgroundBorderWidth();
                }


                // 0x9 is 0x1 | 0x8: the texts depend on the sub item list model alone, so a change
                // that only sets 0x4 skips them.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (subItemListModel != null) {
                        // read subItemListModel.singerName
                        tvSingerNameSingerName = subItemListModel.getSingerName();
                        // read subItemListModel.name
                        subItemListModelName = subItemListModel.getName();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is created once in the constructor and is attached only when 0x8 is
            // set, so the setters never attach it again.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setRadiusBackground(this.rootLayout, subItemListModelBgColor, subModelRadius, subModelBackgroundBorderWidth, false, true, 2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvSingerName, tvSingerNameSingerName);
            TextViewBindingAdapter.setText(this.tvSongName, subItemListModelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observable fields, since its base gets 0 as the local field count,
        // so there is no change to react to.
        return false;
    }
    private MainItemSubBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null
            , (MarqueeTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (FocusRelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.tvSingerName.setTag(null);
        this.tvSongName.setTag(null);
        setRootTag(root);
        // Id 1 is the position that ItemClickListener passes back to onItemClick.
        this.clickListener = new ItemClickListener(this, 1);
        // Sets 0x8 so the first executeBindings attaches the listener and fills the background and
        // the texts.
        invalidateAll();
    }
}
