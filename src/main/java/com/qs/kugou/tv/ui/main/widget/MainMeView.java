/*
 * Home-screen "me" block that binds its parent model to the layout only when the model has at
 * least four children, and forwards item clicks to JumpDispatcher.
 */
package com.qs.kugou.tv.ui.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.qs.kugou.tv.ui.main.model.MainItemParentModel;
import com.qs.kugou.tv.ui.main.model.MainItemSubModel;

import app.databinding.ViewMainMeBinding;
import app.util2.JumpDispatcher;

/**
 * 首页的“我的”
 */
public class MainMeView extends RelativeLayout {
    private ViewMainMeBinding binding;

    public MainMeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = ViewMainMeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setMeView(this);
    }

    public void openItem(MainItemSubModel noo) {
        JumpDispatcher.getInstance().jumpToItem(getContext(), noo, false);
    }

    public void setData(MainItemParentModel model) {
        // With a null model, no children or fewer than four, the binding keeps whatever it showed
        // before.
        if (model == null || model.getChild() == null || model.getChild().size() < 4) {
            return;
        }
        binding.setItemModel(model);
    }
}
