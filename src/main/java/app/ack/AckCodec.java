package app.ack;

import java.util.zip.CRC32;

/**
 * The coding of the ACK exchange: the request sends a random seed with its checksum, and the
 * reply's payloads are coded with a key stream made from that seed. Coding twice with the same
 * seed and position gives the input back, so a server answering the request codes its payloads
 * with decrypt as well.
 */
public final class AckCodec {

    private AckCodec() {
    }

    /**
     * CRC-32 of len bytes of data from offset.
     */
    public static long checksum(byte[] data, int offset, int len) {
        CRC32 crc32 = new CRC32();
        crc32.update(data, offset, len);
        return crc32.getValue();
    }

    /**
     * Codes len bytes of data from offset in place. position is where in the stream data[offset]
     * stands, so a payload may be coded in parts.
     */
    public static void decrypt(byte[] data, int offset, int len, long position, int seed) {
        long state = seed & 0xffffffffL;
        for (long i = 0; i < position; i++) {
            state = next(state);
        }
        for (int i = 0; i < len; i++) {
            state = next(state);
            data[offset + i] ^= (byte) (state >>> 16);
        }
    }

    private static long next(long state) {
        return (state * 1103515245L + 12345L) & 0xffffffffL;
    }
}
