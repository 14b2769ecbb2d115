package com.zaltatro.common.player.kugouplayer.effect;

/**
 * 音量变化效果器说明：
 * 1. 可以设置声音的大小。
 * 2. 可以出声音偏向左声道，也可以偏向右声道。
 *
 */
public class VolumeEffect extends AudioEffect {

    public VolumeEffect() {
        super(1970040694);
    }

    // volume
    public static final int PARAMID_SET_VOLUME = 0;
    /**
     * 设置声道音量。
     *
     * @param leftValue  效果器值： 音量左声道
     * @param rightValue 效果器值： 音量右声道
     */
    public void setVolume(float leftValue, float rightValue) {
        float[] value = new float[]{
                // left
                leftValue,
                // right
                rightValue
        };
        setParameter(PARAMID_SET_VOLUME, floatArrayToByteArray(value));
    }

}
