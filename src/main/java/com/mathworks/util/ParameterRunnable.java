package com.mathworks.util;

/**
 * Code run with a parameter.
 */
public interface ParameterRunnable<T> {
}
