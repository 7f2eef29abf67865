/*
 * Checks that MatlabException takes on the message, localized message, cause, stack trace and
 * string form of the MvmException it wraps, and that MatlabSyntaxException is an
 * ExecutionException that keeps its own message and has the MatlabException as its cause.
 */
package com.mathworks.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.mathworks.mvm.exec.MvmException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.Test;

class EngineErrorsTest {

    @Test
    void matlabExceptionSpeaksForTheMvmException() {
        MvmException mvm = new MvmException("Undefined function 'foo'.");
        IOException cause = new IOException("pipe closed");
        // The cause is set on the MvmException and never on the MatlabException, so the assertSame
        // below shows that getCause is taken from the wrapped exception.
        mvm.initCause(cause);
        MatlabException matlab = new MatlabException(mvm);
        assertEquals("Undefined function 'foo'.", matlab.getMessage());
        assertEquals("Undefined function 'foo'.", matlab.getLocalizedMessage());
        assertSame(cause, matlab.getCause());
        assertArrayEquals(mvm.getStackTrace(), matlab.getStackTrace());
        assertEquals(mvm.toString(), matlab.toString());

        MatlabSyntaxException syntax = new MatlabSyntaxException("Invalid expression.", matlab);
        assertInstanceOf(ExecutionException.class, syntax);
        assertEquals("Invalid expression.", syntax.getMessage());
        assertSame(matlab, syntax.getCause());
    }
}
