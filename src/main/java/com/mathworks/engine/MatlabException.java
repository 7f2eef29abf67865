package com.mathworks.engine;

public class MatlabException extends java.lang.Exception {
    
    private com.mathworks.mvm.exec.MvmException fException;
    
    public MatlabException(com.mathworks.mvm.exec.MvmException fException){
        this.fException= fException;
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
        return (fException != null) ? fException.getStackTrace() : null;
    }
    
    @Override
    public String toString() {
        return fException.toString();
    }
    
}
