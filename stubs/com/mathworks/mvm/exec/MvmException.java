// Stand-in for MATLAB's native MVM exception (com.mathworks.mvm.exec), which can't be had
// outside MATLAB: a plain Exception with a message, as the engine's MatlabException wraps it.
package com.mathworks.mvm.exec;

public class MvmException extends Exception {

    public MvmException(String message) {
        super(message);
    }
}
