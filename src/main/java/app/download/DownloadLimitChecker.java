/*
 * Decides whether a song URL may be downloaded. The URL's playable code must be 0, and either
 * isVipForSong() is true or fewer than MAX_DOWNLOAD_COUNT songs are already downloaded.
 */
package app.download;

import com.zaltatro.ultimatetv.UserManager;
import com.zaltatro.ultimatetv.download.SongDownloadHelper;
import com.zaltatro.ultimatetv.entity.Song;
import com.zaltatro.ultimatetv.entity.SongUrl;

import java.util.List;

public class DownloadLimitChecker {

    public volatile static DownloadLimitChecker instance;
    public static final int MAX_DOWNLOAD_COUNT = 30;

    public static DownloadLimitChecker getInstance() {
        if (instance == null) {
            synchronized (DownloadLimitChecker.class) {
                if (instance == null) {
                    instance = new DownloadLimitChecker();
                }
            }
        }
        return instance;
    }

    public boolean isDownloadAllowed(SongUrl songUrl) {
        return songUrl.getPlayableCode() == 0 && canDownloadMore();
    }

    private boolean canDownloadMore() {
        if (UserManager.getInstance().isVipForSong()) {
            return true;
        }

        List<Song> list = SongDownloadHelper.getInstance().getDownloadSong();
        // A null list counts as no downloads.
        if (list == null) {
            return true;
        }

        // Strict less-than: with 29 songs downloaded one more is allowed, with 30 none is.
        return list.size() < MAX_DOWNLOAD_COUNT;
    }
}
