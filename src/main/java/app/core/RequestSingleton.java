package app.core;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley queue that every screen shares. When the system property backend.url is set
 * (for example http://127.0.0.1:8080), requests to the two backend hosts go to that base instead.
 */
public final class RequestSingleton {
    public static final Companion Companion = new Companion();
    public static volatile RequestSingleton INSTANCE;
    public final RequestQueue requestQueue;

    public RequestSingleton(Context context) {
        this.requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack(new BackendRewriter()));
    }

    public final RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static final class Companion {
        public static synchronized RequestSingleton getInstance(Context context) {
            if (INSTANCE == null) {
                INSTANCE = new RequestSingleton(context);
            }
            return INSTANCE;
        }
    }

    /** Points https://courses.example and https://learning.example at backend.url when it is set. */
    public static final class BackendRewriter implements HurlStack.UrlRewriter {
        @Override
        public String rewriteUrl(String url) {
            String base = System.getProperty("backend.url");
            if (base == null || base.isEmpty()) {
                return url;
            }
            return url.replaceFirst("^https://(courses|learning)\\.example", base);
        }
    }
}
