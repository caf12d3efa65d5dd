/*
 * Filter that matches an element only when that element is null.
 */
package app.core;

/** Matches null elements. */
public final class DefaultFilter implements ElementFilter {
    public static final DefaultFilter INSTANCE = new DefaultFilter();

    @Override
    public boolean matches(Object element) {
        // Any non-null element fails the match.
        return element == null;
    }
}
