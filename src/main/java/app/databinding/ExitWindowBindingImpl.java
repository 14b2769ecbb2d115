/*
 * Binds an exit-window item to an image, a title and a player-icon row, and forwards image clicks
 * to a listener object. Each setter stores its value, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them, and refreshes only the
 * views whose mask matches. Image clicks reach onItemClick through mCallback1, which reads the
 * current model and listener at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.home.ThemeConfig;
import app.model3.ExitAccountFragment;
import app.ui.listener.ItemClickListener;
import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.exit.model.ExitWindowModel;
import com.qs.kugou.tv.widget.FocusImageView;
import com.qs.kugou.tv.widget.MarqueeTextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ExitWindowModel to the exit-window layout. Image clicks go to ExitAccountFragment;
 * mIsOpenLiveTest toggles the player icon.
 */
public class ExitWindowBindingImpl extends BaseExitWindowBinding  implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mBoundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Bits: 1 item, 2 mIsOpenLiveTest, 4 mUserInfo, 8 full rebind
    private long mDirtyFlags = -1L;

    public ExitWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots from the layout, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExitWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (FocusImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[2], (MarqueeTextView) bindings[3]);
        this.ivImage.setTag(null);
        this.llPlayerIcon.setTag(null);
        this.llTitle.setTag(null);
        this.mBoundView0 = (RelativeLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to onItemClick, which ignores it because only one click target
        // exists.
        this.mCallback1 = new ItemClickListener(this, 1);
        // This schedules the first full bind, so every view is set before it is first shown.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 35, 33 or 67 returns false, and a value of the wrong type makes the
        // cast throw ClassCastException.
        if (35 == variableId) {
            setExitWindowModel((ExitWindowModel) variable);
        } else if (33 == variableId) {
            setIsOpenLiveTest((Boolean) variable);
        } else if (67 != variableId) {
            return false;
        } else {
            setUserInfo((ExitAccountFragment) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 8 already matches both masks 9 and 10 in
            // executeBindings and so refreshes everything.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ExitWindowModel model = this.mExitWindowModel;
        ExitAccountFragment mUserInfo = this.mUserInfo;
        // Nothing happens when no listener is set; a null model is still passed through when a
        // listener exists.
        if ((mUserInfo != null ? 1 : 0) != 0) {
            mUserInfo.onExitItemClick(model);
        }
    }

    @Override
    public void setIsOpenLiveTest(@Nullable Boolean isShowPlayerIcon) {
        this.mIsOpenLiveTest = isShowPlayerIcon;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setExitWindowModel(@Nullable ExitWindowModel item) {
        this.mExitWindowModel = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable ExitAccountFragment viewModel) {
        this.mUserInfo = viewModel;
        synchronized (this) {
            // No view depends on bit 4 alone, because onItemClick reads mUserInfo directly
            // whenever a click happens.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        int videoPlayerIconVisibility;
        String image;
        String title2;
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // marks fresh work for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExitWindowModel item2 = this.mExitWindowModel;
        Boolean mIsOpenLiveTest = this.mIsOpenLiveTest;
        // Mask 9 means the item changed or a full rebind is pending; a null item yields a null
        // title and image, which clears both views.
        if ((dirtyFlags & 9) == 0 || item2 == null) {
            title = null;
            image = null;
        } else {
            String title3 = item2.getTitle();
            image = item2.getImg();
            title = title3;
        }
        if ((dirtyFlags & 10) != 0) {
            // A null Boolean unboxes to false, so the icon row is GONE. For example,
            // setIsOpenLiveTest(true) alone gives flags 2: 2&9 is 0, so the image and title are
            // skipped, and 2&10 is nonzero, so the row becomes VISIBLE.
            boolean openLiveTest = ViewDataBinding.safeUnbox(mIsOpenLiveTest);
            if ((dirtyFlags & 10) != 0) {
                if (openLiveTest) {
                    dirtyFlags |= 32;
                    title2 = title;
                } else {
                    dirtyFlags |= 16;
                    title2 = title;
                }
            } else {
                title2 = title;
            }
            videoPlayerIconVisibility = openLiveTest ? View.VISIBLE : View.GONE;
        } else {
            title2 = title;
            videoPlayerIconVisibility = 0;
        }
        // The click listener and backgrounds are applied only on a full rebind, and the border
        // width is read from ThemeConfig at that moment.
        if ((8 & dirtyFlags) != 0) {
            this.ivImage.setOnClickListener(this.mCallback1);
            BindingAdapters.setBorderBackground(this.ivImage, false, null, null, null, false, true);
            BindingAdapters.setRadiusBackground(this.llTitle, null, null, ThemeConfig.getInstance().getBorderWidthValue(), true, true, 3);
        }
        if ((dirtyFlags & 9) != 0) {
            ImageView imageView = this.ivImage;
            BindingAdapters.loadMainImage(imageView, image, null, AppCompatResources.getDrawable(this.ivImage.getContext(), R.drawable.img_default_circle), null, false, null, false, true, 0, false);
            TextViewBindingAdapter.setText(this.tvTitle, title2);
        }
        if ((dirtyFlags & 10) != 0) {
            this.llPlayerIcon.setVisibility(videoPlayerIconVisibility);
        }
    }
}
