/*
 * Receives a float value change from a player instance.
 */
package app.core;

public interface PlayerListener {
    void onValueChanged(PlayerInstance player, float value);
}
