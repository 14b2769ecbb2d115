package com.zaltatro.ultimatetv.widgets.pitch.base;

public class SongPitch {
}
