package app.lyric2;

/**
 * The 16-byte mask of lyric payloads (each payload byte is XOR-ed with XOR_KEY[i % 16]). The key
 * of the lyric service is not known here: this table is all zeros, so the mask leaves the bytes
 * as they are, and a stand-in lyric server sends its payloads masked with this same table.
 */
public final class KeyTable {
    public static final byte[] XOR_KEY = new byte[16];

    private KeyTable() {
    }
}
