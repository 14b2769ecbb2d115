package app.util2;

/**
 * Whether the tip page before a player page is left out. No setting turns it off, so the tip
 * shows once per player page every ten days (see JumpDispatcher).
 */
public class PlayTipConfig {

    public static boolean isTipDisabled() {
        return false;
    }
}
