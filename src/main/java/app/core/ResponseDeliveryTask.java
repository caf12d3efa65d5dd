package app.core;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.Response;

/** Delivers the response to its request on the thread that runs it, then runs the action. */
public final class ResponseDeliveryTask implements Runnable {
    public final Request<?> request;
    public final Response<?> response;
    public final Runnable action;

    public ResponseDeliveryTask(Request<?> request, Response<?> response, Runnable action) {
        this.request = request;
        this.response = response;
        this.action = action;
    }

    @Override
    public void run() {
        new ExecutorDelivery(Runnable::run).postResponse(request, response, action);
    }
}
