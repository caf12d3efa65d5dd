package app.core;

/** A menu whose items are selected. */
public interface MenuModel {
}
