/*
 * Base dialog that inflates a data-binding layout chosen by the subclass, binds itself into it,
 * sizes its window, and then lets the subclass set up views. Showing the dialog ties it to the
 * hosting activity's lifecycle so it closes itself when the activity pauses. Dismissing removes
 * that observer and unbinds the layout. A touch that lands outside a focused text field hides the
 * soft keyboard. Subclasses can opt into a full-screen window that zooms a player fragment in and
 * out as the dialog shows and hides.
 */
package com.qs.kugou.tv.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zaltatro.tv.R;

import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.GrayscaleUtil;
import androidx.annotation.NonNull;
import app.privinix.player.AccompanimentPlayerFragment;
import qs.log.Logger;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {
    /**
     * Null until onCreate runs, which is why show and dismiss check it before use.
     */
    protected T binding;
    private Lifecycle lifecycle;
    private DefaultLifecycleObserver lifecycleObserver;
    /**
     * Read only once, in onCreate, so it must be set before the dialog is first created to have
     * any effect.
     */
    private boolean clickDismissEnabled = true;
    /**
     * Read when the show or dismiss callbacks fire, not when matchParent attaches them, so a
     * change applies at the next show or dismiss.
     */
    public boolean syncEnabled = true;

    protected BaseDialog(Context context) {
        super(context, R.style.DialogTranslucent);
    }

    protected BaseDialog(Context context, int resId) {
        super(context, resId);
    }

    /**
     * A null or non-EditText view yields false, so a null current focus is never dereferenced by
     * the caller.
     */
    private boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] location = new int[]{0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Edges count as outside: a field at left 100 with width 200 has right 300, so a touch
            // at x 300 hides the keyboard.
            return (event.getX() <= (float) left
                    || event.getX() >= (float) right
                    || event.getY() <= (float) top
                    || event.getY() >= (float) bottom);
        }
        return false;
    }

    private void onOutsideClick(View view) {
        dismiss();
    }

    private void onShow(AccompanimentPlayerFragment fragment, DialogInterface di) {
        if (syncEnabled) fragment.zoom(true);
    }

    private void onDismiss(AccompanimentPlayerFragment fragment, DialogInterface di) {
        if (syncEnabled) fragment.zoom(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) hideKeyboard(v.getWindowToken());
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager imm =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm == null) return;
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Called from initViews, this overrides the wrapContent sizing that onCreate applies just
     * before.
     */
    protected void matchParent() {
        AccompanimentPlayerFragment fragment =
                ActivityStack.findFragment(AccompanimentPlayerFragment.class);
        if (fragment != null) {
            // Without the fragment no listeners are set, so no zoom happens even when syncEnabled
            // is true.
            setOnShowListener(dialog -> onShow(fragment, dialog));
            setOnDismissListener(dialog -> onDismiss(fragment, dialog));
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
    }

    protected void wrapContent() {
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
    }

    public void setClickDismissEnabled(boolean enabled) {
        this.clickDismissEnabled = enabled;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GrayscaleUtil.applyGrayscale(this.getWindow());
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getLayoutId(), null, false);
        setContentView(binding.getRoot());
        // binding variable id 11 receives this dialog
        binding.setVariable(11, this);
        // Runs before initViews so a subclass can still switch to matchParent there.
        wrapContent();
        initViews();
        // Clicks reach the root only where no child consumes them, so taps on empty layout area
        // close the dialog.
        if (FeatureGate.isKtvEnabled() && clickDismissEnabled) {
            binding.getRoot().setOnClickListener(this::onOutsideClick);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    public void show() {
        // Must run before super.show because the observer is only added while the dialog is not
        // yet showing.
        this.addLifecycleObserver();
        if (this.binding != null) {
            this.binding.invalidateAll();
        }
        super.show();
    }

    @Override
    public void dismiss() {
        // Fields are cleared even when dismiss is reached from the pause observer itself, so a
        // later show registers afresh.
        if (this.lifecycle != null && this.lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            Logger.log("Dialog===========removeObserver");
        }
        this.lifecycle = null;
        this.lifecycleObserver = null;
        if (this.binding != null) {
            this.binding.unbind();
        }
        try {
            // The isShowing check makes repeated dismiss calls harmless; the catch covers a window
            // already detached from the window manager.
            if (getContext() != null && this.isShowing()) {
                Logger.log("Dialog===========dismiss");
                super.dismiss();
            }
        } catch (IllegalArgumentException e) {
            Logger.log("Dialog===========dismiss====IllegalArgumentException");
        }
    }

    private void addLifecycleObserver() {
        // Skipping when already showing keeps repeated show calls from stacking observers; with no
        // activity found, nothing dismisses on pause.
        if (!this.isShowing()) {
            ComponentActivity activity = ActivityStack.findAppCompatActivity(getContext());
            if (activity != null) {
                this.lifecycleObserver =
                        new DefaultLifecycleObserver() {
                            @Override
                            public void onPause(@NonNull LifecycleOwner owner) {
                                Logger.log("Dialog===========onPause");
                                BaseDialog.this.dismiss();
                            }
                        };
                this.lifecycle = activity.getLifecycle();
                this.lifecycle.addObserver(this.lifecycleObserver);
                Logger.log("Dialog===========addObserver");
            }
        }
    }
}
