/*
 * Package-private, deprecated hook that gets a Context and a GlideBuilder to set Glide options.
 */
package qs.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

import androidx.annotation.NonNull;

@Deprecated
interface GlideConfigurable {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
