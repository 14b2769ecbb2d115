package com.zaltatro.framework.lyric;

public class LyricView {
}
