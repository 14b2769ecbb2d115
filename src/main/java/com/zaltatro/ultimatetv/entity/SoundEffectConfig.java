/*
 * Groups the sound-effect settings that Gson reads: a list of ViperNetEffect entries under the
 * JSON key "vipers" and one CustomNetSoundEffect under "custom". It is Serializable with a fixed
 * version id, and both parts are read and replaced through plain getters and setters.
 */
package com.zaltatro.ultimatetv.entity;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SoundEffectConfig implements Serializable {

    public static final long serialVersionUID = 3595443214924442989L;

    /**
     * 音效类型
     */
    @SerializedName("vipers")
    public List<ViperNetEffect> viperNetEffectList;

    /**
     * 自定义音效
     */
    @SerializedName("custom")
    public CustomNetSoundEffect customNetSoundEffect;


    public CustomNetSoundEffect getCustomNetSoundEffect() {
        return customNetSoundEffect;
    }

    public List<ViperNetEffect> getViperNetEffectList() {
        return viperNetEffectList;
    }

    public void setCustomNetSoundEffect(CustomNetSoundEffect customNetSoundEffect) {
        this.customNetSoundEffect = customNetSoundEffect;
    }

    public void setViperNetEffectList(List<ViperNetEffect> viperNetEffectList) {
        this.viperNetEffectList = viperNetEffectList;
    }
}
