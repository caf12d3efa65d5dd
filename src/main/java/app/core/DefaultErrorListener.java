package app.core;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Logs a failed request that the screen leaves as it is; type names the caller. */
public final class DefaultErrorListener implements Response.ErrorListener {
    public final int type;

    public DefaultErrorListener(int type) {
        this.type = type;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("DefaultErrorListener", "request " + type + " failed", error);
    }
}
