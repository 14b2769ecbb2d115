/*
 * Exposes a fixed array of publishers as a parallel flow, one rail per array entry. Once validate
 * confirms the subscriber count matches the array length, rail i subscribes to sources[i].
 */
package app.fenvolio;

import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ArrayPublisher<T> extends ParallelFlowable<T>
{
  final Publisher<T>[] sources;

  public ArrayPublisher(Publisher<T>[] sources)
  {
    this.sources = sources;
  }

  @Override
  public int parallelism()
  {
    return sources.length;
  }

  @Override
  public void subscribe(Subscriber<? super T>[] subscribers)
  {
    if (!validate(subscribers))
    {
      return;
    }
    final int count = subscribers.length;
    for (int i = 0; i < count; i++)
    {
      sources[i].subscribe(subscribers[i]);
    }
  }
}
