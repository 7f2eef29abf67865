// Stand-in for MATLAB's native MVM factory, which can't be had outside MATLAB. It does not
// release a MATLAB handle object; it makes the release visible with one line on standard error.
package com.mathworks.mvm;

public final class MvmFactory {
    private MvmFactory() {
    }

    public static void nativeReleaseHandleObject(long reference) {
        System.err.println("Released MATLAB handle object reference " + reference);
    }
}
