package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/** Holds a suspended caller until resume; getResult gives the value if it came first. */
public final class CancellableTask {
    public final int resumeMode;
    public final Continuation delegate;
    public Function1 cancelHandler;
    private boolean suspended;
    private boolean resumed;
    private Object result;

    public CancellableTask(int resumeMode, Continuation delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    // These contexts hold no parent job, so there is no parent cancellation to attach to.
    public void initCancellability() {
    }

    public void onCancel(Function1 handler) {
        this.cancelHandler = handler;
    }

    // The value when resume came first; otherwise the task is marked suspended.
    public synchronized Object getResult() {
        if (resumed) {
            return result;
        }
        suspended = true;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // Before getResult the value waits for it; after, it goes to the suspended caller.
    public void resume(Object value) {
        synchronized (this) {
            if (!suspended) {
                result = value;
                resumed = true;
                return;
            }
        }
        delegate.resumeWith(value);
    }
}
