/*
 * Wraps a pair of native reference values as a MATLAB handle object; the private factory sets both
 * fields, and finalization releases the handle through baseRef.
 */
package com.mathworks.engine;

import com.mathworks.matlab.types.HandleObject;
import com.mathworks.mvm.MvmFactory;

class HandleObjectRef implements HandleObject{

    private long baseRef;
    private long elementRef;

    private HandleObjectRef(){}
    
    private static Object createHandleObjectRef(long baseRef, long elementRef){
        HandleObjectRef ref = new HandleObjectRef();
        ref.baseRef = baseRef;
        ref.elementRef = elementRef;
        return ref;
    }
    
    @Override
    protected void finalize() throws Throwable{
        // Only baseRef is passed to the release call; elementRef is not used here.
        MvmFactory.nativeReleaseHandleObject(baseRef);
    }

}
