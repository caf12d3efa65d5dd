/*
 * Runs as a cancellation handler, ignores the cause it is given, and unregisters a frame callback
 * from whichever scheduler queued it. It always returns Unit.
 */
package app.core;

import android.view.Choreographer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * On cancel, takes the frame callback back off where it was queued: kind 2 a UiDispatcher,
 * kind 3 a ChoreographerFrameClock's choreographer.
 */
public final class FrameCancelHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final Choreographer.FrameCallback callback;

    public FrameCancelHandler(int kind, Object target, Choreographer.FrameCallback callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object cause) {
        switch (kind) {
            case 2: {
                UiDispatcher dispatcher = (UiDispatcher) target;
                // Takes the dispatcher's lock so the removal cannot interleave with other code
                // that reads or changes frameCallbacks under the same lock.
                synchronized (dispatcher.lock) {
                    dispatcher.frameCallbacks.remove(callback);
                }
                break;
            }
            // Every kind other than 2 is treated as a ChoreographerFrameClock target, and a target
            // of any other type throws ClassCastException.
            default:
                ((ChoreographerFrameClock) target).choreographer.removeFrameCallback(callback);
                break;
        }
        return Unit.INSTANCE;
    }
}
