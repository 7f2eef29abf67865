package com.mathworks.util;

/**
 * Reports failures that the code recovers from.
 */
public final class Log {
    private Log() {
    }

    public static void logException(Throwable exception) {
        exception.printStackTrace();
    }
}
