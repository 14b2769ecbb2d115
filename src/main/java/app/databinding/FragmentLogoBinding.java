/*
 * Concrete binding for a microphone-guide fragment layout with a fragment container, a title and a
 * logo, using a MicrophoneGuideContentPresenter as its view model. The presenter is set through
 * setVariable id 11 or setViewModel and is observed as local field 0. A change with property id 0
 * sets dirty bit 1, and invalidateAll sets bit 2. executeBindings only clears those flags, so the
 * views are located and kept but never filled from the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.microphone.guide.MicrophoneGuideContentPresenter;

public class FragmentLogoBinding extends FragMicrophoneGuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root RelativeLayout; the ids below fill slots 1 to 3, which go to the
     * superclass constructor in that order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 1 means the observed presenter changed, bit 2 means a full invalidation, and zero means
     * nothing is pending.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.flFragment, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    public FragmentLogoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Only property id 0 sets bit 1 and returns true; other ids return false and leave the flags
     * unchanged.
     */
    private boolean onBindingFieldChanged(MicrophoneGuideContentPresenter microphoneGuideContentPresenter, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * 设置变量值的接口回调，用于变量赋值
     *
     * @param bindingParam 目标变量的ID
     * @param value        要设置的变量值
     * @return boolean 是否设置成功
     */
    @Override
    public boolean setVariable(int bindingParam, @Nullable Object value) {
        boolean z = true;
        // Id 11 is the only accepted variable; a value that is not a
        // MicrophoneGuideContentPresenter throws ClassCastException.
        if (11 == bindingParam) {
            setViewModel((MicrophoneGuideContentPresenter) value);
        } else {
            z = false;
        }
        return z;
    }

    /**
     * 判断当前是否还有未执行的绑定
     *
     * @return boolean 是否存在脏数据，true-存在，false-不存在
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * 将全部绑定标记为脏并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * 被观察字段变化时的回调
     *
     * @param i0  本地字段的索引
     * @param obj 发生变化的对象
     * @param i1  发生变化的属性ID
     * @return 字段变化被处理时返回true
     */
    @Override
    protected boolean onFieldChange(int i0, Object obj, int i1) {
        if (i0 != 0) {
            return false;
        }
        return onBindingFieldChanged((MicrophoneGuideContentPresenter) obj, i1);
    }

    @Override
    public void setViewModel(@Nullable MicrophoneGuideContentPresenter microphoneGuideContentPresenter) {
        // Stores the presenter only: no dirty bit, no notification and no rebind request.
        this.viewModel = microphoneGuideContentPresenter;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private FragmentLogoBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 1, (FrameLayout) objArr[1], (LogoImageView) objArr[3], (TitleTextView) objArr[2]);
        // The -1 is replaced by 2 in invalidateAll below, before the first bind.
        this.dirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
