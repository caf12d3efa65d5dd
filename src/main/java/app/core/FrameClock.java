package app.core;

import kotlin.jvm.functions.Function1;

/** Suspends a caller until the next frame, then resumes it with onFrame's result. */
public interface FrameClock extends TaskContext {
    Object awaitFrame(Function1 onFrame, Resumable continuation);
}
