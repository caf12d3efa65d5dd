package app.core;

/**
 * Subclasses define allocation and release against an owner; release returns continuations.
 */
public abstract class FlowSlot {

   public abstract ContinuationHandle[] release(SlotOwner owner);
   
   public abstract boolean allocate(SlotOwner owner);
}
