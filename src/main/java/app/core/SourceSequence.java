package app.core;

/** A sequence that others filter. */
public interface SourceSequence extends ElementSequence {
}
