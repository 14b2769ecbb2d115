/*
 * Base activity for screens that pair a data-binding layout with a view model. onCreate sets the
 * shared FeatureGate flag from the current orientation, keeps the screen on, calls super,
 * registers the activity in ActivityStack, applies grayscale, then builds the binding and view
 * model through initBinding before running the signature and debugger check. The lifecycle
 * callbacks forward to the view model, and pause and resume are reported to BigDataCollectUtils.
 * Key presses pass through the top-most fragment, the view model and the platform in turn. One
 * LoadingDialog is created lazily and dismissed on pause and destroy.
 */
package app.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Debug;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ViewDataBinding;

import com.zaltatro.tv.R;

import androidx.annotation.Nullable;
import app.model.LoadingDialog;
import app.user.BigDataCollectUtils;
import app.user.KaraokeController;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.GrayscaleUtil;
import app.util2.SignatureHelper;
import app.util2.WatermarkOverlay;
import app.util3.AppKeys;
import app.util3.ChannelUtils;
import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.SupportFragment;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportHelper;
import qs.player.KeyListener;
import qs.toast.ToastUtils;

/*基类的Activity 其中BaseViewModel<T>中的循环泛型是指向父类的泛型 而不是本类*/
public abstract class BaseActivity<E extends BaseViewModel<T>, T extends ViewDataBinding> extends SupportActivity {

    static {
        // Runs once when the class is loaded, before any subclass instance exists, so AppCompat
        // can inflate vector drawables referenced from resources on every screen built on this
        // base.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Request code matched in onActivityResult; a result that comes back with this code can
     * trigger the karaoke login again.
     */
    public static final int REQUEST_LOGIN = 1030;

    /**
     * Stays null when super.onCreate runs out of memory and the activity finishes before
     * initBinding, which is why every lifecycle and key callback below checks it.
     */
    protected E viewModel;  // 基层ViewModel对象
    protected T binding; // 基层的 binding 对象

    // 加载 Dialog
    private LoadingDialog loadingDialog;

    /**
     * 子类必须重写此方法，返回xml的id，进行绑定
     *
     * @return 当前界面xml的资源id
     */
    protected abstract int getBindingLayoutRes();

    /**
     * 子类必须重写此方法，返回ViewModel对象
     *
     * @param binding 当前管理的ViewDataBinding
     * @return ViewModel
     */
    protected abstract E createViewModel(T binding);

    /**
     * Writes the static FeatureGate.enabled flag that all screens share, so the most recently
     * created activity decides its value: only a portrait configuration turns it off, while
     * landscape or any other orientation turns it on.
     */
    private void applyScreenOrientation() {
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FeatureGate.enabled = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            FeatureGate.enabled = false;
        } else {
            FeatureGate.enabled = true;
        }
    }

    private void checkSecurity() {
        String signature = new SignatureHelper().getSignature(this);
        // Exits when the signing hash differs from the configured one, unless the channel skips
        // that check; a matching or skipped signature still exits when a debugger is attached.
        // Both paths show a toast, finish this activity and then every activity in ActivityStack,
        // which already holds this one because onCreate pushes it first.
        if (!AppKeys.AppConfig.SIGNATURE_HASH.equals(signature) && !ChannelUtils.isSignatureCheckSkipped()) {
            ToastUtils.show(this.getString(R.string.apk_name) + getString(R.string.toast_sign_check));
            this.finish();
            ActivityStack.finishAll();
        } else if (Debug.isDebuggerConnected()) {
            ToastUtils.show(this.getString(R.string.apk_name) + getString(R.string.toast_not_debugger));
            this.finish();
            ActivityStack.finishAll();
        }
    }



    /**
     * 初始化绑定xml，生成对应的ViewDataBinding
     */
    public void initBinding() {
        // 先获取ViewDataBinding
        int bindingLayoutId = getBindingLayoutRes();
        // A zero id means there is no layout; failing here gives a readable message instead of a
        // later failure inside DataBindingUtil.
        if (bindingLayoutId == 0) {
            throw new NullPointerException("请仔细查看getBindingLayoutRes()的方法,注意其返回值不能直接传0与非R.layout文件的值，需要传的内容如：为R.layout-port-land.act_base");
        }
        binding = androidx.databinding.DataBindingUtil.setContentView(this, bindingLayoutId);
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout refresh while
        // this activity is active.
        binding.setLifecycleOwner(this);
        // 获取绑定的ViewModel
        viewModel = createViewModel(binding);
        // ViewModel和Binding绑定
        binding.setVariable(11, viewModel);
        // 初始化View
        onBindingCreated();
        // Runs after onBindingCreated, so any subclass view setup done in that hook is already in
        // place when the view model initializes.
        viewModel.initialize();

    }

    /**
     * 子类可复写，用于覆写 binding 对象初始化后的行为
     */
    protected void onBindingCreated() {
    }

