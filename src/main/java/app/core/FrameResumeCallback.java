package app.core;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

/** On its frame, resumes the task with onFrame's result for the frame time in nanoseconds. */
public final class FrameResumeCallback implements Choreographer.FrameCallback {
    public final CancellableTask task;
    public final ChoreographerFrameClock clock;
    public final Function1 onFrame;

    public FrameResumeCallback(CancellableTask task, ChoreographerFrameClock clock, Function1 onFrame) {
        this.task = task;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        task.resume(onFrame.invoke(frameTimeNanos));
    }
}
