package qs.palette;

/**
 * How a Palette samples its bitmap: the bitmap is scaled down so that its longer side is at most
 * maxDimension pixels, and pixels more transparent than minAlpha are left out.
 */
public class PaletteOptions {
    final int maxDimension;
    final int minAlpha;

    private PaletteOptions(int maxDimension, int minAlpha) {
        this.maxDimension = maxDimension;
        this.minAlpha = minAlpha;
    }

    /** Builds options; the defaults are 100 pixels and alpha 128. */
    public static class PaletteOptionsBuilder {
        private int maxDimension = 100;
        private int minAlpha = 128;

        public PaletteOptions build() {
            return new PaletteOptions(maxDimension, minAlpha);
        }
    }
}
