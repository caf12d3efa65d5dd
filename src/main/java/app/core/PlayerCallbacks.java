package app.core;

import java.util.Collection;

/** The player's listeners and the player they listen to. */
public interface PlayerCallbacks {
    Collection<PlayerListener> getListeners();

    PlayerInstance getInstance();
}
