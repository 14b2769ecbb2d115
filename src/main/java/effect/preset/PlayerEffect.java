/*
 * Effect lifecycle: call setPlayer first, then open and close. getEffectType gives the effect's
 * code.
 */
package effect.preset;

import app.player3.PlayerManager;

public interface PlayerEffect {
    void open();

    void close();

    void setPlayer(PlayerManager player);

    int getEffectType();
}
