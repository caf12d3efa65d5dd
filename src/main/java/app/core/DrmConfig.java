/*
 * Holds a DRM setup built from a DrmConfigBuilder: a scheme UUID, an optional license URI and
 * callback, three session flags, key request properties and an optional key set id. The
 * constructor rejects a forced default license without a license URI and requires a UUID. It
 * copies the key set id, so later writes to the builder's array do not reach this object. equals
 * and hashCode use the same eight fields, so configs built from equal builder values compare equal
 * and hash alike.
 */
package app.core;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmConfig {

  public final UUID uuid;

  public final Uri licenseUri;

  public final DrmCallback drmCallback;

  public final boolean multiSession;

  public final boolean forceDefaultLicense;

  public final boolean playClearContentWithoutKey;

  public final KeyRequestProperties
      keyRequestProperties;

  public final byte[] keySetId;

  static {
    Util.keyOf(0);
    Util.keyOf(1);
    Util.keyOf(2);
    Util.keyOf(3);
    Util.keyOf(4);
    Util.keyOf(5);
    Util.keyOf(6);
    Util.keyOf(7);
  }

  public DrmConfig(DrmConfigBuilder builder) {
    // A forced default license needs a license URI.
    Helpers.checkArgument(!builder.forceDefaultLicense || builder.licenseUri != null);
    // requireNonNull throws NullPointerException when the builder has no UUID, so uuid is non-null
    // from here on.
    uuid = Objects.requireNonNull(builder.uuid);
    licenseUri = builder.licenseUri;
    drmCallback = builder.drmCallback;
    multiSession = builder.multiSession;
    forceDefaultLicense = builder.forceDefaultLicense;
    playClearContentWithoutKey = builder.playClearContentWithoutKey;
    keyRequestProperties = builder.keyRequestProperties;
    byte[] ids = builder.keySetId;
    // A null key set id stays null; a non-null one is copied at full length, so a 16-byte array
    // yields a new 16-byte array.
    keySetId = ids != null ? Arrays.copyOf(ids, ids.length) : null;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DrmConfig)) {
      return false;
    }
    DrmConfig other = (DrmConfig) obj;
    // uuid and keyRequestProperties are called directly, so equals relies on both being non-null.
    return uuid.equals(other.uuid)
        && Util.areEqual(licenseUri, other.licenseUri)
        && Util.areEqual(drmCallback, other.drmCallback)
        && multiSession == other.multiSession
        && forceDefaultLicense == other.forceDefaultLicense
        && playClearContentWithoutKey == other.playClearContentWithoutKey
        && keyRequestProperties.equals(other.keyRequestProperties)
        && Arrays.equals(keySetId, other.keySetId);
  }

  @Override
  public int hashCode() {
    int result = uuid.hashCode();
    result = 31 * result + (licenseUri != null ? licenseUri.hashCode() : 0);
    result = 31 * result + (drmCallback != null ? drmCallback.hashCode() : 0);
    result = 31 * result + (multiSession ? 1 : 0);
    result = 31 * result + (forceDefaultLicense ? 1 : 0);
    result = 31 * result + (playClearContentWithoutKey ? 1 : 0);
    result = 31 * result + keyRequestProperties.hashCode();
    // Arrays.hashCode hashes the contents, which matches Arrays.equals above, and gives 0 for a
    // null array.
    result = 31 * result + Arrays.hashCode(keySetId);
    return result;
  }

}
