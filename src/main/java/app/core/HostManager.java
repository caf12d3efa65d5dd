package app.core;

/** Manages a host's nodes; refresh brings them up to date. */
public interface HostManager {
    void refresh();
}
