/*
 * Score bar view that applies a fixed radius, arrow and colors at construction and shows a total
 * score only when setShowScore(true) was called; otherwise, including by default, each total
 * reaches the base class as 0.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.widgets.pitch.SongPointView;

import androidx.core.content.ContextCompat;

/**
 * @name ⭐评分视图
 */
public class PriviNixPointView extends SongPointView {

    private boolean showScore;

    public PriviNixPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
    }

    private void initStyle() {
        setRectRadius(4);
        setArrowRes(R.drawable.ic_k_point_arrow);
        setScoreTextColor(ContextCompat.getColor(getContext(), R.color.progressStartColor));
        setRoundHeight(getContext().getResources().getDimensionPixelSize(R.dimen.dp_25));
        setMidLineColor(ContextCompat.getColor(getContext(), R.color.white6));
        setBgColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    public void setShowScore(boolean showScore) {
        this.showScore = showScore;
    }

    @Override
    public void setTotalScore(int totalScore, String tip, boolean record) {
        // Only the score is masked; the tip and record flag pass through unchanged.
        super.setTotalScore(showScore ? totalScore : 0, tip, record);
    }
}
