package app.core;

/** A node a traversal looks for; accepts tells whether it matches what is sought. */
public interface TargetNode {
    boolean accepts(TargetNode predicate);
}
