/*
 * Glide cache key made of a data key, a modification time and a version number. Two keys match
 * only when all three are equal, and the disk digest covers all three.
 */
package app.cache.signature;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.Key;

/**
 * 用于标记缓存版本的 Key.
 */
public class StampedKey implements Key {

    /*
     * 数据 的 key.
     */
    private final @NonNull
    String key;

    /*
     * 修改时间.
     */
    private final long timestamp;


    /**
     * Enters the digest, equals and hashCode, so changing it alone yields a different key even
     * when the timestamp is the same.
     */
    private final int version;

    public StampedKey(@Nullable String key, long modifiedTime, int version) {
        // Null is replaced here, so equals, hashCode and the digest never dereference a null key.
        this.key = key == null ? "" : key;
        this.timestamp = modifiedTime;
        this.version = version;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Writes 12 bytes, an 8-byte big-endian timestamp followed by a 4-byte version, before the
        // key's bytes.
        messageDigest.update(ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
                .putLong(timestamp)
                .putInt(version)
                .array());
        messageDigest.update(key.getBytes(CHARSET));
    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        StampedKey that = (StampedKey) object;

        if (timestamp != that.timestamp) {
            return false;
        }
        if (version != that.version) {
            return false;
        }
        return key.equals(that.key);
    }

    @Override
    public int hashCode() {
        int result = key.hashCode();
        // Folds the long's high and low 32 bits together, as Long.hashCode does.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + version;
        return result;
    }
}
