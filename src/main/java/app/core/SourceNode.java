package app.core;

/** The node a NodeContainer is built for. */
public interface SourceNode {
}
