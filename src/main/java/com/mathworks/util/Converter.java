package com.mathworks.util;

/**
 * Converts a value of one type to another.
 */
public interface Converter<S, T> {
}
