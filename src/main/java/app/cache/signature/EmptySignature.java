package app.cache.signature;

import java.security.MessageDigest;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;

/**
 * A {@link Key} implementation that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
  /**
   * Only instance, which the private constructor enforces. Identity equality from Object is
   * therefore enough.
   */
  private static final EmptySignature INSTANCE = new EmptySignature();

  @SuppressWarnings("WeakerAccess")
  public static EmptySignature getInstance() {
    return INSTANCE;
  }

  private EmptySignature() {}

  /**
   * Adds no bytes, so a digest that includes this key matches one that omits it.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override
  public String toString() {
    return "EmptySignature";
  }
}
