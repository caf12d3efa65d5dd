package app.core;

import java.util.Arrays;

/** A growable array: the first size entries of content are its elements. */
public final class ObjectVector {
    public Object[] content;
    public int size;

    // Doubles content when full; the copy keeps the array's element type.
    public void add(Object element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }
}
