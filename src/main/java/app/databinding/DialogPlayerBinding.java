/*
 * Concrete binding for a logout-style dialog layout driven by a LogoutDialogFragment presenter,
 * which is set through setVariable id 11 or setPresenter. The constructor maps five views and
 * wraps this object in an ItemClickListener with id 1. It then calls invalidateAll, which sets
 * dirty bit 2 and schedules the first bind. On that bind, executeBindings picks text sizes by
 * ChannelUtils.isCompactMode and attaches the click listener to wxLoginLayout. A click reaches
 * onItemClick, which calls onLogoutConfirm on whichever presenter is current, so replacing the
 * presenter needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusLinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.ui.listener.ItemClickListener;
import app.ui.login.LogoutDialogFragment;
import app.util3.ChannelUtils;

public class DialogPlayerBinding extends LogoutDialogBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the views are found by their binding tags, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppCompatTextView tvSubtitle;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bit 1 means the presenter was set and bit 2 means a full invalidation; only bit 2 leads to
     * view updates.
     */
    private long dirtyFlags;

    public DialogPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 点击事件回调
     *
     * @param i    点击监听注册时设置的ID，用于区分同一监听接口的不同回调
     * @param view 当前发生点击事件的视图对象
     */
    @Override
    public final void onItemClick(int i, View view) {
        // The click id is not checked; with no presenter set, the click does nothing.
        LogoutDialogFragment logoutDialogFragment = this.mPresenter;
        boolean z = logoutDialogFragment != null;
        if (z) {
            logoutDialogFragment.onLogoutConfirm();
        }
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
        // Only variable id 11 is accepted; other ids return false, which tells the caller the
        // variable does not belong to this layout.
        if (11 == bindingParam) {
            setPresenter((LogoutDialogFragment) value);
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
     * 被观察字段变化时的回调，当前布局没有被观察的字段
     *
     * @return 始终返回false
     */
    @Override
    protected boolean onFieldChange(int i0, Object obj, int i1) {
        return false;
    }

    @Override
    public void setPresenter(@Nullable LogoutDialogFragment presenter) {
        // Sets bit 1, notifies callbacks for property 11 and schedules a rebind. executeBindings
        // does nothing for bit 1 alone, because the presenter is read at click time.
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * 执行绑定，首次绑定时按渠道设置点击监听和文字大小
     */
    @Override
    protected void executeBindings() {
        long j;
        float f;
        float f2;
        float f3;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made while binding are
            // kept for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            boolean can = ChannelUtils.isCompactMode();
            if ((j & 2) != 0) {
                j |= can ? 8 | 32 : 4 | 16;
                j |= can ? 128 : 64;
            }
            // getDimension returns pixels, and setTextSize below applies them as pixels. In
            // compact mode, content and subtitle get sp_14 and the title sp_18; otherwise they get
            // sp_20 and sp_23.
            f2 = contentText.getResources().getDimension(can ? R.dimen.sp_14 : R.dimen.sp_20);
            f = this.tvSubtitle.getResources().getDimension(can ? R.dimen.sp_14 : R.dimen.sp_20);
            f3 = titleText.getResources().getDimension(can ? R.dimen.sp_18 : R.dimen.sp_23);
        } else {
            // Placeholders only: the apply block below needs the same bit 2, so it never runs on
            // this branch.
            f = 0.0f;
            f2 = 0.0f;
            f3 = 0.0f;
        }
        if ((j & 2) != 0) {
            wxLoginLayout.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextSize(this.tvSubtitle, f);
            TextViewBindingAdapter.setTextSize(contentText, f2);
            TextViewBindingAdapter.setTextSize(titleText, f3);
        }
    }

    private DialogPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (FocusLinearLayout) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.dirtyFlags = -1;
        // Clears the binding tags on the mapped views; mapBindings used these tags to locate them.
        wxLoginLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[4];
        this.tvSubtitle = appCompatTextView;
        appCompatTextView.setTag(null);
        contentText.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        // Built before invalidateAll, so the first bind attaches a non-null listener.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
