/*
 * Glide model loader for local Uris with a file, android.resource or content scheme. It keys each
 * load on the Uri and gets a fetcher from a DataFetcherFactory. Each nested factory is both the
 * ModelLoaderFactory and the DataFetcherFactory: build wraps the factory in a new UriLoader, and
 * buildFetcher returns one of Glide's local-Uri fetchers bound to the factory's ContentResolver.
 * The three factories differ only in the data they produce: AssetFileDescriptor,
 * ParcelFileDescriptor or InputStream. None of them uses the MultiModelLoaderFactory passed to
 * build.
 */
package qs.model;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.load.Options;
import app.cache.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads data for file, android.resource and content Uris through a {@link DataFetcherFactory}.
 *
 * @param <Data> The type of data the wrapped loader will load.
 */
public class UriLoader<Data> implements ModelLoader<Uri, Data> {
  /**
   * Only these three local schemes are handled; for example, an http Uri is rejected by handles.
   */
  private static final Set<String> SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<>(
              Arrays.asList(
                  ContentResolver.SCHEME_FILE,
                  ContentResolver.SCHEME_ANDROID_RESOURCE,
                  ContentResolver.SCHEME_CONTENT
              )));

  /**
   * Consulted once per buildLoadData call, so every load gets a fresh fetcher.
   */
  private final DataFetcherFactory<Data> dataFetcherFactory;

  /**
   * Factory for producing {@link DataFetcher}s from {@link Uri}s.
   *
   * @param <Data> The type of data that a {@link DataFetcher} will retrieve.
   */
  public interface DataFetcherFactory<Data> {
    DataFetcher<Data> buildFetcher(Uri uri);
  }

  public UriLoader(DataFetcherFactory<Data> dataFetcherFactory) {
    this.dataFetcherFactory = dataFetcherFactory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    // Width, height and options are not used; the key is built from the Uri alone, so the same Uri
    // at different sizes gets the same source key.
    return new LoadData<>(new ObjectKey(uri), dataFetcherFactory.buildFetcher(uri));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    return SCHEMES.contains(uri.getScheme());
  }

  /**
   * Allows loading an {@link AssetFileDescriptor} for a given
   * {@link android.net.Uri}.
   */
  public static final class AssetFileDescriptorFactory
      implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
      DataFetcherFactory<AssetFileDescriptor> {
    private final ContentResolver contentResolver;

    public AssetFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
      // The fetcher opens the descriptor through the resolver when Glide starts the load, not when
      // it is built.
      return new AssetFileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @Override
    public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // The factory passes itself as the fetcher factory, so every loader it builds shares this
      // ContentResolver.
      return new UriLoader<>(/* fetcherFactory= */ this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Allows loading an {@link ParcelFileDescriptor} for a give {@link
   * Uri}.
   */
  public static class ParcelFileDescriptorFactory
      implements ModelLoaderFactory<Uri, ParcelFileDescriptor>,
      DataFetcherFactory<ParcelFileDescriptor> {
    private final ContentResolver contentResolver;

    public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
      // Fetchers built here give a ParcelFileDescriptor, which suits decoders that need a seekable
      // file descriptor.
      return new FileDescriptorLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(/* dataFetcherFactory= */ this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  /**
   * Factory for loading {@link InputStream}s from {@link android.net.Uri}s.
   */
  public static class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
      DataFetcherFactory<InputStream> {
    private final ContentResolver contentResolver;

    public StreamFactory(ContentResolver contentResolver) {
      this.contentResolver = contentResolver;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(Uri uri) {
      // The stream comes from the same resolver, so content and android.resource Uris resolve the
      // way ContentResolver resolves them.
      return new StreamLocalUriFetcher(contentResolver, uri);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      return new UriLoader<>(/* dataFetcherFactory= */ this);
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
