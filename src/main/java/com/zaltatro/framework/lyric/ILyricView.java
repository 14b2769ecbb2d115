package com.zaltatro.framework.lyric;

public interface ILyricView {
}
