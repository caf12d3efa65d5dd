/*
 * A one-argument function whose behavior depends on kind. Kind 0 treats the argument as an IdSet
 * of invalid ids, takes the next snapshot id under the shared SnapshotIds lock, and builds an
 * ObservedSnapshot from it and both stored functions. Every other kind calls first and then second
 * with the argument and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuspendBranch extends Lambda implements Function1 {
   public final int kind;
   public final Function1 first;
   public final Function1 second;

   public SuspendBranch(Function1 first, Function1 second, int kind) {
      super(1);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   // Passes the state to both functions in turn
   public final void dispatch(Object state) {
      switch (kind) {
         case 1:
            first.invoke(state);
            second.invoke(state);
            return;
         case 2:
            first.invoke(state);
            second.invoke(state);
            return;
         default:
            first.invoke(state);
            second.invoke(state);
            return;
      }
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0: {
            IdSet invalid = (IdSet) value;
            int id;
            // Reading and incrementing nextId inside the lock gives each concurrent caller a
            // distinct id; two callers starting at 5 get 5 and 6.
            synchronized (SnapshotIds.lock) {
               id = SnapshotIds.nextId++;
            }
            return new ObservedSnapshot(id, invalid, first, second);
         }
         case 1:
            this.dispatch(value);
            return Unit.INSTANCE;
         case 2:
            this.dispatch(value);
            return Unit.INSTANCE;
         default:
            this.dispatch(value);
            return Unit.INSTANCE;
      }
   }
}
