package app.core;

/** The owner whose nodes are collected. */
public interface NodeOwner {
}
