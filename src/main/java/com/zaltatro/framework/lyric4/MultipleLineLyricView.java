package com.zaltatro.framework.lyric4;

public class MultipleLineLyricView {
}
