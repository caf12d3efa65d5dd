package app.core;

/** Listens to player events. */
public interface PlayerEventListener {
}
