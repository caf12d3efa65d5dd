package app.core;

import java.util.Iterator;

/** A sequence of elements, walked by its iterator. */
public interface ElementSequence {
    Iterator iterator();
}
