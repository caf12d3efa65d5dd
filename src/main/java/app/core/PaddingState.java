package app.core;

/** A view's relative padding. */
public final class PaddingState {
    public int start;
    public int top;
    public int end;
    public int bottom;
}
