// Stand-in for MATLAB's environment context, which can't be had outside MATLAB: MATLAB Online
// is read from the system property matlab.online (-Dmatlab.online=true), off unless set to true.
package com.mathworks.matlab.environment.context;

public final class Util {
    private Util() {
    }

    public static boolean isMATLABOnline() {
        return Boolean.getBoolean("matlab.online");
    }
}
