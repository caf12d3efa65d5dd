package app.core;

/** Holds the savers whose state is saved, each under its key. */
public interface StateRegistry {
    void registerSaver(String key, StateSaver saver);
}
