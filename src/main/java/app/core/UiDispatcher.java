package app.core;

import android.view.Choreographer;
import java.util.ArrayList;
import java.util.List;

/** Runs every frame callback queued on it from one Choreographer callback. */
public class UiDispatcher {
    public final Choreographer choreographer;
    public final Object lock = new Object();
    public final List<Choreographer.FrameCallback> frameCallbacks = new ArrayList<>();
    public boolean frameScheduled;
    public final Choreographer.FrameCallback frameCallback = this::runFrame;

    public UiDispatcher(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    // Takes the queued callbacks under the lock, then runs them outside it.
    private void runFrame(long frameTimeNanos) {
        List<Choreographer.FrameCallback> toRun;
        synchronized (lock) {
            toRun = new ArrayList<>(frameCallbacks);
            frameCallbacks.clear();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback callback : toRun) {
            callback.doFrame(frameTimeNanos);
        }
    }
}
