/*
 * Filters the owner's sequence lazily. hasNext pulls source elements until one's match result
 * equals keepMatching and caches it. next hands that element out and clears the cache.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Gives the elements whose match against the predicate equals keepMatching. */
public final class FilteredIterator implements Iterator {
    public final FilteredIterable owner;
    private final Iterator source;
    private Object nextElement;
    /**
     * True while nextElement holds an element that was fetched but not yet returned, so repeated
     * hasNext calls do not skip elements.
     */
    private boolean ready;

    public FilteredIterator(FilteredIterable owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object element = source.next();
            if (owner.predicate.matches(element) == owner.keepMatching) {
                nextElement = element;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object element = nextElement;
        // Drops the reference so the iterator does not keep the returned element alive.
        nextElement = null;
        return element;
    }
}
