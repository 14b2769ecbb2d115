/*
 * Shows the karaoke lyric line with a pitch view and row-score effects. A role listener picks the
 * lyric highlight color for the singer's role. A score listener turns each row score into a combo
 * count and a level from 0 to 3, and that level chooses which effect plays. Score callbacks move
 * to the UI thread before touching views, and color changes are posted to the root view.
 * scoreLevel and comboCount carry over between rows, so nothing reacts until registerListeners is
 * called, and detaching clears both listeners and releases the lyric and pitch views.
 */
package com.qs.kugou.tv.ui.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltatro.framework.lyric3.BaseLyricView;
import com.zaltatro.tv.R;
import com.zaltatro.ultimatetv.IUltimateKtvPlayer;
import com.zaltatro.ultimatetv.lyric.KtvRoleListener;
import com.zaltatro.ultimatetv.lyric.Role;

import java.util.List;

import app.databinding.KtvTrebleLineBinding;
import app.player.AccompanimentManager;
import app.util2.ActivityStack;
import app.util2.AnimationHelper;
import app.util2.DeviceInfo2;
import app.util2.FeatureGate;
import app.util2.SettingsStore;
import qs.log.Logger;

/**
 * 本地播放主歌词 K歌歌词
 */
public class KtvTrebleLineView extends RelativeLayout {

    /**
     * Inflated in the constructor and attached to this view; most methods still check it for null
     * before use.
     */
    private KtvTrebleLineBinding binding;
    /**
     * Last role name passed to updateRoleColor, reapplied by refreshTheme so a theme change keeps
     * the current role's highlight.
     */
    private String roleName;
    /**
     * Frame animation of the lightning image; non-null only between startRowAnimation and
     * stopRowAnimation, which uses it to tell whether the strip is running.
     */
    private AnimationDrawable perfectAnimation;
    /**
     * Level of the previous scored row: 3 for 90 and up, 2 for 80 to 89, 1 for 60 to 79, 0 below
     * 60.
     */
    private int scoreLevel;
    /**
     * Number of rows in a row scored at the current scoreLevel; 0 after a row below 60.
     */
    private int comboCount;

