/*
 * A plain effect record built either directly or from a SoundEffect; its type can be changed
 * afterwards with setType.
 */
package com.zaltatro.ultimatetv.entity;

/**
 * 音效 as listed for the user: its id, name, VIP flag, icon, version and the player's effect type.
 */
public class SimpleSoundEffect {

    public String id;

    public String name;

    public int isVip;

    public String icon;

    public int version;

    public int type;

    /**
     * Leaves id null; only fromSoundEffect fills it.
     */
    public SimpleSoundEffect(String name, int isVip, String icon, int version, int type) {
        this.name = name;
        this.isVip = isVip;
        this.icon = icon;
        this.version = version;
        this.type = type;
    }

    public static SimpleSoundEffect fromSoundEffect(SoundEffect effect) {
        // Type is passed as 0, and the effect's name, VIP flag, icon and version are copied; a
        // null effect throws NullPointerException.
        SimpleSoundEffect simple = new SimpleSoundEffect(effect.name, effect.isVip, effect.icon, effect.version, 0);
        simple.id = effect.id;
        return simple;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Leaves out isVip and icon.
        return "SimpleSoundEffect{id='" + id + "', name='" + name + "', type=" + type + ", version=" + version + '}';
    }
}
