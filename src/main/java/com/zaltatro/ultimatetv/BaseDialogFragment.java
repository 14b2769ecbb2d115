/*
 * Dialog fragment base that sets the AppCompat dialog theme on create and dismisses allowing state
 * loss, so a dismiss after the host's state is saved does not throw.
 */
package com.zaltatro.ultimatetv;

import android.os.Bundle;

import androidx.annotation.Keep;
import com.zaltatro.tv.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Keep
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Dialog);
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // A removal of this fragment is queued before show; any exception from either is
            // printed and swallowed, so a failed show raises nothing to the caller.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }
}
