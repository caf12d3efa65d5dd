package app.core;

/** An overlay that drawables are removed from. */
public interface DrawableOverlay {
}
