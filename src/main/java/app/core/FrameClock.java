package app.core;

/** Suspends a caller until the next frame, then resumes it with onFrame's result. */
public interface FrameClock extends TaskContext {
    Object awaitFrame(UnaryFunction onFrame, Resumable continuation);
}
