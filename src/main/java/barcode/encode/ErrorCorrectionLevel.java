/*
 * Defines four error-correction levels, each holding a two-bit code, and maps a code back to its
 * level.
 */
package barcode.encode;

public enum ErrorCorrectionLevel {

    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

     ErrorCorrectionLevel(int bits) {
        this.bits = bits;
    }

    public int getBits() {
        return bits;
    }

    /**
     * Indexed by each level's bits (M=0, L=1, H=2, Q=3), so FOR_BITS[3] is Q; forBits throws for
     * any value outside 0..3.
     */
    public static final ErrorCorrectionLevel[] FOR_BITS = {M, L, H, Q};

    public static ErrorCorrectionLevel forBits(int bits) {
        if (bits < 0 || bits >= FOR_BITS.length) {
            throw new IllegalArgumentException();
        }
        return FOR_BITS[bits];
    }
}
