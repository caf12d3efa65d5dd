package app.core;

import java.util.HashMap;

/** Headers sent with DRM key requests. */
public final class KeyRequestProperties extends HashMap<String, String> {
}
