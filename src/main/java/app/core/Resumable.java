package app.core;

/** A suspended caller: its context, and the way to resume it with a result. */
public interface Resumable {
    TaskContext getContext();

    void resumeWith(Object result);
}
