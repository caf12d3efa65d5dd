package app.core;

/** The one value of a call that returns nothing. */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();
}
