package app.core;

/** Listens to the player's controls. */
public interface PlayerUiListener {
}
