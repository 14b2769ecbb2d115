/*
 * Package-private, deprecated hook that gets the Context, the Glide instance and its Registry to
 * register components.
 */
package qs.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

@Deprecated
interface RegistryConfigurable {
  void applyRegistry(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
