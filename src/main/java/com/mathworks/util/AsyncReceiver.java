package com.mathworks.util;

/**
 * Receives values as they become available.
 */
public interface AsyncReceiver<T> {
}
