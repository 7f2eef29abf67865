package com.mathworks.util;

/**
 * Tells which operating system this Java runs on, from the os.name property.
 */
public final class PlatformInfo {
    private static final String OS_NAME = System.getProperty("os.name", "");

    private PlatformInfo() {
    }

    public static boolean isWindows() {
        return OS_NAME.startsWith("Windows");
    }

    public static boolean isMacintosh() {
        return OS_NAME.startsWith("Mac");
    }

    /**
     * @return true on Linux, Mac and every other system that is not Windows
     */
    public static boolean isUnix() {
        return !isWindows();
    }
}
