package com.mathworks.util;

/**
 * Holds a value that can be read and replaced, for example from an anonymous class.
 *
 * @param <T> type of the value held
 */
public final class Holder<T> {
    private T fValue;

    public T get() {
        return fValue;
    }

    public void set(T value) {
        fValue = value;
    }
}
