package com.mathworks.util;

/**
 * Holder of the records that the native file calls return.
 */
public final class NativeJava {
    private NativeJava() {
    }

    /**
     * File attributes as the native stat call reports them.
     */
    public static class StatEntry {
        public boolean s_isdir;
        public long st_size;
        /** Time of the last modification, in seconds since the epoch. */
        public long st_mtime;
        public long st_mode;
    }
}
