/*
 * Base dialog fragment that inflates a data binding of type VD, covers the screen with a
 * translucent theme, and zooms the accompaniment player behind it while it is visible.
 * onCreateView builds the binding. onViewCreated sets the show listener and an optional
 * tap-to-close on the root, then calls the subclass's initViews. onDestroyView releases the
 * binding. Showing calls applyDim(true) and dismissing calls applyDim(false), so the player zoom
 * follows the dialog's visibility.
 */
package app.model;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qs.kugou.tv.utils.InflateBindingUtils;

import java.lang.reflect.Field;

import app.privinix.player.AccompanimentPlayerFragment;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.reactivex.disposables.Disposable;

public abstract class BindingDialogFragment<VD extends ViewDataBinding> extends DialogFragment {
    /**
     * Subclasses set this to false before showing to leave the player unzoomed on both show and
     * dismiss.
     */
    public boolean dimEnabled = true;
    public VD binding;

    /**
     * Accepts a null array and skips null entries, so callers can pass subscriptions that were
     * never started.
     */
    protected void disposeAll(Disposable... disposables) {
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }
    }

    protected abstract void initViews();

    /**
     * Does nothing unless dimEnabled is true and an AccompanimentPlayerFragment is on the stack.
     * The alpha depends on the subclass: 0.44 for HavePickFragment, 0.5 for
     * InjectablePriviNixPickDialogFragment, 0.6 otherwise.
     */
    public void applyDim(boolean dim) {
        if (dimEnabled) {
            AccompanimentPlayerFragment fragment = ActivityStack.findFragment(AccompanimentPlayerFragment.class);
            if (fragment != null) {
                float alpha = 0.6f;
                if (this instanceof HavePickFragment) {
                    alpha = 0.44f;
                } else if (this instanceof InjectablePriviNixPickDialogFragment) {
                    alpha = 0.5f;
                }
                // Called with true from the show listener and with false from onDismiss, so the
                // same alpha is used both ways.
                fragment.zoomWithRatio(dim, alpha);
            }

        }
    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    private void onDialogShow(DialogInterface dialog) {
        applyDim(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style, and the translucent fullscreen theme makes the
        // dialog fill the whole screen.
        setStyle(0, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The unchecked cast to VD depends on InflateBindingUtils returning the binding class that
        // this subclass declares.
        binding = (VD) InflateBindingUtils.inflateBindingWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Once this runs, binding is null, so subclass code must not use it after the view is
        // destroyed.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        applyDim(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireDialog is valid here because DialogFragment creates its dialog before the view is
        // created.
        requireDialog().setOnShowListener(this::onDialogShow);
        if (FeatureGate.isKtvEnabled()) {
            binding.getRoot().setOnClickListener(this::onCloseClick);
        }
        // initViews runs last, after the binding and listeners are in place.
        initViews();
    }

    /**
     * Sets the private shown flags via reflection before adding the dialog.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Exceptions from the reflective access are only printed, and show still goes on to add
        // the fragment.
        try {
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Committing with state loss allowed means showing after the host has saved its state does
        // not throw, but the transaction can be lost on restore.
        transaction.commitAllowingStateLoss();
    }

}
