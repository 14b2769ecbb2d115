/*
 * Binds a grid layout whose root RelativeLayout gets the default background once per full
 * invalidation. Three child views are located by id: a BaseMvGridView at slot 1, a TitleTextView
 * at slot 2 and a LogoImageView at slot 3. There are no variables or observed fields: setVariable
 * accepts any id without storing it and onFieldChange always returns false, so bit 0x1 from
 * invalidateAll is the only way for executeBindings to do work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.list.weight.BaseMvGridView;
import com.qs.kugou.tv.widget.LogoImageView;
import com.qs.kugou.tv.widget.TitleTextView;

import app.binding.BindingAdapters;

public class MvGridBinding5 extends CategoryMvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mvGridView, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    // 待处理的绑定标志位，-1 表示全部待更新
    private long mDirtyFlags = -1L;

    public MvGridBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MvGridBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LogoImageView) bindings[3]
                , (BaseMvGridView) bindings[1]
                , (TitleTextView) bindings[2]
        );
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; the root has no public field
        // in this binding and is kept only here.
        mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * 标记全部绑定待更新并请求重新绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the first pass sets the background.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    /**
     * 是否有待处理的绑定更新
     *
     * @return true-有数据更新待处理
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按变量ID设置绑定变量
     *
     * @param variableId view绑定的ID
     * @param variable   view相对应的参数
     * @return 是否支持绑定ID
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * 被观察对象的属性变化时调用
     *
     * @param localFieldId 变量ID
     * @param object       Model
     * @param fieldId      变化的属性ID
     * @return 参数是否有变动
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * model根据变量做UI组件的更新
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x1, so this branch runs once; with no setters
        // in this class, it runs again only after another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setBackgroundWithDefault(this.mboundView0, true, null);
        }
    }

}
