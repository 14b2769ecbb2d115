/*
 * Presents a stream held by the download Engine as an Android MediaDataSource so a media player
 * can read it by position. The engine comes from the DownloadManager singleton and the handle from
 * a PlayStream; getSize and readAt both pass that handle to the engine.
 */
package app.kugou.convert;

import android.media.MediaDataSource;

import com.zaltatro.common.filemanager.downloadengine.Engine;
import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.ultimatetv.util.KGLog;

import java.io.IOException;

import androidx.annotation.RequiresApi;
import app.filecache.DownloadManager;

@RequiresApi(api = 23)
public class StreamDataSource extends MediaDataSource {
    public static final String TAG = "ExMediaDataSource";

    public Engine engine = null;
    public long streamId = 0;


    public StreamDataSource(PlayStream stream) {
        engine = DownloadManager.getInstance().getEngine();
        if (stream != null) {
            if (stream.getHandle() != streamId && streamId > 0) {
                engine.releaseStream(streamId);
                streamId = 0;
            }
            // A null stream leaves the handle at 0, so getSize() returns 0.
            streamId = stream.getHandle();
        }
    }

    @Override
    public synchronized void close() {
        // Only logs; the handle and engine are left as they are.
        if (KGLog.DEBUG)
            KGLog.d(TAG, "close stream " + streamId);
    }

    @Override
    public long getSize() {
        return engine !=null && streamId > 0 ? engine.getStreamLength(streamId) : 0;
    }

    @Override
    public synchronized int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Only the buffer is checked; size decides how many bytes are requested from the engine.
        if (buffer == null || buffer.length == 0) {
            return 0;
        }
        byte[] readBuffer = new byte[size];
        int read = engine.readStream(streamId, position, readBuffer);
        // Engine results map to MediaDataSource rules: negative throws, zero becomes -1 (end of
        // stream), positive is copied. Example: 512 bytes read fill buffer[offset] to
        // buffer[offset + 511] and 512 is returned.
        if (read < 0) {
            throw new IOException("stream closed or failed");
        } else if (read > 0) {
            for (int i = 0; i < read; i++) {
                buffer[offset + i] = readBuffer[i];
            }
        } else {
            read = -1;
        }

        return read;
    }

}
