package app.core;

/** Passes player events to the player's listeners. */
public final class PlayerBridge {
    public final PlayerCallbacks callbacks;

    public PlayerBridge(PlayerCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
