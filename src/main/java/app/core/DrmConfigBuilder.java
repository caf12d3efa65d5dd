/*
 * Mutable holder for DRM settings whose public fields are set directly before anything reads them.
 */
package app.core;

import android.net.Uri;

import java.util.UUID;

/** The DRM settings a DrmConfig copies. */
public final class DrmConfigBuilder {
    public UUID uuid;
    public Uri licenseUri;
    public DrmCallback drmCallback;
    public boolean multiSession;
    public boolean forceDefaultLicense;
    public boolean playClearContentWithoutKey;
    /**
     * Starts non-null, so callers can add properties without a null check.
     */
    public KeyRequestProperties keyRequestProperties = new KeyRequestProperties();
    public byte[] keySetId;
}
