package app.tip;

import android.view.KeyEvent;

import com.zaltatro.tv.R;

import java.util.ArrayList;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.databinding.PlayTipBinding;
import app.util2.JumpDispatcher;

/**
 * Presenter of the tip page shown once before a player page: it tells which remote keys the
 * player uses, and OK carries the jump on to the player, which then takes the tip page's place.
 * Playback itself was already started before the tip page opened.
 */
public class TipItem extends BaseViewModel<PlayTipBinding> {
    private final String jumpPage;
    private final String resType;
    private final String resId;
    private final String freeToken;
    private final int playPosition;
    private final ArrayList<String> playIdList;
    private final int current;

    public TipItem(BaseFragment<?, ?> fragment, PlayTipBinding binding, String jumpPage, String resType,
                   String resId, String freeToken, int playPosition, ArrayList<String> playIdList, int current) {
        super(fragment, binding);
        this.jumpPage = jumpPage;
        this.resType = resType;
        this.resId = resId;
        this.freeToken = freeToken;
        this.playPosition = playPosition;
        this.playIdList = playIdList;
        this.current = current;
    }

    @Override
    protected void initView() {
        binding.tvTopTip.setText(R.string.tips_jump_hint);
        // The karaoke player replays and skips with Left and Right; the other players step
        // through their list.
        boolean karaoke = "page:kPlayerAcc".equals(jumpPage);
        binding.tvLeftTip.setText(karaoke ? R.string.tips_k_left_click : R.string.tips_music_left_click);
        binding.tvRightTip.setText(karaoke ? R.string.tips_k_right_click : R.string.tips_music_right_click);
    }

    /**
     * Opens the player with the parameters the tip page was given. played is true so that
     * playback is not started a second time, and finish is true so that the player replaces
     * this page.
     */
    public void continueToPlayer() {
        JumpDispatcher.getInstance().jumpToPlayer(context, jumpPage, resType, null, resId, freeToken,
                playPosition, current, playIdList, null, true, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    continueToPlayer();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
