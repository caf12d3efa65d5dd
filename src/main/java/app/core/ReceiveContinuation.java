/*
 * Continuation frame for a suspending receive on ChannelCore. On resume it stores the value, calls
 * receiveResult with itself, and wraps any outcome that did not suspend in a ResultHolder.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ChannelCore owner;
   
   public ReceiveContinuation(ChannelCore owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }
   
   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // ORing with Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so label 1
      // becomes 0x80000001.
      this.label = this.label | Integer.MIN_VALUE;
      Object outcome = this.owner.receiveResult(this);
      return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new ResultHolder(outcome);
   }
}
