package com.mathworks.engine;

import java.util.concurrent.ExecutionException;

/**
 * Thrown when MATLAB fails to execute a statement that the engine sent.
 */
public class EngineExecutionException extends ExecutionException {

    public EngineExecutionException(String message, MatlabException cause) {
        super(message, cause);
    }

}
