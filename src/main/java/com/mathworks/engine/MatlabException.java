/*
 * Wraps an MvmException and forwards the message, cause, stack trace, printing and string form to
 * it, so callers see the wrapped exception's details rather than this object's own.
 */
package com.mathworks.engine;

import com.mathworks.mvm.exec.MvmException;

public class MatlabException extends Exception {
    
    private MvmException fException;
    
    public MatlabException(MvmException exception){
        // The superclass gets no message or cause, which is why each accessor below reads from the
        // wrapped exception instead.
        fException = exception;
    }

    @Override
    public String getMessage() {
        return fException.getMessage();
    }

    @Override
    public String getLocalizedMessage() {
        return fException.getLocalizedMessage();
    }
    
    @Override
    public void printStackTrace(){
        fException.printStackTrace();
    }

    @Override
    public void printStackTrace(java.io.PrintWriter s) {
        fException.printStackTrace(s);
    }

    @Override
    public void printStackTrace(java.io.PrintStream s) {
        fException.printStackTrace(s);
    }

    @Override
    public Throwable getCause() {
        return fException.getCause();
    }

    @Override
    public StackTraceElement[] getStackTrace(){
        // Only this override checks for a null wrapped exception and returns null; the others
        // would throw NullPointerException in that case.
        return (fException != null) ? fException.getStackTrace() : null;
    }
    
    @Override
    public String toString() {
        return fException.toString();
    }
    
}
