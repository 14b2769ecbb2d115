/*
 * Immutable description of one media item: an id plus an optional file path, play stream, start
 * and end times in milliseconds and audio type info, built through MediaSourceBuilder or the
 * create shortcut. Identity rests on the id alone, because equals and hashCode ignore every other
 * field. Two sources with the same id but different paths therefore compare equal and collide in
 * sets and maps.
 */
package app.kugou.convert;

import com.zaltatro.common.player.kgplayer.PlayStream;
import com.zaltatro.common.player.kugouplayer.AudioTypeInfo;
import com.zaltatro.ultimatetv.util.Util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MediaSource {

    /**
     * Must be set before the source is used in a hash: hashCode calls id.hashCode(), so a source
     * built without setId throws NullPointerException there.
     */
    @NonNull
    public final String id;

    @Nullable
    public final String path;

    @Nullable
    public final PlayStream stream;

    public final long startMs;

    public final long endMs;

    @Nullable
    public final AudioTypeInfo audioTypeInfo;


    /**
     * Shortcut for a source with only an id and path: both times stay 0, the stream stays null,
     * and the audio type info is a fresh object whose audioType is 0.
     */
    public static MediaSource create(String id, String path) {
        return new MediaSourceBuilder()
                .setId(id)
                .setPath(path)
                .build();
    }

    public MediaSource(String id, String path, PlayStream stream, long startMs, long endMs, AudioTypeInfo audioTypeInfo) {
        this.id = id;
        this.path = path;
        this.stream = stream;
        this.startMs = startMs;
        this.endMs = endMs;
        this.audioTypeInfo = audioTypeInfo;
    }

    @Nullable
    public AudioTypeInfo getAudioTypeInfo() {
        return audioTypeInfo;
    }

    public long getEndMs() {
        return endMs;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getPath() {
        return path;
    }

    public long getStartMs() {
        return startMs;
    }

    @Nullable
    public PlayStream getStream() {
        return stream;
    }

    @Override
    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSource)) {
            return false;
        }

        MediaSource source = (MediaSource) obj;
        return Util.areEqual(this.id, source.id);
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "MediaSource{" +
                "id='" + id + '\'' +
                ", path='" + path + '\'' +
                ", stream=" + stream +
                ", startMs=" + startMs +
                ", endMs=" + endMs +
                ", audioTypeInfo=" + audioTypeInfo +
                '}';
    }


    /**
     * Mutable, reusable builder. Each setter returns this for chaining, and build passes the
     * current field values to a new MediaSource, so later setter calls do not change sources
     * already built. The AudioTypeInfo object is passed by reference and is shared with those
     * sources.
     */
    public static final class MediaSourceBuilder {

        public long endMs;

        public PlayStream stream;

        public long startMs;

        public String path;

        public AudioTypeInfo audioTypeInfo;

        public String id;

        /**
         * Defaults are both times 0, no stream, and a new AudioTypeInfo whose audioType is 0, so
         * built sources carry type info unless setAudioTypeInfo passes null.
         */
        public MediaSourceBuilder() {
            endMs = 0;
            stream = null;
            startMs = 0;
            audioTypeInfo = new AudioTypeInfo();
            audioTypeInfo.audioType = 0;
        }

        @NonNull
        public MediaSourceBuilder setAudioTypeInfo(AudioTypeInfo audioTypeInfo) {
            this.audioTypeInfo = audioTypeInfo;
            return this;
        }

        @NonNull
        public MediaSourceBuilder setEndMs(long endMs) {
            this.endMs = endMs;
            return this;
        }

        @NonNull
        public MediaSourceBuilder setId(String id) {
            this.id = id;
            return this;
        }

        @NonNull
        public MediaSourceBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        @NonNull
        public MediaSourceBuilder setStartMs(long startMs) {
            this.startMs = startMs;
            return this;
        }

        @NonNull
        public MediaSourceBuilder setStream(PlayStream stream) {
            this.stream = stream;
            return this;
        }

        @NonNull
        public MediaSource build() {
            return new MediaSource(id, path, stream, startMs, endMs, audioTypeInfo);
        }
    }
}
