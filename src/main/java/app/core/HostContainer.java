package app.core;

/** Holds the manager of a host. */
public class HostContainer {
    public final HostManager manager;

    public HostContainer(HostManager manager) {
        this.manager = manager;
    }
}
