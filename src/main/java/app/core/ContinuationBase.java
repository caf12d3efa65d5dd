package app.core;

/** A step of a suspending call; completion waits for the call's final result. */
public abstract class ContinuationBase implements ContinuationHandle {
    public final ContinuationHandle completion;

    public ContinuationBase(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object resume(Object value);
}
