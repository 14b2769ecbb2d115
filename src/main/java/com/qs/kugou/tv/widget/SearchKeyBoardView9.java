/*
 * Nine-key search keypad: digits 1 to 9 each carry a group of letters, followed by delete, zero
 * and clear keys, laid out three to a row. Choosing a lettered key in showItem dims the grid and
 * opens a popup with the digit and up to three letters. Choosing an entry there sends its text to
 * the listener and closes the popup. Keys without letters send a code at once. handleBack closes
 * the popup or moves focus to the last key, using the index the caller keeps current through
 * setPosition.
 */
package com.qs.kugou.tv.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltatro.tv.R;
import com.qs.kugou.tv.model.TextValueModel;

import java.util.ArrayList;
import java.util.List;

import app.util2.FeatureGate;
import app.util2.ViewFocusUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import qs.log.Logger;
import app.databinding.SearchKeyBoardBinding5;
import org.jetbrains.annotations.NotNull;
import qs.adapter.BindingData;

public class SearchKeyBoardView9 extends RelativeLayout {

    public interface OnLetterSelectListener
    {
        void onLetterSelect(String text);
    }

    private OnLetterSelectListener letterListener;
    private SearchKeyBoardBinding5 binding;
    /**
     * Index of the focused key as reported by the caller; handleBack compares it with the last
     * index, 11.
     */
    private int position;
    /**
     * The lettered key last opened in the popup; hidePopup does not clear it.
     */
    private TextValueModel selectItem;

    public SearchKeyBoardView9(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView();
        initAdapter(context);
        // Popup entries get click handlers only when this gate is on; otherwise this class never
        // reacts to clicks on them.
        if (FeatureGate.isKtvEnabled()) {
            binding.tvUp.setOnClickListener(this::onPrimaryClick);
            binding.tvLeft.setOnClickListener(this::onLetterOneClick);
            binding.tvRight.setOnClickListener(this::onLetterTwoClick);
            binding.tvDown.setOnClickListener(this::onLetterThreeClick);
        }
    }

    private void initAdapter(Context context) {
        // Three columns turn the twelve keys into four rows: 1-3, 4-6, 7-9, then delete, 0, clear.
        binding.rvKeyBoardView.setGridNumber(3);
        binding.setViewData(new BindingData(context, this, createKeys(), R.layout.item_rv_search_key_board9));
    }

    private void initView()
    {
        // attachToRoot is false, so the root is added explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_search_key_board9, this, false);
        addView(binding.getRoot());
    }

    /**
     * The order fixes adapter positions 0 to 11, and handleBack treats the last one, clear, as the
     * end of the grid.
     */
    private List<TextValueModel> createKeys(){
        List<TextValueModel> list = new ArrayList<>();
        list.add(new TextValueModel("1","A B"));
        list.add(new TextValueModel("2","C D E"));
        list.add(new TextValueModel("3","F G H"));

        list.add(new TextValueModel("4","I J K"));
        list.add(new TextValueModel("5","L M N"));
        list.add(new TextValueModel("6","O P Q"));

        list.add(new TextValueModel("7","R S T"));
        list.add(new TextValueModel("8","U V W"));
        list.add(new TextValueModel("9","X Y Z"));

        // An empty second value marks an action key, which showItem answers with a code instead of
        // the popup.
        list.add(new TextValueModel(getContext().getString(R.string.button_delete), ""));
        list.add(new TextValueModel("0", ""));
        list.add(new TextValueModel(getContext().getString(R.string.button_empty), ""));
        return list;
    }

    /**
     * The top entry holds the digit itself, so this sends the digit rather than a letter.
     */
    private void onPrimaryClick(View view) {
        if(letterListener != null) {
            letterListener.onLetterSelect(binding.tvUp.getText().toString());
        }
        hidePopup();
    }

    private void onLetterOneClick(View view){
        if(letterListener != null) {
            letterListener.onLetterSelect(binding.tvLeft.getText().toString());
        }
        hidePopup();
    }

