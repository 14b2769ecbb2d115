package com.zaltatro.common.player.kugouplayer;

public class MediaConvert {
}
