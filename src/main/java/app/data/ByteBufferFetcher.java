/*
 * Lets Glide read the same ByteBuffer more than once. The nested factory wraps each buffer in one
 * of these rewinders, and each rewindAndGet call hands back that same buffer object.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import androidx.annotation.NonNull;

public class ByteBufferFetcher implements DataRewinder<ByteBuffer> {

  private final ByteBuffer byteBuffer;

  public static class Factory implements DataRewinder.Factory<ByteBuffer> {

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferFetcher(data);
    }
  }

  public ByteBufferFetcher(ByteBuffer byteBuffer) {
    this.byteBuffer = byteBuffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Only the position is reset to zero and the limit is left alone, so a reread covers bytes zero
   * up to the current limit.
   */
  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) byteBuffer).position(0);
    return byteBuffer;
  }
}
