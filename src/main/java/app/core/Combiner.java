package app.core;

/** The operation an ExecutionContext fold passes on; its contexts only hand it along. */
public interface Combiner {
}
