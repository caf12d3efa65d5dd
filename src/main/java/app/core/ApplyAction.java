/*
 * Packs one of two deferred edits as a three-argument function over an applier, a slot editor and
 * a change recorder, chosen by kind. Kind 0 treats the payload as an array and removes each
 * element through the applier. Any other kind treats the payload as an anchor and moves the slot
 * editor to that anchor's index. invoke casts its arguments, forwards them to apply and returns
 * Unit, so callers can run either edit through Function3.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyAction extends Lambda implements Function3 {
    public final int kind;
    public final Object payload;

    public ApplyAction(int kind, Object payload) {
        // The arity of 3 matches the three arguments that invoke accepts.
        super(3);
        this.kind = kind;
        this.payload = payload;
    }

    public final void apply( ChangeApplier applier,  SlotEditor slots,  ChangeRecorder changes) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(applier, "applier");
                Intrinsics.checkNotNullParameter(slots, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(changes, "<anonymous parameter 2>");
                // Elements are removed in array order; the casts throw ClassCastException unless
                // the payload is an Object[] and the applier is a NodeApplier.
                for (Object removed : (Object[]) this.payload) {
                    ((NodeApplier) applier).remove(removed);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(applier, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(slots, "slots");
                Intrinsics.checkNotNullParameter(changes, "<anonymous parameter 2>");

                // Every kind other than 0 reaches this branch, so the payload must be a SlotAnchor
                // or this cast throws.
                SlotAnchor anchor = (SlotAnchor) this.payload;

                Intrinsics.checkNotNullParameter(anchor, "anchor");
                slots.seek(slots.anchorIndex(anchor));
                return;
        }
    }

    @Override
    public Object invoke(Object any1, Object any2, Object any3) {
        switch (this.kind) {
            case 0:
                this.apply((ChangeApplier) any1, (SlotEditor) any2, (ChangeRecorder) any3);
                return Unit.INSTANCE;
            default:
                this.apply((ChangeApplier) any1, (SlotEditor) any2, (ChangeRecorder) any3);
                return Unit.INSTANCE;
        }
    }
}
