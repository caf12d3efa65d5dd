package app.core;

/** Runs DRM provisioning and key requests. */
public interface DrmCallback {
}
