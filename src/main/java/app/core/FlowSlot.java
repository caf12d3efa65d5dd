/*
 * Abstract slot that an owner allocates and later releases, yielding continuations.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class FlowSlot {

   public abstract Continuation[] release(SlotOwner owner);
   
   public abstract boolean allocate(SlotOwner owner);
}