    public KtvTrebleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBinding(context);
    }

    public BaseLyricView getPriviNixLyricView() {
        return binding != null ? binding.lyricView : null;
    }

    public PriviNixPointView getPriviNixPointView() {
        // Unlike getPriviNixLyricView there is no null check here, because the binding is always set
        // by the constructor.
        return binding.songPointView;
    }

    /**
     * The constructor registers nothing, so without this call no role colors or row scores reach
     * the view.
     */
    public void registerListeners() {
        registerRoleListener();
        registerScoreListener();
    }

    /**
     * GONE and INVISIBLE both count as hidden; only VISIBLE returns true.
     */
    public boolean isPriviNixVisible() {
        return binding != null && binding.pointLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Hides every score badge and stops their animations before the lyric and pitch views are
        // released.
        resetRows();
        // Both the score listener and the role listener set in registerRoleListener are cleared
        // here.
        AccompanimentManager.setScoreUpdateListener( null);
        AccompanimentManager.setKtvRoleListener(false, null);
        if(binding != null){
            binding.lyricView.release();
            binding.songPointView.destroy();
            binding.unbind();
        }
        super.onDetachedFromWindow();
    }

    private void registerRoleListener() {
        AccompanimentManager.setKtvRoleListener(false, new KtvRoleListener() {
            @Override
            public void onRolesChanged(List<Role> roleList) {
                Logger.debug("ktvPlayer===============onRolesChanged==========" + roleList);
                if (roleList != null) {
                    // With several roles each is applied in turn, so the last role in the list
                    // sets the highlight color.
                    for (Role role : roleList) {
                        updateRoleColor(role.name);
                    }
                } else {
                    updateRoleColor("");
                }
            }

            @Override
            public void onRolesInited(List<Role> roleList) {
                Logger.debug("ktvPlayer===============onRolesInited==========" + roleList);
                // A fresh role set resets the highlight the same way a null list does, ignoring
                // the list contents.
                updateRoleColor("");
            }
        });
    }

    private void registerScoreListener() {
        AccompanimentManager.setScoreUpdateListener(new IUltimateKtvPlayer.OnScoreUpdateListener() {
            @Override
            public void onRowScoreUpdate(int rowIndex, int rowScore) {
                // The view work is moved to the UI thread through ActivityStack before any view is
                // touched; rowIndex is not used.
                ActivityStack.runOnUiThread2(getContext(), () -> applyScore(rowScore));
            }

            private void applyScore(int rowScore) {
                if (binding == null) {
                    return;
                }

                // Score display is switched on by the first scored row; if the pitch view is still
                // not VISIBLE, the row is dropped before the combo changes.
                setShowScore(true);
                if (binding.songPointView.getVisibility() != View.VISIBLE) {
                    return;
                }

                // The combo must be updated before the text and the level checks below, which read
                // the new comboCount and scoreLevel.
                updateCombo(rowScore);
                setComboText(binding.numberText1, binding.numberText2, binding.numberText3, binding.numberText4, binding.numberText5, binding.numberText6);

                // Old badges are cleared so only this row's effect and +score text show.
                resetRows();
                showRowScore(rowScore);
                // Rows of 92, 95 and 91 give combos 1, 2 and 3: the first two play the glow on
                // perfectLayout, the third starts the lightning strip and the perfect arrow. A row
                // of 85 then resets the combo to 1 at level 2, stops the strip and plays the
                // pulse.
                if (scoreLevel == 3) {
                    if (comboCount >= 3) {
                        showPerfectAnimation();
                    } else {
                        AnimationHelper.playGlowAnimation(binding.perfectLayout, binding.perfectShadowLayout);
                    }
                } else {
                    // Below perfect the strip is stopped and the normal arrow restored; level 0
                    // plays no badge at all.
                    stopRowAnimation();
                    binding.songPointView.setArrowRes(R.drawable.ic_k_point_arrow);
                    if (scoreLevel == 2) {
                        AnimationHelper.playPulseAnimation(binding.greatLayout);
                    } else if (scoreLevel == 1) {
                        AnimationHelper.playBlinkAnimation(binding.goodLayout);
                    }
                }
            }

        });
    }

    /**
     * Only the badges and the +score text are hidden here; the lightning strip is handled by
     * stopRowAnimation.
     */
    private void resetRows() {
        if (binding != null) {
            binding.goodLayout.setVisibility(View.INVISIBLE);
            binding.goodLayout.clearAnimation();
            binding.greatLayout.setVisibility(View.INVISIBLE);
            binding.greatLayout.clearAnimation();
            binding.perfectLayout.setVisibility(View.INVISIBLE);
            binding.perfectLayout.clearAnimation();
            binding.perfect3Layout.setVisibility(View.INVISIBLE);
            binding.perfect3Layout.clearAnimation();
            binding.perfectShadowLayout.setVisibility(View.INVISIBLE);
            binding.perfectShadowLayout.clearAnimation();
            binding.perfect3ShadowLayout.setVisibility(View.INVISIBLE);
            binding.perfect3ShadowLayout.clearAnimation();
            binding.addScoreText.setVisibility(View.INVISIBLE);
            binding.addScoreText.clearAnimation();
        }
    }

    private void setComboText(TextView... comboTextViews) {
        if (comboTextViews != null) {
            // A combo of 0 blanks all six labels; otherwise each gets the same text, such as " X
            // 4" after four rows at one level.
            String text = comboCount == 0 ? "" : " X " + comboCount;
            for (TextView comboTextView : comboTextViews) {
                if (comboTextView != null) {
                    comboTextView.setText(text);
                }
            }

        }
    }


    private void setBinding(Context context) {
        // Attaches the inflated layout to this view and gives the layout a reference back to it
        // before sizing and coloring.
        binding = KtvTrebleLineBinding.inflate(LayoutInflater.from(context), this, true);
        binding.setTrebleLineView(this);
        refreshLayout();
        refreshTheme();
    }

    /**
     * 刷新界面
     */
    private void refreshLayout() {
        ViewGroup.LayoutParams layoutParams = binding.backgroundLayout.getLayoutParams();
        // Width is the share of the secondary screen width that the pitch view gives to played
        // time: for 1920 px with played and playing times of 1 and 3, it is 1920 * 1 / 4 = 480;
        // the 1.0f factors keep the division in floating point.
        layoutParams.width = (int) (SettingsStore.getInstance().getScreenPixelsSecondary()
                * binding.songPointView.PLAYED_SHOW_TIME * 1.0f
                / (binding.songPointView.PLAYED_SHOW_TIME * 1.0f
                + binding.songPointView.PLAYING_SHOW_TIME * 1.0f));
        Logger.debug("width=====" + layoutParams.width);
        binding.backgroundLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams) binding.lightningImage.getLayoutParams();
        // The lightning image sits at the right edge of the background, pulled back by dp_10.
        lp.leftMargin = layoutParams.width;
        lp.leftMargin -= getContext().getResources().getDimensionPixelOffset(R.dimen.dp_10);
        binding.lightningImage.setLayoutParams(lp);

        // The pitch area starts visible only on devices reporting high memory;
        // setPriviNixPointView can change it later.
        binding.pointLayout.setVisibility(DeviceInfo2.getInstance().isHighMemory() ? View.VISIBLE : View.GONE);
        if (!FeatureGate.isEnabled()) {
            binding.lyricView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_20));
        }
    }

    public void refreshTheme() {
        // Color.parseColor throws IllegalArgumentException if a stored color string cannot be
        // parsed.
        updateRoleColor(roleName);
        if (binding != null) {
            binding.lyricView.setTextColor(Color.parseColor(SettingsStore.getInstance().getKtvLyricColor().getStrValue()));
        }
    }

    public void updateZoom(boolean shouldZoom, float zoomRadio) {
        if (binding != null) {
            binding.lyricView.setZoom(shouldZoom, zoomRadio);
        }
    }

    /**
     * Reached only at level 3 with a combo of 3 or more; the perfect arrow is swapped in along
     * with the strip.
     */
    private void showPerfectAnimation() {
        startRowAnimation();
        binding.songPointView.setArrowRes(R.drawable.ic_k_point_arrow_perfect);
        AnimationHelper.playShrinkGlowAnimation(binding.perfect3Layout, binding.perfect3ShadowLayout);
    }

    private void startRowAnimation() {
        // Stopping first keeps at most one strip animation running and drops the old reference.
        stopRowAnimation();
        if (binding != null) {
            binding.backgroundLayout.setVisibility(View.VISIBLE);
            binding.lightningImage.setVisibility(View.VISIBLE);
            // The cast needs the lightning image's background to be an AnimationDrawable, or it
            // throws ClassCastException.
            perfectAnimation = (AnimationDrawable) binding.lightningImage.getBackground();
            perfectAnimation.start();
        }
    }

    private void stopRowAnimation() {
        // Does nothing when no strip is running, so repeated calls for lower-level rows have no
        // effect.
        if (binding != null && perfectAnimation != null) {
            binding.backgroundLayout.setVisibility(View.INVISIBLE);
            binding.lightningImage.setVisibility(View.INVISIBLE);
            perfectAnimation.stop();
            perfectAnimation = null;
        }
    }

    private void showRowScore(int rowScore) {
        // A score of 0 shows no text; a row of 73 shows "+73".
        if (binding != null && rowScore > 0) {
            String score = "+" + rowScore;
            binding.addScoreText.setText(score);
            AnimationHelper.playShowAnimation(binding.addScoreText);
        }
    }

    private void updateCombo(int rowScore) {
        // Ranges are checked from the top down, so each score falls into one level. Changing level
        // restarts the combo at 1, and below 60 both reset to 0. From level 0, scores of 60, 85
        // and 86 give (level 1, combo 1), (2, 1), (2, 2).
        if (rowScore >= 90) {
            comboCount = scoreLevel == 3 ? comboCount + 1 : 1;
            scoreLevel = 3;
        } else if (rowScore >= 80) {
            comboCount = scoreLevel == 2 ? comboCount + 1 : 1;
            scoreLevel = 2;
        } else if (rowScore >= 60) {
            comboCount = scoreLevel == 1 ? comboCount + 1 : 1;
            scoreLevel = 1;
        } else {
            scoreLevel = 0;
            comboCount = 0;
        }
    }

    /**
     * Woman and man names are compared with localized strings and get their own stored colors; any
     * other name, null included, gets the default.
     */
    public void updateRoleColor(String name) {
        roleName = name;
        if (getContext().getString(R.string.text_woman).equals(name)) {
            setHighLightColor(SettingsStore.getInstance().getKtvWomanHighLightLyricColor().getStrValue());
        } else if (getContext().getString(R.string.text_man).equals(name)) {
            setHighLightColor(SettingsStore.getInstance().getKtvManHighLightLyricColor().getStrValue());
        } else {
            setHighLightColor(SettingsStore.getInstance().getKtvDefaultHighLightLyricColor().getStrValue());
        }
    }

    public void setHighLightColor(String colorStr) {
        if (binding != null) {
            // The change is posted to the root view, so it runs on the UI thread whatever thread
            // calls this.
            binding.getRoot().post(() -> applyHighLightColor(colorStr));
        }
    }

    private void applyHighLightColor(String colorStr) {
        if (binding != null) {
            // One color drives both the sung-lyric highlight and the hit pitch line, so they stay
            // matched.
            binding.lyricView.setTextHighLightColor(Color.parseColor(colorStr));
            binding.songPointView.setHitPitchLineColor(Color.parseColor(colorStr));
        }
    }

    /**
     * Takes a View visibility constant, VISIBLE, INVISIBLE or GONE, for the whole pitch area.
     */
    public void setPriviNixPointView(int visible) {
        if (binding != null) {
            binding.pointLayout.setVisibility(visible);
        }
    }

    public void setShowScore(boolean showScore) {
        if (binding != null) {
            binding.songPointView.setShowScore(showScore);
        }
    }

}
