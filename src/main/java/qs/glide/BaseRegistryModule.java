/*
 * Base for registry setup whose applyRegistry does nothing, so subclasses override it only when
 * they change the Glide registry.
 */
package qs.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import androidx.annotation.NonNull;

public abstract class BaseRegistryModule implements RegistryConfigurable {
  @Override
  public void applyRegistry(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {}
}
