/*
 * Feeds LyricManager the two lyric forms it reads and checks the rows and times it builds. packed
 * writes a word-timed text to disk in the masked, compressed layout that getLyric unpacks. parse
 * is given row-timed text, which must come back sorted by time, and a text with no timed row,
 * which must fail.
 */
package app.lyric2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zaltatro.framework.lyric.LyricData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;

/**
 * How a song's lyric file becomes the rows and word times the lyric views follow: the packed file
 * ("krc1", then the zlib-packed text masked with the key table) with word-timed rows, and a
 * row-timed lyric whose rows last until the next one begins.
 */
@RunWith(RobolectricTestRunner.class)
public class LyricManagerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Compresses the UTF-8 text with a zlib deflater and puts the four magic bytes in front. Each
     * body byte is XORed with key entry i % 16, so body byte 16 reuses entry 0; the header is left
     * unmasked. The file name is fixed, so it can be called only once per test.
     */
    private File packed(String text) throws Exception {
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(text.getBytes(StandardCharsets.UTF_8));
        }
        byte[] body = zipped.toByteArray();
        byte[] file = new byte[body.length + 4];
        file[0] = 'k';
        file[1] = 'r';
        file[2] = 'c';
        file[3] = '1';
        for (int i = 0; i < body.length; i++) {
            file[i + 4] = (byte) (body[i] ^ KeyTable.XOR_KEY[i % 16]);
        }
        File f = folder.newFile("song.krc");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(file);
        }
        return f;
    }

    @Test
    public void aPackedWordTimedLyricGivesRowsAndWordTimes() throws Exception {
        File file = packed("[ti:Song]\n[offset:300]\n"
                + "[1000,1500]<0,500,0>Hel<500,1000,0>lo\n"
                + "[3000,800]<0,800,0>World\n");

        LyricResult result = new LyricManager().getLyric(file.getPath());

        assertFalse(result.failed);
        assertEquals(300, result.getAdjust());
        LyricData data = result.lyricData;
        assertEquals(LyricData.TYPE_WORD, data.getLyricType());
        assertArrayEquals(new long[]{1000, 3000}, data.getRowBeginTime());
        // Word-timed rows keep the duration from their own [begin,duration] header (1500 and 800),
        // not the gap to the next row.
        assertArrayEquals(new long[]{1500, 800}, data.getRowDelayTime());
        assertArrayEquals(new String[]{"Hel", "lo"}, data.getWords()[0]);
        // Word times count from the row's start: "lo" begins 500 ms after the row's 1000 ms start.
        assertArrayEquals(new long[]{0, 500}, data.getWordBeginTime()[0]);
        assertArrayEquals(new long[]{500, 1000}, data.getWordDelayTime()[0]);
    }

    @Test
    public void rowTimedRowsLastUntilTheNextBeginsAndComeInTimeOrder() {
        // The rows are given out of order, and the parser must sort them. Times read as
        // minutes:seconds with a fraction: 00:01.2 gives 1200 ms, 00:05.50 gives 5500 and 01:00
        // gives 60000.
        LyricResult result = LyricManager.parse("[00:05.50]second\n[00:01.2]first\n[01:00]last\n");

        LyricData data = result.lyricData;
        assertEquals(LyricData.TYPE_LINE, data.getLyricType());
        assertArrayEquals(new long[]{1200, 5500, 60000}, data.getRowBeginTime());
        // Each delay is the gap to the next row: 5500 − 1200 = 4300 and 60000 − 5500 = 54500. The
        // last row has no successor, so it takes LAST_ROW_DURATION.
        assertArrayEquals(new long[]{4300, 54500, LyricManager.LAST_ROW_DURATION}, data.getRowDelayTime());
        assertEquals("first", data.getWords()[0][0]);
        // a text without a timed row is no lyric
        assertTrue(LyricManager.parse("[ti:none]\nplain words\n").failed);
    }
}
