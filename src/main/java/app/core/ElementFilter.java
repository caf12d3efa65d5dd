package app.core;

/** Tells whether an element matches. */
public interface ElementFilter {
    boolean matches(Object element);
}
