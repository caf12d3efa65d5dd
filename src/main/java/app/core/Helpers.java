package app.core;

/** Argument checks and lookups in context elements. */
public final class Helpers {
    private Helpers() {
    }

    // Throws IllegalArgumentException when the condition is false.
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    // An element answers only for its own key.
    public static ContextElement getContextElement(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    // Taking away an element's own key leaves the empty set (null); any other key leaves it.
    public static ContextSet minusKeyContext(ContextElement element, ContextKey key) {
        return element.getKey() == key ? null : element;
    }

    // Elements of right replace those of left under the same key; the others are kept.
    public static ContextSet plusContext(ContextSet left, ContextSet right) {
        return (ContextSet) right.fold(left, (accumulated, added) -> {
            ContextElement element = (ContextElement) added;
            ContextSet rest = accumulated == null ? null : ((ContextSet) accumulated).minusKey(element.getKey());
            return rest == null ? element : new CombinedSet(rest, element);
        });
    }
}
