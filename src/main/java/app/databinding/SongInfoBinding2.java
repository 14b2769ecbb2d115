/*
 * Binds a relative layout with two text lines, song and singer, each hidden when its string is
 * empty, on top of LeftImageBinding's three images, logo and title. The static sViewsWithIds map
 * tells mapBindings where to put id-only views, at indices 3 to 7; indices 0 to 2 are the root and
 * the two bound text views. Setters store a string, OR a bit into mDirtyFlags and request a
 * rebind; executeBindings reads the flags once and updates only the affected text view. Bit 0x1
 * belongs to mLabel, 0x2 to mValue and 0x4 to the full invalidation set by the constructor.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SongInfoBinding2 extends LeftImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bindings; each goes to the index given here so the
        // constructor can pass it to the superclass.
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivImage1, 4);
        sViewsWithIds.put(R.id.ivImage2, 5);
        sViewsWithIds.put(R.id.ivImage3, 6);
        sViewsWithIds.put(R.id.ivLogo, 7);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final AppCompatTextView songView;
    @NonNull
    private final AppCompatTextView singerView;

    public SongInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the three bound views plus the five id entries above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SongInfoBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives the three images, then the logo, then the title, which is not
        // their index order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (LogoImageView) bindings[7]
            , (TitleTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.songView = (AppCompatTextView) bindings[1];
        this.songView.setTag(null);
        this.singerView = (AppCompatTextView) bindings[2];
        this.singerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so a full invalidation refreshes both
                // text views.
                this.mDirtyFlags = 0x4L;
        }
        this.requestRebind();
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.mLabel;
        java.lang.String value = this.mValue;
        int singerViewVISIBLEValueViewGONE = 0;
        int songViewVISIBLEValueViewGONE = 0;
        boolean labelJavaLangObjectNull = false;
        boolean valueJavaLangObjectNull = false;

        // Mask 0x5 is the mLabel bit plus full invalidation. Example: mLabel null or "" makes
        // TextUtils.isEmpty true, so singerView becomes GONE; mLabel "abc" makes it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read TextUtils.isEmpty(label)
                labelJavaLangObjectNull = TextUtils.isEmpty(label);
            if((dirtyFlags & 0x5L) != 0) {
                if(labelJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
                singerViewVISIBLEValueViewGONE = labelJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x6 is the mValue bit plus full invalidation; a null or empty value hides songView,
        // any other shows it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(value)
                valueJavaLangObjectNull = TextUtils.isEmpty(value);
            if((dirtyFlags & 0x6L) != 0) {
                if(valueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE
                songViewVISIBLEValueViewGONE = valueJavaLangObjectNull ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text is assigned even when the string is empty, so a hidden view keeps no text from
            // an earlier bind.
            TextViewBindingAdapter.setText(this.songView, value);
            this.songView.setVisibility(songViewVISIBLEValueViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.singerView, label);
            this.singerView.setVisibility(singerViewVISIBLEValueViewGONE);
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 goes to setValue and 59 to setLabel; any other id returns false.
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
    public void setValue(@Nullable java.lang.String SingerName) {
        // setValue writes the incoming string to mLabel and marks bit 0x1, so it is shown in
        // singerView.
        this.mLabel = SingerName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String SongName) {
        // setLabel writes the incoming string to mValue and marks bit 0x2, so it is shown in
        // songView.
        this.mValue = SongName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change ever triggers a
        // rebind here.
        return false;
    }
}
