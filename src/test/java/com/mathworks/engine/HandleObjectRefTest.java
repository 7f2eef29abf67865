/*
 * Builds a HandleObjectRef through its non-public factory by reflection, then captures standard
 * error to check that finalize reports the release of the first reference the factory was given.
 */
package com.mathworks.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.mathworks.matlab.types.HandleObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class HandleObjectRefTest {

    @Test
    void finalizeReleasesTheBaseReference() throws Throwable {
        Method create = HandleObjectRef.class.getDeclaredMethod("createHandleObjectRef", long.class, long.class);
        create.setAccessible(true);
        // The factory gets the two longs 42 and 7; the expected line names only 42, so the first
        // one is the reference released.
        Object ref = create.invoke(null, 42L, 7L);
        assertInstanceOf(HandleObject.class, ref);

        PrintStream err = System.err;
        ByteArrayOutputStream released = new ByteArrayOutputStream();
        // Autoflush is on, so the printed line is in the buffer before it is read. The old stream
        // is put back in finally, so a failure does not leave standard error redirected for later
        // tests.
        System.setErr(new PrintStream(released, true));
        try {
            ((HandleObjectRef) ref).finalize();
        } finally {
            System.setErr(err);
        }
        assertEquals("Released MATLAB handle object reference 42", released.toString().trim());
    }
}
