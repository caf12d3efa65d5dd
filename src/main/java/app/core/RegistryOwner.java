/*
 * Exposes the StateRegistry in which savers are registered.
 */
package app.core;

public interface RegistryOwner {
    StateRegistry getRegistry();
}
