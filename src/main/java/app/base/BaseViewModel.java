/*
 * Holds the context, binding and optional owning fragment for a screen's logic, and gives
 * subclasses helpers for dialogs, loading, network checks, fragment dialogs, and RxJava and
 * Retrofit cleanup. BaseActivity and BaseFragment construct it, set it on the binding, call
 * initialize and drive its empty lifecycle hooks. release unbinds and clears all three references.
 * The loading helpers act on the activity from ActivityStack.getLauncher(), not necessarily on the
 * activity that hosts this view model.
 */
package app.base;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.base.BaseDialog;
import com.qs.kugou.tv.base.BaseResponseModel;

import app.util2.ActivityStack;
import qs.util.NetworkUtils;
import app.util2.ViewFocusUtils;
import com.google.gson.annotations.Expose;
import qs.player.KeyListener;
import qs.toast.ToastUtils;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;

public abstract class BaseViewModel<T extends ViewDataBinding> extends androidx.databinding.BaseObservable implements KeyListener {
    /**
     * Gson leaves these fields out when built with excludeFieldsWithoutExposeAnnotation, since
     * both directions are disabled.
     */
    @Expose(serialize = false, deserialize = false)
    protected Context context;
    @Expose(serialize = false, deserialize = false)
    protected T binding;
    @Expose(serialize = false, deserialize = false)
    protected BaseFragment<?, ?> baseFragment;

    /**
     * 子类实现该方法进行相关的初始化工作
     */
    protected abstract void initView();

    public BaseViewModel(Context context, T viewDataBinding) {
        this.context = context;
        this.binding = viewDataBinding;

    }

    public void checkNetwork() {
        // Toasts only when the network is down and ToastUtils allows another toast.
        if (!NetworkUtils.isNetworkAvailable(context) && ToastUtils.shouldShowToast()) {
            ToastUtils.show(R.string.http_network_disconnected);
        }
    }

    protected void dismissDialogs(BaseDialog<?>... dialogs) {
        for (BaseDialog<?> dialog : dialogs) {
            // Skips null dialogs and dialogs already hidden, and skips everything once release has
            // cleared context.
            if (dialog != null && dialog.isShowing() && context != null) {
                dialog.dismiss();
            }
        }
    }

    protected void dismissLoading() {
        // Null-checked here, but showLoading, showLoadingWithText and setLoadingFinish below
        // require a launcher to be registered.
        if (ActivityStack.getLauncher() != null)
            ActivityStack.getLauncher().dismissLoadingDialog();
    }

    protected void disposeAll(Disposable... disposables) {
        // Null arrays and null entries are skipped; the same holds for the Retrofit calls in
        // cancelAll.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (disposable != null) disposable.dispose();
            }
        }
    }

    @SafeVarargs
    protected final void cancelAll(Call<BaseResponseModel>... calls) {
        if (calls != null) {
            for (Call<BaseResponseModel> call : calls) {
                if (call != null) call.cancel();
            }
        }
    }

    /**
     * @return 获取binding
     */
    public T getBinding() {
        return binding;
    }

    public void dismissFragmentDialogs(String... tags) {
        // Acts only while the activity resolved from context is alive. Each tagged fragment is
        // treated as a DialogFragment; a fragment that is not one, or has no dialog, throws inside
        // the try and is skipped.
        androidx.fragment.app.FragmentActivity activity = ActivityStack.findAppCompatActivity(context);
        if (ActivityStack.isActivityAlive(activity)) {
            androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            for (String tag : tags) {
                Fragment fragment = fm.findFragmentByTag(tag);
                if (fragment != null) {
                    try {
                        ((androidx.fragment.app.DialogFragment) fragment).requireDialog().dismiss();
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    public boolean isFragmentVisible(String tag) {
        boolean visible = false;
        androidx.fragment.app.FragmentActivity activity = ActivityStack.findAppCompatActivity(context);
        if (ActivityStack.isActivityAlive(activity)) {
            androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
            Fragment fragment = fm.findFragmentByTag(tag);
            // False when no live activity is found for context or no fragment has the tag.
            visible = fragment != null && fragment.isVisible();
        }
        return visible;
    }

    public void initialize() {
        // Hosts call this after setting the view model on the binding, so initView can rely on
        // bound variables.
        checkNetwork();
        initView();
    }

    /**
     * Empty hooks the hosts call: onAttachView on activity pause and fragment invisibility, and
     * onVisibleView on activity resume and fragment visibility. onInvisibleView runs on activity
     * start and onStartStats on activity stop. onPauseView and onResumeView run on fragment pause
     * and resume, and onDetachView runs from BaseFragment.onPauseView.
     */
    protected void onAttachView() {
    }

    protected void onVisibleView() {
    }

    protected void onInvisibleView() {
    }

    protected void onStartStats() {
    }

    protected void onPauseView() {
    }

    protected void onResumeView() {
    }

    protected void onDetachView() {
    }

    /**
     * 释放掉 viewModel 中的一些耗内存的东西
     */
    public void release() {
        // Unbinds and clears the references, so the view model holds no view or context after its
        // host view is gone.
        if (binding != null) {
            binding.unbind();
        }
        context = null;
        binding = null;
        baseFragment = null;
    }

    /**
     * 键盘事件响应函数
     *
     * @param keyCode 按键值
     * @param event   事件
     * @return 事件状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // By default every key is left unhandled, so the host continues its dispatch.
        return false;
    }

    /**
     * @param baseFragment 当前对应的父类 baseFragment
     * @param binding      当前 ViewModel 所管理绑定的 binding
     */
    public BaseViewModel(BaseFragment<?, ?> baseFragment, T binding) {
        // requireContext throws unless the fragment is attached, so build from onViewCreated or
        // later, as BaseFragment does.
        this(baseFragment.requireContext(), binding);
        this.baseFragment = baseFragment;
    }


    private static void hideSoftInput(View view) {
        // Only requests focus from touch on the view through ViewFocusUtils.
        ViewFocusUtils.requestFocusFromTouchSafe(view);
    }

    protected void hideSoftInputDelayed(final View view) {
        if (view == null) {
            return;
        }
        // Waits 100 ms on the view's message queue before requesting focus; a null view is
        // ignored.
        view.postDelayed(() -> hideSoftInput(view), 100);
    }

    protected void runOnContext(Runnable runnable) {
        ActivityStack.runOnUiThread(context, runnable);
    }

    protected void setLoadingFinish(boolean finish) {
        ActivityStack.getLauncher().setLoadingFinish(finish);
    }

    protected void showLoadingWithText(String text) {
        ActivityStack.getLauncher().showLoadingWithText(text);
    }

    protected void setViewsVisibility(int visibility, View... views) {
        // A null array is ignored; each element must be non-null.
        if (views != null) {
            for (View view : views) {
                view.setVisibility(visibility);
            }
        }
    }

    public void showLoading() {
        ActivityStack.getLauncher().showLoading();
    }
}
