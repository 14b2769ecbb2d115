/*
 * Keeps player effects keyed by int type and lets at most one be active for a PlayerManager. The
 * owner is stored before registration because register passes it to each effect. activate closes
 * the current effect before opening the new one, and close clears the active reference when it
 * closes that effect.
 */
package effect.preset;

import android.util.SparseArray;

import app.player3.PlayerManager;

public class EffectSwitcher {
    public SparseArray<PlayerEffect> presets = new SparseArray<>();
    public PlayerEffect active;
    public PlayerManager owner;

    public EffectSwitcher(PlayerManager player) {
        this.owner = player;
        registerAll();
    }

    private void registerAll() {
        // Types 1 to 9 and 100 to 106 are the keys activate and close accept.
        register(1, new BypassPreset());
        register(2, new ReverbEffect());
        register(3, new VirtualizerEffect());
        register(4, new ViperPreset());
        register(5, new PanoramaEffect());
        register(6, new ClarityEffect());
        register(7, new AncientryEffect());
        register(8, new ArRoomEffect());
        register(9, new SurroundEffect());

        register(100, new PresetEffectJazz());
        register(101, new PresetEffectVocal());
        register(102, new PresetEffectRock());
        register(103, new PresetEffectPop());
        register(104, new VhePreset());
        register(105, new PresetEffectSoft());
        register(106, new PresetEffectClassical());
    }

    public PlayerEffectBase getActive() {
        return (PlayerEffectBase) active;
    }

    /**
     * Registering an existing type replaces the earlier entry without closing it.
     */
    public void register(int type, PlayerEffect effect) {
        effect.setPlayer(owner);
        presets.put(type, effect);
    }

    public boolean close(int type) {
        PlayerEffect effect = presets.get(type);
        if (effect == null) return false;

        effect.close();
        if (effect == active) {
            active = null;
        }

        return true;
    }

    public int getActiveType() {
        return active != null ? active.getEffectType() : -1;
    }

    /**
     * An unknown type returns MODE_MUTE and leaves the active effect open; asking for the active
     * effect returns MODE_DEFAULT without reopening it.
     */
    public int activate(int type) {
        PlayerEffect effect = presets.get(type);

        if (effect == null) {
            return EffectMode.MODE_MUTE;
        } else {
            if (active != null) {
                if (active == effect) return EffectMode.MODE_DEFAULT;
                active.close();
            }

            effect.open();
            active = effect;
            return EffectMode.MODE_DEFAULT;
        }
    }
}
