package app.core;

/** The window insets behind an InsetsSnapshot. */
public interface InsetsImpl {
    InsetValues getInsets(int typeMask);

    InsetValues getSystemInsets();

    InsetsSnapshot consumeInsets();
}
