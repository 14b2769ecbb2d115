/*
 * A centred horizontal row of privacy links built from a list of models. Each name is wrapped in
 * book-title brackets, and adjacent links are separated by a divider that cannot take focus. A
 * click opens the link according to the model's jump type and whether the device is a legacy one:
 * in a fragment on newer devices, or as a QR-code dialog on legacy ones.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.ui.pay.model.RechargePrivacyModel;

import java.util.List;

import app.web.WebViewFragment;
import qs.dialog.QrCodeModel;
import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.util2.DeviceInfo2;
import app.web.SecurityFragmentWithArgs;
import app.util3.ChannelUtils;

public class VipPrivacyView extends LinearLayout {
    /**
     * The QR dialog shown most recently; it is replaced on every click that opens one.
     */
    private QrCodeModel dialog;
    public VipPrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    /**
     * ColorStateList uses the first state set that matches, and the empty set matches everything.
     * The focused entry must therefore come first: orange when focused, half-transparent white
     * otherwise.
     */
    private ColorStateList buildTextColors() {
        int[] colors = new int[]{
                Color.parseColor("#FE983F"),
                Color.parseColor("#80FFFFFF")
        };

        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_focused};
        states[1] = new int[]{};

        return new ColorStateList(states, colors);
    }

    private AppCompatTextView createItemView(String text, boolean focusable) {
        AppCompatTextView result = new AppCompatTextView(getContext());
        // The text size is read in pixels from a dimension resource, using the smaller one in
        // compact mode.
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(ChannelUtils.isCompactMode() ? R.dimen.sp_12 : R.dimen.sp_18));
        result.setTextColor(buildTextColors());
        result.setFocusable(focusable);
        result.setFocusableInTouchMode(focusable);
        result.setText(text);
        return result;
    }

    private void initLayout() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    private void openPrivacyLink(RechargePrivacyModel data, View view) {
        // Types 1 and 2 are fixed documents: newer devices open the security fragment, legacy
        // devices get a QR dialog. Any other non-zero type does nothing. Type 0 opens the model's
        // own URL.
        int type = data.getJumpType();
        if (type != 0) {
            if (type == 1 || type == 2) {
                String url;
                if (!DeviceInfo2.getInstance().isLegacyDevice()) {
                    ActivityStack.switchFragment(SecurityFragmentWithArgs.newBuilder()
                            .withType(type == 1 ? "17" : "18")
                            .build(), false);
                    return;
                } else {
                    if (type == 1) {
                        // The address for the QR code is decoded from a fixed Base64 constant, a
                        // different one for each type.
                        url = new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LWFhMjcxMzg2L2luZGV4Lmh0bWw=", Base64.DEFAULT));
                    } else {
                        url = new String(Base64.decode("aHR0cHM6Ly9hY3Rpdml0eS5rdWdvdS5jb20vcHJpdmFjeS92LTM4YzZjYjViL2luZGV4Lmh0bWw=",Base64.DEFAULT));
                    }
                    dialog = new QrCodeModel(getContext(), url);
                    dialog.show();
                    return;
                }
            }
            return;
        }
        if (DeviceInfo2.getInstance().isLegacyDevice()) {
            dialog = new QrCodeModel(getContext(), data.getUrl());
            dialog.show();
        } else {
            ActivityStack.switchFragment(WebViewFragment.newBuilder()
                    .withUrl(data.getUrl())
                    .build(), false);
        }
    }

    /**
     * Old children are removed first, so calling again replaces the row. A null or empty list
     * leaves it empty. Example: three models give five children: link, divider, link, divider,
     * link.
     */
    public void setPrivacyData(List<RechargePrivacyModel> privacyModels) {
        this.removeAllViews();
        if (privacyModels == null || privacyModels.size() <= 0) {
            return;
        }
        final int size = privacyModels.size();
        for (int i = 0; i < size; i++) {
            RechargePrivacyModel data = privacyModels.get(i);
            // Links can take focus only while the feature gate is off.
            TextView tv1 = createItemView("《" + data.getName() + "》", !FeatureGate.isKtvEnabled());
            tv1.setOnClickListener(v -> openPrivacyLink(data, v));
            addView(tv1);
            if (i != size - 1) {
                TextView tv2 = createItemView("丨", false);
                addView(tv2);
            }
        }
    }
}
