package qs.account;

import com.zaltatro.ultimatetv.UltimateTv;

import app.user.KaraokeController;

/**
 * Whether the user's account is bound to this TV, as the exit dialog asks it.
 */
public final class BindState {

    private BindState() {
    }

    /** The account is bound (the settings' account row reads the same). */
    public static boolean isBound() {
        return KaraokeController.getInstance().isTrial();
    }

    /** A user is logged in. */
    public static boolean isLinked() {
        return UltimateTv.getInstance().isLogin();
    }
}
