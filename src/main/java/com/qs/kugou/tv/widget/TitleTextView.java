/*
 * A title bar with three title text views and a type label, shown or hidden by compact mode and
 * resource type. setTitle writes the same text to all three views, so whichever one is visible
 * shows it. When the feature gate is on, a click pops the launcher's fragment stack. Focus changes
 * are passed on to the child views instead of this layout.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatro.tv.R;

import app.util2.ActivityStack;
import app.util2.FeatureGate;
import app.databinding.TitleTextViewBinding;
import app.util3.ChannelUtils;

public class TitleTextView extends LinearLayout {
    private TitleTextViewBinding binding;

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // With attachToRoot set to true, the inflated views join this layout directly.
        binding = TitleTextViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setTitleView(this);
        // This calls the override below, which never reaches super, so it only pushes false into
        // the three title views.
        setFocusable(false);
        setFocusableInTouchMode(false);
        if (FeatureGate.isKtvEnabled()) {
            setOnClickListener(TitleTextView::onTitleClick);
        }
        if (ChannelUtils.isCustomPlayerEnabled()) {
            binding.titleText.setVisibility(GONE);
        }
    }

    private static void onTitleClick(View view) {
        ActivityStack.getLauncher().pop();
    }

    public void setBlackBackground(){
        binding.mBinding.setBackgroundResource(R.drawable.bt_title_back_black_bg);
    }

    /**
     * super is not called, so this layout's own focusable flag is never changed through this
     * method.
     */
    @Override
    public void setFocusable(boolean focusable) {
        binding.titleText.setFocusState(focusable);
        binding.typeTitleText.setFocusState(focusable);
        binding.carTitleText.setFocusState(focusable);
    }

    /**
     * Example: resType 3 in compact mode shows typeLayout with the album label and hides both
     * title views. An unlisted value, such as 7, hides typeLayout and shows titleText when
     * compact, or carTitleText when not.
     */
    public void setResType(int resType){
        binding.typeLayout.setVisibility(ChannelUtils.isCompactMode() ? VISIBLE : GONE);
        binding.titleText.setVisibility(GONE);
        binding.carTitleText.setVisibility(ChannelUtils.isCompactMode() ? GONE : VISIBLE);
        switch (resType){
            case 5:
                binding.typeText.setText(getContext().getString(R.string.title_list));
                break;
            case 1:
            case 2:
            case 8:
            case 9:
                binding.typeText.setText(getContext().getString(R.string.text_voice_playlist));
                break;
            case 3:
            case 4:
                binding.typeText.setText(getContext().getString(R.string.title_album));
                break;
            case 6:
                binding.typeText.setText(getContext().getString(R.string.text_voice_singer));
                break;
            case 0:
                binding.typeText.setText(getContext().getString(R.string.text_voice_acc));
                break;
            default:
                binding.typeLayout.setVisibility(GONE);
                binding.titleText.setVisibility(ChannelUtils.isCompactMode()  ? VISIBLE : GONE);
                binding.carTitleText.setVisibility(ChannelUtils.isCompactMode() ? GONE : VISIBLE);
                break;
        }
    }

    /**
     * A null or empty title is ignored, so the earlier text stays in place.
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            binding.titleText.setText(title);
            binding.typeTitleText.setText(title);
            binding.carTitleText.setText(title);
        }
    }
}
