/*
 * Glide key that pairs the app-version key with the night-mode bits of the current configuration.
 * obtain builds a fresh instance on each call, and the digest writes the version key first, then
 * the mode.
 */
package app.cache.signature;

import android.content.Context;
import android.content.res.Configuration;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Key;
import qs.util.CollectionUtils;

/**
 * A {@link Key} that combines the app version signature with the current UI mode (night mode),
 * so that keys differ between UI modes.
 */
public final class UiModeSignature implements Key {
    private final Key signature;

    private final int uiMode;

    private UiModeSignature(int uiMode, @NonNull Key signature) {
        this.uiMode = uiMode;
        this.signature = signature;
    }

    @NonNull
    public static Key obtain(@NonNull Context context) {
        Key signature = AppVersionSignatures.get(context);
        int uiMode =
                context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return new UiModeSignature(uiMode, signature);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        signature.updateDiskCacheKey(messageDigest);
        // uiMode is written as 4 big-endian bytes after the version key's own bytes.
        messageDigest.update(ByteBuffer.allocate(4).putInt(uiMode).array());
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof UiModeSignature) {
            UiModeSignature uiModeObj = (UiModeSignature) object;
            return uiMode == uiModeObj.uiMode && signature.equals(uiModeObj.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys get equal hashes.
        return CollectionUtils.hash(signature, uiMode);
    }
}
