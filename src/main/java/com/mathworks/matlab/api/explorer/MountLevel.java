/*
 * Two-valued enum with no fields or methods of its own.
 */
package com.mathworks.matlab.api.explorer;

public enum MountLevel {
    LOCK_FREE,

    LOCK_ALLOWED
}
