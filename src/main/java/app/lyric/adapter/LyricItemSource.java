package app.lyric.adapter;

import app.lyrics.view.LyricLine;

/**
 * Supplies lyric lines and builds the view for each line.
 */
public interface LyricItemSource<T> {
    int getCount();
    T getItem(int index);
    /**
     * Builds the view for one index; callers keep index below getCount().
     */
    LyricLine createView(int index);
}
