/*
 * Binds a no-data screen's views. The title and subtitle strings are shown as HTML in two text
 * views. A full refresh also sets both text sizes from a channel check and gives one layout a
 * default background. Setters record each change as a bit in dirtyFlags and request a rebind, and
 * executeBindings later applies only the views whose bits are set. Bit 0x1 marks a presenter field
 * change, 0x2 the title, 0x4 the subtitle and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.util3.ChannelUtils;
import qs.voice.VoiceSearchPresenter;

public class NoDataListBinding extends FragmentVoiceSearchBinding {


    // Bit flags of bound values that still have to be applied to the views.
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout layoutRoot;

    @NonNull
    private final TextView tvNoData;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llNoData, 4);
        sViewsWithIds.put(R.id.imgNoData, 5);
        sViewsWithIds.put(R.id.llOther, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.gridList, 8);
        sViewsWithIds.put(R.id.leftImageView, 9);
        sViewsWithIds.put(R.id.musicListView, 10);
        sViewsWithIds.put(R.id.accListView, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
    }

    public NoDataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers indices 0 to 13, the highest being ivLogo at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private NoDataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.qs.kugou.tv.ui.list.weight.BaseAccListView) bindings[11]
            , (com.qs.kugou.tv.ui.list.weight.GridListView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.qs.kugou.tv.widget.LogoImageView) bindings[13]
            , (com.qs.kugou.tv.widget.LeftImageView) bindings[9]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.qs.kugou.tv.ui.list.weight.BaseMusicListView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.qs.kugou.tv.widget.TitleTextView) bindings[12]
            );
        this.privinixLayout.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvNoData = (android.widget.TextView) bindings[2];
        this.tvNoData.setTag(null);
        this.noDataTips.setTag(null);
        setRootTag(root);
        // Runs after all view fields are assigned, so the first executeBindings pass applies every
        // value.
        invalidateAll();

    }
    private boolean onChangeNoDataBinding(VoiceSearchPresenter Binding, int fieldId) {
        // Only fieldId 0 counts. It sets bit 0x1 and returns true so a rebind is queued. Any other
        // id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 11, 16 and 46 route to the presenter, title and subtitle setters. An unknown id
        // leaves state untouched and returns false. A value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setSongModel((VoiceSearchPresenter) variable);
        }
        else if (16 == variableId) {
            setTitle((String) variable);
        }
        else if (46 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a full refresh replaces any pending bits. The
                // 0x8 bit is covered by the 0xa and 0xc masks as well, so title and subtitle are
                // still reapplied.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNoDataBinding((VoiceSearchPresenter) object, fieldId);
        }
        return false;
    }


    @Override
    public void setSongModel(@Nullable VoiceSearchPresenter Binding) {
        this.songModel = Binding;
    }
    @Override
    public void setTitle(@Nullable String HintContent) {
        this.title = HintContent;
        // Bit 0x2 is matched by the 0xa mask in executeBindings, so only tvNoData's text is
        // rewritten.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String NoDataHint) {
        this.subtitle = NoDataHint;
        // Bit 0x4 is matched by the 0xc mask, so only noDataTips' text is rewritten.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs after the copy sets fresh
        // bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String Title = title;
        String Subtitle = subtitle;

        float noDataTipsTextSize = 0.0f;
        float tvNoDataTextSize = 0.0f;
    // Text sizes are computed only on a full refresh. Otherwise they stay 0.0f and are never
    // applied, because the 0x8 branch below is skipped as well.
    if((dirtyFlags & 0x8L) != 0) {
        final boolean variant = ChannelUtils.isVariantO();
        if((dirtyFlags & 0x8L) != 0) {
            // These bits change only the local copy, not the field.
            if(variant) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
        final android.content.res.Resources noDataTipsResources = this.noDataTips.getResources();
        // getDimension returns pixels. For example, a true variant gives both views the sp_18 size
        // and a false one gives sp_24.
        noDataTipsTextSize = variant ? noDataTipsResources.getDimension(R.dimen.sp_18) : noDataTipsResources.getDimension(R.dimen.sp_24);
        final android.content.res.Resources tvNoDataResources = this.tvNoData.getResources();
        tvNoDataTextSize = variant ? tvNoDataResources.getDimension(R.dimen.sp_18) : tvNoDataResources.getDimension(R.dimen.sp_24);
    }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setBackgroundWithDefault((android.widget.LinearLayout) this.privinixLayout, true, null
                    );
            TextViewBindingAdapter.setTextSize(this.tvNoData, tvNoDataTextSize
                    );
            TextViewBindingAdapter.setTextSize(this.noDataTips, noDataTipsTextSize);
        }
        // 0xa is 0x2 | 0x8, so the title is set or a full refresh is due. With flags 0x8, 0x8 &
        // 0xa is 0x8, which is nonzero, so the text is written.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setHtmlText(this.tvNoData, Title);
        }
        // 0xc is 0x4 | 0x8, so with only the title bit 0x2 set, 0x2 & 0xc is 0 and the subtitle is
        // left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setHtmlText(this.noDataTips, Subtitle);
        }
    }
}
