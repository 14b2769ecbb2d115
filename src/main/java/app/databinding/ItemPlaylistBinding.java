/*
 * Shows a playlist's picture and name, shows the player icon row only when vipFlag is true, and
 * forwards clicks on the image to the dialog's onPlaylistClick. Each setter stores its value, sets
 * its own bit in mDirtyFlags (1 playlist, 2 vipFlag, 4 viewModel), notifies its property id and
 * requests a rebind, while invalidateAll sets bit 8. executeBindings then does only the work whose
 * mask matches the flags: 9 for image and title, 10 for icon visibility, and 8 alone for the click
 * listener and backgrounds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.entity.Playlist;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import app.binding.BindingAdapters;
import app.dialog.RecommendPlaylistDialog;
import app.home.ThemeConfig;
import app.ui.listener.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemPlaylistBinding extends NewRecommendPlaylistBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, but the constructor's invalidateAll narrows it to bit 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rlRoot;

    /**
     * A single listener routes clicks back to onItemClick with source id 1, and it is attached to
     * ivImage only during a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemPlaylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for five bound views: the root layout at 0, the image at 1, the
        // title row at 2, the title text at 3 and the player icon row at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FocusImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (MarqueeTextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.ivImage.setTag(null);
        this.llPlayerIcon.setTag(null);
        this.llTitle.setTag(null);
        rlRoot = (RelativeLayout) bindings[0];
        rlRoot.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first executeBindings pass has
        // one to attach.
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the three accepted variable ids to their setters; any id other than 35, 33 or 67
        // returns false and changes nothing, and a value of the wrong type for its id fails the
        // cast.
        if (35 == variableId) {
            setPlaylist((Playlist) variable);
        }
        else if (33 == variableId) {
            setVipFlag((Boolean) variable);
        }
        else if (67 == variableId) {
            setViewModel((RecommendPlaylistDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable Playlist Item) {
        this.playlist = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setVipFlag(@Nullable Boolean IsShowPlayerIcon) {
        this.vipFlag = IsShowPlayerIcon;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * Bit 4 is in none of the masks that executeBindings checks, so a new view model changes no
     * view; onItemClick reads the field when a click happens.
     */
    @Override
    public void setViewModel(@Nullable RecommendPlaylistDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaltatro.ultimatetv.entity.Playlist playlist = this.playlist;
        String playlistPicImg = null;
        Boolean vipFlag = this.vipFlag;
        String playlistPlaylistName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxParam0 = false;
        int llPlayerIconAndroidVisibility = 0;

        // Mask 9 is the playlist bit plus the full-rebind bit; with a null playlist both strings
        // stay null and are still passed on below, so the title is cleared.
        long dirtyFlagsLocal0 =  dirtyFlags & 9L;
        if (dirtyFlagsLocal0 != 0) {
            if (playlist != null) {
                playlistPicImg = playlist.getPicImg();
                playlistPlaylistName = playlist.getPlaylistName();
            }
        }
        long dirtyFlagsLocal2 =  dirtyFlags & 10L;
        if (dirtyFlagsLocal2 != 0) {
            // safeUnbox turns a null vipFlag into false, so null hides the icon row just as false
            // does.
            androidxDatabindingViewDataBindingSafeUnboxParam0 =  androidx.databinding.ViewDataBinding.safeUnbox(vipFlag);
            if ((dirtyFlags & 10L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxParam0) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // Example: vipFlag true keeps the default 0, which is View.VISIBLE, while false or
            // null gives 8, which is View.GONE and also takes the row out of the layout.
            if (!androidxDatabindingViewDataBindingSafeUnboxParam0) {
                llPlayerIconAndroidVisibility = 8;
            }
        }
        // Bit 8 is set only by invalidateAll, so the click listener and both backgrounds are
        // applied on the first pass or after a later full invalidation, not on every playlist
        // change.
        if ((dirtyFlags & 8L) != 0) {
            this.ivImage.setOnClickListener(mCallback);
            BindingAdapters.setBorderBackground(ivImage, false, null, null, null, false, true);
            BindingAdapters.setRadiusBackground(llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
        }

        long dirtyFlagsLocal1 =  dirtyFlags & 9L;
        if (dirtyFlagsLocal1 != 0) {

                // Passes the circular default drawable together with the picture string to
                // loadMainImage; the remaining arguments are fixed values.
                BindingAdapters.loadMainImage(ivImage, playlistPicImg, null,
                        AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle), null,
                        false, null, false, true,
                        0, false);
            TextViewBindingAdapter.setText(this.tvTitle, playlistPlaylistName);
        }
        if ((dirtyFlags & 10L) != 0) {

                this.llPlayerIcon.setVisibility(llPlayerIconAndroidVisibility);
        }
    }

    /**
     * Reads both fields at click time; with no view model the click does nothing, while a null
     * playlist is passed to onPlaylistClick as it is.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        Playlist playlist = this.playlist;
        RecommendPlaylistDialog viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onPlaylistClick(playlist);
        }
    }
}
