/*
 * Binds the no-data area of a voice-search layout. A title string and a subtitle string are
 * rendered as HTML into two text views, and a VoiceSearchPresenter is kept as the song model.
 * mapBindings fills a 14-slot array from the root. The constructor passes most slots to the
 * superclass and keeps the root and the title view itself. Setters set dirty bits and request a
 * rebind; executeBindings takes and clears the bits under the lock, then writes only the texts
 * whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.BindingAdapters;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseAccListView;
import com.qs.kugou.tv.ui.list.weight.BaseMusicListView;
import com.qs.kugou.tv.ui.list.weight.GridListView;
import com.qs.kugou.tv.widget.LeftImageView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import qs.voice.VoiceSearchPresenter;
import androidx.databinding.DataBindingComponent;

public class NoDataListBinding2 extends FragmentVoiceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 0x1 view model change, 0x2 title, 0x4 subtitle, 0x8 full rebind. Starting at -1
     * reports pending work until the constructor's invalidateAll narrows the bits to 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout noDataLayout2;
    @NonNull
    private final TextView noDataText;

    static {
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.imgNoData, 4);
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.llOther, 6);
        sViewsWithIds.put(R.id.gridList, 7);
        sViewsWithIds.put(R.id.llPrivinix, 8);
        sViewsWithIds.put(R.id.musicListView, 9);
        sViewsWithIds.put(R.id.accListView, 10);
        sViewsWithIds.put(R.id.leftImageView, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
    }

    public NoDataListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 through 13, the highest being 13 for ivLogo.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the one bit that both masks in executeBindings test, so a full rebind
            // rewrites the title and the subtitle.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * A change with fieldId 0 sets 0x1. Neither 0xa nor 0xc includes 0x1, so this bit alone writes
     * no text, though hasPendingBindings still reports it.
     */
    private boolean onChangeViewModel(VoiceSearchPresenter binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VoiceSearchPresenter) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 16, 46 and 11 go to setTitle, setSubtitle and setSongModel; the first two setters
        // pass the same ids to notifyPropertyChanged. Other ids return false.
        if (16 == variableId) {
            setTitle((String) variable);
        } else if (46 == variableId) {
            setSubtitle((String) variable);
        } else if (11 == variableId) {
            setSongModel((VoiceSearchPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSongModel(@Nullable VoiceSearchPresenter ListViewModel) {
        // Unlike the title and subtitle setters, this one sets no dirty bit and requests no
        // rebind.
        this.songModel = ListViewModel;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The title is kept in title but written to noDataText in Y.
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners registered on this binding hear property 16 before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        // The subtitle is kept in subtitle and written to noDataTips in Y.
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one synchronized block, so a setter that runs during
        // this pass sets its bit again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // Title is written when bit 0x2 (setTitle) or 0x8 (invalidateAll) is set; subtitle when bit 0x4
        // (setSubtitle) or 0x8 is set.
        boolean titleP = (dirtyFlags & 0xaL) != 0;
        // Example: after only setSubtitle, dirtyFlags is 0x4; 0x4 & 0xa is 0, so noDataText is
        // left as it is, while 0x4 & 0xc is 0x4, so noDataTips is rewritten.
        boolean subtitleP = (dirtyFlags & 0xcL) != 0;

        if (titleP) {
            // 文本设置
            BindingAdapters.setHtmlText(noDataText, title);
        }
        if (subtitleP) {
            // 文本设置
            BindingAdapters.setHtmlText(noDataTips, subtitle);
        }
    }

    private NoDataListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes twelve views in its own parameter order, not slot order; 1 is the
        // count of observed local fields.
        super(bindingComponent, root, 1
                , (BaseAccListView) bindings[10]
                , (GridListView) bindings[7]
                , (AppCompatImageView) bindings[4]
                , (LogoImageView) bindings[13]
                , (LeftImageView) bindings[11]
                , (View) bindings[8]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[5]
                , (BaseMusicListView) bindings[9]
                , (AppCompatTextView) bindings[1]
                , (TitleTextView) bindings[12]
        );
        // Slot 0 is the root RelativeLayout and slot 2 the title TextView; only this class holds
        // them.
        this.noDataLayout2 = (RelativeLayout) bindings[0];
        this.noDataLayout2.setTag(null);
        this.noDataText = (TextView) bindings[2];
        this.noDataText.setTag(null);
        this.noDataTips.setTag(null);
        // setRootTag comes after each mapped tag has been cleared, and invalidateAll comes last so
        // that the first pass writes both texts.
        setRootTag(root);
        invalidateAll();
    }
}
