package rx;

import rx.functions.Func1;

/**
 * Stand-in for the interface that RxJava 1.1 named Completable.CompletableTransformer (RxJava 1.2 renamed it
 * Completable.Transformer). rxlifecycle 0.6.1, the last version with RxLifecycle.bindView, was built against
 * it, and its lifecycle transformers fail to load without it under the RxJava 1.3 that Retrofit's adapter needs.
 * The app composes no Completable, so only the type is needed.
 */
public interface Completable$CompletableTransformer extends Func1<Completable, Completable> {
}
