package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/** Suspends a caller until the next frame, then resumes it with onFrame's result. */
public interface FrameClock extends CoroutineContext.Element {
    /** The key a frame clock is found under in a context. */
    CoroutineContext.Key KEY = new CoroutineContext.Key() {};

    Object awaitFrame(Function1 onFrame, Continuation continuation);

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }
}
