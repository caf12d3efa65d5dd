package app.core;

/** A period of playback within a media timeline. */
public final class PlaybackPeriod {
}
