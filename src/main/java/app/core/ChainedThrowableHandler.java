/*
 * Pairs a Throwable with a coroutine context and acts as that context, forwarding plus, minusKey,
 * get and fold unchanged to it. Because plus and minusKey return the wrapped context's own result
 * rather than a new wrapper, the stored cause is not carried into the context they return.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ChainedThrowableHandler implements CoroutineContext {
   public final Throwable cause;
   public final CoroutineContext context;
   
   public ChainedThrowableHandler(CoroutineContext context, Throwable cause) {
      this.cause = cause;
      this.context = context;
   }
   
   @Override
   public final CoroutineContext plus(CoroutineContext other) {
      return this.context.plus(other);
   }
   
   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return this.context.minusKey(key);
   }
   
   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return this.context.get(key);
   }
   
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }
}
