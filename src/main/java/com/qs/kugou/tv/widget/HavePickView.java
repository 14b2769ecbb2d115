/*
 * Shows how many accompaniments are queued in AccQueueManager and opens the queue page on request.
 * The layout is inflated into this view and receives the view as a binding variable, and the count
 * is filled in once. While the view is attached, it listens to the queue manager and rereads the
 * size on each load callback. Detaching removes the listener and unbinds the layout.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zaltatro.ultimatetv.entity.Accompaniment;

import java.util.List;

import app.util2.JumpDispatcher;
import androidx.annotation.Nullable;
import app.collect2.AccQueueManager;
import app.databinding.HavePickViewBinding;
import player.listener.AccompanimentListCallback;

public class HavePickView extends LinearLayout implements
        AccompanimentListCallback {
    private HavePickViewBinding binding;

    public HavePickView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindView();
    }

    private void bindView() {
        binding = HavePickViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setPickView(this);
        refreshCount();
    }

    public void openAccompanimentPage(){
        JumpDispatcher.getInstance().jumpToAppPage(getContext(), "page:appHaveSomeAcc",-1,false);
    }

    /**
     * Reads the current queue size and writes it into the badge. A size of 0 hides the badge but
     * still writes "0" into it. Does nothing until the binding exists.
     */
    public void refreshCount() {
        if (binding != null) {
            int count = AccQueueManager.getInstance().getQueueSize();
            binding.tvNumber.setVisibility(count == 0 ? GONE : VISIBLE);
            binding.tvNumber.setText(String.valueOf(count));
        }
    }

    /**
     * Focus is taken from the inner llItem only, so focus held by any other child of this layout
     * reports false.
     */
    @Override
    public boolean hasFocus() {
        if(binding != null && binding.llItem != null){
            return binding.llItem.hasFocus();
        }
        return false;
    }

    @Override
    protected void onAttachedToWindow() {
        // Registered while attached so that queue loads reach onAccompanimentsLoaded and refresh
        // the badge. Detach undoes this registration.
        AccQueueManager.getInstance().registerListener(this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        AccQueueManager.getInstance().unregisterListener(this);
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAccompanimentsLoaded(List<Accompaniment> accompaniments) {
        refreshCount();
    }
}
