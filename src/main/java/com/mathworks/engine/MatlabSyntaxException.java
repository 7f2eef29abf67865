/*
 * Execution exception for syntax errors, carrying a message and a MatlabException cause.
 */
package com.mathworks.engine;

public class MatlabSyntaxException extends EngineExecutionException {

    public MatlabSyntaxException(String message, MatlabException cause) {
        super(message, cause);
    }

}
