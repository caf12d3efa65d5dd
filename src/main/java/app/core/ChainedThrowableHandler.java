package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Every context operation goes to the wrapped context, so lookups, additions, removals and folds
 * match it exactly.
 */
public final class ChainedThrowableHandler implements ExecutionContext {
   public final Throwable cause;
   public final ExecutionContext context;
   
   public ChainedThrowableHandler(ExecutionContext context, Throwable cause) {
      this.cause = cause;
      this.context = context;
   }
   
   @Override
   public final ExecutionContext plus(ExecutionContext other) {
      return this.context.plus(other);
   }
   
   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      return this.context.minusKey(key);
   }
   
   @Override
   public final ContextElement get(ContextKey key) {
      return this.context.get(key);
   }
   
   @Override
   public final Object fold(Object initial, Function2 operation) {
      return this.context.fold(initial, operation);
   }
}
