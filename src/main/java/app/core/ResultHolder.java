package app.core;

/** The outcome of a call that completed, as passed on to its caller. */
public final class ResultHolder {
    public final Object value;

    public ResultHolder(Object value) {
        this.value = value;
    }
}
