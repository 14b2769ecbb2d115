package app.lyric2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltatro.framework.lyric.LyricData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * How a song's lyric becomes the rows the lyric views follow: a row-timed lyric whose rows last
 * until the next one begins.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricManagerTest {

    @Test
    public void rowTimedRowsLastUntilTheNextBeginsAndComeInTimeOrder() {
        LyricResult result = LyricManager.parse("[00:05.50]second\n[00:01.2]first\n[01:00]last\n");

        LyricData data = result.lyricData;
        assertEquals(LyricData.TYPE_LINE, data.getLyricType());
        assertArrayEquals(new long[]{1200, 5500, 60000}, data.getRowBeginTime());
        assertArrayEquals(new long[]{4300, 54500, LyricManager.LAST_ROW_DURATION}, data.getRowDelayTime());
        assertEquals("first", data.getWords()[0][0]);
        // a text without a timed row is no lyric
        assertTrue(LyricManager.parse("[ti:none]\nplain words\n").failed);
    }
}
