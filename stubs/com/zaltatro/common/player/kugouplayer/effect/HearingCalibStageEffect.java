package com.zaltatro.common.player.kugouplayer.effect;

public class HearingCalibStageEffect {
}
