package com.zaltatro.ultimatetv.widgets.lyric;

public class NewMvLyricView {
}
