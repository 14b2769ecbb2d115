/*
 * Gives fragments a data-binding view and a view model. onCreateView inflates the binding from
 * getLayoutRes or, when that returns 0, from the class's generic type. onViewCreated then builds
 * the view model from the binding and initializes it. Lifecycle and fragmentation visibility
 * callbacks forward to view model hooks, and visibility changes also send page start and end
 * reports keyed by the simple class name. BaseActivity calls this class's onKeyDown when the
 * fragment is the deepest visible one.
 */
package app.base;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.qs.kugou.tv.ui.launcher.activity.LauncherActivity;
import com.qs.kugou.tv.utils.InflateBindingUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.user.BigDataCollectUtils;
import app.util2.ActivityStack;
import app.util2.ViewFocusUtils;
import me.yokeyword.fragmentation.SupportFragment;
import qs.log.Logger;
import qs.player.KeyListener;

/*基类的Fragment*/
public abstract class BaseFragment<E extends BaseViewModel<T>, T extends ViewDataBinding> extends SupportFragment implements KeyListener {
    public E viewModel; // 基层ViewModel对象
    public T binding; // 基层的 binding 对象
    /**
     * Cleared in onDestroyView and passed to the focus request in onSupportVisible.
     */
    public View rootView;

    /**
     * 1.如果想使用 xml 来填充布局则重写此方法，返回id即可，(两者选其一即可)
     * 返回 0 时 binding 会根据范型来自动填充
     *
     * @return 当前界面xml的资源id
     */
    protected int getLayoutRes() {
        return 0;
    }

    /**
     * 2.子类必须重写此方法，返回ViewModel对象，子类返回自己的 ViewModel 即可
     *
     * @param binding 当前管理的ViewDataBinding
     * @return ViewModel
     */
    protected abstract E createViewModel(T binding);

    protected void onAttachView() {
    }

    /**
     * Returns the page name used in statistics and log lines, the simple class name by default; it
     * initializes nothing.
     */
    protected String initialize() {
        return getClass().getSimpleName();
    }

    /**
     * Gate for the page reports below: return false to keep this fragment out of page start and
     * end statistics.
     */
    protected boolean onVisibleView() {
        return true;
    }

    /**
     * Called when the fragment becomes invisible and sends the page-end report.
     */
    protected void onInvisibleView() {
        if (onVisibleView()) {
            BigDataCollectUtils.getInstance().reportPageEnd(initialize());
        }
    }

    /**
     * Called when the fragment becomes visible and sends the page-start report.
     */
    protected void onStartStats() {
        if (onVisibleView()) {
            BigDataCollectUtils.getInstance().reportPageStart(initialize());
        }
    }

    public void onPauseView() {
        if (viewModel != null) {
            viewModel.onDetachView();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        /*1.尝试使用 getLayoutRes 方法来返回xml布局id来填充 binding */
        if (getLayoutRes() != 0) {
            //binding表示为view，父类为null,传ViewDataBinding
            binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutRes(), null, false);
            // Uses the view lifecycle, so binding observers stop at onDestroyView rather than when
            // the fragment itself is destroyed.
            binding.setLifecycleOwner(getViewLifecycleOwner());
        } else {

            /*2.尝试自动填充 binding , getLayoutRes() 为 0 则需要在创建当前 Fragment 时候填上ViewDataBinding 泛型***/
            binding = (T) InflateBindingUtils.inflateBindingWithGeneric(1, this, inflater, container, false);
        }

        Logger.debug("BaseFragment========onCreateView===" + initialize());

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The view model unbinds its own reference first, then the fragment unbinds and clears its
        // copy so the old view tree is no longer held. viewModel itself stays set until the next
        // onViewCreated replaces it.
        if (viewModel != null) {
            viewModel.release();
        }
        rootView = null;
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false when there is no view model, so BaseActivity moves on to its own view
        // model and then the platform.
        if (viewModel != null) {
            return viewModel.onKeyDown(keyCode, event);
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume map to onPauseView and onResumeView. These are separate from the hooks
        // that onSupportInvisible and onSupportVisible call.
        if (viewModel != null) {
            viewModel.onPauseView();
        }
        Logger.debug("BaseFragment========onPause===" + initialize());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("BaseFragment========onResume===" + initialize());
        if (viewModel != null) {
            viewModel.onResumeView();
        }
    }

    /*如果没有重写 onCreateView 方法则可以在 onViewCreated 中进行 初始化 ViewModel**/
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding exists. A new view model is built each time the view
        // is recreated, set as binding variable 11 and initialized before the fragment's own
        // onAttachView hook.
        viewModel = createViewModel(binding);
        binding.setVariable(11, viewModel);
        viewModel.initialize();
        onAttachView();

        Logger.debug("BaseFragment========onViewCreated===" + initialize());
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        onInvisibleView();
        if (viewModel != null) {
            // Becoming invisible calls the view model's onAttachView hook, the same hook
            // BaseActivity calls on pause.
            viewModel.onAttachView();
        }
        Logger.debug("BaseFragment========不可见===" + initialize());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onStartStats();
        if (viewModel != null) {
            viewModel.onVisibleView();
        }
        ((LauncherActivity) ActivityStack.getLauncher()).hideFloatView();
        // The cast just above requires ActivityStack's launcher to be a LauncherActivity, whose
        // float view is hidden on every visibility change before focus moves to rootView.
        ViewFocusUtils.requestFocusFromTouchSafe(rootView);

        Logger.debug("BaseFragment========可见===" + initialize());
    }
}
