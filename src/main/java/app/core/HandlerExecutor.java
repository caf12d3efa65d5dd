/*
 * Adapts a Handler to the Executor interface. Each task is posted to the handler's queue and runs
 * later on its Looper thread, not inline in the caller.
 */
package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Runs each task on the handler's thread. */
public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
