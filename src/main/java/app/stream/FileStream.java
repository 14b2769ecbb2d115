package app.stream;

import com.zaltatro.common.filemanager.downloadengine.Engine;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream of the download engine (a file it has downloaded or is downloading) as an
 * InputStream. Closing it gives the stream back to the engine.
 */
public class FileStream extends InputStream {
    public final Engine engine;
    public final long streamId;
    public long position;
    public boolean closed;

    public FileStream(Engine engine, long streamId) {
        this.engine = engine;
        this.streamId = streamId;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n <= 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int len) throws IOException {
        if (closed) {
            throw new IOException("stream closed");
        }
        if (len == 0) {
            return 0;
        }
        byte[] chunk = offset == 0 && len == buffer.length ? buffer : new byte[len];
        int n = engine.readStream(streamId, position, chunk);
        if (n < 0) {
            throw new IOException("engine stream " + streamId + " cannot be read");
        }
        if (n == 0) {
            return -1;
        }
        if (chunk != buffer) {
            System.arraycopy(chunk, 0, buffer, offset, n);
        }
        position += n;
        return n;
    }

    @Override
    public void close() {
        if (!closed) {
            closed = true;
            engine.releaseStream(streamId);
        }
    }
}
