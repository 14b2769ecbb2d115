/*
 * Deprecated public interface joining the two package-private hooks, so outside code can implement
 * both the builder options and the registry setup through one type.
 */
package qs.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

@Deprecated
public interface GlideModule extends RegistryConfigurable, GlideConfigurable {
  @Override
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);

  @Override
  void applyRegistry(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
