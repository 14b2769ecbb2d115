package app.cache.signature;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Key} implementation that generates unique disk cache keys for object using the output of
 * {@link Object#toString()} for the object.
 */
public final class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(@NonNull Object object) {
        // Rejects null up front, so the methods below never need a null check.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest uses toString() while equals uses equals(). Objects that are equal but print
        // differently give different disk keys.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) object;
            return this.object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Delegates to the wrapped object so hashing matches equals.
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
