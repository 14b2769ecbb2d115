/*
 * Binds a web-view fragment layout to a WebViewPresenter, sizing the back layout and the title
 * text by ChannelUtils.isCompactLayout() and showing the back layout only when
 * FeatureGate.isKtvEnabled() is true. Besides the superclass views, it keeps its own root
 * RelativeLayout and a second TextView, both taken from the array that mapBindings fills. The
 * constructor calls invalidateAll, so the first executeBindings applies the sizes and visibility;
 * later passes redo that work only after another invalidateAll. dirtyFlags is guarded by the
 * instance lock, shared between the change callbacks and executeBindings.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ChannelUtils;
import app.util2.FeatureGate;
import app.web.WebViewPresenter;
import app.binding.BindingAdapters;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.TitleTextView;

public class TitleItemBinding2 extends FragWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Places flRoot at slot 3 and tvTitle at slot 4; slots 0 to 2 hold the root, the back layout
     * and titleText3, cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 is set by a presenter change and bit 2 by invalidateAll; only bit 2 drives
     * executeBindings.
     */
    private long dirtyFlags;

    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView titleText3;

    static {
        viewIdMap.put(R.id.flRoot, 3);
        viewIdMap.put(R.id.tvTitle, 4);
    }

    public TitleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots cover indices 0 to 4 used in the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Variable id 11 is the only one handled; other ids return false.
        if (11 != i) {
            return false;
        }
        setModel((WebViewPresenter) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeBinding((WebViewPresenter) obj, i2);
    }

    private boolean onChangeBinding(WebViewPresenter webViewPresenter, int i) {
        // Change id 0 is the only one that marks bit 1; others report no change.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable WebViewPresenter webViewPresenter) {
        this.model = webViewPresenter;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        float fDimension;
        float fDimension2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 2) != 0) {
            // Read once per pass so both dimension choices below agree; for example, a compact
            // result picks dp_50 for the back layout and sp_16 for the title, otherwise dp_60 and
            // sp_22.
            boolean zIsCompactLayout = ChannelUtils.isCompactLayout();
            if ((2 & j) != 0) {
                j |= FeatureGate.isKtvEnabled() ? 32L : 16L;
            }
            if ((2 & j) != 0) {
                j = j | (zIsCompactLayout ? 8L : 4L) | (zIsCompactLayout ? 128L : 64L);
            }
            Resources resources = this.backLayout.getResources();
            // getDimension returns pixels for the current display, so the same resource yields
            // larger values on denser screens.
            fDimension = resources.getDimension(zIsCompactLayout ? R.dimen.dp_50 : R.dimen.dp_60);
            Resources resources2 = this.titleText3.getResources();
            fDimension2 = resources2.getDimension(zIsCompactLayout ? R.dimen.sp_16 : R.dimen.sp_22);
        } else {
            // These zeros only satisfy definite assignment; they are never applied, because the
            // apply step below checks the same bit 2.
            fDimension = 0.0f;
            fDimension2 = 0.0f;
        }
        if ((j & 2) != 0) {
            TextViewBindingAdapter.setTextSize(this.titleText3, fDimension2);
            this.backLayout.setVisibility(FeatureGate.isKtvEnabled() ? View.VISIBLE : View.GONE);
            // The back layout's size comes from the chosen dp dimension, with 0.0f passed as the
            // second value.
            BindingAdapters.setViewSize(this.backLayout, fDimension, 0.0f);
        }
    }

    private TitleItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FrameLayout) objArr[3], (RelativeLayout) objArr[1], (TitleTextView) objArr[4]);
        // All bits stay set until invalidateAll below replaces them with bit 2.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Clearing the tags left by mapBindings keeps a later bind from treating these views as
        // unbound tagged views.
        this.rootLayout.setTag(null);
        this.titleText3 = (TextView) objArr[2];
        this.titleText3.setTag(null);
        this.backLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
