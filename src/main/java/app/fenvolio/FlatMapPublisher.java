/*
 * Turns each rail of a source parallel flow into a flat-mapped rail. Every item is mapped to a
 * publisher, and the inner publishers run concurrently with their items merged. subscribe wraps
 * each downstream subscriber in a flat-map subscriber and passes the wrapped array to the source
 * in a single call, keeping the parallelism equal to the source's.
 */
package app.fenvolio;

import io.reactivex.internal.operators.flowable.FlowableFlatMap;

import io.reactivex.functions.Function;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlatMapPublisher<T, R> extends ParallelFlowable<R>
{
  final ParallelFlowable<T> source;
  final Function<? super T, ? extends Publisher<? extends R>> mapper;
  final boolean delayErrors;
  final int maxConcurrency;
  final int bufferSize;

  public FlatMapPublisher(ParallelFlowable<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize)
  {
    this.source = source;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.maxConcurrency = maxConcurrency;
    this.bufferSize = bufferSize;
  }

  @Override
  public int parallelism()
  {
    return source.parallelism();
  }

  @SuppressWarnings("unchecked")
  @Override
  public void subscribe(final org.reactivestreams.Subscriber<? super R>[] subscribers)
  {
    if (!validate(subscribers))
    {
      return;
    }
    final int count = subscribers.length;
    Subscriber<? super T>[] parents = new Subscriber[count];
    for (int i = 0; i < count; i++)
    {
      // maxConcurrency caps how many inner publishers one rail subscribes to at once, bufferSize
      // is each inner publisher's prefetch, and delayErrors holds errors until every source
      // finishes.
      parents[i] = FlowableFlatMap.subscribe(subscribers[i], mapper, delayErrors, maxConcurrency, bufferSize);
    }
    source.subscribe(parents);
  }
}
