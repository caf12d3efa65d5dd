package app.core;

/** A video player. */
public interface PlayerInstance {
}
