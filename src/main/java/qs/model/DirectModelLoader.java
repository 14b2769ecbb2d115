package qs.model;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import app.cache.signature.ObjectKey;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A {@link qs.model.ModelLoader} implementation that handles models whose data is the same as the model itself.
 */
public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {
  /**
   * One shared instance serves every model type; the loader keeps no state, so handing it out
   * under any type argument is harmless.
   */
  private static final DirectModelLoader<?> INSTANCE = new DirectModelLoader<>();

  /**
   * Returns the singleton instance of this class.
   *
   * @param <T> The type of the model (and data).
   */
  @SuppressWarnings("unchecked")
  public static <T> DirectModelLoader<T> getInstance() {
    // Generic types are erased, so this cast never fails at runtime; the caller's T only fixes the
    // compile-time type.
    return (DirectModelLoader<T>) INSTANCE;
  }

  /**
   * A concrete implementation of a {@link ModelLoaderFactory} that returns the
   * singleton instance of {@link DirectModelLoader} and provides no
   * additional functionality.
   *
   * @param <Model> The type of the model (and data).
   */
  public static class DirectModelLoaderFactory<Model>
      implements ModelLoaderFactory<Model, Model> {
    private static final DirectModelLoaderFactory<?> INSTANCE = new DirectModelLoaderFactory<>();

    @Deprecated
    public DirectModelLoaderFactory() {
      // Do nothing.
    }

    @SuppressWarnings("unchecked")
    public static <T> DirectModelLoaderFactory<T> getInstance() {
      return (DirectModelLoaderFactory<T>) INSTANCE;
    }

    @NonNull
    @Override
    public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiModelLoaderFactory) {
      return DirectModelLoader.getInstance();
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }

  @Deprecated
  public DirectModelLoader() {
    // Do nothing.
  }

  @Override
  public LoadData<Model> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull Options options) {
    // The model itself is the cache key, so two loads share an entry only when their models are
    // equal under equals and hashCode; width, height and options do not affect the key.
    return new LoadData<>(new ObjectKey(model), new ObjectDataFetcher<>(model));
  }

  @Override
  public boolean handles(@NonNull Model model) {
    // Accepts every model with no check.
    return true;
  }

  private static class ObjectDataFetcher<Model> implements DataFetcher<Model> {
    private final Model model;

    ObjectDataFetcher(Model model) {
      this.model = model;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Model> callback) {
      // Delivers the model straight away on the calling thread. Nothing is opened, so cleanup and
      // cancel have nothing to undo.
      callback.onDataReady(model);
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Class<Model> getDataClass() {
      // Reports the model's runtime class, which may be a subclass of Model.
      return (Class<Model>) model.getClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      return DataSource.LOCAL;
    }
  }
}
