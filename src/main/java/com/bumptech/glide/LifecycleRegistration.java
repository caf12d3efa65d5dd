package com.bumptech.glide;

/**
 * As a Runnable, the registration happens when the holder runs it, not when this object is built.
 */
public final class LifecycleRegistration implements Runnable {
    public final RequestManager requestManager;

    public LifecycleRegistration(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    // Registers the request manager as a listener of its own lifecycle.
    @Override
    public final void run() {
        requestManager.lifecycle.addListener(requestManager);
    }
}
