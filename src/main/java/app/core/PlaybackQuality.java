package app.core;

/*
 * Video playback quality levels.
 */
public enum PlaybackQuality {
    /**
     * Ordinals follow declaration order, so reordering changes any stored ordinal.
     */
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT;
}
