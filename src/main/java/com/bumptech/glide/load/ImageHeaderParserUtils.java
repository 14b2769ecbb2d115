/*
 * Asks an ordered list of image header parsers for an image's orientation or type and keeps the
 * first real answer, where -1 or UNKNOWN means "no answer". Each query accepts a file descriptor
 * behind a rewinder, an InputStream, or a ByteBuffer. Each public method wraps its input in a
 * small callback that runs one parser, and applyParsers or applyTypeParsers walks the list.
 * Between parsers the input is put back at its start: streams are marked once and reset after
 * every parser, and descriptors get a fresh stream per parser and are rewound afterwards.
 */
package com.bumptech.glide.load;

import androidx.annotation.RequiresApi;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    /**
     * One attempt at reading orientation with a given parser, so one loop can serve all three
     * input forms.
     */
    private interface OrientationParser {
        int parseOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Same role as OrientationParser, for image type.
     */
    private interface TypeParser {
        ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Read limit of 5 * 1024 * 1024 bytes; if a parser reads more than this before reset, the
     * stream contract lets reset throw.
     */
    private static final int MARK_READ_LIMIT = 5242880;

    private ImageHeaderParserUtils() {
    }

    /**
     * Each parser gets its own buffered stream over the rewound descriptor. The stream is closed
     * and the descriptor rewound again whether the parser returns or throws, so the next parser
     * starts from the beginning.
     */
    @RequiresApi(21) public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull
    final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return applyParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                int orientation;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(is, byteArrayPool);
                } catch (Throwable t) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.rewindAndGet();
                    throw t;
                }
                try {
                    is.close();
                } catch (IOException ignored) {
                }
                // Rewind after a successful parse too, so the next parser, or the caller, reads
                // from the start.
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream gives -1, the not-found value. A stream without mark support is wrapped in a
     * pooled buffered stream so it can be marked and reset.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        final InputStream markedIs = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        // Marked once, before any parser runs; every parser call resets to this point in finally,
        // even when it throws, so all parsers and the caller see the same position.
        markedIs.mark(MARK_READ_LIMIT);
        return applyParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedIs, byteArrayPool);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1; otherwise every parser is handed the same buffer object.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer,
            @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return applyParsers(parsers, new OrientationParser() {
            @Override
            public int parseOrientation(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(buffer, byteArrayPool);
            }
        });
    }

    /**
     * Tries parsers in list order and returns the first result other than -1. For example, if the
     * results would be -1, 6, 3, it returns 6 and the third parser never runs. An empty list, or
     * every parser giving -1, yields -1. An exception from a parser stops the loop.
     */
    private static int applyParsers(@NonNull List<ImageHeaderParser> parsers, OrientationParser parser) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            int result = parser.parseOrientation(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Same per-parser open, close and rewind steps as the descriptor orientation method, but asks
     * each parser for an ImageType.
     */
    @NonNull
    @RequiresApi(21) public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
            @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return applyTypeParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                InputStream is = null;
                ImageHeaderParser.ImageType type;
                try {
                    is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(is);
                } catch (Throwable t) {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException ignored) {
                        }
                    }
                    rewinder.rewindAndGet();
                    throw t;
                }
                try {
                    is.close();
                } catch (IOException ignored) {
                }
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise it marks once and resets after each parser, as the
     * orientation stream method does; here the pool is used only to wrap streams that lack mark
     * support.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
            @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markedIs = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        markedIs.mark(MARK_READ_LIMIT);
        return applyTypeParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedIs);
                } finally {
                    markedIs.reset();
                }
            }
        });
    }

    /**
     * Unlike the other type queries this one takes no ArrayPool, since the parser reads the buffer
     * directly.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return applyTypeParsers(parsers, new TypeParser() {
            @Override
            public ImageHeaderParser.ImageType parseType(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * Returns the first type other than UNKNOWN, in list order; UNKNOWN if the list is empty or no
     * parser recognises the data.
     */
    @NonNull
    private static ImageHeaderParser.ImageType applyTypeParsers(@NonNull List<ImageHeaderParser> parsers, TypeParser parser) throws IOException {
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser.ImageType result = parser.parseType(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
