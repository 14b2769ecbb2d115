/*
 * Builds a numeric on-screen keyboard as a three-column grid of twelve fixed labels, rendered
 * through ItemAdapter with a single item layout. The constructor inflates the data-binding layout
 * before setupKeyboard runs, because setupKeyboard writes to the binding. show records an anchor
 * view and moves focus into the grid, and hide sends focus back to that anchor. onKeyClick hides
 * the keyboard on the completion label and passes every other label to the registered listener.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.zaltatro.tv.R;

import java.util.ArrayList;
import java.util.List;

import qs.adapter.ItemAdapter;
import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;
import app.databinding.NumberKeyBoardBinding;
import app.util2.ViewFocusUtils;

public class NumberKeyBoardView extends RelativeLayout {

    private OnLetterSelectListener listener;

    private View anchorView;
    private NumberKeyBoardBinding binding;

    /**
     * 按键回调
     */
    public interface OnLetterSelectListener {
        void onLetterSelect(String key);
    }

    public NumberKeyBoardView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        setupKeyboard(context);
    }

    // 核心：初始化适配器
    private void setupKeyboard(Context context) {
        // With three columns the twelve labels form four rows, and the last row holds delete, 0
        // and complete.
        binding.rvKeyBoard.setNumColumns(3);

        ItemAdapter adapter = new ItemAdapter(context, this, getNumberKeyBoardView(), R.layout.item_rv_number_key_board);
        binding.setModel(adapter);
    }

    private void initBinding() {
        binding = NumberKeyBoardBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Passes this view to the layout as one of its binding variables.
        binding.setNumberKeyBoard(this);
    }

    private List<String> getNumberKeyBoardView() {
        List<String> numbers = new ArrayList<>();
        numbers.add("1");
        numbers.add("2");
        numbers.add("3");
        numbers.add("4");
        numbers.add("5");
        numbers.add("6");
        numbers.add("7");
        numbers.add("8");
        numbers.add("9");
        // onKeyClick finds the completion label by loading the same string resource, so the label
        // and that check must use the same resource.
        numbers.add(getContext().getString(R.string.button_delete));
        numbers.add("0");
        numbers.add(getContext().getString(R.string.button_keyboard_complete));
        return numbers;
    }

    public void hide() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            ViewFocusUtils.requestFocusFromTouchSafe(anchorView);
        }
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Keys are matched by their text. The completion label only hides the keyboard and is never
     * forwarded. Delete and the digits reach the listener unchanged. When no listener is set,
     * every key is ignored, including completion.
     */
    public void onKeyClick(String item) {
        if (listener != null) {
            if (getContext().getString(R.string.button_keyboard_complete).equals(item)) {
                hide();
                return;
            }
            listener.onLetterSelect(item);
        }
    }

    public void show(View anchorView) {
        this.anchorView = anchorView;
        // If the keyboard is already visible, a repeat call only updates the anchor and leaves
        // focus where it is.
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
            ViewFocusUtils.requestFocusFromTouchSafe(binding.rvKeyBoard);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (binding != null) {
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setOnLetterSelectListener(OnLetterSelectListener listener) {
        this.listener = listener;
    }
}
