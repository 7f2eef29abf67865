/*
 * Loading this class submits one background task that queries the classpath OSGi manager, so that
 * work runs off the thread that loaded the class.
 */
package com.mathworks.util;

import com.mathworks.util.osgi.ClasspathOSGiManager;

import java.util.concurrent.ExecutorService;

public final class OSGIInitializer {
    static {
        final ExecutorService service = ThreadUtils.newSingleDaemonThreadExecutor("Initialize OSGI on MATLAB Start-up");
        service.submit(new Runnable() {
            @Override
            public void run() {
                // Inside the anonymous Runnable, getClass() returns the Runnable's own class, not
                // OSGIInitializer; the returned implementors are discarded.
                ClasspathOSGiManager.getInstance().getImplementors(getClass());
            }
        });
        service.shutdown(); // Allows the thread to die when we're done
    }
}
