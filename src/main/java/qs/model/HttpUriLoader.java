/*
 * Glide model loader for Uris with an http or https scheme. It turns each Uri into a GlideUrl
 * built from the Uri's full string and passes width, height and options unchanged to a wrapped
 * GlideUrl loader. The factory gets that wrapped loader from the MultiModelLoaderFactory for
 * GlideUrl to InputStream, so the loaders it builds yield streams.
 */
package qs.model;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;

/**
 * {@link qs.model.ModelLoader} for http and https {@link Uri}s that delegates to a
 * loader for {@link GlideUrl}s.
 */
public class HttpUriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Matching is exact and case-sensitive, and a relative Uri with a null scheme is not handled.
   */
  private static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(Arrays.asList("http", "https")));

  /**
   * The default factory for {@link HttpUriLoader}s.
   */
  public static class HttpUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new HttpUriLoader<>(multiFactory.build(GlideUrl.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  private final ModelLoader<GlideUrl, Data> uriLoader;

  public HttpUriLoader(ModelLoader<GlideUrl, Data> uriLoader) {
    this.uriLoader = uriLoader;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    // The whole Uri string, including any query, becomes the URL, so Uris that differ only in
    // query load separately.
    GlideUrl url = new GlideUrl(uri.toString());
    return uriLoader.buildLoadData(url, width, height, options);
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return SCHEMES.contains(uri.getScheme());
  }
}
