/*
 * Turns each rail of a source parallel flow into a concat-mapped rail. Every item is mapped to a
 * publisher, and those inner publishers are drained one after another in order. subscribe wraps
 * each downstream subscriber in a concat-map subscriber, then hands the whole wrapped array to the
 * source in one call, so the rail counts stay equal.
 */
package app.fenvolio;

import io.reactivex.internal.operators.flowable.FlowableConcatMap;
import io.reactivex.internal.util.ErrorMode;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class ConcatMapPublisher<T, R> extends ParallelFlowable<R>
{
  final ParallelFlowable<T> source;
  final Function<? super T, ? extends Publisher<? extends R>> mapper;
  final int prefetch;
  final ErrorMode errorMode;

  public ConcatMapPublisher(ParallelFlowable<T> source, Function<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, ErrorMode errorMode)
  {
    this.source = source;
    this.mapper = ObjectHelper.requireNonNull(mapper, "mapper");
    this.prefetch = prefetch;
    // A null mapper or errorMode fails here with a NullPointerException carrying that name, not
    // later during subscription.
    this.errorMode = ObjectHelper.requireNonNull(errorMode, "errorMode");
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
      // prefetch sets how many upstream items each rail requests ahead; errorMode sets when an
      // error reaches the subscriber.
      parents[i] = FlowableConcatMap.subscribe(subscribers[i], mapper, prefetch, errorMode);
    }

    source.subscribe(parents);
  }
}
