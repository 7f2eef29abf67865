package com.mathworks.util;

/**
 * Retrieves a value, possibly later.
 */
public interface DeferrableRetriever<T> {
}
