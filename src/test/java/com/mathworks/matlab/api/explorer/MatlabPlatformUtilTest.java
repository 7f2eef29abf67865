/*
 * Checks that isMatlabOnline follows the matlab.online system property as it changes between
 * calls.
 */
package com.mathworks.matlab.api.explorer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class MatlabPlatformUtilTest {

    @Test
    void followsTheEnvironment() {
        try {
            System.setProperty("matlab.online", "true");
            assertTrue(MatlabPlatformUtil.isMatlabOnline());
            System.setProperty("matlab.online", "false");
            assertFalse(MatlabPlatformUtil.isMatlabOnline());
        } finally {
            // The property is cleared in finally so later tests start without it; once it is
            // unset, the answer is false.
            System.clearProperty("matlab.online");
        }
        assertFalse(MatlabPlatformUtil.isMatlabOnline());
    }
}
