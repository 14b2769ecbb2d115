package com.zaltatro.framework.lyric;

public class DeskLyricView {
}
