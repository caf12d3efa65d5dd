package app.core;

public final class ReceiveContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public final ChannelCore owner;
   
   public ReceiveContinuation(ChannelCore fifoPkg, ContinuationHandle continuation) {
      super(continuation);
      this.owner = fifoPkg;
   }
   
   @Override
   public final Object resume(Object value) {
      this.result = value;
      // Sets the top bit of label before re-entering receiveResult, marking this call as a
      // resumption.
      this.label = this.label | Integer.MIN_VALUE;
      Object outcome = this.owner.receiveResult(this);
      // The suspended marker passes through unchanged; any other outcome is wrapped in
      // ResultHolder.
      return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : new ResultHolder(outcome);
   }
}
