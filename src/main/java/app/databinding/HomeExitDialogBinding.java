/*
 * Concrete binding for the exit-app dialog layout. It carries two variables: an
 * ExitWindowListAdapter for the RecyclerView under id 3, and an ExitAppFragment for the button
 * actions under id 11. The constructor creates two ItemClickListeners, id 1 for exit and id 2 for
 * cancel, then calls invalidateAll, which sets bit 4 and schedules the first bind. executeBindings
 * sets the adapter whenever bit 1 or 4 is set. On bit 4 it also chooses the confirm button text
 * from the channel and attaches both listeners. Clicks read the fragment at click time, so setting
 * a new fragment needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.widget.FocusTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.model3.ExitAppFragment;
import app.model2.ExitWindowListAdapter;
import app.ui.listener.ItemClickListener;
import app.util3.ChannelUtils;

public class HomeExitDialogBinding extends FragExitAppBinding implements ItemClickListener.ItemClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the title is found by id, at slot 4; the other views are located by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener cancelClickListener;
    @Nullable
    private final View.OnClickListener exitClickListener;
    /**
     * Bit 1 means a new adapter, bit 2 a new fragment, and bit 4 a full invalidation.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.atvTitle, 4);
    }

    public HomeExitDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * 点击事件回调
     *
     * @param i    点击监听注册时设置的ID：1-退出，2-取消
     * @param view 当前发生点击事件的视图对象
     */
    @Override
    public final void onItemClick(int i, View view) {
        // Id 1 calls exitApp and id 2 calls dismissSafely on the current fragment; any other id,
        // or a null fragment, does nothing.
        if (i != 1) {
            if (i == 2) {
                ExitAppFragment exitAppFragment = this.secondViewModel;
                boolean dismissSafely = exitAppFragment != null;
                if (dismissSafely) {
                    exitAppFragment.dismissSafely();
                }
            }
        } else {
            ExitAppFragment exitAppFragment2 = this.secondViewModel;
            boolean exitApp = exitAppFragment2 != null;
            if (exitApp) {
                exitAppFragment2.exitApp();
            }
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
        // Id 3 takes the adapter and id 11 the fragment; any other id returns false, and a wrong
        // value type throws ClassCastException.
        if (3 == bindingParam) {
            setViewModel((ExitWindowListAdapter) value);
        } else if (11 == bindingParam) {
            setSecondViewModel((ExitAppFragment) value);
        } else {
            return false;
        }
        return true;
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
            this.dirtyFlags = 4;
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
    public void setViewModel(@Nullable ExitWindowListAdapter exitWindowListAdapter) {
        this.viewModel = exitWindowListAdapter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Notifies callbacks for property 3 and schedules a rebind, which reaches the adapter step
        // through bit 1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSecondViewModel(@Nullable ExitAppFragment exitAppFragment) {
        this.secondViewModel = exitAppFragment;
        synchronized (this) {
            // executeBindings has no step for bit 2 alone; the rebind it schedules only clears the
            // flags.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * 执行绑定：设置列表适配器，首次绑定时按渠道设置退出按钮文字和点击监听
     */
    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = null;
        // Read after the lock is released, so a setViewModel that runs in between is picked up now
        // and again on its own rebind.
        ExitWindowListAdapter exitWindowListAdapter = this.viewModel;
        boolean z = false;
        boolean isHome;
        if ((j & 4) != 0) {
            isHome = ChannelUtils.isHomeMode();
            if ((j & 4) != 0) {
                // Bit 32 marks "not in home mode" and decides below whether the channel is
                // checked.
                j |= isHome ? 64 : 32;
            }
        } else {
            isHome = false;
        }
        // 仅在非首页模式时才查询渠道
        if ((j & 32) != 0) {
            z = ChannelUtils.isHomeChannel();
        }
        if ((j & 4) != 0) {
            // Home mode alone makes the button read back-home. For example, home mode false with
            // isHomeChannel true also gives button_back_home, while both false gives
            // button_exit_app.
            if (isHome) {
                z = true;
            }
            if ((j & 4) != 0) {
                j |= z ? 16 : 8;
            }
            str = tvConfirmLogout.getResources().getString(z ? R.string.button_back_home : R.string.button_exit_app);
        }
        // The mask 5 covers bit 1 and bit 4, so the adapter is set after setViewModel or a full
        // invalidation; a null adapter is passed through as is.
        if ((5 & j) != 0) {
            rvWindow.setAdapter(exitWindowListAdapter);
        }
        // Listeners and text are set only on a full invalidation, because neither depends on the
        // two variables.
        if ((4 & j) != 0) {
            this.tvConfirmLogout.setOnClickListener(this.exitClickListener);
            TextViewBindingAdapter.setText(tvConfirmLogout, str);
            this.tvTipsLogoutCancel.setOnClickListener(this.cancelClickListener);
        }
    }

    private HomeExitDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (AppCompatTextView) objArr[4], (RecyclerView) objArr[1], (FocusTextView) objArr[2], (FocusTextView) objArr[3]);
        // The -1 is replaced by 4 in invalidateAll at the end of the constructor.
        this.dirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        rvWindow.setTag(null);
        tvConfirmLogout.setTag(null);
        tvTipsLogoutCancel.setTag(null);
        setRootTag(view);
        // Both listeners exist before invalidateAll, so the first bind attaches non-null
        // listeners.
        this.cancelClickListener = new ItemClickListener(this, 2);
        this.exitClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }
}
