package com.mathworks.util;

/**
 * A test on a value, such as a filter on file-system entries.
 *
 * @param <T> type of the values tested
 */
public interface Predicate<T> {
    boolean accept(T value);
}