    /**
     * dismiss 加载的 Dialog
     */
    protected void dismissLoadingDialog() {
        // Skipped while finishing or destroyed; in that case onDestroy dismisses the dialog
        // itself.
        if ((isFinishing() || isDestroyed())) {
            return; // Skip if the activity is finishing or destroyed
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 递归查找顶层 fragment
     *
     * @param fragment 当前 fragment
     * @return 顶层 fragment
     */
    public ISupportFragment getTopFragment(ISupportFragment fragment) {
        // Walks down the child fragment managers until it reaches a fragment with no top child.
        // For example, activity top A with a visible child B that has no children returns B. Each
        // fragment is cast to SupportFragment.
        if (fragment == null) return null;
        ISupportFragment child = ((SupportFragment) fragment).getTopChildFragment();
        if (child == null) return fragment;
        return getTopFragment(SupportHelper.getTopFragment(((SupportFragment) fragment).getChildFragmentManager()));
    }

    /**
     * 获取绑定的ViewDataBinding
     *
     * @return 返回ViewDataBinding
     */
    public T getBinding() {
        return binding;
    }

    /**
     * Does nothing until showLoading has created the dialog.
     */
    protected void setLoadingFinish(boolean finish) {
        if (loadingDialog != null) {
            loadingDialog.setFinish(finish);
        }
    }

    protected void showLoadingWithText(String text) {
        // showLoading clears the text, so the caller's text must be set after it. When the
        // activity is finishing, no dialog is shown, but a dialog that already exists still
        // receives the text.
        showLoading();
        if (loadingDialog != null) {
            // Update existing dialog with new text
            loadingDialog.setText(text);
        }
    }

    public void showLoading() {
        if ((isFinishing() || isDestroyed())) {
            return; // Prevent showing the dialog if the activity is finishing or destroyed
        }
        // One dialog is created lazily and reused for the activity's lifetime; clearing the text
        // after show removes any text left by an earlier showLoadingWithText.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        loadingDialog.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the login call repeats after any return from the login
        // request while the controller reports seeking, whether or not that login succeeded.
        if (REQUEST_LOGIN == requestCode && KaraokeController.getInstance().isSeeking()) {
            KaraokeController.getInstance().login(this, null, null, null);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        applyScreenOrientation();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            super.onCreate(savedInstanceState);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            this.finish();
            return;
        }

        // Push the activity to the activity stack
        ActivityStack.push(this);
        GrayscaleUtil.applyGrayscale(getWindow());

        // Set the binding layout and initialize it
        initBinding();

        // The check runs after the binding and view model are initialized, so a failing check
        // finishes an activity that is already fully built.
        checkSecurity();

        if (ChannelUtils.isTestVersion()) {
            // The watermark is attached to the launcher activity taken from ActivityStack, not to
            // this one.
            WatermarkOverlay.getInstance().showWithText(ActivityStack.getLauncher(), this.getString(R.string.test_version));
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and dropped so it does not outlive this window; the view model
        // is then released and the activity leaves the stack, all before super.onDestroy.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        // 释放 ViewModel
        if (viewModel != null) {
            viewModel.release();
        }
        //移除 activity 堆栈中的关系
        ActivityStack.removeActivity(this);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key goes first to the top-most fragment if it implements KeyListener, then to the
        // view model, then to the platform default; the first one that returns true stops the
        // chain.
        boolean handled = false;
        ISupportFragment fragment = getTopFragment();
        ISupportFragment topFrag = getTopFragment(fragment);
        if (topFrag instanceof KeyListener) {
            if (((KeyListener) topFrag).onKeyDown(keyCode, event)) {
                return true;
            }
            if (viewModel == null) {
                if (super.onKeyDown(keyCode, event)) {
                    return true;
                }
            } else {
                if (viewModel.onKeyDown(keyCode, event)) {
                    return true;
                }
            }
            handled = super.onKeyDown(keyCode, event);
            return handled;
        } else if (viewModel != null) {
            if (viewModel.onKeyDown(keyCode, event)) {
                return true;
            }
            handled = super.onKeyDown(keyCode, event);
            return handled;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Any loading dialog is hidden before the view model callback runs and the pause is
        // reported.
        super.onPause();
        //隐藏dialog
        dismissLoadingDialog();
        if (viewModel != null) {
            viewModel.onAttachView();
        }
        BigDataCollectUtils.getInstance().reportActivityPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //显示可见
        if (viewModel != null) {
            viewModel.onVisibleView();
        }
        BigDataCollectUtils.getInstance().reportActivityResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (viewModel != null) {
            viewModel.onInvisibleView();
        }
    }

    @Override
    protected void onStop() {
        // The view model is notified before super.onStop runs.
        if (viewModel != null) {
            viewModel.onStartStats();
        }
        super.onStop();
    }
}
