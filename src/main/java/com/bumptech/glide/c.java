package com.bumptech.glide;

/**
 * As a Runnable, the registration happens when the holder runs it, not when this object is built.
 */
public final class c implements Runnable {
    public final RequestManager j;

    public c(RequestManager requestManager) {
        this.j = requestManager;
    }

    // Registers the request manager as a listener of its own lifecycle.
    @Override
    public final void run() {
        RequestManager requestManager = this.j;
        requestManager.lifecycle.addListener(requestManager);
    }
}
