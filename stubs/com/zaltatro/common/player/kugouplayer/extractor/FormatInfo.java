package com.zaltatro.common.player.kugouplayer.extractor;

public class FormatInfo {
}
