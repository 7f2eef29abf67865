package com.mathworks.util;

import java.util.Iterator;

/**
 * Wraps an Iterable, such as a List, and answers questions about its size by counting
 * no further than each question needs.
 *
 * @param <T> type of the elements
 */
public class ExtendedIterable<T> implements Iterable<T> {
    private final Iterable<T> fIterable;

    public ExtendedIterable(Iterable<T> iterable) {
        fIterable = iterable;
    }

    @Override
    public Iterator<T> iterator() {
        return fIterable.iterator();
    }

    public boolean isEmpty() {
        return countUpTo(1) == 0;
    }

    public boolean isSizeEqualTo(int size) {
        return countUpTo(size + 1) == size;
    }

    public boolean isSizeGreaterThan(int size) {
        return countUpTo(size + 1) > size;
    }

    public boolean isSizeLessThanOrEqualTo(int size) {
        return countUpTo(size + 1) <= size;
    }

    // Counts the elements, stopping once the limit is reached.
    private int countUpTo(int limit) {
        int count = 0;
        for (Iterator<T> iterator = iterator(); count < limit && iterator.hasNext(); iterator.next()) {
            count++;
        }
        return count;
    }
}