    private void onLetterTwoClick(View view) {
        if(letterListener != null) {
            letterListener.onLetterSelect(binding.tvRight.getText().toString());
        }
        hidePopup();
    }

    private void onLetterThreeClick(View view) {
        if(letterListener != null) {
            letterListener.onLetterSelect(binding.tvDown.getText().toString());
        }
        hidePopup();
    }

    /**
     * Undoes the 0.5 alpha applied by showItem when the popup opened.
     */
    public void hidePopup() {
        binding.rvKeyBoardView.setAlpha(1f);
        binding.rlKeyBoard.setVisibility(View.GONE);
    }

    public TextValueModel getSelectItem() {
        return selectItem;
    }

    public boolean isPopupVisible() {
        return binding.rlKeyBoard.getVisibility() == View.VISIBLE;
    }

    public void showItem(TextValueModel item) {
        // Action keys are matched by their displayed label, so these labels must stay identical to
        // the ones built in createKeys. Codes sent: "0" for zero, "-1" for delete,
        // "-99" for clear.
        if (TextUtils.isEmpty(item.getStrValue())){
            if (letterListener != null) {
                if ("0".equals(item.getText())){
                    letterListener.onLetterSelect("0");
                } else  if (getContext().getString(R.string.button_delete).equals(item.getText())){
                    letterListener.onLetterSelect("-1");
                } else  if (getContext().getString(R.string.button_empty).equals(item.getText())){
                    letterListener.onLetterSelect("-99");
                } else {
                    Logger.e("无此响应事件,请检查代码");
                }
            }
        } else{
            // The grid is dimmed while the popup is open.
            binding.rvKeyBoardView.setAlpha(0.5f);
            selectItem = item;
            binding.rlKeyBoard.setVisibility(View.VISIBLE);
            binding.tvUp.setText(item.getText());
            binding.tvUp.setVisibility(View.VISIBLE);
            binding.tvLeft.setVisibility(View.GONE);
            binding.tvRight.setVisibility(View.GONE);
            binding.tvDown.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getStrValue())){
                // Example: "5" with "L M N" splits into three parts, so the left entry shows L,
                // the right M and the bottom N. "A B" gives two parts, so the bottom entry stays
                // hidden.
                String[] arrStr = item.getStrValue().split(" ");
                if(arrStr.length >= 1){
                    binding.tvLeft.setText(arrStr[0]);
                    binding.tvLeft.setVisibility(View.VISIBLE);
                }
                if(arrStr.length >= 2){
                    binding.tvRight.setText(arrStr[1]);
                    binding.tvRight.setVisibility(View.VISIBLE);
                }
                if(arrStr.length >= 3){
                    binding.tvDown.setText(arrStr[2]);
                    binding.tvDown.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns true when the back press was consumed here and false when the caller should handle
     * it.
     */
    public boolean handleBack() {
        // A fresh list is built only for its size, 12, so the last index is 11.
        List<TextValueModel> list = createKeys();
        if(isPopupVisible()){
            hidePopup();
        }else {
            // Example: at position 4 focus jumps to the clear key and true is returned. At
            // position 11 the key is already last, so false is returned.
            if((list.size() - 1) != position){
                // 焦点移到最后一项
                RecyclerView.ViewHolder viewHolder = binding.rvKeyBoardView.findViewHolderForAdapterPosition(binding.getViewModel().getItemCount() - 1);
                // The list takes focus first; the holder is null when the last item is not laid
                // out, and then only the list is focused.
                ViewFocusUtils.requestFocusFromTouchSafe(binding.rvKeyBoardView);
                if(viewHolder != null)
                    ViewFocusUtils.requestFocusFromTouchSafe(viewHolder.itemView);
            }else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if(binding != null){
            // Releases the binding when the view leaves the window.
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    public void setOnLetterSelectListener(OnLetterSelectListener mOnLetterSelectListener) {
        this.letterListener = mOnLetterSelectListener;
    }
}
