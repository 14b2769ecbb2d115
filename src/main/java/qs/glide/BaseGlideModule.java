/*
 * Glide module base whose option hook does nothing and which reports itself enabled; subclasses
 * override only the hooks they need.
 */
package qs.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import androidx.annotation.NonNull;

public abstract class BaseGlideModule extends BaseRegistryModule implements GlideConfigurable {
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}

  public boolean isEnabled() {
    return true;
  }
}
