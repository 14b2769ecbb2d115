/*
 * Shows a song name and a singer name in two text views, hiding each with GONE while its string is
 * empty. It sizes three images, the info layout and both text sizes from
 * ChannelUtils.isVariantO(). setLabel feeds the song name view and setValue feeds the singer name
 * view; each sets its own dirty bit, so executeBindings rewrites only the text that changed. The
 * channel check and all sizing run only on the invalidate-all pass, so after the first bind the
 * sizes stay fixed until invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.tv.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;

public class SongInfoBinding extends LeftImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvTitle has an id but no binding tag, so it is mapped into slot 7 of the bindings array.
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout songInfoLayout;
    @NonNull
    private final AppCompatTextView songNameView;
    @NonNull
    private final AppCompatTextView singerNameView;

    public SongInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 the info layout, 2 to 4 the images, 5 the song name, 6 the
        // singer name and 7 the title.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SongInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , null
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[7]
            );
        this.ivImage1.setTag(null);
        this.ivImage2.setTag(null);
        this.ivImage3.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.songInfoLayout = (android.widget.RelativeLayout) bindings[1];
        this.songInfoLayout.setTag(null);
        this.songNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.songNameView.setTag(null);
        this.singerNameView = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.singerNameView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass does the sizing and both texts, because 0x4
        // falls inside both the 0x5 and 0x6 masks.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId)         {
        // Never reports a change, so no field notification adds a dirty bit.
        return false;
    }

    @Override
    public void setValue(@Nullable String value) {
        // The string is kept in mLabel, which executeBindings shows in the singer name view.
        this.mLabel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        // The string is kept in mValue, which executeBindings shows in the song name view.
        this.mValue = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 58 routes to setValue and 59 to setLabel; any other id returns false.
            if (58 == variableId) {
                setValue((java.lang.String) variable);
            }
            else if (59 == variableId) {
                setLabel((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so that a setter running mid-bind gets its own
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mLabel;
        java.lang.String label = mValue;
        int labelVisibility = 0;
        int valueVisibility = 0;
        boolean labelIsEmpty = false;
        boolean valueIsEmpty = false;
        boolean isVariantO = false;
        float leftIconSize = 0;
        float centerIconSize = 0;
        float rightIconSize = 0;
        float songInfoLayoutSize = 0;
        float songNameTextSize = 0;
        float singerNameTextSize = 0;

        // 0x5 covers a singer name change or a full rebind. Example: setValue(null) gives dirty
        // 0x1, and TextUtils.isEmpty(null) is true, so the singer view becomes GONE; the song name
        // block is skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            valueIsEmpty = android.text.TextUtils.isEmpty(value);
            if((dirtyFlags & 0x5L) != 0) {
                if(valueIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // the singer name is hidden while it is empty
            valueVisibility = ((valueIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            labelIsEmpty = android.text.TextUtils.isEmpty(label);
            if((dirtyFlags & 0x6L) != 0) {
                if(labelIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // the song name is hidden while it is empty
            labelVisibility = ((labelIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Only the invalidate-all bit triggers the channel check and the sizing; setLabel or
        // setValue alone leaves all sizes as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            isVariantO = ChannelUtils.isVariantO();
            if((dirtyFlags & 0x4L) != 0) {
                if(isVariantO) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

            // getDimension returns pixels, and every size here depends only on isVariantO: true
            // picks dp_135 images, a dp_150 layout and sp_16/sp_14 text, while false picks dp_155,
            // dp_170 and sp_22/sp_20.
            centerIconSize = ((isVariantO) ? (ivImage2.getResources().getDimension(R.dimen.dp_135)) : (ivImage2.getResources().getDimension(R.dimen.dp_155)));
            leftIconSize = ((isVariantO) ? (ivImage1.getResources().getDimension(R.dimen.dp_135)) : (ivImage1.getResources().getDimension(R.dimen.dp_155)));
            rightIconSize = ((isVariantO) ? (ivImage3.getResources().getDimension(R.dimen.dp_135)) : (ivImage3.getResources().getDimension(R.dimen.dp_155)));
            songInfoLayoutSize = songInfoLayout.getResources().getDimension((isVariantO) ? (R.dimen.dp_150) : (R.dimen.dp_170));
            songNameTextSize = ((isVariantO) ? (songNameView.getResources().getDimension(R.dimen.sp_16)) : (songNameView.getResources().getDimension(R.dimen.sp_22)));
            singerNameTextSize = singerNameView.getResources().getDimension((isVariantO) ? (R.dimen.sp_14) : (R.dimen.sp_20));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Both size arguments get the same value for every view here.
            BindingAdapters.setViewSize(this.ivImage1, leftIconSize, leftIconSize);
            BindingAdapters.setViewSize(this.ivImage2, centerIconSize, centerIconSize);
            BindingAdapters.setViewSize(this.ivImage3, rightIconSize, rightIconSize);
            BindingAdapters.setViewSize(this.songInfoLayout, songInfoLayoutSize, songInfoLayoutSize);
            // The text-size adapter applies these values in the pixel unit, so they are not scaled
            // a second time.
            TextViewBindingAdapter.setTextSize(this.songNameView, songNameTextSize);
            TextViewBindingAdapter.setTextSize(this.singerNameView, singerNameTextSize);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text is set even when it is empty; the visibility computed above then hides the
            // view.
            TextViewBindingAdapter.setText(this.songNameView, label);
            this.songNameView.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.singerNameView, value);
            this.singerNameView.setVisibility(valueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value (singer name)
        flag 1 (0x2L): label (song name)
        flag 2 (0x4L): invalidate all
        0x200L / 0x400L: label is not empty / is empty
        0x2000L / 0x4000L: value is not empty / is empty
        0x8L, 0x20L, 0x80L, 0x800L, 0x8000L, 0x20000L: ChannelUtils.isVariantO() is false
        0x10L, 0x40L, 0x100L, 0x1000L, 0x10000L, 0x40000L: ChannelUtils.isVariantO() is true
    flag mapping end*/
}
