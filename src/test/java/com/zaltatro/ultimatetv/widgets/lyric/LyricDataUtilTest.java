package com.zaltatro.ultimatetv.widgets.lyric;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zaltatro.framework.lyric.LyricData;

import org.junit.Test;

/**
 * Lyric rules the players rest on: credit lines at the start are trimmed, a row ends where the
 * next begins, and a play time falls on the row and word that have begun by then.
 */
public class LyricDataUtilTest {

    /** Rows at 0 s and 3 s are credits, the song starts at 10 s; words begin 0, 400 and 900 ms into a row. */
    private static LyricData lyric() {
        LyricData data = new LyricData();
        data.setRowBeginTime(new long[]{0, 3000, 10000, 15000});
        data.setRowDelayTime(new long[]{2000, 2000, 1500, 2500});
        data.setWordBeginTime(new long[][]{{0}, {0}, {0, 400, 900}, {0, 400, 900}});
        data.setWordDelayTime(new long[][]{{2000}, {2000}, {400, 500, 600}, {400, 500, 1600}});
        data.setWords(new String[][]{{"作词：某人"}, {"作曲：某人"}, {"第", "一", "句"}, {"第", "二", "句"}});
        data.setLyricType(1);
        return data;
    }

    @Test
    public void creditRowsInTheFirst40SecondsAreTrimmed() {
        LyricData trimmed = LyricDataUtil.adjustLyricData(lyric(), LyricDataUtil.DEFAULT_PATTERN);

        assertEquals(2, trimmed.getWords().length);
        assertArrayEquals(new String[]{"第", "一", "句"}, trimmed.getWords()[0]);
        assertArrayEquals(new long[]{10000, 15000}, trimmed.getRowBeginTime());
        assertEquals(1, trimmed.getLyricType());
        // a lyric without credits is given back as it is
        LyricData plain = LyricDataUtil.adjustLyricData(trimmed, LyricDataUtil.DEFAULT_PATTERN);
        assertSame(trimmed, plain);
    }

    @Test
    public void rowsEndWhereTheNextBeginsAndTheLastAfterItsSpan() {
        LyricData data = lyric();

        assertEquals(10000, LyricDataUtil.getRowEndTime(data, 1));
        assertEquals(17500, LyricDataUtil.getLastLineEndTime(data));
    }

    @Test
    public void aLyricWithoutRowsEndsAtZero() {
        LyricData data = new LyricData();
        data.setRowBeginTime(new long[0]);
        data.setRowDelayTime(new long[0]);
        data.setWords(new String[0][]);

        assertEquals(0, LyricDataUtil.getLastLineEndTime(data));
    }

    @Test
    public void aPlayTimeFallsOnTheRowAndWordBegunByThen() {
        LyricData data = lyric();

        data.setCurrentTime(15500);
        assertEquals(3, data.getCurrentRowIndex());
        assertEquals(1, data.getCurrentWordIndex());
        assertEquals(true, data.isRowChanged());
        // 100 of the word's 500 ms are sung
        assertEquals(0.8f, data.getCurrentWordOffset(), 0.001f);

        data.setCurrentTime(16000);
        assertEquals(false, data.isRowChanged());
        assertEquals(2, data.getCurrentWordIndex());
    }
}
