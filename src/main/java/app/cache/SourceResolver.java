/*
 * Resolves a lyric by hash, first reporting the read to FileCacheManager, then delegating to the
 * given LyricManager.
 */
package app.cache;

import app.filecache.FileCacheManager;
import app.lyric2.LyricManager;
import app.lyric2.LyricResult;

public class SourceResolver {
    public static LyricResult resolveLyric(LyricManager lyricManager, String hash) {
        FileCacheManager.getInstance().notifyReadFile(hash);
        return lyricManager.getLyric(hash);
    }
}
