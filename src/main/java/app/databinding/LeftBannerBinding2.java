/*
 * Sizes the views of a left banner layout on its initial bind, choosing one of two sets of
 * dimension resources from ChannelUtils.isCompactLayout. invalidateAll sets the only dirty bit
 * this binding acts on (0x2). executeBindings copies and clears the flags under the lock before
 * reading the dimensions and applying them through BindingAdapters. The single variable, id 11, is
 * stored by setLeftBanner without marking anything dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding.BindingAdapters;
import app.util3.ChannelUtils;

public class LeftBannerBinding2 extends LeftBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These layout ids fill slots 3 and 4 of the five-slot array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }

    // views
    @NonNull
    private final RelativeLayout mBannerRoot;

    // dirty bit 0x2: initial bind
    private long mDirtyFlags = -1L;

    public LeftBannerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeftBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // Passes null for the parent's first and third view parameters, so those fields stay null
        // in this binding.
        super(bindingComponent, root, 0,
                null,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (android.widget.RelativeLayout) bindings[0],
                (com.qs.kugou.tv.widget.TitleTextView) bindings[4]);
        selectItem.setTag(null);
        // The banner root in slot 1 is a separate field from leftLayout in slot 0; executeBindings
        // sizes both.
        mBannerRoot = (RelativeLayout) bindings[1];
        mBannerRoot.setTag(null);
        leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean processed = false;

        // variable id 11: the left banner view
        if (11 == variableId) {
            setLeftBanner((com.qs.kugou.tv.ui.list.weight.LeftBannerView) variable);
            processed = true;
        }
        return processed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) { // 线程同步处理
            if (mDirtyFlags != 0) {
                return true; // 脏数据 需要更新
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) { // 多线程同步并发
            mDirtyFlags = 0x2L; // 不再是0xffffffffffffffff
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId  ) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void setLeftBanner(@Nullable com.qs.kugou.tv.ui.list.weight.LeftBannerView LeftBanner) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.leftBanner = LeftBanner;
    }

    @Override
    protected void executeBindings()  {
        long dirtyFlags = 0;
        synchronized(this) { // 多线程并发同步
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // True only when invalidateAll has run since the last bind, which is the only way this
        // binding gets any work.
        boolean LeftBanner = (dirtyFlags & 0x2L) != 0;

        float mBannerHeightDp = 0F  ;float mImageSize = 0F  ;float mBannerWidthDp = 0F  ;float mPlayerWidth = 0F  ;float mTopMarginDp = 0F  ;   if (LeftBanner) {
            // In the compact layout, image size, top margin, player width, banner width and banner
            // height come from dp_178, dp_230, dp_158, dp_340 and dp_180. Otherwise they come from
            // dp_198, dp_250, dp_178, dp_360 and dp_200.
            boolean status2 = ChannelUtils.isCompactLayout();

            // per-branch dirty bits; not read afterwards
            if (status2) {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                mImageSize = selectItem.getResources().getDimension(R.dimen.dp_178);
                mTopMarginDp = leftLayout.getResources().getDimension(R.dimen.dp_230);
                mPlayerWidth = selectItem.getResources().getDimension(R.dimen.dp_158);
                mBannerWidthDp = mBannerRoot.getResources().getDimension(R.dimen.dp_340);
                mBannerHeightDp = mBannerRoot.getResources().getDimension(R.dimen.dp_180);
            }else{
                dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
                mImageSize = selectItem.getResources().getDimension(R.dimen.dp_198);
                mTopMarginDp = leftLayout.getResources().getDimension(R.dimen.dp_250);
                mPlayerWidth = selectItem.getResources().getDimension(R.dimen.dp_178);
                mBannerWidthDp = mBannerRoot.getResources().getDimension(R.dimen.dp_360);
                mBannerHeightDp = mBannerRoot.getResources().getDimension(R.dimen.dp_200);
            }
        }

        // 执行刷新UI
        if (LeftBanner) {
            // Runs only on the initial bind: selectItem gets its border, its size and then its
            // image, after which the banner root and leftLayout are sized.
            BindingAdapters.setBorderBackground(selectItem, false, null, null, null, true, true);
            BindingAdapters.setViewSize(selectItem, mPlayerWidth, mImageSize);
            BindingAdapters.loadMainImage(selectItem, null, null, null, null, false, null, false, true, 0, false);

            // The banner root gets the banner width and height; leftLayout gets 0 as its first
            // value and the top-margin dimension as its second.
            BindingAdapters.setViewSize(mBannerRoot, mBannerWidthDp, mBannerHeightDp);
            BindingAdapters.setViewSize(leftLayout, 0F, mTopMarginDp);
        }
    }
}
