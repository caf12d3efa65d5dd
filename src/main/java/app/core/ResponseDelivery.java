package app.core;

import com.android.volley.Request;
import com.android.volley.Response;

/** Delivers a parsed response to its request, then runs the action. */
public interface ResponseDelivery {
    void enqueueResponse(Request<?> request, Response<?> response, Runnable action);
}
